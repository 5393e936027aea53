/*
 * Shows a square grid of photos, three cells across, each with a checkbox. getView sizes each
 * image to a third of the measured width, shows a placeholder, loads the file at the item's path
 * with Glide and sets the box from the item's own check flag. Taps on a box are passed, with the
 * row position, to the OnItemClick set by setOnItemClick.
 */
package com.renromex.attend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.renromex.attend.R;
import com.renromex.attend.bean.ImageBean;
import com.renromex.attend.utils.PublicUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoGridAdapter extends BaseAdapter {
    private Context context;
    private int width;
    private List<ImageBean.ImageBeanItem> list;
    /**
     * Holds the holder of the most recent getView call only; each call replaces it before use.
     */
    private HolderView holderview;
    private boolean isLoading = false;
    /**
     * One entry per list item once initCheckList runs; getView reads the item's isCheck instead.
     */
    private List<Boolean> checkboxs = new ArrayList<>();

    public PhotoGridAdapter(Context context, List<ImageBean.ImageBeanItem> list) {
        this.context = context;
        this.list = list;
        width = PublicUtils.getScreenWidth(context, R.dimen.w_cut6) / 3;
    }

    private OnItemClick onItemClick;

    public OnItemClick getOnItemClick() {
        return onItemClick;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onItemClick(View v, int pos);
    }

    /**
     * Appends false for each current item without clearing first, so a second call doubles the
     * length, e.g. 4 items give 8 entries.
     */
    public void initCheckList() {
        for (int i = 0; i < list.size(); i++) {
            checkboxs.add(false);
        }
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.select_photo_item, null);
            holderview = new HolderView();
            holderview.iv = (ImageView) convertView.findViewById(R.id.pic);
            holderview.box = (CheckBox) convertView.findViewById(R.id.checkbox);
            holderview.select_item = convertView.findViewById(R.id.select_item);
            convertView.setTag(holderview);
        } else {
            holderview = (HolderView) convertView.getTag();
        }
        // Resetting to the placeholder first keeps a recycled cell from showing its previous photo
        // while the new one loads, or when path is null.
        holderview.iv.setImageResource(R.drawable.ofm_photo_icon);
        holderview.box.setChecked(list.get(position).isCheck());
        ViewGroup.LayoutParams lp = holderview.iv.getLayoutParams();
        // Width and height get the same value, making each cell square.
        lp.height = width;
        lp.width = width;
        holderview.iv.setLayoutParams(lp);
        String path = list.get(position).getPath();

        if (path != null) {

            // Decodes at 100 by 100 pixels, center cropped, and the square view size then scales
            // it.
            Glide.with(context).load(new File(path)).override(100, 100).centerCrop().placeholder(R.drawable.ofm_photo_icon).into(holderview.iv);

        }
        holderview.box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(v, position);
            }
        });
        return convertView;
    }

    private class HolderView {
        ImageView iv;
        CheckBox box;
        View select_item;
    }

}
