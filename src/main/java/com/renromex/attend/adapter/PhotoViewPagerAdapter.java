/*
 * Pages through full-size photos given as a list of paths or picture keys, one page per entry.
 * instantiateItem inflates a page with a zoomable PhotoView, a progress ring and a cover view,
 * builds a URI from the entry and hands it to Universal Image Loader; when the load completes the
 * cover and ring are hidden. A tap on the page layout calls the ClickPhotoView set by
 * setClickPhotoView, and setListData swaps the list and notifies the pager.
 */
package com.renromex.attend.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.renromex.attend.R;
import com.renromex.attend.dao.UserInfoDao;
import com.renromex.attend.utils.TypeUtils;
import com.renromex.attend.view.CircleProgressBar;
import com.renromex.attend.view.HackyViewPager;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class PhotoViewPagerAdapter extends PagerAdapter {
    private List<String> listData;
    private LayoutInflater inflater;
    int width;
    private Context context;
    private boolean isLocal=true;

    /**
     * context must be an Activity, since it is cast to read the display width into width; isLocal
     * picks how entries become URIs for every page.
     */
    public PhotoViewPagerAdapter(Context context, List<String> lish, boolean isLocal) {
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay()
                .getMetrics(dm);
        width = dm.widthPixels;
        listData = lish;
        this.isLocal=isLocal;
        this.context = context;
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        // Inflated with the container for its layout params but not attached; addView below
        // attaches it.
        View imageLayout = inflater.inflate(R.layout.image_view_item, container,
                false);
        String _temp = listData.get(position);
        RelativeLayout photo_relly = (RelativeLayout) imageLayout
                .findViewById(R.id.photo_relly);
        final View dialogbody = imageLayout.findViewById(R.id.dialogbody);
        PhotoView photoView = (PhotoView) imageLayout
                .findViewById(R.id.iv_photo);
        final CircleProgressBar cBar = (CircleProgressBar) imageLayout
                .findViewById(R.id.circleProgressbar);
        cBar.setProgressStrokeWidth(6);

        String filePath;
        if (isLocal){
            filePath="file://" + _temp;
        }else {
            filePath=TypeUtils.getOriginalPicUrl(_temp, UserInfoDao.instance(context).getUserInfoFromStr().getEntCode());// 原始图
        }
        // No display options are passed, so the loader's defaults apply.
        ImageLoader.getInstance().displayImage(
                filePath, photoView, null,
                new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                FailReason failReason) {
                    }

                    // Only a finished load hides the cover and the ring; on failure or cancel both
                    // stay on screen.
                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {
                        dialogbody.setVisibility(View.GONE);
                        cBar.setVisibility(View.GONE);
                        cBar.setVisibility(View.GONE);
                        if (loadedImage != null) {
                            view.setBackgroundDrawable(null);
                        }
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                    }
                });

        container.addView(imageLayout, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        photo_relly.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                clickPhotoView.doClick();
            }
        });
        return imageLayout;
    }

    /**
     * The container is cast to HackyViewPager, so this adapter works only inside that pager.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((HackyViewPager) container).removeView((View) object);
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    /**
     * instantiateItem returns the page view itself as its key, so equality of the two is the test.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    private ClickPhotoView clickPhotoView;

    public ClickPhotoView getClickPhotoView() {
        return clickPhotoView;
    }

    public void setClickPhotoView(ClickPhotoView clickPhotoView) {
        this.clickPhotoView = clickPhotoView;
    }

    public interface ClickPhotoView {
        void doClick();
    }

    /**
     * With PagerAdapter's default getItemPosition, pages already created keep their views, so only
     * the count and later pages reflect the new list.
     */
    public void setListData(List<String> list) {
        this.listData = list;
        this.notifyDataSetChanged();
    }
}
