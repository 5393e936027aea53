/*
 * Shows UserHours entries as rows that carry only the user name; the row layout also holds edit
 * and delete icons, which the holder binds but getRealView leaves as they are.
 */
package com.renromex.attend.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renromex.attend.R;
import com.renromex.attend.bean.ListBaseAdapter;
import com.renromex.attend.bean.UserHours;

public class PersonAttendListAdapter extends ListBaseAdapter<UserHours> {

    @Override
    @SuppressLint("InflateParams")
    protected View getRealView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // Reuses a recycled row only when it carries a holder tag; otherwise it inflates a new row
        // and tags it with a new holder.
        if (convertView != null && convertView.getTag() != null) {
            vh = (ViewHolder) convertView.getTag();
        } else {
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.person_attend_list_item, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        }
        UserHours bean = getItem(position);
        vh.itemName.setText(bean.getUserName());
        return convertView;
    }

    static class ViewHolder {
        @InjectView(R.id.item_name)
        TextView itemName;
        @InjectView(R.id.item_edit_iv)
        ImageView itemEditIv;
        @InjectView(R.id.item_del_iv)
        ImageView itemDelIv;


        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Callback slot set and read through the accessors below; onItemCheck takes the row position.
     */
    private ClickInterface clickInterface;

    public ClickInterface getClickInterface() {
        return clickInterface;
    }

    public void setClickInterface(ClickInterface clickInterface) {
        this.clickInterface = clickInterface;
    }

    public interface ClickInterface {
        void onItemCheck(int position);
    }
}
