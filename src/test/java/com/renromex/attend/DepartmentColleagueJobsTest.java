/*
 * Exercises the department and colleague screens reached through company management, against the
 * test server started by AppRunner. adminHome makes the device user a company's admin, and join
 * and client register other phones by posting form bodies straight to the server. open starts each
 * next activity and remembers starts made for a result in the shared starts map; back waits for
 * the child to finish and replays its result to the parent through that map, so each back must
 * follow an open of the same child. Views are located by their shown text, and taps assert
 * visibility first, as a user would see it.
 */
package com.renromex.attend;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renromex.attend.activity.SimpleBackActivity;
import com.renromex.attend.bean.DepInfo;
import com.renromex.attend.bean.SimpleBackPage;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.utils.UIHelper;
import com.renromex.attend.view.CommonInputView;
import com.renromex.attend.view.sortlistview.SideBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import attendserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Departments (list, add, edit, delete) and colleagues (list, transfer, remove, edit, pick for a rule). */
@RunWith(RobolectricTestRunner.class)
public class DepartmentColleagueJobsTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.startServer();
        // starts is static and keyed by Activity, so it is emptied before each test to drop
        // activities from earlier tests.
        starts.clear();
    }

    // 部门

    @Test
    public void adminAddsRenamesAndDeletesADepartment() throws Exception {
        SimpleBackActivity list = fromCompany(adminHome(), R.id.dep_list_bigItem);
        // The title, the add button and the root department named after the company, in screen
        // order.
        assertEquals(Arrays.asList("部门列表", "添加", "Acme"), texts(list));

        click(list.getTitleView().rightBut);
        Activity append = open(list);
        click(append.findViewById(R.id.confirm_btn));
        AppRunner.settle();
        // Confirming with an empty name is refused with a toast before any server call.
        assertEquals("请输入部门名称", toast());
        type(append, R.id.department_civ, "研发部");
        click(append.findViewById(R.id.confirm_btn));
        back(list, append);
        assertEquals(Arrays.asList("部门列表", "添加", "Acme", "研发部"), texts(list));

        // A plain tap on a department opens its edit page; a long tap opens the delete menu, whose
        // item 0 deletes.
        tap(list, "研发部", false);
        Activity edit = open(list);
        assertTrue(texts(edit).containsAll(Arrays.asList("编辑部门", "研发部")));
        type(edit, R.id.department_civ, "研发中心");
        click(edit.findViewById(R.id.confirm_btn));
        back(list, edit);
        assertEquals(Arrays.asList("部门列表", "添加", "Acme", "研发中心"), texts(list));
        assertEquals("研发中心", dept("研发中心").name);

        // 根部门不能删除: 服务器拒绝, 行留下
        tap(list, "Acme", true);
        // The root department is refused by the server and stays in the list.
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        AppRunner.settle();
        assertEquals("不能删除根部门", toast());
        tap(list, "研发中心", true);
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        AppRunner.settle();
        assertEquals("删除成功", toast());
        assertEquals(Arrays.asList("部门列表", "添加", "Acme"), texts(list));
        assertNull(dept("研发中心"));
    }

    /** UPDATE_DEPTINFO as UIHelper opens it with a department ("bean"); the department stays under its parent. */
    @Test
    public void updateDeptInfoRenamesWithRemark() throws Exception {
        Activity home = adminHome();
        // An empty DeptId creates a new department; an empty ParentId leaves the parent for the
        // server to choose, and the check below finds it under Acme.
        AppRunner.call("AppUser/SaveDepartment", "DeptId", "", "DeptName", "研发部", "ParentId", "");
        // Parses the department list as the app would; index 1 is the new department, after the
        // root.
        List<DepInfo> depts = new Gson().<ResponseResult<List<DepInfo>>>fromJson(AppRunner.call("appuser/GetDepartments"),
                new TypeToken<ResponseResult<List<DepInfo>>>() {}.getType()).getData();
        Bundle args = new Bundle();
        args.putSerializable("bean", depts.get(1));
        // With the outer title hidden, the page draws its own bar, so its save button is looked up
        // inside container.
        args.putBoolean(SimpleBackActivity.BUNDLE_SHOW_TITLE, false);
        UIHelper.showSimpleBack(home, SimpleBackPage.UPDATE_DEPTINFO, args);
        Activity page = open(home);
        EditText name = (EditText) page.findViewById(R.id.name_et);
        assertEquals("研发部", name.getText().toString());

        name.setText("");
        click(page.findViewById(R.id.container).findViewById(R.id.rightBut));
        assertEquals("请输入部门名称", toast());
        name.setText("研发中心");
        ((EditText) page.findViewById(R.id.remark_et)).setText("二楼");
        click(page.findViewById(R.id.container).findViewById(R.id.rightBut));
        AppRunner.idleUntil(page::isFinishing);
        // The finished page returns the new name under "name", and the server keeps the remark and
        // the old parent.
        assertEquals("研发中心", Shadows.shadowOf(page).getResultIntent().getStringExtra("name"));
        Store.Dept d = dept("研发中心");
        assertEquals("二楼", d.remark);
        assertEquals(dept("Acme").id, d.parentId);
        assertTrue(texts(fromCompany(home, R.id.dep_list_bigItem)).contains("研发中心"));
    }

    /** A member who is not admin sees departments and colleagues read-only. */
    @Test
    public void memberSeesDepartmentsAndColleaguesReadOnly() throws Exception {
        AppRunner.home(31.2304, 121.4737);
        // The company is created from another phone, so its creator is admin and the device user,
        // who joins next, is a plain member.
        client("imei-boss", "appuser/addenterprise", "EntName", "Acme", "Personname", "老板");
        AppRunner.call("appuser/addappuser", "EntCode", AppRunner.server.store().ents.values().iterator().next().code,
                "Name", "小王", "Sex", "1");
        // Home is opened again so that it loads the membership just made.
        Activity home = AppRunner.home(31.2304, 121.4737);

        SimpleBackActivity deps = fromCompany(home, R.id.dep_list_bigItem);
        assertEquals(Arrays.asList("部门列表", "Acme"), texts(deps));
        tap(deps, "Acme", false);
        tap(deps, "Acme", true);
        // Neither tap may start a page or open a dialog for a member.
        assertNull(Shadows.shadowOf(deps).peekNextStartedActivity());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        deps.finish();

        SimpleBackActivity list = fromCompany(home, R.id.colleagut_bigView);
        ListView lv = (ListView) list.findViewById(R.id.listview);
        // The row's more icon is two levels above the name text; it must not be shown to a member.
        assertFalse(((View) find(lv, "老板").getParent().getParent()).findViewById(R.id.more_iv).isShown());
        tapRow(lv, "老板");
        assertNull(menu());
    }

    // 同事

    @Test
    public void colleagueListByInitialAndAdminEditsAMember() throws Exception {
        Activity home = adminHome();
        String zhang = join("imei-zhang", "张三", "工程师");
        String li = join("imei-li", "李四", "会计");
        AppRunner.call("AppUser/SaveDepartment", "DeptId", "", "DeptName", "研发部", "ParentId", "");
        SimpleBackActivity list = fromCompany(home, R.id.colleagut_bigView);
        // Rows are grouped under initials, L before Z; each colleague shows a name, then a phone
        // or duty.
        assertEquals(Arrays.asList("同事列表", "L", "老板", "13800000000", "李四", "会计", "Z", "张三", "工程师"), texts(list));

        // 字母条: 按住 Z 跳到张三
        SideBar bar = (SideBar) list.findViewById(R.id.sidrbar);
        // A touch at 25.5/27 of the bar's height lands in the middle of the 26th of 27 equal
        // bands, which the bar must map to Z.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, bar.getHeight() * 25.5f / 27, 0));
        ListView lv = (ListView) list.findViewById(R.id.listview);
        // 张三 is row 2, after 老板 and 李四, and the letter dialog shows Z while the bar is held.
        assertEquals(2, lv.getSelectedItemPosition());
        assertEquals("Z", ((TextView) list.findViewById(R.id.dialog)).getText().toString());
        // Releasing the touch ends the selection gesture.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 0, 0));

        tapRow(lv, "张三");
        click(menu().getContentView().findViewById(R.id.edit_btn));
        Activity edit = open(list);
        AppRunner.settle();
        assertTrue(texts(edit).containsAll(Arrays.asList("Acme", "固定时间", "张三", "工程师")));

        click(edit.findViewById(R.id.department_civ));
        Activity deps = open(edit);
        ((CheckBox) ((View) find(deps.getWindow().getDecorView(), "研发部").getParent()).findViewById(R.id.dep_item_cb)).setChecked(true);
        click(deps.findViewById(R.id.rightBut));
        back(edit, deps);

        click(edit.findViewById(R.id.director_civ));
        Activity pick = open(edit);
        click(pick.findViewById(R.id.rightBut));
        // Confirming the manager picker with no choice is refused.
        assertEquals("请选择同事", toast());
        tap(pick, "李四", false);
        click(pick.findViewById(R.id.rightBut));
        back(edit, pick);
        assertTrue(texts(edit).containsAll(Arrays.asList("研发部", "李四")));

        type(edit, R.id.job_civ, "");
        click(edit.findViewById(R.id.save_btn));
        // An empty job is refused with a toast before saving.
        assertEquals("职位不能为空!", toast());
        type(edit, R.id.job_civ, "高级工程师");
        // Toggling company_as_civ's checkbox changes the features value the server stores, checked
        // below as "01,02,".
        click(edit.findViewById(R.id.company_as_civ).findViewById(R.id.item_checkbox));
        click(edit.findViewById(R.id.save_btn));
        back(list, edit);
        assertTrue(texts(list).contains("高级工程师"));
        Store.User u = AppRunner.server.store().users.get(zhang);
        // The manager chosen in the picker, the department checked and the job are all saved on
        // the server.
        assertEquals(li, u.managerId);
        assertEquals("研发部", AppRunner.server.store().depts.get(u.deptId).name);
        assertEquals("01,02,", u.features);
    }

    @Test
    public void adminRemovesAMemberThenTransfersAdminAndMayNoLongerRemove() throws Exception {
        Activity home = adminHome();
        String zhang = join("imei-zhang", "张三", "工程师");
        String li = join("imei-li", "李四", "会计");
        SimpleBackActivity list = fromCompany(home, R.id.colleagut_bigView);
        ListView lv = (ListView) list.findViewById(R.id.listview);

        // 自己(状态0)的行不弹菜单
        tapRow(lv, "老板");
        assertNull(menu());

        tapRow(lv, "李四");
        click(menu().getContentView().findViewById(R.id.del_btn));
        confirm();
        assertEquals("删除成功", toast());
        // Removal clears the user's company id, and the list drops the row once it has reloaded.
        assertNull(AppRunner.server.store().users.get(li).entId);
        assertTrue(AppRunner.idleUntil(() -> !AppRunner.texts(lv).contains("李四")));

        tapRow(lv, "张三");
        click(menu().getContentView().findViewById(R.id.tran_btn));
        confirm();
        assertEquals("转让权限成功", toast());
        // The transfer sets a true "result" extra on the list page's result, and the server makes
        // 张三 admin.
        assertTrue(Shadows.shadowOf(list).getResultIntent().getBooleanExtra("result", false));
        assertTrue(AppRunner.server.store().users.get(zhang).admin);

        tapRow(lv, "张三");
        click(menu().getContentView().findViewById(R.id.del_btn));
        confirm();
        // Having given up admin rights, the device user is refused, and 张三 keeps the company.
        assertEquals("只有管理员可以删除同事", toast());
        assertFalse(AppRunner.server.store().users.get(zhang).entId == null);
    }

    /** The rule page's "add person" opens the multi-select picker; its choice replaces the rule's members. */
    @Test
    public void pickColleaguesForARule() throws Exception {
        Activity home = adminHome();
        String zhang = join("imei-zhang", "张三", "工程师");
        SimpleBackActivity rule = fromCompanyRule(home, "固定时间");
        click(rule.findViewById(R.id.add_person_btn));
        Activity pick = open(rule);
        assertEquals("选择打卡人员", ((TextView) pick.findViewById(R.id.titleTx)).getText().toString());

        // 预先勾选了规则现有的人; 全部去掉后确定
        for (String name : new String[]{"老板", "张三"}) {
            CheckBox cb = checkBox(pick, name);
            assertTrue(cb.isChecked());
            cb.performClick();
        }
        click(pick.findViewById(R.id.rightBut));
        assertEquals("请至少选择一个打卡员工", toast());

        ((EditText) pick.findViewById(R.id.auto_search)).setText("张");
        AppRunner.settle();
        assertFalse(texts(pick).contains("老板"));
        checkBox(pick, "张三").performClick();
        click(pick.findViewById(R.id.rightBut));
        back(rule, pick);
        Store s = AppRunner.server.store();
        String ruleId = s.users.get(zhang).ruleId;
        assertEquals("固定时间", s.rules.get(ruleId).name);
        // Afterwards only 张三 holds the rule; the choice replaced the members and did not add to
        // them.
        for (Store.User u : s.users.values()) {
            assertEquals(u.id.equals(zhang), ruleId.equals(u.ruleId));
        }
        assertTrue(texts(rule).contains("张三"));
        assertFalse(texts(rule).contains("老板"));
    }

    // 帮助

    /** The device user creates company "Acme" and comes back to home as its admin. */
    static Activity adminHome() throws Exception {
        // Opens home once so the device is known, then creates the company as that device, then
        // opens home again to load it as admin.
        AppRunner.home(31.2304, 121.4737);
        AppRunner.call("appuser/addenterprise", "EntName", "Acme", "Personname", "老板", "Phone", "13800000000",
                "Latitude", "31.2304", "Longitude", "121.4737");
        return AppRunner.home(31.2304, 121.4737);
    }

    /** Another phone (imei) joins the company under name, with duty; returns its user id. */
    static String join(String imei, String name, String duty) throws Exception {
        // Joins the first company in the Store by its code.
        client(imei, "appuser/addappuser", "EntCode", AppRunner.server.store().ents.values().iterator().next().code,
                "Sex", "1", "Name", name, "Duty", duty);
        // Finds the new user by imei; returns null if the server created none.
        for (Store.User u : AppRunner.server.store().users.values()) {
            if (imei.equals(u.imei)) {
                return u.id;
            }
        }
        return null;
    }

    /** Calls the server as another phone (imei) would. */
    static void client(String imei, String path, String... keysAndValues) throws Exception {
        // The token is empty; the device is named only by imei. Only values are URL-encoded, so
        // keys must already be safe.
        StringBuilder body = new StringBuilder("Token=&Imei=" + imei);
        // Reads key, value pairs; an odd number of arguments throws ArrayIndexOutOfBoundsException
        // at the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            body.append('&').append(keysAndValues[i]).append('=').append(URLEncoder.encode(keysAndValues[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(AppRunner.server.getUrl() + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(body.toString().getBytes("UTF-8"));
        // Reading the response waits for the server to finish; an HTTP error status makes
        // getInputStream throw and fail the test.
        c.getInputStream().readAllBytes();
    }

    /** Home menu → company management (loaded) → the item; returns the page it opens. */
    static SimpleBackActivity fromCompany(Activity home, int item) throws Exception {
        Activity mgr = companyMgr(home);
        click(mgr.findViewById(item));
        return (SimpleBackActivity) open(mgr);
    }

    /** Home menu → company management → the rule named; returns its page. */
    static SimpleBackActivity fromCompanyRule(Activity home, String rule) throws Exception {
        Activity mgr = companyMgr(home);
        tapRow((ListView) mgr.findViewById(R.id.rule_listview), rule);
        return (SimpleBackActivity) open(mgr);
    }

    static Activity companyMgr(Activity home) throws Exception {
        home.findViewById(R.id.company_mgr_civ).performClick();
        final Activity mgr = AppRunner.follow(home);
        // Waits until the company page has loaded and shows its content.
        AppRunner.idleUntil(() -> mgr.findViewById(R.id.content_ScrollView).getVisibility() == View.VISIBLE);
        return mgr;
    }

    static final Map<Activity, ShadowActivity.IntentForResult> starts = new HashMap<Activity, ShadowActivity.IntentForResult>();

    /** Starts the activity that from started last, as Android would, remembering a start for a result. */
    static Activity open(Activity from) throws Exception {
        // Null when the last start was not for a result; no entry is then stored, and back on that
        // child would throw NullPointerException.
        ShadowActivity.IntentForResult forResult = Shadows.shadowOf(from).getNextStartedActivityForResult();
        Activity next = AppRunner.follow(from);
        if (forResult != null) {
            starts.put(next, forResult);
        }
        return next;
    }

    /** Waits for the child to finish and hands its result to the activity that started it. */
    static void back(Activity parent, Activity child) {
        assertTrue(AppRunner.idleUntil(child::isFinishing));
        // Replays the result with the intent that started the child, as stored by open.
        Shadows.shadowOf(parent).receiveResult(starts.get(child).intent, Shadows.shadowOf(child).getResultCode(),
                Shadows.shadowOf(child).getResultIntent());
        AppRunner.settle();
    }

    /** Clicks (or long-clicks) the nearest clickable view around the text shown. */
    static void tap(Activity a, String text, boolean longClick) {
        View v = find(a.getWindow().getDecorView(), text);
        // Climbs from the text to the first ancestor that takes the click, assuming the text is
        // shown; find returns null otherwise.
        while (!(longClick ? v.isLongClickable() : v.isClickable())) {
            v = (View) v.getParent();
        }
        if (longClick) {
            v.performLongClick();
        } else {
            v.performClick();
        }
        AppRunner.settle();
    }

    /** Taps the row of the list view that shows the text. */
    static void tapRow(ListView lv, String text) {
        View row = find(lv, text);
        // Climbs to the direct child of the list, whose position includes any header rows.
        while (row.getParent() != lv) {
            row = (View) row.getParent();
        }
        int pos = lv.getPositionForView(row);
        lv.performItemClick(row, pos, lv.getItemIdAtPosition(pos));
        AppRunner.settle();
    }

    /** A user's tap: the view must be on screen. */
    static void click(View v) {
        // Fails on a hidden view instead of clicking it.
        assertTrue(v.isShown());
        v.performClick();
    }

    static CheckBox checkBox(Activity a, String name) {
        // The checkbox sits in the same parent as the person's name text.
        return (CheckBox) ((View) find(a.getWindow().getDecorView(), name).getParent()).findViewById(R.id.person_cb);
    }

    static View find(View v, String text) {
        // Depth-first, in child order: returns the first shown TextView whose text equals the
        // given text, or null.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The colleague menu shown now, or null. */
    static PopupWindow menu() {
        PopupWindow menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The latest popup may already be dismissed; only a showing one counts as the open menu.
        return menu != null && menu.isShowing() ? menu : null;
    }

    /** Presses 确定 in the yes/no dialog. */
    static void confirm() {
        // The negative button is the yes/no dialog's 确定 button.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_negative));
        AppRunner.settle();
    }

    static Store.Dept dept(String name) {
        for (Store.Dept d : AppRunner.server.store().depts.values()) {
            if (name.equals(d.name)) {
                return d;
            }
        }
        // Null when no department has the name, as after a deletion.
        return null;
    }

    static List<String> texts(Activity a) {
        return AppRunner.texts(a.getWindow().getDecorView());
    }

    static void type(Activity a, int civ, String value) {
        ((CommonInputView) a.findViewById(civ)).setInputValue(value);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
