/*
 * Drives the application and approval screens through their views under Robolectric against the
 * local AttendServer, and checks both what the screens show and what the server's Store recorded.
 * Each test starts on a fresh server from setUp, builds a two-user company with company(), and
 * reaches screens through AppRunner.home and follow. Helpers find tab fragments, pick dates in
 * popups and colleagues in the picker activity, and hand results back with returnResult the way
 * Android would deliver them to onActivityResult. Requests from the second user go through post,
 * identified by Imei, while the device user's go through the app or AppRunner.call.
 */
package com.renromex.attend;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.renromex.attend.activity.SelectPhotoActivity;
import com.renromex.attend.fragment.EvectionFragment;
import com.renromex.attend.fragment.LeaveFragment;
import com.renromex.attend.fragment.OutsideWrokFragment;
import com.renromex.attend.view.choose.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import attendserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Applying for leave, outside work or a business trip (my applications) and approving or rejecting,
 * run from the app's home with two users of one company: 张三 on the device, 李四 as a second client.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyApproveJobsTest {

    /**
     * The Imei that 李四's client sends with every post; the server knows that user by it.
     */
    private static final String B = "imei-lisi";

    private Store store;
    /**
     * Server-assigned ids of 张三 and 李四, filled in by company() and used as Approveuser values and
     * in expected records.
     */
    private String me;
    private String lisi;

    @Before
    public void setUp() throws Exception {
        // Every test starts with an emptied server, so store.applies has no entries at this point.
        AppRunner.startServer();
        store = AppRunner.server.store();
    }

    // 张三 (the device) creates the company, 李四 joins it; then the app starts again as a member.
    private Activity company() throws Exception {
        // The first run to home gives the app the token that AppRunner.call sends; the company is
        // then created by a direct call.
        AppRunner.home(31.2304, 121.4737);
        AppRunner.call("appuser/addenterprise", "EntName", "测试公司", "Personname", "张三",
                "Latitude", "31.2304", "Longitude", "121.4737");
        // ents holds only the company just created, so its first entry's code is the one 李四 joins
        // with.
        post(B, "appuser/addappuser", "EntCode", store.ents.values().iterator().next().code, "Name", "李四");
        // Ids are found by name because the server assigns them.
        for (Store.User u : store.users.values()) {
            if ("张三".equals(u.name)) {
                me = u.id;
            } else if ("李四".equals(u.name)) {
                lisi = u.id;
            }
        }
        return AppRunner.home(31.2304, 121.4737);
    }

    /** Calls the server as 李四's phone would (known by its Imei). */
    private static String post(String imei, String path, String... kv) throws Exception {
        // Unlike AppRunner.call, this sends an Imei rather than the stored Token, so the request
        // acts as 李四.
        StringBuilder body = new StringBuilder("Imei=" + imei);
        for (int i = 0; i < kv.length; i += 2) {
            body.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(AppRunner.server.getUrl() + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(body.toString().getBytes("UTF-8"));
        return new String(c.getInputStream().readAllBytes(), "UTF-8");
    }

    /** Home → 我的申请 → 添加: the AppendApply screen. */
    private static Activity[] openAppend(Activity home) throws Exception {
        // ent_btn opens my applications, and that screen's rightBut opens the add screen.
        home.findViewById(R.id.ent_btn).performClick();
        Activity list = AppRunner.follow(home);
        list.findViewById(R.id.rightBut).performClick();
        return new Activity[]{list, AppRunner.follow(list)};
    }

    private static <T extends Fragment> T tab(Activity apply, Class<T> cls) {
        // The activity's first fragment holds the tabs as child fragments; matching by class makes
        // the tab order irrelevant. A tab exists only once it has been selected and the looper
        // idled.
        Fragment append = ((FragmentActivity) apply).getSupportFragmentManager().getFragments().get(0);
        for (Fragment f : append.getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no tab " + cls.getSimpleName());
    }

    private static Fragment page(Activity a) {
        return ((FragmentActivity) a).getSupportFragmentManager().getFragments().get(0);
    }

    private static PopupWindow popup() {
        // The most recent popup in the app, which is the chooser the preceding click opened.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Opens the chooser of the field and takes what it shows, the end time set to 18:00. */
    private static void chooseDates(View form) {
        // Each date and time field opens a wheel popup, and ok takes its current value: dates
        // default to today and the start time to 00:00, as applyForLeaveFromMyApplications checks.
        for (int id : new int[]{R.id.date_start_et, R.id.date_end_et, R.id.time_start_et, R.id.time_end_et}) {
            form.findViewById(id).performClick();
            // Hour item 18 gives the 18:00 end time that the tests expect.
            if (id == R.id.time_end_et) {
                ((WheelView) popup().getContentView().findViewById(R.id.hour)).setCurrentItem(18);
            }
            popup().getContentView().findViewById(R.id.ok).performClick();
        }
    }

    /** The approver field: the colleague picker, the named colleague checked and confirmed. */
    private static void chooseApprover(Activity screen, View field, String name) throws Exception {
        field.performClick();
        Activity pick = AppRunner.follow(screen);
        // Fails the test when no view with that name can be clicked.
        assertTrue(click(pick.getWindow().getDecorView(), name));
        pick.findViewById(R.id.rightBut).performClick();
        returnResult(screen, pick);
    }

    private static void returnResult(Activity to, Activity from) {
        // Passes from's request intent, result code and data to to, then idles so that any reload
        // the result triggers can finish.
        Shadows.shadowOf(to).receiveResult(from.getIntent(), Shadows.shadowOf(from).getResultCode(),
                Shadows.shadowOf(from).getResultIntent());
        AppRunner.settle();
    }

    /**
     * Searches depth-first for a TextView with exactly this text and clicks it or its nearest
     * ancestor with a click listener, since a list row may listen on the row rather than on its
     * label; returns false when nothing matches.
     */
    private static boolean click(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            // Climbs through the parents and stops at the first parent that is not a View, that
            // is, at the view root.
            for (View v = root; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    return v.performClick();
                }
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (click(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static List<String> texts(Fragment f) {
        return AppRunner.texts(f.getView());
    }

    @Test
    public void applyForLeaveFromMyApplications() throws Exception {
        Activity[] screens = openAppend(company());
        Activity list = screens[0];
        Activity apply = screens[1];
        // No applications exist yet, so the list shows its empty-state text.
        assertTrue(AppRunner.texts(list.getWindow().getDecorView()).contains("目前没有数据!"));
        View form = tab(apply, LeaveFragment.class).getView();
        // An empty form is stopped by the first check, the missing note.
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("请填写说明！", toast());

        ((EditText) form.findViewById(R.id.et_mark)).setText("家里有事");
        // Dates run from today 00:00 to today 18:00; the spinner position 3 set next is the type
        // stored as 0104 and shown as 婚假.
        chooseDates(form);
        ((Spinner) form.findViewById(R.id.spinner_type)).setSelection(3);
        chooseApprover(apply, form.findViewById(R.id.apply_username_civ), "李四");
        form.findViewById(R.id.btn_submit).performClick();
        // Submitting starts a background request; idle until the screen finishes on the reply.
        AppRunner.idleUntil(apply::isFinishing);

        assertEquals("提交成功, 等待李四审批", toast());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(apply).getResultCode());
        Store.Apply a = store.applies.get(0);
        String today = LocalDate.now().toString();
        // Expected record: category 01, type 0104, the begin and end from chooseDates, and 李四's id
        // as approver.
        assertEquals("01|0104|" + today + " 00:00|" + today + " 18:00|" + lisi,
                a.category + "|" + a.applyType + "|" + a.begin + "|" + a.end + "|" + a.approverId);
        // Handing the RESULT_OK back makes the list reload and show the new application.
        returnResult(list, apply);
        List<String> shown = AppRunner.texts(list.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("婚假", "家里有事", today, "18:00")));
        View row = list.getWindow().getDecorView();
        // findViewById returns the first match in the tree, which is the field in the first row.
        assertEquals(today, ((TextView) row.findViewById(R.id.date_end_et)).getText().toString());
        assertEquals("00:00", ((TextView) row.findViewById(R.id.time_start_et)).getText().toString());
    }

    @Test
    public void approverPickedBeforeASearchIsTheOneReturned() throws Exception {
        // A colleague checked before the list is filtered with "李" must still be the one returned
        // after the search.
        Activity apply = openAppend(company())[1];
        View form = tab(apply, LeaveFragment.class).getView();
        form.findViewById(R.id.apply_username_civ).performClick();
        Activity pick = AppRunner.follow(apply);
        assertTrue(click(pick.getWindow().getDecorView(), "李四"));
        ((EditText) pick.findViewById(R.id.auto_search)).setText("李");
        AppRunner.settle();
        pick.findViewById(R.id.rightBut).performClick();
        returnResult(apply, pick);
        assertTrue(AppRunner.texts(form).toString(), AppRunner.texts(form).contains("李四"));
    }

    @Test
    public void outsideWorkChecksItsFieldsAndTheServerRefusesSelfApproval() throws Exception {
        Activity apply = openAppend(company())[1];
        // Selects the second tab; settle lets OutsideWrokFragment exist before tab() looks for it.
        apply.findViewById(R.id.radio_two).performClick();
        AppRunner.settle();
        View form = tab(apply, OutsideWrokFragment.class).getView();
        View submit = form.findViewById(R.id.btn_submit);
        ((EditText) form.findViewById(R.id.et_mark)).setText("拜访客户");
        // The checks run in order (date, then time, then approver), and each submit below fills in
        // one more of them.
        submit.performClick();
        assertEquals("请选择日期！", toast());
        form.findViewById(R.id.date_start_et).performClick();
        // ok takes the date the wheel shows.
        popup().getContentView().findViewById(R.id.ok).performClick();
        form.findViewById(R.id.date_end_et).performClick();
        popup().getContentView().findViewById(R.id.ok).performClick();
        submit.performClick();
        assertEquals("请选择时间！", toast());
        chooseDates(form);
        submit.performClick();
        assertEquals("请选择审核人！", toast());

        // 张三 is the device user, so this asks for self-approval. The server's refusal text appears
        // as the toast, nothing is stored, and the screen stays open.
        chooseApprover(apply, form.findViewById(R.id.apply_username_civ), "张三");
        submit.performClick();
        AppRunner.settle();
        assertEquals("请选择审批人", toast());
        assertFalse(apply.isFinishing());
        assertTrue(store.applies.isEmpty());

        chooseApprover(apply, form.findViewById(R.id.apply_username_civ), "李四");
        submit.performClick();
        AppRunner.idleUntil(apply::isFinishing);
        // Category 02 with type 0201, named 外勤, and the note stored as brief.
        assertEquals("02|0201|外勤|拜访客户", store.applies.get(0).category + "|" + store.applies.get(0).applyType
                + "|" + store.applies.get(0).typeName + "|" + store.applies.get(0).brief);
    }

    @Test
    public void businessTripWithPhotoUploadsItAndReportsSuccessWhenClosing() throws Exception {
        Activity apply = openAppend(company())[1];
        // Selects the third tab, the business trip form.
        apply.findViewById(R.id.radio_three).performClick();
        AppRunner.settle();
        View form = tab(apply, EvectionFragment.class).getView();
        ((EditText) form.findViewById(R.id.et_mark)).setText("去北京开会");
        chooseDates(form);
        chooseApprover(apply, form.findViewById(R.id.apply_username_civ), "李四");

        GridView grid = (GridView) form.findViewById(R.id.gridview);
        // The first grid cell is the empty add cell; clicking it opens the source popup, whose
        // sele2_tv starts SelectPhotoActivity.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        popup().getContentView().findViewById(R.id.sele2_tv).performClick();
        Activity gallery = AppRunner.follow(apply);
        assertTrue(gallery instanceof SelectPhotoActivity);
        // Writes a real 8×8 PNG so the uploaded bytes can be compared later.
        File png = File.createTempFile("ticket", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> chosen = new ArrayList<String>();
        chosen.add(png.getPath());
        // Delivers the gallery's result directly, without going through its screen.
        Shadows.shadowOf(apply).receiveResult(gallery.getIntent(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(SelectPhotoActivity.RETURN_SELECT_PHOTO_LISTS, chosen));
        assertEquals(png.getPath(), grid.getAdapter().getItem(0));
        // viewed and deleted, the photo leaves the form and its add cell comes back; then it is picked again
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        // The cell click starts the photo viewer; after rightImageBut and the returned result, the
        // grid is back to one cell with an empty path.
        Activity viewer = HomeAndSignJobsTest.startForResult(apply);
        viewer.findViewById(R.id.rightImageBut).performClick();
        HomeAndSignJobsTest.giveBack(apply, viewer);
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals("", grid.getAdapter().getItem(0));
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        popup().getContentView().findViewById(R.id.sele2_tv).performClick();
        gallery = AppRunner.follow(apply);
        Shadows.shadowOf(apply).receiveResult(gallery.getIntent(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(SelectPhotoActivity.RETURN_SELECT_PHOTO_LISTS, chosen));
        assertEquals(png.getPath(), grid.getAdapter().getItem(0));

        form.findViewById(R.id.btn_submit).performClick();
        AppRunner.idleUntil(apply::isFinishing);
        // the screen closes on the application's reply, telling my applications to reload
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(apply).getResultCode());
        assertEquals(1, store.applies.size());
        Store.Apply a = store.applies.get(0);
        assertEquals("03|出差", a.category + "|" + a.typeName);
        // The server stores the upload as upload/, an 8-digit folder and a numeric name keeping
        // .png; fetching it back must give the file's byte count.
        assertTrue(a.files, a.files.matches("upload/\\d{8}/\\d+\\.png"));
        assertEquals(png.length(), new URL(AppRunner.server.getUrl() + a.files).openStream().readAllBytes().length);
    }

    @Test
    public void approverRejectsFromTheListAndApprovesOneByOne() throws Exception {
        company();
        // 李四 files two applications naming 张三 as approver; the home opened afterwards is the
        // screen the checks start from.
        post(B, "apply/apply", "Category", "01", "Applytype", "0102", "BeginDate", "2030-03-04 09:00",
                "EndDate", "2030-03-05 18:00", "Approveuser", me, "Brief", "发烧");
        post(B, "apply/apply", "Category", "02", "Applytype", "0201", "Begindate", "2030-03-06 09:00",
                "Enddate", "2030-03-06 18:00", "Approveuser", me, "Brief", "见客户");
        Activity home = AppRunner.home(31.2304, 121.4737);

        home.findViewById(R.id.leave_checklist_civ).performClick();
        Activity list = AppRunner.follow(home);
        AppRunner.settle();
        List<Fragment> tabs = page(list).getChildFragmentManager().getFragments();
        assertEquals(2, tabs.size());
        // Tab order is not assumed: a status argument of 0 marks the pending tab.
        boolean firstPending = tabs.get(0).getArguments().getInt("status") == 0;
        Fragment pending = tabs.get(firstPending ? 0 : 1);
        Fragment done = tabs.get(firstPending ? 1 : 0);
        assertTrue(texts(pending).toString(), texts(pending).containsAll(java.util.Arrays.asList("李四", "外勤", "见客户", "审批")));
        assertTrue(texts(done).contains("目前没有数据!"));

        // The first row's button opens the approval screen, which the assert below shows is for
        // the 外勤 application.
        pending.getView().findViewById(R.id.check_btn).performClick();
        Activity submit = AppRunner.follow(list);
        AppRunner.settle();
        assertTrue(AppRunner.texts(submit.getWindow().getDecorView())
                .contains("李四2030-03-06 09:00至2030-03-06 18:00的外勤。理由:见客户"));
        // Agree starts checked; unchecking it makes the submit a rejection, with the note sent as
        // the remark.
        assertTrue(((CheckBox) submit.findViewById(R.id.agreen_cb)).isChecked());
        ((CheckBox) submit.findViewById(R.id.agreen_cb)).setChecked(false);
        ((EditText) submit.findViewById(R.id.et_mark)).setText("改天再去");
        submit.findViewById(R.id.submit_btn).performClick();
        AppRunner.idleUntil(submit::isFinishing);
        assertEquals("已驳回", toast());
        returnResult(list, submit);
        assertFalse(texts(pending).contains("见客户"));
        assertTrue(texts(pending).contains("发烧"));
        assertTrue(texts(done).toString(), texts(done).containsAll(java.util.Arrays.asList("见客户", "张三", "不通过", "改天再去")));
        // 李四's own list shows the rejected application with status 3.
        assertTrue(post(B, "apply/MyApplyList").contains("\"status\":\"3\",\"beginTime\":\"2030-03-06 09:00\""));

        // leave_check_civ opens the other approval screen, where one button approves the remaining
        // 发烧 application and leaves the empty message.
        home.findViewById(R.id.leave_check_civ).performClick();
        Activity check = AppRunner.follow(home);
        AppRunner.settle();
        assertTrue(AppRunner.texts(check.getWindow().getDecorView())
                .contains("李四2030-03-04 09:00至2030-03-05 18:00的病假。理由:发烧"));
        check.findViewById(R.id.button).performClick();
        AppRunner.settle();
        assertEquals("审批通过", toast());
        assertTrue(AppRunner.texts(check.getWindow().getDecorView()).contains("暂无待审核的申请"));
        // After approval the same list shows status 2.
        assertTrue(post(B, "apply/MyApplyList").contains("\"status\":\"2\",\"beginTime\":\"2030-03-04 09:00\""));
    }

    @Test
    public void myApplicationsShowTheDecisionAndLoadTheNextPage() throws Exception {
        company();
        // Twenty-one applications, one more than the 20-row first page counted below.
        for (int i = 1; i <= 21; i++) {
            AppRunner.call("apply/apply", "Category", "01", "Applytype", "0101", "BeginDate", "2030-04-01 09:00",
                    "EndDate", "2030-04-01 18:00", "Approveuser", lisi, "Brief", "事由" + i);
        }
        // The application at index 0 of the store is rejected by 李四 with opinion 02 and a remark,
        // which the list must then show as 不通过 with 人手不够.
        String newest = store.applies.get(0).id;
        post(B, "apply/approve", "Applyid", newest, "ApproveOpinion", "02", "Remark", "人手不够", "Category", "01");
        Activity home = AppRunner.home(31.2304, 121.4737);
        home.findViewById(R.id.ent_btn).performClick();
        Activity list = AppRunner.follow(home);
        AppRunner.settle();

        List<String> shown = AppRunner.texts(list.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("事由21", "李四", "不通过", "人手不够")));
        assertEquals(View.VISIBLE, list.getWindow().getDecorView().findViewById(R.id.iv_agree).getVisibility());
        PullToRefreshListView pull = (PullToRefreshListView) list.findViewById(R.id.listview);
        ListView rows = pull.getRefreshableView();
        // Adapter count minus header and footer rows gives the data rows: 20 on the first page.
        assertEquals(20, rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount());
        // The pull-up listener is a private field of the library, so reflection fetches it and
        // onPullUpToRefresh is called directly, as a pull-up gesture would trigger it.
        java.lang.reflect.Field f = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
        f.setAccessible(true);
        ((PullToRefreshBase.OnRefreshListener2<ListView>) f.get(pull)).onPullUpToRefresh(pull);
        AppRunner.settle();
        // The second page adds the 21st application.
        assertEquals(21, rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount());
    }
}
