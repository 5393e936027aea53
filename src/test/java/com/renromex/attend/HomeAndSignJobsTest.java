/*
 * Drives the attendance app end to end under Robolectric against a local test server started
 * before each test. A company is created at fixed coordinates, the server's clock is pinned to a
 * chosen time of today, and the tests click through home, the sign page and the attendance page,
 * checking toasts, screen texts, started intents and what the server store recorded. A shadow
 * geocoder turns any coordinates into a predictable address line, and a content provider
 * registered under the media authority lists pictures written to app storage. startForResult and
 * giveBack share the static asked field, so each giveBack must follow the startForResult for the
 * same pair of activities.
 */
package com.renromex.attend;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Parcel;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.ListView;

import android.app.Dialog;
import android.widget.TextView;

import com.renromex.attend.activity.HomeActivity;
import com.renromex.attend.activity.PhotoViewActivity;
import com.renromex.attend.bean.SimpleBackPage;
import com.renromex.attend.bean.Usercalendar;
import com.renromex.attend.dao.UserInfoDao;
import com.renromex.attend.view.AnalogClockView;
import com.renromex.attend.view.CalendarView;
import com.renromex.attend.view.MultiListView;
import com.renromex.attend.activity.SignActivity;
import com.renromex.attend.utils.TypeUtils;
import com.renromex.attend.utils.UIHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import attendserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Home with its calendar strip, sign list and menu, log out; checking in or out by hand with a photo.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeAndSignJobsTest.AddressGeocoder.class)
public class HomeAndSignJobsTest {

    /**
     * Coordinates used for the company, for home and for the geocoder; at four decimals they give
     * the address line the tests assert.
     */
    static final double LAT = 31.2304, LNG = 121.4737;

