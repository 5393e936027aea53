/*
 * Abstract fragment base that gathers image paths from the camera or a gallery picker and hands
 * them to a subclass through two abstract callbacks. beforeUoload shows a chooser. The camera
 * choice asks for a photo under request code 2001, and that result is passed on to ImageRotate
 * under 2003. The gallery choice opens SelectPhotoActivity under SELECT_PHOTO. onActivityResult
 * routes each code: picker and crop results go to afterPicReturnWithList, while request code 1
 * replaces pics and calls afterPicReturn.
 */
package com.renromex.attend.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;

import com.renromex.attend.activity.ImageRotate;
import com.renromex.attend.activity.SelectPhotoActivity;
import com.renromex.attend.utils.PhotoUtil;
import com.renromex.attend.utils.StringUtil;
import com.renromex.attend.utils.SystemUtil;
import com.renromex.attend.view.PhotoChooserWidget;

import java.util.ArrayList;

/**
 * 选择图片操作
 */
public abstract class BaseViewPicUploadFragment extends BaseViewFragment {

	// 相机选择flag
	private final static int ResultCode1 = 2001;
	/**
	 * 0xc8 is 200, which differs from 2001 and 2003, so onActivityResult can tell the gallery
	 * result apart.
	 */
	private final static int SELECT_PHOTO = 0xc8;
	private final static int Clip_PIC1 = 2003;// 图片裁剪
	/**
	 * uploadCont and MAX_COUNT go to the picker as the already-chosen and maximum counts; the
	 * listener reads them at tap time, so values set after beforeUoload still apply.
	 */
	protected int uploadCont = 0;
	protected int MAX_COUNT = 0;

	protected ArrayList<String> pics = new ArrayList<String>();

	protected View cover;

	// 选择图片
	public void beforeUoload(final Fragment fragment) {
		SystemUtil.KeyBoardHiddent(getActivity());
		final PhotoChooserWidget chooser = new PhotoChooserWidget(
				getActivity().getApplicationContext(), getActivity().getWindow()
						.getDecorView(), cover);
		chooser.setOnSetFinishListener(new PhotoChooserWidget.OnSetFinishListener() {

			@Override
			public void onSetFinish() {
				PhotoUtil
						.camera(fragment, getActivity().getApplicationContext(),
								ResultCode1);

			}

			@Override
			public void onSetFinish2() {
				Intent intent = new Intent(getActivity(),
						SelectPhotoActivity.class);// 选择相册
				intent.putExtra(SelectPhotoActivity.SELECT_PHOTO_MAX_COUNT,
						MAX_COUNT);
				intent.putExtra(SelectPhotoActivity.ALREAY_YSELECT_PHOTO,
						uploadCont);
				startActivityForResult(intent, SELECT_PHOTO);
			}
		});
		// cover may be null; it is shown only when a subclass has set it.
		if (cover != null)
			cover.setVisibility(View.VISIBLE);
		chooser.show();
	}

	/**
	 * 裁剪图片方法实现
	 * 
	 * @param uri
	 */
	public void startPhotoZoom(Uri uri, int resultCode) {
		Intent intent = new Intent(getActivity(), ImageRotate.class);
		intent.setDataAndType(uri, "image/jpeg");
		startActivityForResult(intent, resultCode);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 1:
				ArrayList<String> lists = data
						.getStringArrayListExtra("photos");
				// 赋值 避免重复赋值重复图片
				pics.clear();
				pics.addAll(lists);
				afterPicReturn();
				break;
			case SELECT_PHOTO:
				ArrayList<String> list_paths = data
						.getStringArrayListExtra(SelectPhotoActivity.RETURN_SELECT_PHOTO_LISTS);
				afterPicReturnWithList(list_paths);

				break;
			case ResultCode1:
				startPhotoZoom(PhotoUtil.u, Clip_PIC1);
				break;
			default:
				break;
			}
		}

		// This switch runs for every result code; the crop branch depends only on data being
		// non-null, not on RESULT_OK.
		switch (requestCode) {
		case Clip_PIC1:
			if (data != null) {
				String fileName = data.getStringExtra("fileName");
				ArrayList<String> list = new ArrayList<String>();
				// When StringUtil.isNull rejects the name, no callback fires.
				if (!StringUtil.isNull(fileName)) {
					list.add(fileName);
					afterPicReturnWithList(list);
				}
			}
			break;
		default:
			break;
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	protected abstract void afterPicReturnWithList(ArrayList<String> picPaths);

	protected abstract void afterPicReturn();

}
