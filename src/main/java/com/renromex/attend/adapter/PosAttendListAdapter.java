/*
 * Lists PosHours entries by their memo text, with a delete icon that only an admin adapter shows.
 * Taps on the name or the delete icon both go to the single onItemCheck callback, which receives
 * the tapped view and the row position so it can tell the two apart.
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
import com.renromex.attend.bean.PosHours;

public class PosAttendListAdapter extends ListBaseAdapter<PosHours> {
    /**
     * Fixed at construction, so every row of one adapter is either admin or not.
     */
    private boolean isAdmin = false;

    public PosAttendListAdapter(boolean isAdmin) {
        this.isAdmin = isAdmin;
    }

    @Override
    @SuppressLint("InflateParams")
    protected View getRealView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView != null && convertView.getTag() != null) {
            vh = (ViewHolder) convertView.getTag();
        } else {
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.pos_attend_list_item, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        }
        // vh is assigned in two branches and so is not effectively final; this copy lets the
        // listeners below capture it.
        final ViewHolder holder = vh;
        PosHours bean = getItem(position);
        vh.itemName.setText(bean.getMemo());
        vh.itemName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickInterface.onItemCheck(holder.itemName, position);
            }
        });
        // Nothing here sets the icon visible again, which holds because isAdmin never changes for
        // this adapter.
        if (!isAdmin) {
            vh.itemDelIv.setVisibility(View.GONE);
        }
        // Set even when the icon is hidden; clickInterface is read at click time, so it must be
        // set before a tap.
        vh.itemDelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickInterface.onItemCheck(holder.itemDelIv, position);
            }
        });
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

    private ClickInterface clickInterface;

    public ClickInterface getClickInterface() {
        return clickInterface;
    }

    public void setClickInterface(ClickInterface clickInterface) {
        this.clickInterface = clickInterface;
    }

    public interface ClickInterface {
        void onItemCheck(View v, int i);
    }
}