    /** The device's geocoder answers from its input, as the map stand-in does. */
    @Implements(Geocoder.class)
    public static class AddressGeocoder {
        /**
         * Reports a geocoder backend as present to any caller that checks before geocoding.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        /**
         * Ignores max and returns one address whose only line is a fixed prefix plus the
         * coordinates to four decimals; Locale.US keeps the decimal point a dot, so 31.2304 and
         * 121.4737 give the line asserted on the sign page.
         */
        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            Address a = new Address(Locale.CHINA);
            a.setAddressLine(0, String.format(Locale.US, "路%.4f,%.4f", lat, lng));
            return Collections.singletonList(a);
        }
    }

    @Before
    public void server() throws Exception {
        // Every helper below reads and changes this server's store through AppRunner.server.
        AppRunner.startServer();
    }

    /** A new user creates a company here (as an admin would); the server's time is set to today at the given time. */
    static Store company(LocalTime at) throws Exception {
        // Home is opened at LAT, LNG before the company exists; the company is then created with
        // the same coordinates passed as strings.
        AppRunner.home(LAT, LNG);
        AppRunner.call("appuser/addenterprise", "EntName", "人人科技", "Latitude", "" + LAT, "Longitude", "" + LNG);
        // The clock is pinned before today is marked, so any sign made later in the test is
        // stamped at the given time.
        Store s = at(at);
        // Only one enterprise exists at this point, so the first key is the new company; the
        // calendar key is that key, a bar, and today's date in yyyy-MM-dd form.
        s.calendar.put(s.ents.keySet().iterator().next() + "|" + LocalDate.now(), true);
        return s;
    }

    /** Sets the server's time to today at the given time. */
    static Store at(LocalTime at) {
        Store s = AppRunner.server.store();
        // Clock.fixed never advances, so every server timestamp equals this instant until at is
        // called again; the system zone is used for both the conversion and the clock, so local
        // 08:30 stays 08:30 on the server.
        s.clock = Clock.fixed(LocalDate.now().atTime(at).atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault());
        return s;
    }

    /** The company's admin starts the app at 08:30 and is checked in automatically. */
    static HomeActivity companyHome() throws Exception {
        company(LocalTime.of(8, 30));
        // Home is started again now that the company exists; the first test asserts the 08:30
        // check-in shown there.
        return (HomeActivity) AppRunner.home(LAT, LNG);
    }

    static String toast() {
        // Compared right after a click, or polled inside idleUntil when the toast follows a server
        // reply.
        return ShadowToast.getTextOfLatestToast();
    }

    /** The device's media store: one album with the given pictures. */
    public static class Media extends ContentProvider {
        /**
         * Read on every query, so replacing the array changes what an already registered provider
         * returns; picture() resets it to a single path.
         */
        static String[] paths = new String[0];

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Projection, selection and order are ignored: every stored path comes back as one row
            // in the same album bucket, with only the data and bucket-name columns.
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME});
            for (String p : paths) {
                c.addRow(new Object[]{p, "Camera"});
            }
            return c;
        }

        /**
         * The remaining operations do nothing and return null or zero.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    /** A picture of w x h on the device's storage, listed in its media store. */
    static String picture(String name, int w, int h) throws Exception {
        // The file lives under the app's external files directory, so it is real and readable by
        // its absolute path.
        File f = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // A blank bitmap of w by h is encoded as JPEG, so decoders later read back exactly
            // these dimensions.
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Marks external storage mounted for code that checks it before listing media.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Replaces rather than appends: after each call only this picture is listed.
        Media.paths = new String[]{f.getAbsolutePath()};
        Robolectric.buildContentProvider(Media.class).create("media");
        return f.getAbsolutePath();
    }

    static String page(Intent intent) {
        String cls = intent.getComponent().getClassName();
        // Formats a started intent as the target's simple class name, plus a colon and the
        // SimpleBackPage name when a page extra is present, e.g. SimpleBackActivity:DAY_RANK; the
        // default 0 is never read because the extra is checked first.
        return cls.substring(cls.lastIndexOf('.') + 1) + (intent.hasExtra(UIHelper.BUNDLE_KEY_PAGE)
                ? ":" + SimpleBackPage.getPageByValue(intent.getIntExtra(UIHelper.BUNDLE_KEY_PAGE, 0)).name() : "");
    }

    /** Today's sign with its rank, the month strip, every menu item, log out. */
    @Test
    public void homeShowsTodaysSignChangesMonthOpensMenuAndLogsOut() throws Exception {
        HomeActivity home = companyHome();
        ShadowActivity sh = Shadows.shadowOf(home);
        // The header uses the real current date, while the server clock only pins the time of day
        // to today.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), ((TextView) home.findViewById(R.id.date_tv)).getText().toString());
        List<String> list = AppRunner.texts(home.findViewById(R.id.list_view));
        // Today's row: rank notice (first to sign, ahead of 0%), then the 08:30 sign time, the
        // 09:00 rule time, type, status, unknown place and no memo.
        assertEquals(Arrays.asList("第1个签到, 超过了0%的同事", "08:30", "09:00", "签到", "正常签到", "地点未知", "暂无说明"), list);
        // 排名
        ListView days = (ListView) home.findViewById(R.id.list_view);
        // The rank notice in today's row opens the day ranking, passing today's ISO date as the
        // day argument.
        days.getChildAt(0).findViewById(R.id.notice_tv).performClick();
        Intent rank = sh.getNextStartedActivity();
        assertEquals("SimpleBackActivity:DAY_RANK", page(rank));
        assertEquals(LocalDate.now().toString(), rank.getBundleExtra(UIHelper.BUNDLE_KEY_ARGS).getString("day"));
        // 日历条: 最早一天在两个月前
        CalendarView strip = (CalendarView) home.findViewById(R.id.calendar);
        strip.scrollToPosition(0);
        // The scroll must settle before a view holder exists at position 0, the earliest month,
        // two months back.
        AppRunner.settle();
        strip.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.month).performClick();
        LocalDate first = LocalDate.now().minusMonths(2).withDayOfMonth(1);
        assertEquals(first.getYear() + "年" + first.getMonthValue() + "月", ((TextView) home.findViewById(R.id.calendar_title)).getText().toString());
        // Rows load asynchronously; the test waits for one row per day of that month, e.g. 31 rows
        // for a 31-day month.
        assertTrue(AppRunner.idleUntil(() -> days.getAdapter().getCount() == first.lengthOfMonth()));
        // Rows run newest first, so row 0 is the month's last day.
        assertEquals(first.withDayOfMonth(first.lengthOfMonth()).toString(), ((Usercalendar) days.getAdapter().getItem(0)).getDate());
        // 菜单
        int[] ids = {R.id.user_info, R.id.user_phone_tv, R.id.sign_in_civ, R.id.attend_his_cv, R.id.leave_check_civ,
                R.id.leave_checklist_civ, R.id.attend_rule_civ, R.id.company_mgr_civ, R.id.join_new_company_civ,
                R.id.create_company_civ, R.id.red_dot_cv, R.id.feed_back_cv, R.id.setting_cv, R.id.aboutus_cv,
                R.id.date_layout, R.id.ent_btn, R.id.calendar_title};
        List<String> opened = new ArrayList<String>();
        for (int id : ids) {
            home.findViewById(id).performClick();
            // getNextStartedActivity removes the intent it returns, so each entry comes only from
            // its own click; a click that started nothing would yield null and fail inside page.
            opened.add(page(sh.getNextStartedActivity()));
        }
        assertEquals(Arrays.asList("SimpleBackActivity:USERINFO", "SimpleBackActivity:VERIFY_PHONE", "SignActivity",
                "SimpleBackActivity:ATTEND_LIST", "SimpleBackActivity:LEAVE_CHECK", "SimpleBackActivity:LEAVE_CHECK_LIST",
                "SimpleBackActivity:ATTEND_RULE", "SimpleBackActivity:COMPANY_MGR", "SimpleBackActivity:JOIN_NEW_COMPANY",
                "SimpleBackActivity:CREATE_COMPANY", "SimpleBackActivity:MY_REDPACKET", "SimpleBackActivity:FEED_BACK",
                "SimpleBackActivity:SETTING", "SimpleBackActivity:ABOUT_US", "SimpleBackActivity:ATTENDANCE",
                "SimpleBackActivity:LEAVE_APPLY_LIST", "SimpleBackActivity:CHART_LINE"), opened);
        // 退出登录
        home.findViewById(R.id.loginout_cv).performClick();
        // The logout click shows a confirmation dialog; here its negative button is the confirming
        // one, finishing home and clearing the stored token to the empty string.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(AppRunner.texts(ask.getWindow().getDecorView()).contains("确定退出登录?"));
        ask.findViewById(R.id.dialog_btn_negative).performClick();
        assertTrue(home.isFinishing());
        assertEquals("", UserInfoDao.instance(home).getToken());
    }

    /** The memo is required; a gallery photo is uploaded, the sign-off sent, and home shows it with the photo. */
    @Test
    public void signByHandWithGalleryPhotoShowsOnHome() throws Exception {
        // The picture is registered before home starts, so the gallery has one item when the
        // picker opens.
        picture("IMG_1.jpg", 640, 480);
        HomeActivity home = companyHome();
        home.findViewById(R.id.attendance_btn).performClick();
        // peek leaves the request queued for AppRunner.follow while keeping its intent, which is
        // needed later to hand the sign page's result back to home.
        Intent toSign = Shadows.shadowOf(home).peekNextStartedActivityForResult().intent;
        SignActivity sign = (SignActivity) AppRunner.follow(home);
        // The address line comes from AddressGeocoder applied to LAT and LNG.
        assertEquals("路31.2304,121.4737", ((TextView) sign.findViewById(R.id.address_tv)).getText().toString());
        sign.findViewById(R.id.btn_submit).performClick();
        assertEquals("请填写说明", toast());
        // Only the 08:30 check-in is stored; the refused submit sent nothing.
        assertEquals(1, AppRunner.server.store().signs.size());
        // 从相册选一张
        GridView grid = (GridView) sign.findViewById(R.id.gridview);
        // Clicking the empty slot opens a popup; sele2_tv is the gallery choice, which starts the
        // picker for a result.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.sele2_tv).performClick();
        Activity select = startForResult(sign);
        GridView photos = (GridView) select.findViewById(R.id.gridview);
        assertTrue(AppRunner.idleUntil(() -> photos.getAdapter().getCount() > 0));
        // Ticks the only picture and confirms; giveBack then hands the parcelled result to the
        // sign page.
        photos.getAdapter().getView(0, null, photos).findViewById(R.id.checkbox).performClick();
        select.findViewById(R.id.iv_ok).performClick();
        giveBack(sign, select);
        // The grid holds a single slot, now filled with the chosen file's path.
        assertEquals(1, grid.getAdapter().getCount());
        assertTrue(new File((String) grid.getAdapter().getItem(0)).exists());
        ((EditText) sign.findViewById(R.id.et_mark)).setText("拜访客户");
        sign.findViewById(R.id.btn_submit).performClick();
        assertTrue(AppRunner.idleUntil(sign::isFinishing));
        // The server clock still reads 08:30, so a sign-off against the 18:00 end is 18:00 - 08:30
        // = 570 minutes early.
        assertEquals("签退成功: 早退570分钟", toast());
        Store.Sign g = AppRunner.server.store().signs.get(1);
        // The status is a code; only the whole concatenation is compared.
        assertEquals("拜访客户|路31.2304,121.4737|0301", g.memo + "|" + g.position + "|" + g.status);
        // Builds the stored picture's URL from pics and the user's company code, then downloads
        // it; more than 100 bytes shows a real image was uploaded, not an empty body.
        String url = TypeUtils.getOriginalPicUrl(g.pics, UserInfoDao.instance(sign).getUserInfoFromStr().getEntCode());
        assertTrue(new java.net.URL(url).openStream().readAllBytes().length > 100);
        // 返回首页刷新
        ShadowActivity ss = Shadows.shadowOf(sign);
        assertEquals(200, ss.getResultCode());
        // The sign page finished with result code 200; home receives it against the peeked request
        // intent and reloads today's row.
        Shadows.shadowOf(home).receiveResult(toSign, ss.getResultCode(), ss.getResultIntent());
        ListView days = (ListView) home.findViewById(R.id.list_view);
        // Waits until today's row holds both signs.
        assertTrue(AppRunner.idleUntil(() -> ((Usercalendar) days.getAdapter().getItem(0)).getSignDetailList().size() == 2));
        List<String> list = AppRunner.texts(days);
        // The last seven texts belong to the sign-off: its time, the 18:00 rule time, type,
        // status, geocoded place, memo and a photo count of 1.
        assertEquals(Arrays.asList("08:30", "18:00", "签退", "早退570分钟", "路31.2304,121.4737", "说明：拜访客户", "1"),
                list.subList(list.size() - 7, list.size()));
        // 照片
        MultiListView signs = (MultiListView) days.getChildAt(0).findViewById(R.id.attend_data_listview);
        // The second sign in the row is the sign-off, the one with a photo.
        signs.getChildAt(1).findViewById(R.id.attend_pic_relly).performClick();
        Intent view = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals("PhotoViewActivity", page(view));
        assertEquals(Arrays.asList(g.pics), view.getStringArrayListExtra("list_img"));
        // The default of true means only an explicit false passes: the viewer opened from home
        // must not offer deletion.
        assertFalse(view.getBooleanExtra(PhotoViewActivity.SHOWDEL, true));
    }

    /** A late sign is red; its note needs a text, then it is sent and shows as the sign's remark. */
    @Test
    public void exceptionNoteNeedsTextThenShowsAsRemark() throws Exception {
        // A clock at 09:20 against the 09:00 start gives the 20-minute late status asserted below.
        Store s = company(LocalTime.of(9, 20));
        s.rules.values().iterator().next().isAutoPost = false;
        // The late sign is made directly through the API with its memo; home then only displays
        // it.
        AppRunner.call("appuser/signon", "Memo", "堵车", "Latitude", "" + LAT, "longitude", "" + LNG);
        HomeActivity home = (HomeActivity) AppRunner.home(LAT, LNG);
        ListView days = (ListView) home.findViewById(R.id.list_view);
        MultiListView signs = (MultiListView) days.getChildAt(0).findViewById(R.id.attend_data_listview);
        TextView status = (TextView) signs.getChildAt(0).findViewById(R.id.status_tv);
        assertEquals("迟到20分钟", status.getText().toString());
        // The late status is drawn in the red colour resource.
        assertEquals(home.getResources().getColor(R.color.red), status.getCurrentTextColor());
        status.performClick();
        // The note dialog appears after an asynchronous step, so the test waits for a showing
        // dialog.
        assertTrue(AppRunner.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog note = ShadowDialog.getLatestDialog();
        // An empty note is refused with a toast before anything is sent.
        note.findViewById(R.id.dialog_btn_negative).performClick();
        assertEquals("内容不能为空", toast());
        ((EditText) note.findViewById(R.id.mark_et)).setText("地铁故障");
        note.findViewById(R.id.dialog_btn_negative).performClick();
        assertTrue(AppRunner.idleUntil(() -> "提交成功".equals(toast())));
        // Once the success toast arrives, the note is stored as the sign's explainRemark.
        assertEquals("地铁故障", s.signs.get(0).explainRemark);
        AppRunner.settle();
        // Rows are rebuilt by the refresh, so the sign list is looked up again instead of reusing
        // the old view.
        signs = (MultiListView) days.getChildAt(0).findViewById(R.id.attend_data_listview);
        List<String> texts = AppRunner.texts(signs);
        // texts.toString() is the failure message, showing everything that was on screen.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("说明：堵车", "备注：地铁故障", "审核：审核中")));
    }

    /** The server refuses a sign without a company, then without the photo its rule asks for; the page stays. */
    @Test
    public void signRefusedByServerStaysOnPage() throws Exception {
        // No company exists yet in this test; home and the sign page still open.
        HomeActivity home = (HomeActivity) AppRunner.home(LAT, LNG);
        home.findViewById(R.id.sign_in_civ).performClick();
        SignActivity sign = (SignActivity) AppRunner.follow(home);
        ((EditText) sign.findViewById(R.id.et_mark)).setText("补签");
        sign.findViewById(R.id.btn_submit).performClick();
        // The server's refusal arrives asynchronously, so the toast is polled.
        assertTrue(AppRunner.idleUntil(() -> "你还没有加入企业".equals(toast())));
        AppRunner.call("appuser/addenterprise", "EntName", "人人科技", "Latitude", "" + LAT, "Longitude", "" + LNG);
        // The company is created while the page is open and its only rule demands a photo; the
        // same page then submits again without one.
        AppRunner.server.store().rules.values().iterator().next().enforcePhoto = true;
        sign.findViewById(R.id.btn_submit).performClick();
        assertTrue(AppRunner.idleUntil(() -> "请拍照".equals(toast())));
        // Both refusals leave the page open and the store empty.
        assertFalse(sign.isFinishing());
        assertTrue(AppRunner.server.store().signs.isEmpty());
    }

    /**
     * The attendance page shows its clock, checks in from the location and, already checked in, goes home;
     * an early sign-off asks for its note, and a later one shows the result.
     */
    @Test
    public void attendancePageWithClockChecksInAndGoesHome() throws Exception {
        HomeActivity home = companyHome();
        home.findViewById(R.id.date_layout).performClick();
        FragmentActivity page = (FragmentActivity) AppRunner.follow(home);
        // The attendance page hosts the analog clock view.
        assertTrue(page.findViewById(R.id.analogClock) instanceof AnalogClockView);
        assertTrue(AppRunner.idleUntil(() -> Shadows.shadowOf(page).peekNextStartedActivity() != null));
        // With the 08:30 check-in already stored, the page starts HomeActivity and the store still
        // holds one sign.
        assertEquals("HomeActivity", page(Shadows.shadowOf(page).getNextStartedActivity()));
        assertEquals(1, AppRunner.server.store().signs.size());
        // 17:00 早退: 异常说明
        Dialog homeDialog = ShadowDialog.getLatestDialog();
        // 17:00 is before the 18:00 end, so this sign-off is early and the page asks for a note.
        at(LocalTime.of(17, 0));
        home.findViewById(R.id.date_layout).performClick();
        AppRunner.follow(home);
        assertTrue(AppRunner.idleUntil(() -> ShadowDialog.getLatestDialog() != homeDialog));
        Dialog note = ShadowDialog.getLatestDialog();
        ((EditText) note.findViewById(R.id.mark_et)).setText("看病");
        note.findViewById(R.id.dialog_btn_negative).performClick();
        assertTrue(AppRunner.idleUntil(() -> "提交成功".equals(toast())));
        // Index 1 is the sign-off; index 0 remains the morning check-in.
        assertEquals("看病", AppRunner.server.store().signs.get(1).explainRemark);
        // 18:30 再签退: 结果留在屏上
        at(LocalTime.of(18, 30));
        home.findViewById(R.id.date_layout).performClick();
        AppRunner.follow(home);
        assertTrue(AppRunner.idleUntil(() -> ShadowDialog.getLatestDialog() != note));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("正常签退", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.status_tv)).getText().toString());
    }

    /**
     * The request last taken by startForResult, which giveBack replies to; it is static, so
     * PhotosJobsTest shares it and each startForResult overwrites it.
     */
    static ShadowActivity.IntentForResult asked;

    /** Starts the activity that from started last for a result, with a copy of its intent as Android passes it. */
    static Activity startForResult(Activity from) throws Exception {
        asked = Shadows.shadowOf(from).getNextStartedActivityForResult();
        // The request is popped, so a second call needs a new start; the target class is loaded by
        // name from the intent's component and started with a parcelled copy that shares no extras
        // objects with the caller.
        return AppRunner.start(Class.forName(asked.intent.getComponent().getClassName()).asSubclass(Activity.class), parcelled(asked.intent));
    }

    /** Hands the result of the finished activity back to from, as Android would. */
    static void giveBack(Activity from, Activity to) {
        // The target must already be finishing, having set its result, before that result is
        // handed back.
        assertTrue(to.isFinishing());
        ShadowActivity s = Shadows.shadowOf(to);
        // The reply is matched to the stored request intent, and the result intent is parcelled
        // the same way.
        Shadows.shadowOf(from).receiveResult(asked.intent, s.getResultCode(), parcelled(s.getResultIntent()));
        // Lets the caller process the result before the test asserts on it.
        AppRunner.settle();
    }

    static Intent parcelled(Intent intent) {
        // A finished activity may set no result intent; null passes through.
        if (intent == null) {
            return null;
        }
        Parcel p = Parcel.obtain();
        intent.writeToParcel(p, 0);
        // Rewinds to the start before reading; without it createFromParcel would read past the
        // written data.
        p.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(p);
        // Returns the parcel to the pool once the copy is built.
        p.recycle();
        return copy;
    }
}
