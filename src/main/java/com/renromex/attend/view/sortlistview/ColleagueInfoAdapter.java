/*
 * Binds a list of ColleagueInfo to rows with an optional letter header, name, duty, phone and a
 * "more" icon. getView puts a header on the first row whose sortLetters starts with the same
 * character as the current row. It finds that row with getPositionForSection. The icon shows only
 * for admins and for colleagues with a non-zero status. updateListView swaps in a new list and
 * refreshes the view.
 */
package com.renromex.attend.view.sortlistview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renromex.attend.R;

import java.util.List;

/**
 * 按首字母分组的同事列表, 每组第一项显示字母; 管理员可操作的行显示更多按钮
 */
public class ColleagueInfoAdapter extends BaseAdapter {
    private List<ColleagueInfo> list = null;
    private Context mContext;
    private boolean isAdmin;

    public ColleagueInfoAdapter(Context mContext, List<ColleagueInfo> list, boolean isAdmin) {
        this.mContext = mContext;
        this.list = list;
        this.isAdmin = isAdmin;
    }

    /**
     * 当ListView数据发生变化时,调用此方法来更新ListView
     */
    public void updateListView(List<ColleagueInfo> list) {
        // The list is replaced, not copied, so later changes to the caller's list show up on the
        // next refresh.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        ColleagueInfo info = list.get(position);
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.colleague_item, parent, false);
            viewHolder.catalog = (TextView) view.findViewById(R.id.catalog);
            viewHolder.name = (TextView) view.findViewById(R.id.user_name);
            viewHolder.phone = (TextView) view.findViewById(R.id.phone_tv);
            viewHolder.duty = (TextView) view.findViewById(R.id.duty_tv);
            viewHolder.more = (ImageView) view.findViewById(R.id.more_iv);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        //根据position获取分类的首字母的Char ascii值
        int section = getSectionForPosition(position);
        //如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
        if (position == getPositionForSection(section)) {
            viewHolder.catalog.setVisibility(View.VISIBLE);
            viewHolder.catalog.setText(info.getSortLetters());
        } else {
            viewHolder.catalog.setVisibility(View.GONE);
        }
        viewHolder.name.setText(info.getName());
        viewHolder.duty.setText(info.getDuty());
        viewHolder.phone.setText(info.getPhone());
        // 状态为0的不能操作
        if (isAdmin && info.getStatus() != 0) {
            viewHolder.more.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so rows stay aligned whether or
            // not it shows.
            viewHolder.more.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    static class ViewHolder {
        TextView catalog;
        TextView name;
        TextView phone;
        TextView duty;
        ImageView more;
    }

    /**
     * 根据ListView的当前位置获取分类的首字母的Char ascii值
     */
    private int getSectionForPosition(int position) {
        // Returns a character code; for example, "A" gives 65.
        return list.get(position).getSortLetters().charAt(0);
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置, 没有时返回-1
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getSortLetters();
            // The first character is compared uppercased against the code passed in.
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }
}
