/*
 * Drives the attendance-rule screens end to end against the test server that AppRunner starts, and
 * checks both what the screens show and what the server's Store recorded. Every test begins at a
 * home screen at a fixed position with a company created there, so the Store already holds one
 * rule named 固定时间. Helpers reach pages the way a user would: they click, start the next activity
 * from the intent the previous one recorded, and hand a finished page's result back with
 * receiveResult. Times are entered through the wheel chooser popup, and dialogs are answered
 * through the latest one shown.
 */
package com.renromex.attend;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.renromex.attend.fragment.ColleagueListActivity;
import com.renromex.attend.view.EmptyLayout;
import com.renromex.attend.view.TitleView;
import com.renromex.attend.view.choose.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import attendserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The attendance rules of four kinds, their places and members, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AttendRuleJobsTest {

    /**
     * Device position used for home and for the company; the auto-sign test moves 0.5 degree of
     * latitude away from it.
     */
    static final double LAT = 31.2304, LNG = 121.4737;

    /**
     * Home screen opened in setUp; menuPage clicks its menu items, and the WiFi tests reach
     * WifiManager through its application context.
     */
    Activity home;

    @Before
    public void setUp() throws Exception {
        // A fresh server for each test, so rules, users and signs from other tests do not carry
        // over.
        AppRunner.startServer();
        home = AppRunner.home(LAT, LNG);
        // The company is created by a direct server call rather than through the UI; the rule list
        // then holds the company's rule 固定时间 as its only entry, which is why rule tests open index
        // 0 for it and index 1 for a rule they add.
        AppRunner.call("appuser/addenterprise", "EntName", "Acme", "Latitude", "" + LAT, "Longitude", "" + LNG);
    }

    @Test
    public void officeRuleIsCreatedFromTheRuleList() throws Exception {
        Activity list = menuPage(R.id.attend_rule_civ);
        View root = page(list).getView();
        assertTrue(AppRunner.texts(root).toString(), AppRunner.texts(root).contains("固定时间"));
        // The add button opens a dialog that asks for the rule kind; office_civ picks the kind
        // saved with category "01".
        root.findViewById(R.id.add_rule_btn).performClick();
        clickInDialog(R.id.office_civ);
        // The rule page is started for a result, so the list can reload when it finishes; the
        // recorded intent is started by hand.
        ShadowActivity.IntentForResult started = Shadows.shadowOf(list).getNextStartedActivityForResult();
        Activity rulePage = AppRunner.start(SimpleBack(), started.intent);
        View form = page(rulePage).getView();
        // The first save with an empty form must fail on the name check, before any time is
        // checked.
        save(form);
        assertEquals("规则名称不能为空!", ShadowToast.getTextOfLatestToast());

        ((com.renromex.attend.view.CommonInputView) form.findViewById(R.id.ruleName_civ)).setInputValue("早班");
        chooseTime(form, R.id.work_time_start_et, 8, 30);
        // With only the start of work chosen, the name passes and the time check fails, which
        // shows that the checks run in this order.
        save(form);
        assertEquals("考勤时间不能为空!", ShadowToast.getTextOfLatestToast());
        chooseTime(form, R.id.work_time_end_et, 17, 30);
        chooseTime(form, R.id.sign_time_start_et, 6, 0);
        chooseTime(form, R.id.sign_time_end_et, 11, 0);
        chooseTime(form, R.id.off_time_start_et, 12, 0);
        chooseTime(form, R.id.off_time_end_et, 23, 0);
        save(form);
        // Saving goes through the server asynchronously, so the test waits until the page finishes
        // before reading its result.
        AppRunner.idleUntil(rulePage::isFinishing);
        assertTrue(rulePage.isFinishing());
        // Delivers the rule page's result code and intent to the list, the same step Android
        // performs when the child closes.
        Shadows.shadowOf(list).receiveResult(started.intent, Shadows.shadowOf(rulePage).getResultCode(),
                Shadows.shadowOf(rulePage).getResultIntent());
        AppRunner.settle();
        assertTrue(AppRunner.texts(root).toString(), AppRunner.texts(root).contains("早班"));
        Store.Rule saved = null;
        // Scans every rule without stopping at the first match, so if two rules were named 早班 the
        // last one seen would be kept.
        for (Store.Rule r : AppRunner.server.store().rules.values()) {
            if ("早班".equals(r.name)) {
                saved = r;
            }
        }
        assertNotNull(saved);
        assertEquals("01", saved.category);
        assertEquals("08:30", saved.workBeginTime);
        assertEquals("23:00", saved.signOffEndTime);
    }


    /** Offline, the rule list shows the network error after a moment; a list left before then closes cleanly. */
    @Test
    public void ruleListOfflineShowsTheNetworkErrorAndCanBeLeftAtOnce() throws Exception {
        Shadows.shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        home.findViewById(R.id.attend_rule_civ).performClick();
        Intent next = Shadows.shadowOf(home).getNextStartedActivity();
        // Two pages are built from the same intent: one is kept, and the other is destroyed at
        // once while its load is still pending.
        Activity kept = Robolectric.buildActivity(SimpleBack(), next).setup().get();
        Robolectric.buildActivity(SimpleBack(), next).setup().pause().stop().destroy();
        // After 200 ms of looper time the kept page must show the network error, and the destroyed
        // page's late callback must not throw.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(EmptyLayout.NETWORK_ERROR, ((EmptyLayout) kept.findViewById(R.id.error_layout)).getErrorState());
    }

    @Test
    public void officeRuleOpensWithItsDetailAndSavesEdits() throws Exception {
        // The device user is the only user at this point, so the first value of the map is that
        // user.
        Store.User me = AppRunner.server.store().users.values().iterator().next();
        Store.User bob = new Store.User();
        bob.id = "900";
        bob.name = "Bob";
        // Bob shares the user's company, department and rule, so the rule page lists him as a
        // member.
        bob.entId = me.entId;
        bob.deptId = me.deptId;
        bob.ruleId = me.ruleId;
        AppRunner.server.store().users.put(bob.id, bob);
        Activity list = menuPage(R.id.attend_rule_civ);
        Activity rulePage = openRule(list, 0);
        View form = page(rulePage).getView();
        assertEquals("09:00", text(form, R.id.work_time_start_et));
        assertEquals("23:59", text(form, R.id.off_time_end_et));
        assertTrue(AppRunner.texts(form).containsAll(Arrays.asList("Acme", "Bob")));
        // 删除打卡人员: the row callback the page registers, then the confirm dialog
        ((com.renromex.attend.adapter.PersonAttendListAdapter) ((ListView) form.findViewById(R.id.person_listview))
                .getAdapter()).getClickInterface().onItemCheck(1);
        // The negative button is the dialog's confirm button here; removing a member on the server
        // clears the member's company id.
        clickInDialog(R.id.dialog_btn_negative);
        assertEquals(null, bob.entId);
        assertTrue(!AppRunner.texts(form).contains("Bob"));

        chooseTime(form, R.id.work_time_start_et, 8, 45);
        ((CheckBox) form.findViewById(R.id.late_time_title)).setChecked(true);
        ((EditText) form.findViewById(R.id.late_start_et)).setText("30");
        save(form);
        assertTrue(rulePage.isFinishing());
        Store.Rule rule = rule("固定时间");
        assertEquals("08:45", rule.workBeginTime);
        assertTrue(rule.isOverdueAbsent);
        assertEquals(30, rule.overdueAbsentSet);
        // The count stays at 1, which shows that saving an opened rule updates it and does not
        // create a second one.
        assertEquals(1, AppRunner.server.store().rules.size());
    }

    @Test
    public void elasticRuleKeepsItsCoreHoursApartFromItsSignWindow() throws Exception {
        Activity list = menuPage(R.id.attend_rule_civ);
        Activity rulePage = newRule(list, R.id.elastic_civ);
        View form = page(rulePage).getView();
        ((com.renromex.attend.view.CommonInputView) form.findViewById(R.id.ruleName_civ)).setInputValue("弹性");
        chooseTime(form, R.id.work_time_start_et, 7, 0);
        chooseTime(form, R.id.work_time_end_et, 21, 0);
        chooseTime(form, R.id.mid_time_start_et, 10, 0);
        save(form);
        // The core-hours end is still empty, so the same time toast appears as for the other
        // kinds.
        assertEquals("考勤时间不能为空!", ShadowToast.getTextOfLatestToast());
        chooseTime(form, R.id.mid_time_end_et, 15, 30);
        save(form);
        assertTrue(rulePage.isFinishing());
        Store.Rule rule = rule("弹性");
        // Returns the result only after the rule has been read, so that the list reloads and holds
        // the new rule at index 1 for openRule.
        back(list, rulePage);
        assertEquals("02", rule.category);
        assertEquals("10:00", rule.workBeginTime);
        assertEquals("15:30", rule.workEndTime);
        // Worked case: wheels 07:00 and 21:00 in work_time become signOnTime and signOffTime,
        // while mid_time 10:00 and 15:30 become workBeginTime and workEndTime.
        assertEquals("07:00", rule.signOnTime);
        assertEquals("21:00", rule.signOffTime);

        Activity again = openRule(list, 1);
        View shown = page(again).getView();
        // When the rule is opened again, the fields are filled back from the same mapping, so
        // work_time_start shows the sign-on time.
        assertEquals("07:00", text(shown, R.id.work_time_start_et));
        assertEquals("15:30", text(shown, R.id.mid_time_end_et));
    }

    @Test
    public void freeRuleIsCreatedThenRenamedInPlace() throws Exception {
        Activity list = menuPage(R.id.attend_rule_civ);
        Activity rulePage = newRule(list, R.id.free_civ);
        View form = page(rulePage).getView();
        save(form);
        // The free rule's name toast has no trailing "!", unlike the office rule's toast.
        assertEquals("规则名称不能为空", ShadowToast.getTextOfLatestToast());
        ((com.renromex.attend.view.CommonInputView) form.findViewById(R.id.ruleName_civ)).setInputValue("自由");
        chooseTime(form, R.id.work_time_start_et, 9, 0);
        chooseTime(form, R.id.work_time_end_et, 18, 0);
        save(form);
        assertTrue(rulePage.isFinishing());
        assertEquals("03", rule("自由").category);
        back(list, rulePage);

        Activity edit = openRule(list, 1);
        View shown = page(edit).getView();
        assertEquals("18:00", text(shown, R.id.work_time_end_et));
        ((com.renromex.attend.view.CommonInputView) shown.findViewById(R.id.ruleName_civ)).setInputValue("自由工时");
        save(shown);
        assertTrue(edit.isFinishing());
        // Renaming keeps two rules, the company's and this one, so the edit updated the free rule
        // where it stood.
        assertEquals(2, AppRunner.server.store().rules.size());
        assertEquals("03", rule("自由工时").category);
    }

    @Test
    public void visitRuleSavesItsTimesAndAbsentSetting() throws Exception {
        Activity list = menuPage(R.id.attend_rule_civ);
        Activity rulePage = newRule(list, R.id.visit_civ);
        View form = page(rulePage).getView();
        ((com.renromex.attend.view.CommonInputView) form.findViewById(R.id.ruleName_civ)).setInputValue("外勤");
        chooseTime(form, R.id.work_time_start_et, 8, 0);
        save(form);
        assertEquals("考勤时间不能为空!", ShadowToast.getTextOfLatestToast());
        chooseTime(form, R.id.work_time_end_et, 17, 0);
        ((CheckBox) form.findViewById(R.id.visit_time_cb)).setChecked(true);
        ((EditText) form.findViewById(R.id.visit_et)).setText("60");
        save(form);
        assertTrue(rulePage.isFinishing());
        Store.Rule rule = rule("外勤");
        assertEquals("04", rule.category);
        assertEquals("08:00", rule.signOnTime);
        assertEquals("17:00", rule.signOffTime);
        assertTrue(rule.isAbsent);
        assertEquals("60", rule.absentSet);
    }

    @Test
    public void wifiPlaceIsAddedToARuleWithoutPlacesAndRemoved() throws Exception {
        // The scan results must be in place before the position page opens, because that page
        // lists them.
        Shadows.shadowOf((WifiManager) home.getApplicationContext().getSystemService(Context.WIFI_SERVICE))
                .setScanResults(Arrays.asList(scan("Acme-5G"), scan("Guest")));
        Store.Rule rule = rule("固定时间");
        // Emptying the rule's positions on the server makes the opened page show its "no location"
        // text.
        rule.positions.clear();
        Activity list = menuPage(R.id.attend_rule_civ);
        Activity rulePage = openRule(list, 0);
        View form = page(rulePage).getView();
        assertEquals(View.VISIBLE, form.findViewById(R.id.location_null_tv).getVisibility());
        form.findViewById(R.id.add_pos_btn).performClick();
        ShadowActivity.IntentForResult started = Shadows.shadowOf(rulePage).getNextStartedActivityForResult();
        Activity addPos = AppRunner.start(SimpleBack(), started.intent);
        View posPage = page(addPos).getView();
        assertTrue(AppRunner.texts(posPage).containsAll(Arrays.asList("Acme-5G", "Guest")));

        // radio_two switches the pager to its second page, which shows the current longitude and
        // latitude; radio_one returns to the WiFi page.
        posPage.findViewById(R.id.radio_two).performClick();
        AppRunner.settle();
        assertEquals(1, ((android.support.v4.view.ViewPager) posPage.findViewById(R.id.pager)).getCurrentItem());
        assertTrue(AppRunner.texts(posPage).toString(),
                AppRunner.texts(posPage).contains("当前经度:" + LNG + ",当前纬度:" + LAT));
        posPage.findViewById(R.id.radio_one).performClick();

        // Saving without a position name must be refused before any WiFi is chosen.
        posPage.findViewById(R.id.save_btn).performClick();
        assertEquals("定位名称不能为空!", ShadowToast.getTextOfLatestToast());
        ListView wifiList = (ListView) posPage.findViewById(R.id.wifi_listview);
        // Clicking the first WiFi row's relativeLayout checks it; only the checked network,
        // Acme-5G, is stored in the position's wifi list.
        wifiList.getAdapter().getView(0, null, wifiList).findViewById(R.id.relativeLayout).performClick();
        ((com.renromex.attend.view.CommonInputView) posPage.findViewById(R.id.pos_civ)).setInputValue("前台");
        posPage.findViewById(R.id.save_btn).performClick();
        AppRunner.idleUntil(addPos::isFinishing);
        Shadows.shadowOf(rulePage).receiveResult(started.intent, Shadows.shadowOf(addPos).getResultCode(),
                Shadows.shadowOf(addPos).getResultIntent());
        AppRunner.settle();
        assertTrue(AppRunner.texts(form).toString(), AppRunner.texts(form).contains("前台"));
        assertEquals(View.GONE, form.findViewById(R.id.location_null_tv).getVisibility());
        assertEquals(1, rule.positions.size());
        assertEquals("[{\"networkId\":\"Acme-5G\",\"isCheck\":true}]", rule.positions.get(0).wifi.toString());
        // The stored position takes its latitude from the device location, within 1e-6.
        assertEquals(LAT, rule.positions.get(0).lat, 1e-6);

        ListView posList = (ListView) form.findViewById(R.id.postion_listview);
        // Clicks the delete icon of row 0, then confirms in the dialog; both the server list and
        // the page's list must end up empty.
        posList.getAdapter().getView(0, null, posList).findViewById(R.id.item_del_iv).performClick();
        clickInDialog(R.id.dialog_btn_negative);
        assertTrue(rule.positions.isEmpty());
        assertTrue(positionNames(posList).isEmpty());
    }

    @Test
    public void ruleMembersArePickedFromTheColleagues() throws Exception {
        // Creates a free rule with no members through the server, so its page shows 暂无成员 and the
        // picker starts with nothing checked.
        AppRunner.call("SignRule/SaveFree", "Name", "自由", "signOnTime", "09:00", "signOffTime", "18:00");
        Activity list = menuPage(R.id.attend_rule_civ);
        Activity rulePage = openRule(list, 1);
        View form = page(rulePage).getView();
        assertTrue(AppRunner.texts(form).contains("暂无成员"));
        form.findViewById(R.id.add_person_btn).performClick();
        ShadowActivity.IntentForResult started = Shadows.shadowOf(rulePage).getNextStartedActivityForResult();
        Activity picker = AppRunner.start(ColleagueListActivity.class, started.intent);
        TitleView title = (TitleView) picker.findViewById(R.id.titleView);
        title.rightBut.performClick();
        // Confirming with no one checked is refused with a toast, and the picker stays open.
        assertEquals("请至少选择一个打卡员工", ShadowToast.getTextOfLatestToast());
        ListView depts = ((PullToRefreshListView) picker.findViewById(R.id.listview)).getRefreshableView();
        // Row at getHeaderViewsCount() is the first department; its nested colleague list holds
        // the device user at index 0.
        View dept = depts.getAdapter().getView(depts.getHeaderViewsCount(), null, depts);
        ListView people = (ListView) dept.findViewById(R.id.colleague_listview);
        people.getAdapter().getView(0, null, people).findViewById(R.id.listitem).performClick();
        title.rightBut.performClick();
        AppRunner.idleUntil(picker::isFinishing);
        Shadows.shadowOf(rulePage).receiveResult(started.intent, Shadows.shadowOf(picker).getResultCode(),
                Shadows.shadowOf(picker).getResultIntent());
        Store.User me = AppRunner.server.store().users.values().iterator().next();
        // Picking the device user moves them to the free rule on the server, and the rule page
        // then lists one person.
        assertEquals(rule("自由").id, me.ruleId);
        ListView persons = (ListView) form.findViewById(R.id.person_listview);
        assertEquals(1, persons.getAdapter().getCount());
    }


    @Test
    public void whoIsNoLongerAdminIsRefusedAndThenSeesTheRuleReadOnly() throws Exception {
        Activity list = menuPage(R.id.attend_rule_civ);
        Activity rulePage = openRule(list, 0);
        Store.User me = AppRunner.server.store().users.values().iterator().next();
        // Admin rights are removed on the server after the page has opened, so the page still
        // offers saving and the server refuses it.
        me.admin = false;
        save(page(rulePage).getView());
        assertEquals("只有管理员可以设置考勤规则", ShadowToast.getTextOfLatestToast());
        // A refused save must leave the page open.
        assertTrue(!rulePage.isFinishing());

        // A list opened after the change hides the add button; the rule page hides its save,
        // add-place and add-person buttons.
        Activity again = menuPage(R.id.attend_rule_civ);
        assertEquals(View.GONE, again.findViewById(R.id.add_rule_btn).getVisibility());
        View form = page(openRule(again, 0)).getView();
        assertEquals(View.GONE, ((TitleView) form.findViewById(R.id.titleView)).rightBut.getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.add_pos_btn).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.add_person_btn).getVisibility());
    }

    @Test
    public void autopostChecksTheWifiPlaceOfTheRule() throws Exception {
        String ruleId = AppRunner.server.store().rules.keySet().iterator().next();
        // Gives the company rule a WiFi place on Acme-5G through a direct call, with locationType
        // 1.
        AppRunner.call("SignRule/SavePosition", "RuleId", ruleId,
                "Positions", "{\"locationType\":1,\"memo\":\"前台\",\"wifiAddress\":[{\"networkId\":\"Acme-5G\"}]}");
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        // A fixed clock makes the sign time the same on every run.
        AppRunner.server.store().clock = java.time.Clock.fixed(
                java.time.LocalDateTime.of(2024, 5, 6, 8, 50).atZone(zone).toInstant(), zone);
        Shadows.shadowOf((WifiManager) home.getApplicationContext().getSystemService(Context.WIFI_SERVICE))
                .setScanResults(Arrays.asList(scan("Acme-5G")));
        // The reported position is 0.5 degree of latitude, about 55 km, from the company, so only
        // the scanned WiFi differs between the two runs.
        autopost(LAT + 0.5, LNG);
        assertEquals(1, AppRunner.server.store().signs.size());
        assertEquals("0101", AppRunner.server.store().signs.get(0).status);

        // Clears the first sign so that autopost waits for the second one.
        AppRunner.server.store().signs.clear();
        Shadows.shadowOf((WifiManager) home.getApplicationContext().getSystemService(Context.WIFI_SERVICE))
                .setScanResults(Arrays.asList(scan("Guest")));
        autopost(LAT + 0.5, LNG);
        // Seeing only Guest, the same position yields a different status from the run that saw
        // Acme-5G.
        assertEquals("0501", AppRunner.server.store().signs.get(0).status);
    }

    // --- helpers

    /** The launcher's automatic sign at lat/lng, until the server has recorded it. */
    static void autopost(double lat, double lng) {
        // Sets the location before the activity starts, since the activity signs from it.
        AppRunner.locate(lat, lng);
        AppRunner.start(com.renromex.attend.activity.AutoPostActivity.class, new android.content.Intent(
                org.robolectric.RuntimeEnvironment.getApplication(), com.renromex.attend.activity.AutoPostActivity.class));
        // Waits until the server holds a sign; the result of idleUntil is not checked here, so a
        // missing sign fails at the caller's assertions.
        AppRunner.idleUntil(() -> !AppRunner.server.store().signs.isEmpty());
    }

    static ScanResult scan(String ssid) {
        // Only the SSID varies; BSSID, capabilities, signal level and frequency are fixed.
        return org.robolectric.shadows.ShadowScanResult.newInstance(ssid, "00:11:22:33:44:55", "[WPA2]", -50, 2412);
    }

    static String text(View form, int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    static Store.Rule rule(String name) {
        for (Store.Rule r : AppRunner.server.store().rules.values()) {
            if (name.equals(r.name)) {
                return r;
            }
        }
        // Fails the test when no rule has the name, instead of returning null.
        throw new AssertionError("no rule " + name);
    }

    static java.util.List<String> positionNames(ListView list) {
        java.util.List<String> names = new java.util.ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Reads each item's memo, the position name shown in the list.
            names.add(((com.renromex.attend.bean.PosHours) list.getAdapter().getItem(i)).getMemo());
        }
        return names;
    }

    /** Hands the finished page's result back to the page that started it, as Android would. */
    static void back(Activity parent, Activity child) {
        // Uses the child's own intent as the request intent; the child must have finished with a
        // result set.
        Shadows.shadowOf(parent).receiveResult(child.getIntent(), Shadows.shadowOf(child).getResultCode(),
                Shadows.shadowOf(child).getResultIntent());
        AppRunner.settle();
    }

    /** Taps the rule at index in the list page and opens the rule page it starts. */
    static Activity openRule(Activity list, int index) {
        ListView rules = (ListView) list.findViewById(R.id.rule_listview);
        // Clicks with a freshly inflated row view, passing index as both position and id.
        rules.performItemClick(rules.getAdapter().getView(index, null, rules), index, index);
        // The rule page is started for a result, so the intent is taken from the for-result queue.
        return AppRunner.start(SimpleBack(), Shadows.shadowOf(list).getNextStartedActivityForResult().intent);
    }

    /** Taps "add" in the list page, picks the kind in the dialog and opens the new rule's page. */
    static Activity newRule(Activity list, int kind) {
        list.findViewById(R.id.add_rule_btn).performClick();
        clickInDialog(kind);
        return AppRunner.start(SimpleBack(), Shadows.shadowOf(list).getNextStartedActivityForResult().intent);
    }

    static Class<? extends Activity> SimpleBack() {
        return com.renromex.attend.activity.SimpleBackActivity.class;
    }

    Activity menuPage(int menuId) throws Exception {
        home.findViewById(menuId).performClick();
        // AppRunner.follow opens the page that the click started from home; this is an instance
        // method because it uses the home field.
        return AppRunner.follow(home);
    }

    static Fragment page(Activity activity) {
        // Assumes the page hosts exactly one fragment of interest and that it is the first one
        // added.
        return ((FragmentActivity) activity).getSupportFragmentManager().getFragments().get(0);
    }

    static void save(View form) {
        ((TitleView) form.findViewById(R.id.titleView)).rightBut.performClick();
        AppRunner.settle();
    }

    static void clickInDialog(int id) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        // Acts on the latest dialog shown, so it must be called right after the click that opens
        // that dialog.
        AppRunner.settle();
    }

    /** Taps the time field, turns the chooser's wheels to hour:minute and confirms. */
    static void chooseTime(View form, int field, int hour, int minute) {
        form.findViewById(field).performClick();
        // The time chooser is a popup window; the latest one the application shows is the chooser
        // just opened.
        PopupWindow popup = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        ((WheelView) content.findViewById(R.id.hour)).setCurrentItem(hour);
        ((WheelView) content.findViewById(R.id.minute)).setCurrentItem(minute);
        content.findViewById(R.id.ok).performClick();
    }
}
