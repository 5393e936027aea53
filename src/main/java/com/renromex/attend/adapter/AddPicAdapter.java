/*
 * Shows a list of local image file paths as thumbnails, each row's height taken from a quarter of
 * the screen width. The constructor works out that size once. getCount and getItem read straight
 * from the paths list the caller passed in. getView inflates an item and hands the file to Glide.
 */
package com.renromex.attend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.renromex.attend.R;
import com.renromex.attend.utils.PublicUtils;
import com.renromex.attend.utils.StringUtil;

import java.io.File;
import java.util.List;

public class AddPicAdapter extends BaseAdapter {
    private Context context;
    List<String> paths;
    int screenWidth;
    public AddPicAdapter(Context context,List<String> paths) {
        this.context=context;
        this.paths=paths;
        // Despite its name, this holds a quarter of the screen width. On a 1080-pixel-wide screen
        // it is 270, used both as the row height and as the decode size.
        screenWidth=PublicUtils.getScreenWidth(context)/4;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int i) {
        return paths.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new item is inflated on every call and the incoming view is not reused, so nothing
        // from an earlier row can carry over.
        view= LayoutInflater.from(context).inflate(R.layout.publish_talk_addpic_item,null);
        ImageView iv=(ImageView)view.findViewById(R.id.add_pic_iv);
        iv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,screenWidth));
        // Null or empty paths skip the load, leaving the image view as the layout defines it.
        // Otherwise Glide decodes the file into a screenWidth-square bitmap, center-cropped, and
        // shows pic_add until the bitmap is ready.
        if (!StringUtil.isNull(paths.get(i))) {
            Glide.with(context)
                    .load(new File(paths.get(i)))
                    .asBitmap()
                    .override(screenWidth, screenWidth)

                    .centerCrop()
                    .placeholder(R.drawable.pic_add)
                    .into(iv);
        }
        return view;
    }
}
