/*
 * Holds one calendar cell of a RecyclerView backed by CalendarAdapter and handles taps on the
 * cell's month view. The adapter supplies the cell's CalendarInfoData and position through setData
 * and setIndex. When data is set, a tap clears the background of the cell the adapter last
 * recorded as clicked, and records this index and view as the new selection. It then highlights
 * this cell and reports the date to the adapter.
 */
package com.renromex.attend.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renromex.attend.R;

import java.text.DecimalFormat;

class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{
	private View mView = null;
	private int index = 0;
	private CalendarInfoData data = null;
	private CalendarAdapter mAdapter = null;

	public ViewHolder(CalendarAdapter adapter, View itemView) {
		super(itemView);
		
		mView = itemView;
		mAdapter = adapter;
		View item = (View)mView.findViewById(R.id.month);
		item.setOnClickListener(this);
	}
	
	public void setData(CalendarInfoData data){
		this.data = data;
	}
	
	public CalendarInfoData getData(){
		return data;
	}
	
	public void setIndex(int position){
		index = position;
	}	
	
	public int getIndex(){
		return index;
	}	
	
	public View getView(){
		return mView;
	}

	@Override
	public void onClick(View view) {
		if(data != null){
	        if(mAdapter != null){
	        	View clickView = mAdapter.getClickView();
	            if(clickView != null){
	            	// A fully transparent ARGB color, which removes the previous cell's highlight.
	            	clickView.setBackgroundColor(Color.parseColor("#00000000"));
	            }
	        	mAdapter.setCurrentClickIndex(index);
	        	mAdapter.setClickView(view);
	        }
	        
	        view.setBackgroundResource(R.drawable.calendar_item);
	        
	        if(data != null){  
	        	// The "00" pattern pads one-digit numbers with a leading zero, e.g. month 7
	        	// becomes "07" while day 25 stays "25".
	        	DecimalFormat df = new DecimalFormat("00"); 
	            mAdapter.notifyCheckListener(df.format(data.getYear()), df.format(data.getMonth()), df.format(data.getDay()));
	        }
		}

	}

}
