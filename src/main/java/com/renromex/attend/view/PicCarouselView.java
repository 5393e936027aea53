/*
 * Shows a list of LunBoPic entries as an auto-advancing image pager, with a row of radio-button
 * dots and a title line. showCarouselView inflates the layout and builds one ImageView, one dot
 * and one title per entry, all in the same index order. It then attaches the adapter and starts a
 * single-thread scheduler. After a first 1-second delay, and then every 4 seconds, the scheduler
 * thread advances currentItem modulo the page count and posts to the handler, which moves the
 * pager on the UI thread. onPageSelected then syncs currentItem, the checked dot and the title.
 * notifyDataSetChanged may only follow showCarouselView, since it reuses the views and adapter
 * created there.
 */
package com.renromex.attend.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.renromex.attend.R;
import com.renromex.attend.bean.LunBoPic;
import com.renromex.attend.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class PicCarouselView extends FrameLayout
{
    private List<? extends LunBoPic> imgTxtInfos;

    /**
     * Pages in entry order; index i here matches dot i in pointGroup and title i in titleList.
     */
    private List<ImageView> imageViewsList;

    /**
     * Index of the page shown; written by the scheduler thread and by onPageSelected, and read by
     * the handler and the page click listener.
     */
    private int currentItem = 0;

    private ScheduledExecutorService scheduledExecutorService;

    private Context context;

    private ViewPager viewPager;

    private TextView titleView;

    private RadioGroup pointGroup;

    private List<String> titleList = new ArrayList<String>();

    /**
     * Entry count from the latest rebuild; it bounds the loop in destoryBitmaps.
     */
    private int IMAGE_COUNT;

    private static final boolean isAutoPlay = true;

    private int[] imagesResIds;

    private Activity activity;

    public PicCarouselView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public PicCarouselView(Context context)
    {
        this(context, null);
    }

    public PicCarouselView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public void showCarouselView(Activity activity, Context context, List<? extends LunBoPic> imgTxtInfos)
    {
        this.activity = activity;

        initData(context, imgTxtInfos);
        startPlay();
    }


    /**
     * Rebuilds pages, dots and titles from the new list and restarts the timer, so the next
     * auto-advance is again 1 second away, then tells the pager. Because getItemPosition returns
     * POSITION_NONE, the pager drops and re-adds every page.
     */
    public void notifyDataSetChanged(List<? extends LunBoPic> imgTxtInfos)
    {
        this.imgTxtInfos = imgTxtInfos;
        setImageViewsList();
        stopPlay();
        startPlay();
        adapter.notifyDataSetChanged();

    }

    public void startPlay()
    {
        scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        // Initial delay 1 s, then a period of 4 s; each call creates a fresh executor, and
        // stopPlay shuts down the one stored here.
        scheduledExecutorService.scheduleAtFixedRate(new SlideShowTask(), 1, 4, TimeUnit.SECONDS);
    }

    public void stopPlay()
    {
        // After shutdown no further periodic run starts; a run already in progress still
        // completes.
        scheduledExecutorService.shutdown();
    }

    /**
     * 初始化相关Data
     */
    private void initData(Context context, List<? extends LunBoPic> imgTxtInfos)
    {
        this.imgTxtInfos = imgTxtInfos;
        this.context = context;

        // attachToRoot true places the layout's views inside this FrameLayout, so the findViewById
        // calls below search them.
        LayoutInflater.from(context).inflate(R.layout.carousel_view, this, true);

        findViewById(R.id.carousel_relly);
        pointGroup = (RadioGroup) findViewById(R.id.scroll_ad_point_rg);

        imageViewsList = new ArrayList<ImageView>();

        // Runs after pointGroup and imageViewsList are set and before the adapter is attached, so
        // getCount already sees the built pages.
        setImageViewsList();

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        viewPager.setFocusable(true);
        viewPager.setAdapter(adapter = new MyPagerAdapter());
        viewPager.setOnPageChangeListener(new MyPageChangeListener());
    }

    private void setImageViewsList()
    {
        // Clearing first lets this serve both the first build and later rebuilds without duplicate
        // dots, pages or titles.
        pointGroup.removeAllViews();
        imageViewsList.clear();
        titleList.clear();
        IMAGE_COUNT = imgTxtInfos.size();

        for (int i = 0; i < imgTxtInfos.size(); i++) {
            ImageView view = new ImageView(context);
            ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT);
            view.setLayoutParams(params);
            view.setScaleType(ImageView.ScaleType.FIT_XY);

            ImageLoaderUtil.loadImage(imgTxtInfos.get(i).getPicUrl(), view, R.drawable.ofm_photo_icon);
            imageViewsList.add(view);

            RadioButton rb = new RadioButton(getContext());
            // Dot size is in raw pixels: 20 wide, with 5 px left and right margins and 1 px top
            // and bottom margins.
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(20, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(5, 1, 5, 1);
            layoutParams.gravity = Gravity.CENTER;
            rb.setButtonDrawable(R.drawable.rb_ad_bg);
            pointGroup.addView(rb, layoutParams);

            titleList.add(imgTxtInfos.get(i).getPicTitle());

            view.setOnClickListener(new ViewOnClick(i));
        }

        // With an empty list there is no first dot or title, so both branches are skipped and the
        // title view keeps whatever it last showed.
        if (pointGroup.getChildAt(0) != null) {
            ((RadioButton) pointGroup.getChildAt(0)).setChecked(true);
        }
        if (!titleList.isEmpty()) {
            titleView = (TextView) findViewById(R.id.title_tv);
            titleView.setText(titleList.get(0));
        }
    }

    /**
     * Detaches each page drawable's callback so the drawables no longer refer back to their
     * ImageViews; IMAGE_COUNT equals imageViewsList's size after the last rebuild.
     */
    public void destoryBitmaps()
    {
        for (int i = 0; i < IMAGE_COUNT; i++) {
            ImageView imageView = imageViewsList.get(i);
            Drawable drawable = imageView.getDrawable();
            if (drawable != null) {
                drawable.setCallback(null);
            }
        }
    }

    /**
     * Click handler for a page; it reports currentItem, the page the carousel is on, to the
     * registered listener.
     */
    private class ViewOnClick implements View.OnClickListener
    {
        private int i;

        public ViewOnClick(int i)
        {
            this.i = i;
        }

        @Override
        public void onClick(View view)
        {
            if (myPageOnListener != null) {
                myPageOnListener.click(currentItem);
            }
        }
    }


    /**
     * Runs on the scheduler thread, so it only advances the index and posts a message; the
     * ViewPager is moved on the UI thread. Example: with 3 pages and currentItem 2, (2 + 1) % 3 =
     * 0, back to the first page.
     */
    private class SlideShowTask implements Runnable
    {
        @Override
        public void run()
        {
            synchronized (viewPager) {
                currentItem = (currentItem + 1) % imageViewsList.size();
                handler.obtainMessage().sendToTarget();
            }
        }

    }

    /**
     * Created with no Looper argument, so it binds to the thread that builds the view, normally
     * the main thread, and setCurrentItem runs there.
     */
    private Handler handler = new Handler()
    {
        @Override
        public void handleMessage(android.os.Message msg)
        {
            super.handleMessage(msg);
            viewPager.setCurrentItem(currentItem);
        }
    };

    /**
     * Wraps the pager at its ends after a user drag and keeps the dots and title in step with the
     * selected page.
     */
    private class MyPageChangeListener implements ViewPager.OnPageChangeListener
    {
        /**
         * Its own flag, separate from the outer constant of the same name: false once a drag
         * starts, true once the pager settles toward a page.
         */
        boolean isAutoPlay = false;

        @Override
        public void onPageScrollStateChanged(int state)
        {
            // States 0, 1 and 2 are ViewPager's idle, dragging and settling states. A wrap happens
            // only when the pager goes idle with the flag still false, that is, after a drag with
            // no settling phase. On the last page it jumps to 0, and on page 0 it jumps to the
            // last page. With one page, both ends are index 0.
            switch (state) {
                case 0://viewPager是空闲状态
                    if (viewPager.getCurrentItem() == viewPager.getAdapter().getCount() - 1 && !isAutoPlay) {
                        viewPager.setCurrentItem(0);
                    } else if (viewPager.getCurrentItem() == 0 && !isAutoPlay) {
                        viewPager.setCurrentItem(viewPager.getAdapter().getCount() - 1);
                    }

                    break;
                case 1:// 用户正在拖拽
                    isAutoPlay = false;
                    break;
                case 2:// 正在滑向目标页
                    isAutoPlay = true;
                    break;
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2)
        {
        }

        @Override
        public void onPageSelected(int pos)
        {
            // Keeps the timer's next step relative to the page the user reached.
            currentItem = pos;
            // Only the entry at pos changes; checking that RadioButton makes the RadioGroup
            // uncheck the previous one.
            for (int i = 0; i < imageViewsList.size(); i++) {
                if (i == pos) {//选中
                    ((RadioButton) pointGroup.getChildAt(pos)).setChecked(true);
                    titleView.setText(titleList.get(pos));
                }
            }
        }
    }

    /**
     * Serves the prebuilt ImageViews as pages; each page object is the view itself, and
     * isViewFromObject compares them by identity.
     */
    private class MyPagerAdapter extends PagerAdapter
    {
        @Override
        public void destroyItem(View container, int position, Object object)
        {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object)
        {
            // Treats every page as changed, so notifyDataSetChanged rebuilds all of them instead
            // of keeping old views.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(View container, int position)
        {
            ((ViewPager) container).addView(imageViewsList.get(position));
            // The same ImageView instance is reused each time its position is instantiated;
            // re-adding works because destroyItem removed it when the page left range.
            return imageViewsList.get(position);
        }

        @Override
        public int getCount()
        {
            return imageViewsList.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1)
        {
            return arg0 == arg1;
        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1)
        {

        }

        @Override
        public Parcelable saveState()
        {
            return null;
        }

        @Override
        public void startUpdate(View arg0)
        {
        }

        @Override
        public void finishUpdate(View container)
        {
        }
    }
    MyPagerAdapter adapter;

    /**
     * Receives page clicks; until setMyPageOnListener is called it is null and clicks do nothing.
     */
    MyPageOnClickListener myPageOnListener;

    public void setMyPageOnListener(MyPageOnClickListener myPageOnListener)
    {
        this.myPageOnListener = myPageOnListener;
    }

    public interface MyPageOnClickListener
    {
        public void click(int position);
    }
}
