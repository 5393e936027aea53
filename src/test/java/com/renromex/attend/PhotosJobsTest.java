/*
 * Exercises the photo flows on the sign page and in the picker, reusing the server setup, geocoder
 * shadow, media provider and result helpers of HomeAndSignJobsTest. The camera test acts as the
 * camera by writing a JPEG to the output URI the app asks for, then goes through the rotation
 * screen and the viewer with startForResult and giveBack. The picker test starts
 * SelectPhotoActivity directly with a limit of one.
 */
package com.renromex.attend;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.TextView;

import com.renromex.attend.activity.HomeActivity;
import com.renromex.attend.activity.SelectPhotoActivity;
import com.renromex.attend.activity.SignActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.FileOutputStream;

import static com.renromex.attend.HomeAndSignJobsTest.LAT;
import static com.renromex.attend.HomeAndSignJobsTest.LNG;
import static com.renromex.attend.HomeAndSignJobsTest.giveBack;
import static com.renromex.attend.HomeAndSignJobsTest.startForResult;
import static com.renromex.attend.HomeAndSignJobsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Photos from the camera (rotated by ImageRotate) or the media store (SelectPhotoActivity), shown and deleted
 * in PhotoViewActivity; on the sign page, which holds one photo.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeAndSignJobsTest.AddressGeocoder.class)
public class PhotosJobsTest {

    @Before
    public void server() throws Exception {
        AppRunner.startServer();
    }

    /** A camera photo is turned a quarter, added to the sign page, viewed there and deleted, which frees its slot. */
    @Test
    public void cameraPhotoRotatedAddedViewedAndDeleted() throws Exception {
        // No company is needed; the sign page opens from the home menu.
        HomeActivity home = (HomeActivity) AppRunner.home(LAT, LNG);
        home.findViewById(R.id.sign_in_civ).performClick();
        SignActivity sign = (SignActivity) AppRunner.follow(home);
        GridView grid = (GridView) sign.findViewById(R.id.gridview);
        // A null view is enough for the grid's item listener; slot 0 opens the source popup, where
        // sele1_tv picks the camera.
        grid.performItemClick(null, 0, 0);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.sele1_tv).performClick();
        // 相机拍下 640x480 的照片
        ShadowActivity.IntentForResult camera = Shadows.shadowOf(sign).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The test writes a 640x480 JPEG to the output path the app chose, as a camera would.
        try (FileOutputStream f = new FileOutputStream(out.getPath())) {
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, f);
        }
        // Data is null because the photo is already at EXTRA_OUTPUT; the app then starts the
        // rotation screen for a result.
        Shadows.shadowOf(sign).receiveResult(camera.intent, Activity.RESULT_OK, null);
        Activity rotate = startForResult(sign);
        // One press is a quarter turn; ok saves the picture and finishes the screen.
        rotate.findViewById(R.id.rotate_btn).performClick();
        rotate.findViewById(R.id.ok_btn).performClick();
        giveBack(sign, rotate);
        String path = (String) grid.getAdapter().getItem(0);
        BitmapFactory.Options size = new BitmapFactory.Options();
        // Bounds-only decoding reads the dimensions without loading pixels.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, size);
        // A quarter turn swaps the sides: 640x480 becomes 480x640.
        assertEquals("480x640", size.outWidth + "x" + size.outHeight);
        // 查看并删除
        grid.performItemClick(null, 0, 0);
        // Clicking the filled slot opens the viewer for a result; 1/1 means picture 1 of 1.
        Activity viewer = startForResult(sign);
        assertEquals("1/1", ((TextView) viewer.findViewById(R.id.tv_num)).getText().toString());
        // rightImageBut deletes the shown picture and the viewer finishes.
        viewer.findViewById(R.id.rightImageBut).performClick();
        giveBack(sign, viewer);
        assertEquals(1, grid.getAdapter().getCount());
        // Deleting keeps the single slot and sets it to the empty string, ready for a new photo.
        assertEquals("", grid.getAdapter().getItem(0));
    }

    /** The picker needs storage, and refuses more pictures than the page has room for. */
    @Test
    public void pickerNeedsStorageAndKeepsToTheLimit() throws Exception {
        // Limit of one picture, none chosen yet.
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), SelectPhotoActivity.class)
                .putExtra(SelectPhotoActivity.SELECT_PHOTO_MAX_COUNT, 1).putExtra(SelectPhotoActivity.ALREAY_YSELECT_PHOTO, 0);
        AppRunner.start(SelectPhotoActivity.class, pick);
        // Before picture() has mounted storage and registered the media provider, starting the
        // picker shows get_photo_error.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.get_photo_error), toast());
        String one = HomeAndSignJobsTest.picture("IMG_1.jpg", 64, 48);
        // Each picture() call replaces the paths with its own file, so both are assigned
        // afterwards; query reads the array at each call.
        HomeAndSignJobsTest.Media.paths = new String[]{one, HomeAndSignJobsTest.picture("IMG_2.jpg", 64, 48)};
        SelectPhotoActivity select = AppRunner.start(SelectPhotoActivity.class, pick);
        GridView photos = (GridView) select.findViewById(R.id.gridview);
        assertTrue(AppRunner.idleUntil(() -> photos.getAdapter().getCount() == 2));
        photos.getAdapter().getView(0, null, photos).findViewById(R.id.checkbox).performClick();
        // A second tick over the limit of one is refused with a toast, and the title stays at 1 of
        // 1.
        photos.getAdapter().getView(1, null, photos).findViewById(R.id.checkbox).performClick();
        assertEquals("选择的图片不能多于1张", toast());
        assertEquals("选择图片(1/1)", ((TextView) select.findViewById(R.id.title)).getText().toString());
        select.findViewById(R.id.iv_ok).performClick();
        Intent result = Shadows.shadowOf(select).getResultIntent();
        // Confirming returns only the one accepted path.
        assertEquals(1, result.getStringArrayListExtra(SelectPhotoActivity.RETURN_SELECT_PHOTO_LISTS).size());
        assertTrue(select.isFinishing());
    }
}
