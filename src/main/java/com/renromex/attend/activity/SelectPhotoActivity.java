/*
 * Lets the user pick photos from device storage and returns their paths to the caller as a
 * string-list extra. After a storage check, init wires the views and reads the limits from the
 * intent. Two loads then run: ImageUtils.scanPhoto posts an ImageBean whose items are appended to
 * the grid list, and a worker thread groups images by album for the popup list. Grid taps toggle
 * each item's check flag and the alearySelects path list, which both the tap handler and the
 * confirm button read. Confirm converts each path through PhotoUtil.transImageGetPath before
 * returning, while single-pick mode returns right after the first tap.
 */
package com.renromex.attend.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renromex.attend.R;
import com.renromex.attend.adapter.PhotoGridAdapter;
import com.renromex.attend.adapter.SelectPhotoListAdapter;
import com.renromex.attend.bean.ImageBean;
import com.renromex.attend.utils.ImageUtils;
import com.renromex.attend.utils.PhotoUtil;
import com.renromex.attend.utils.PublicUtils;
import com.renromex.attend.utils.StringUtil;
import com.renromex.attend.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SelectPhotoActivity extends FragmentActivity implements View.OnClickListener {


	public static String SELECT_PHOTO_MAX_COUNT = "select_photo_max_count";//选择多少张图片
	public static String RETURN_SELECT_PHOTO_LISTS = "return_select_photo_list";
	public static String ALREAY_YSELECT_PHOTO="alreay_select_photo_list";
	public static String SELECT_PHOTO_ONLYONE = "select_photo_onlyone";
	/**
	 * Static; the caller's last max-count, before the already-selected count is taken off, carries
	 * over to later launches as the default whenever the caller sends no max-count extra.
	 */
	public static int MAX_COUNT = 8;
	private static int maxCountBase = MAX_COUNT;
	private List<ImageBean.ImageBeanItem> list;
	private TextView bootomView;
	private PopupWindow pw;
	private TextView title;
	private View photolistView;
	private GridView gridView;
	private ListView listview;
	private List<String> bucket_names;
	/**
	 * Runs parallel to bucket_names: index i holds the photos of the album named at bucket_names
	 * index i, and index 0 is the all-photos entry.
	 */
	private List<List<ImageBean.ImageBeanItem>> list_list;
	private PhotoGridAdapter adapter;
	private SelectPhotoListAdapter select_adpater;
	private Context context;
	/**
	 * Static, so a new launch's title starts with the previous session's count until the first tap
	 * updates it.
	 */
	private static int select_photos = 0;
	private boolean isneedOnly = false;
	/**
	 * Paths of the checked items in tap order; this same list is what gets returned to the caller.
	 */
	private ArrayList<String> alearySelects = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_photo);
		context = this;
		// Without storage, init is skipped, so none of the buttons get listeners and only the
		// toast responds.
		if (!PublicUtils.isSDCardAvailability()) {
			ToastUtil.show(this, R.string.get_photo_error);
		} else {
			init();
			ImageUtils.scanPhoto(this, new Handler(new Handler.Callback() {

				@Override
				public boolean handleMessage(Message msg) {
					// Scan results are appended to the current list rather than replacing it.
					if(msg.obj!=null){
					ImageBean bean = (ImageBean) msg.obj;
					list.addAll(bean.getList());
					adapter.setLoading(true);
					adapter.notifyDataSetChanged();
					}
					return false;
				}
			}));
			// Album grouping runs on its own thread, alongside the scan above.
			getListPhotos();
		}
	}

	/**
	 * 初始化单元
	 */
	private void init() {
		title = (TextView) findViewById(R.id.title);
		title.setText(R.string.select_photo);
		findViewById(R.id.iv_back).setOnClickListener(this);
		findViewById(R.id.iv_ok).setOnClickListener(this);
		bootomView = (TextView) findViewById(R.id.all_photos);
		bootomView.setOnClickListener(this);
		photolistView = LayoutInflater.from(this).inflate(R.layout.select_photo_list, null);
		listview = (ListView) photolistView.findViewById(R.id.listview);
		bucket_names = new ArrayList<String>();
		list_list = new ArrayList<List<ImageBean.ImageBeanItem>>();
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Header rows are subtracted so the position indexes list_list, where 0 is the
				// all-photos entry.
				position = position - listview.getHeaderViewsCount();
				// The adapter holds this same list instance, so it is refilled in place rather
				// than reassigned.
				list.clear();
				list.addAll(list_list.get(position));
				if ((pw != null) && (pw.isShowing())) {
					pw.dismiss();
				}
				adapter.notifyDataSetChanged();
			}
		});
		Intent getIntent = getIntent();
		// Example: max-count 9 with 3 already selected leaves MAX_COUNT at 6; with no max-count
		// extra, the previous maxCountBase is reused.
		maxCountBase = getIntent.getIntExtra(SELECT_PHOTO_MAX_COUNT, maxCountBase);
		MAX_COUNT = maxCountBase;
		if(getIntent.hasExtra(ALREAY_YSELECT_PHOTO)){
			int alearySize = getIntent.getIntExtra(ALREAY_YSELECT_PHOTO, 0);
			MAX_COUNT = MAX_COUNT - alearySize;
		}
		if (getIntent().hasExtra(SELECT_PHOTO_ONLYONE)) {
			this.isneedOnly = getIntent().getBooleanExtra(SELECT_PHOTO_ONLYONE, false);
		}
		title.setText("选择图片(" + select_photos + "/" + MAX_COUNT + ")");
		list = new ArrayList<ImageBean.ImageBeanItem>();
		adapter = new PhotoGridAdapter(this, list);
		gridView = (GridView) findViewById(R.id.gridview);
		gridView.setAdapter(adapter);
		adapter.setOnItemClick(new PhotoGridAdapter.OnItemClick() {

			@Override
			public void onItemClick(View v, int position) {
				ImageBean.ImageBeanItem imageBeanItem = list.get(position);
				boolean isCheck = imageBeanItem.isCheck();
				// The flag is flipped before the limit test and reverted below if the limit is
				// exceeded.
				imageBeanItem.setCheck(!isCheck);
				if (!isCheck) { // 选中
					alearySelects.add(imageBeanItem.getPath());
				} else {
					alearySelects.remove(imageBeanItem.getPath()); // remove
				}
				CheckBox checkBox = (CheckBox) v;
				// Single-pick mode returns the raw path without the transImageGetPath conversion
				// used on confirm.
				if (isneedOnly) {
					System.out.println(imageBeanItem.getPath());
					ArrayList<String> result = alearySelects;
					Intent intent = new Intent();
					intent.putStringArrayListExtra(RETURN_SELECT_PHOTO_LISTS, result);
					setResult(Activity.RESULT_OK, intent);
					finish();
				} else {
					select_photos = alearySelects.size();
					// Example: with MAX_COUNT 6, a seventh check makes the size 7, so the toast
					// shows and the box, flag and path are all undone while the title stays
					// unchanged. If the already-selected count reaches the max, MAX_COUNT is zero
					// or less and every check is rejected.
					if (select_photos > MAX_COUNT) {
						ToastUtil.show(context, "选择的图片不能多于" + MAX_COUNT + "张");
						checkBox.setChecked(false);
						imageBeanItem.setCheck(false);
						alearySelects.remove(imageBeanItem.getPath()); // remove
					} else {
						title.setText("选择图片(" + select_photos + "/" + MAX_COUNT + ")");
					}
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_back:
				finish();
				break;
			case R.id.iv_ok:
				ArrayList<String> result = alearySelects;
				ArrayList<String> resultTran = new ArrayList<String>();
				Intent intent = new Intent();
				// Paths whose conversion gives null are dropped, so the returned list can be
				// shorter than the selection; otherwise the unconverted list is returned as is.
				if(StringUtil.isListNoNull(result)){
					for(String path:result){
						File file = PhotoUtil.transImageGetPath(path);
						if(file!=null){
							resultTran.add(file.getAbsolutePath());
						}
					}
					intent.putStringArrayListExtra(SelectPhotoActivity.RETURN_SELECT_PHOTO_LISTS, resultTran);
				}else{
					intent.putStringArrayListExtra(SelectPhotoActivity.RETURN_SELECT_PHOTO_LISTS, result);
				}
				setResult(Activity.RESULT_OK, intent);
				finish();
				break;
			case R.id.all_photos:
				pop();
				break;
		}
	}

	/**
	 * 获取所有的相册
	 */
	private void getListPhotos() {
		// The Handler is created on the UI thread, so the list views are touched there while the
		// worker thread only posts the map.
		final Handler handler = new Handler(new Handler.Callback() {

			@Override
			public boolean handleMessage(Message msg) {
				Map<String, List<ImageBean.ImageBeanItem>> obj = (Map<String, List<ImageBean.ImageBeanItem>>) msg.obj;
				// The album button is made visible only once a map arrives.
				if (obj != null) {
					bootomView.setVisibility(View.VISIBLE);
					parseMapToList(obj);
					select_adpater = new SelectPhotoListAdapter(SelectPhotoActivity.this, bucket_names, list_list);
					listview.setAdapter(select_adpater);
				}
				return false;
			}
		});
		new Thread(new Runnable() {

			public void run() {
				Map<String, List<ImageBean.ImageBeanItem>> maps = ImageUtils.sortImageUrl(SelectPhotoActivity.this);
				Message msg = handler.obtainMessage();
				msg.obj = maps;
				handler.sendMessage(msg);
			}
		}).start();
	}

	/**
	 * 弹出PopWindow
	 */
	private void pop() {
		if (pw == null) {
			// The popup is built once and reused; its height is 70% of the second value from
			// PublicUtils.getWidthAndHightPixels, e.g. 1920 gives 1344.
			int height = (int) (PublicUtils.getWidthAndHightPixels(this)[1] * 0.7);
			pw = new PopupWindow(photolistView, ViewGroup.LayoutParams.MATCH_PARENT, height);
			pw.setTouchable(true);
			pw.setOutsideTouchable(true);
			pw.setFocusable(true);
			// A background is set so that outside-touch dismissal takes effect on older platform
			// versions.
			pw.setBackgroundDrawable(new BitmapDrawable());
			pw.setAnimationStyle(R.style.iphone_ui_anim);
		}
		if (!pw.isShowing()) {
			pw.showAsDropDown(bootomView);
		}
	}

	/**
	 * 解析Map集合
	 * 
	 * @param maps
	 */
	private void parseMapToList(Map<String, List<ImageBean.ImageBeanItem>> maps) {
		// The all-photos group goes first under its localized name and is then removed from the
		// map so the loop does not add it twice; if the map lacks that key, a null list sits at
		// index 0. The remaining albums follow the map's key iteration order.
		String all_photo = getResources().getString(R.string.all_photos);
		bucket_names.add(all_photo);//添加目前相册的所有照片
		list_list.add(maps.get(all_photo));//添加所有照片
		maps.remove(all_photo);
		Set<String> bucketset = maps.keySet();//[所有的相册名]
		for (String string : bucketset) {
			bucket_names.add(string);
			list_list.add(maps.get(string));
		}
	}
}
