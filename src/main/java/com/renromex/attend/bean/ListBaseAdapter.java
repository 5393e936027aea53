/*
 * Generic list adapter that keeps its rows in one mutable list and leaves row views to subclasses
 * through getRealView. Every mutating method edits that list and then calls notifyDataSetChanged
 * so the attached view redraws, while getCount and getDataSize both report the list's size and
 * getItemId is simply the position.
 */
package com.renromex.attend.bean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类, 子类实现getRealView
 */
public abstract class ListBaseAdapter<T> extends BaseAdapter {
	protected List<T> mDatas = new ArrayList<T>();

	protected LayoutInflater getLayoutInflater(Context context) {
		return LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return mDatas.size();
	}

	@Override
	public T getItem(int position) {
		return mDatas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getRealView(position, convertView, parent);
	}

	protected abstract View getRealView(int position, View convertView,
			ViewGroup parent);

	public int getDataSize() {
		return mDatas.size();
	}

	public List<T> getData() {
		return mDatas;
	}

	public void setData(List<T> data) {
		// A null argument is replaced with a new empty list so getCount never dereferences null; a
		// non-null list is stored as the same reference, so later edits the caller makes to it
		// also change what this adapter holds.
		mDatas = data == null ? new ArrayList<T>() : data;
		notifyDataSetChanged();
	}

	public void addData(List<T> data) {
		if (data != null) {
			mDatas.addAll(data);
		}
		notifyDataSetChanged();
	}

	public void addItem(T obj) {
		mDatas.add(obj);
		notifyDataSetChanged();
	}

	public void removeItem(T obj) {
		mDatas.remove(obj);
		notifyDataSetChanged();
	}

	public void removeIndex(int position) {
		mDatas.remove(position);
		notifyDataSetChanged();
	}

	public void clear() {
		mDatas.clear();
		notifyDataSetChanged();
	}
}
