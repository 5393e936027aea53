/*
 * Lets a fragment pick pictures either from the camera or from a multi-photo picker, and hands the
 * chosen paths to its subclass. beforeUoload hides the keyboard and shows cover and a
 * PhotoChooserWidget, whose two options start the camera or SelectPhotoActivity. onActivityResult
 * then routes by request code: a camera shot is sent on to ImageRotate, whose result returns as
 * Clip_PIC1 with a file name, while picker results arrive as a path list. Both of those end in
 * afterPicReturnWithList, whereas request code 1 instead replaces pics and calls afterPicReturn.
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

public abstract class BasePicUploadFragment extends BaseFragment {

	private static final int SELECT_PHOTO = 200;

	protected View cover;

	/**
	 * Count of photos already chosen; it is passed to the picker together with MAX_COUNT as the
	 * limit.
	 */
	protected int uploadCont = 0;

	protected int MAX_COUNT = 0;

	protected ArrayList<String> pics = new ArrayList<String>();

	private final static int ResultCode1 = 2001;// 拍照
	private final static int Clip_PIC1 = 2003;// 裁剪

	public void beforeUoload(final Fragment fragment) {
		SystemUtil.KeyBoardHiddent(getActivity());

		final PhotoChooserWidget chooser = new PhotoChooserWidget(
				getActivity(), getActivity().getWindow().getDecorView(), cover);
		chooser.setOnSetFinishListener(new PhotoChooserWidget.OnSetFinishListener() {
			@Override
			public void onSetFinish() {
				PhotoUtil.camera(fragment, getActivity(), ResultCode1);
			}

			@Override
			public void onSetFinish2() {

				Intent intent = new Intent(getActivity(),
						SelectPhotoActivity.class);
				intent.putExtra(SelectPhotoActivity.SELECT_PHOTO_MAX_COUNT,
						MAX_COUNT);
				intent.putExtra(SelectPhotoActivity.ALREAY_YSELECT_PHOTO,
						uploadCont);
				startActivityForResult(intent, SELECT_PHOTO);

			}

		});

		// The subclass must assign cover before this call, since it is passed to the chooser and
		// made visible here.
		cover.setVisibility(View.VISIBLE);
		chooser.show();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		final Activity activity = getActivity();
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 1:
				ArrayList<String> lists = data
						.getStringArrayListExtra("photos");
				pics.clear();
				pics.addAll(lists);
				afterPicReturn();
				break;
			case ResultCode1:
				startPhotoZoom(PhotoUtil.u, Clip_PIC1);
				break;
			case Clip_PIC1:
				// Handled below, after the switch.
				break;
			default:
				// SELECT_PHOTO (200) lands here, as does any other unmatched code; a data intent
				// without the picker's list extra passes null to afterPicReturnWithList.
				if (data != null) {
					ArrayList<String> list_paths = data
							.getStringArrayListExtra(SelectPhotoActivity.RETURN_SELECT_PHOTO_LISTS);
					afterPicReturnWithList(list_paths);
				}
				break;
			}
		}
		// Checked outside the switch and the RESULT_OK test, so a rotate result with a data intent
		// and a non-empty fileName is delivered even when resultCode is not RESULT_OK.
		if (requestCode == Clip_PIC1) {
			if (data != null) {
				String fileName = data.getStringExtra("fileName");
				ArrayList<String> list = new ArrayList<>();
				if (!StringUtil.isNull(fileName)) {
					list.add(fileName);
					afterPicReturnWithList(list);
				}
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 打开图片旋转界面处理图片
	 *
	 * @param uri
	 */
	public void startPhotoZoom(Uri uri, int RrquestCode) {
		Intent intent = new Intent(getActivity(), ImageRotate.class);
		// The image at uri is opened in ImageRotate, and its result comes back under the given
		// request code, which the camera path sets to Clip_PIC1.
		intent.setDataAndType(uri, "image/jpeg");
		startActivityForResult(intent, RrquestCode);
	}


	// 上传图片，返回的地址处理函数
	protected abstract void afterPicReturn();

	protected abstract void afterPicReturnWithList(ArrayList<String> list);

}
