/*
 * These tests walk the app's company flows against the local test server, clicking real views and
 * checking both the screens and the store. Navigation is done by hand. open clicks a view, and
 * follow starts the activity that was launched and records its request code in REQUEST_CODES. back
 * later hands the finished page's result to its starter using that code, so each page is reached
 * through follow before it is passed to back. click and dialogButton settle the looper after each
 * tap, so server replies arrive before the assertions run. pickPhoto and scan supply a gallery
 * file and a camera frame for the photo and scanner screens.
 */
package com.renromex.attend;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.support.v4.app.FragmentActivity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.renromex.attend.activity.AutoPostActivity;
import com.renromex.attend.activity.SelectPhotoActivity;
import com.renromex.attend.activity.WebViewDetail;
import com.renromex.attend.utils.QrCodeUtils;
import com.renromex.attend.utils.TypeUtils;
import com.renromex.attend.view.CommonInputView;
import com.renromex.attend.zxing.activity.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import attendserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * From the app's start: verify a phone, create a company, join one by code or QR scan,
 * manage it (details, invitation code, logo, rules, QR log-on, quit).
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyJobsTest {

    private static final double LAT = 31.2304, LNG = 121.4737;
    /**
     * This map is filled by follow and read by back. back unboxes the stored code to int, so a
     * page that follow did not start has no entry here and cannot be passed to back.
     */
    private static final Map<Activity, Integer> REQUEST_CODES = new HashMap<Activity, Integer>();

    @Before
    public void server() throws Exception {
        AppRunner.startServer();
    }

    // ---- verify a phone

    @Test
    public void verifyPhoneFromMenu() throws Exception {
        Activity home = AppRunner.home(LAT, LNG);
        Activity page = open(home, R.id.user_phone_tv);
        // A number too short is refused on the first request for a code, with a toast.
        type(page, R.id.phone_et, "138001");
        click(page, R.id.getvcode_btn);
        assertEquals("注册的手机号码为空!", toast());
        type(page, R.id.phone_et, "13800138000");
        click(page, R.id.getvcode_btn);
        // The server keeps each code it sends under its phone number. The test reads the code from
        // the store and also expects the toast to show it.
        String code = AppRunner.server.store().smsCodes.get("13800138000");
        assertEquals(6, code.length());
        assertTrue(toast().contains(code));

        // Submitting before the agreement box is checked is refused before the code matters.
        click(page, R.id.submit_btn);
        assertEquals("请先同意《示例应用用户使用协议》", toast());
        click(page, R.id.agreen_tv);
        // The licence intent is only inspected, not started; its "urlpath" extra must end in
        // /license.
        Intent licence = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(WebViewDetail.class.getName(), licence.getComponent().getClassName());
        assertTrue(licence.getStringExtra("urlpath").endsWith("/license"));

        ((CheckBox) page.findViewById(R.id.agreen_cb)).setChecked(true);
        // A five-digit code is refused with a different message than the wrong six-digit code in
        // verifyPhoneAnswers.
        type(page, R.id.vcode_et, "12345");
        click(page, R.id.submit_btn);
        assertEquals("输入验证码有错误!", toast());
        type(page, R.id.vcode_et, code);
        click(page, R.id.submit_btn);
        // The return value of idleUntil is ignored here, so the next assertion is what fails if
        // the page never finished.
        AppRunner.idleUntil(page::isFinishing);
        assertTrue(page.isFinishing());
        // Only after back delivers the result does home show the verified number.
        back(home, page);
        assertEquals("13800138000", ((TextView) home.findViewById(R.id.user_phone_tv)).getText().toString());
    }

    /** ValCodeAndRegist: a wrong code keeps the screen; a company nearby leads to its join form; a member's screen closes too. */
    @Test
    public void verifyPhoneAnswers() throws Exception {
        Activity home = AppRunner.home(LAT, LNG);
        // Another user ("boss") creates a company at the phone's own coordinates, so verifying the
        // phone finds a company nearby.
        AppRunner.call("appuser/addenterprise", "Token", "boss", "Imei", "boss", "EntName", "Acme",
                "Latitude", String.valueOf(LAT), "Longitude", String.valueOf(LNG));
        Activity page = open(home, R.id.user_phone_tv);
        type(page, R.id.phone_et, "13800138000");
        click(page, R.id.getvcode_btn);
        ((CheckBox) page.findViewById(R.id.agreen_cb)).setChecked(true);
        String code = AppRunner.server.store().smsCodes.get("13800138000");
        // The typed code must differ from the real one. It is 000000, or 111111 when the real code
        // happens to be 000000.
        type(page, R.id.vcode_et, code.equals("000000") ? "111111" : "000000");
        click(page, R.id.submit_btn);
        assertEquals("验证码错误", toast());
        assertFalse(page.isFinishing());
        type(page, R.id.vcode_et, code);
        click(page, R.id.submit_btn);
        AppRunner.idleUntil(page::isFinishing);
        // The result carries "021002". After back, home starts the join form, which follow(home)
        // opens.
        assertEquals("021002", Shadows.shadowOf(page).getResultIntent().getStringExtra("code"));
        back(home, page);
        Activity join = follow(home);
        assertTrue(AppRunner.texts(join.getWindow().getDecorView()).contains("加入：“ Acme ”"));

        // 已加入企业的用户验证手机号: 页面同样关闭并返回
        AppRunner.call("appuser/addappuser", "EntCode", AppRunner.server.store().ents.values().iterator().next().code, "Name", "Me");
        // Now that the app's user has joined the company by its code, verifying a second number
        // also closes the page, and home shows that number.
        page = open(home, R.id.user_phone_tv);
        type(page, R.id.phone_et, "13900139000");
        click(page, R.id.getvcode_btn);
        ((CheckBox) page.findViewById(R.id.agreen_cb)).setChecked(true);
        type(page, R.id.vcode_et, AppRunner.server.store().smsCodes.get("13900139000"));
        click(page, R.id.submit_btn);
        AppRunner.idleUntil(page::isFinishing);
        assertTrue(page.isFinishing());
        back(home, page);
        assertEquals("13900139000", ((TextView) home.findViewById(R.id.user_phone_tv)).getText().toString());
    }

    // ---- create a company

    @Test
    public void createCompanyFromJoinOrCreate() throws Exception {
        Activity home = AppRunner.home(LAT, LNG);
        // ent_btn opens the join-or-create chooser, and fill_btn on it opens the creation form.
        Activity choose = open(home, R.id.ent_btn);
        click(choose, R.id.fill_btn);
        Activity page = follow(choose);
        click(page, R.id.sure_button);
        assertEquals("企业名称不能为空!", toast());
        input(page, R.id.name_civ, "Acme");
        input(page, R.id.connect_ctv, "Li Lei");
        input(page, R.id.job_iiv, "Boss");
        input(page, R.id.tel_iiv, "13800138001");
        Spinner rules = (Spinner) page.findViewById(R.id.rule_spinner);
        // The spinner lists four rules. Choosing index 1 is what makes the stored rule category
        // "02", checked further down.
        assertEquals(4, rules.getCount());
        rules.setSelection(1);
        // Settling lets the spinner's selection reach the form before submitting.
        AppRunner.settle();
        click(page, R.id.sure_button);
        Store.Ent ent = AppRunner.server.store().ents.values().iterator().next();
        // The invitation dialog must quote the code the server gave the new company.
        assertTrue(dialogTexts().contains("2、你也可以把邀请码 " + ent.invitation + " 发给同事，同事下载后输入邀请码即可加入本企业。"));
        dialogButton(R.id.dialog_btn_positive);
        // After the creation page's result arrives, the chooser finishes itself, and its own
        // result is then passed back to home.
        back(choose, page);
        assertTrue(choose.isFinishing());
        back(home, choose);

        assertEquals("02", AppRunner.server.store().rules.values().iterator().next().category);
        // Having a company shows the management entry and hides the create entry.
        assertEquals(View.VISIBLE, home.findViewById(R.id.company_mgr_civ).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.create_company_civ).getVisibility());
        Activity mgr = open(home, R.id.company_mgr_civ);
        List<String> texts = AppRunner.texts(mgr.getWindow().getDecorView());
        assertTrue(texts.containsAll(Arrays.asList("Acme", "Li Lei", "13800138001", ent.invitation)));
    }

    // ---- join a company

    @Test
    public void joinByInvitationCode() throws Exception {
        Activity home = AppRunner.home(LAT, LNG);
        // This company is made by another user ("boss"), so the app's user joins as a member.
        AppRunner.call("appuser/addenterprise", "Token", "boss", "Imei", "boss", "EntName", "Acme");
        String code = AppRunner.server.store().ents.values().iterator().next().invitation;
        Activity page = open(home, R.id.join_new_company_civ);
        // An empty code and an unknown code each get their own toast, and no join page starts.
        click(page, R.id.visit_sure_btn);
        assertEquals("请填写邀请码", toast());
        type(page, R.id.visit_code_et, "ZZZZZZ");
        click(page, R.id.visit_sure_btn);
        assertEquals("邀请码无效", toast());
        type(page, R.id.visit_code_et, code);
        click(page, R.id.visit_sure_btn);
        Activity join = follow(page);
        assertTrue(AppRunner.texts(join.getWindow().getDecorView()).contains("加入：“ Acme ”"));

        // The name is cleared so the submit check for an empty name is reached.
        input(join, R.id.name_civ, "");
        click(join, R.id.submit_btn);
        assertEquals("用户名称不能为空!", toast());
        // Tapping the avatar opens the photo chooser that pickPhoto answers.
        click(join, R.id.user_avator_iv);
        pickPhoto(join);
        input(join, R.id.name_civ, "Han Meimei");
        input(join, R.id.job_civ, "Clerk");
        click(join, R.id.submit_btn);
        assertEquals("成功加入Acme", dialogTexts().get(0));
        dialogButton(R.id.dialog_btn_negative);
        // The results are handed back in reverse order of opening: join to the code page, then the
        // code page to home.
        back(page, join);
        back(home, page);

        assertEquals(View.VISIBLE, home.findViewById(R.id.company_mgr_civ).getVisibility());
        assertEquals("Han Meimei", ((TextView) home.findViewById(R.id.user_name_tv)).getText().toString());
        // The user is found by the name typed in the form. Their company id and uploaded avatar,
        // which the server must serve, are then checked.
        Store.User me = AppRunner.server.store().users.values().stream().filter(u -> "Han Meimei".equals(u.name)).findFirst().get();
        assertEquals(AppRunner.server.store().ents.values().iterator().next().id, me.entId);
        assertTrue(served(me.avatarPic));
    }

    @Test
    public void joinByQrScan() throws Exception {
        Activity home = AppRunner.home(LAT, LNG);
        AppRunner.call("appuser/addenterprise", "Token", "boss", "Imei", "boss", "EntName", "Acme");
        String code = AppRunner.server.store().ents.values().iterator().next().invitation;
        Activity page = open(home, R.id.join_new_company_civ);
        // The scan button opens the scanner, which gets a QR image of the invitation code instead
        // of a camera picture.
        click(page, R.id.scan_btn);
        Activity capture = follow(page);
        assertTrue(capture instanceof CaptureActivity);
        scan(capture, QrCodeUtils.Create2DCode(code));
        assertTrue(capture.isFinishing());
        back(page, capture);
        // After the scanner's result the page shows the company found and then starts the join
        // form.
        assertEquals("找到企业Acme", toast());
        Activity join = follow(page);
        assertTrue(AppRunner.texts(join.getWindow().getDecorView()).contains("加入：“ Acme ”"));
    }

    /** alldept refuses a code once the admin closes joining by invitation. */
    @Test
    public void invitationJoiningClosed() throws Exception {
        Activity home = AppRunner.home(LAT, LNG);
        AppRunner.call("appuser/addenterprise", "Token", "boss", "Imei", "boss", "EntName", "Acme");
        // The owner turns invitation joining off, so a valid code is refused.
        AppRunner.call("appuser/updateentinfo", "Token", "boss", "Imei", "boss", "CanInvitationIn", "false");
        Activity page = open(home, R.id.join_new_company_civ);
        type(page, R.id.visit_code_et, AppRunner.server.store().ents.values().iterator().next().invitation);
        click(page, R.id.visit_sure_btn);
        assertEquals("该企业未开放邀请码加入", toast());
        // No page is started after the refusal.
        assertNull(Shadows.shadowOf(page).getNextStartedActivity());
    }

    // ---- manage the company

    @Test
    public void editCompanyAndLogo() throws Exception {
        Activity home = adminHome();
        Activity mgr = open(home, R.id.company_mgr_civ);
        assertTrue(AppRunner.texts(mgr.getWindow().getDecorView()).containsAll(Arrays.asList("Acme", "Boss", "13800138002")));
        click(mgr, R.id.company_mgr_relly);
        Activity upd = follow(mgr);
        // "123" fails the phone check before anything is sent.
        type(upd, R.id.phone_et, "123");
        click(upd, R.id.sure_btb);
        assertEquals("请输入正确的手机号码!", toast());
        click(upd, R.id.reset_code_btn);
        // After the reset dialog's negative button, the code shown on the page must equal the
        // store's current code.
        dialogButton(R.id.dialog_btn_negative);
        String code = AppRunner.server.store().ents.values().iterator().next().invitation;
        assertEquals(code, ((TextView) pageView(upd).findViewById(R.id.invit_code_tv)).getText().toString());
        type(upd, R.id.phone_et, "13900139000");
        input(upd, R.id.name_iiv, "Acme Ltd");
        click(upd, R.id.company_iv);
        pickPhoto(upd);
        click(upd, R.id.sure_btb);
        // This waits for both the page to close and the store's logo to be set, since either may
        // come first.
        AppRunner.idleUntil(() -> upd.isFinishing() && AppRunner.server.store().ents.values().iterator().next().pic != null);
        assertTrue(upd.isFinishing());
        back(mgr, upd);

        Store.Ent ent = AppRunner.server.store().ents.values().iterator().next();
        // getSmallPicUrl gives a full URL. Cutting off the server URL leaves the path that served
        // fetches.
        assertTrue(served(TypeUtils.getSmallPicUrl(ent.pic, ent.code).substring(AppRunner.server.getUrl().length())));
        List<String> texts = AppRunner.texts(mgr.getWindow().getDecorView());
        assertTrue(texts.containsAll(Arrays.asList("Acme Ltd", "13900139000", code)));
    }

    @Test
    public void invitationCodeQrResetAndShare() throws Exception {
        Activity home = adminHome();
        Activity mgr = open(home, R.id.company_mgr_civ);
        String old = AppRunner.server.store().ents.values().iterator().next().invitation;
        // The invitation screen's QR image is decoded and compared with the store's code.
        click(mgr, R.id.ercode_biv);
        Activity invite = follow(mgr);
        assertEquals(old, decode(invite));
        assertTrue(AppRunner.texts(invite.getWindow().getDecorView()).contains(invite.getString(R.string.app_name)));
        // change_btn replaces the code on the server. Both the text and the QR image then follow
        // the new code.
        click(invite, R.id.change_btn);
        String code = AppRunner.server.store().ents.values().iterator().next().invitation;
        assertNotEquals(old, code);
        assertEquals(code, ((TextView) invite.findViewById(R.id.code_tv)).getText().toString());
        assertEquals(code, decode(invite));

        click(invite, R.id.share_btn);
        // The share is read from the "OnekeyShare" log. The image path is cut from after
        // "imagePath=" (10 characters) up to " disableSSO", and that file must be non-empty.
        String shared = ShadowLog.getLogsForTag("OnekeyShare").get(0).msg;
        assertTrue(shared.contains("Acme  邀请码:" + code));
        String image = shared.substring(shared.indexOf("imagePath=") + 10, shared.indexOf(" disableSSO"));
        assertTrue(new File(image).length() > 0);

        // Pressing back finishes the screen, and its result makes the management page show the new
        // code.
        invite.onBackPressed();
        back(mgr, invite);
        assertTrue(AppRunner.texts(mgr.getWindow().getDecorView()).contains(code));
    }

    @Test
    public void deleteRuleQrLogOnAndQuit() throws Exception {
        Activity home = adminHome();
        Activity mgr = open(home, R.id.company_mgr_civ);
        ListView rules = (ListView) mgr.findViewById(R.id.rule_listview);
        // The company starts with one rule. A long press opens the option list, item 0 asks for
        // confirmation, and the negative button deletes it.
        assertEquals(1, rules.getCount());
        rules.getOnItemLongClickListener().onItemLongClick(rules, rules.getChildAt(0), 0, 0);
        Shadows.shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        dialogButton(R.id.dialog_btn_negative);
        assertEquals("删除成功", toast());
        assertEquals(0, rules.getCount());
        assertTrue(AppRunner.server.store().rules.isEmpty());

        // 扫网页控制台的二维码登录
        pageView(mgr).findViewById(R.id.rightImageBut).performClick();
        Activity capture = follow(mgr);
        scan(capture, QrCodeUtils.Create2DCode("console-session-1"));
        back(mgr, capture);
        assertEquals("登录成功", toast());
        assertEquals(1, AppRunner.server.store().qrLogons.size());
        assertFalse(mgr.isFinishing());

        // Quitting closes the management page. After its result, home finishes and starts the auto
        // check-in screen, and no user keeps a company.
        click(mgr, R.id.loginout_company_btn);
        dialogButton(R.id.dialog_btn_negative);
        assertTrue(mgr.isFinishing());
        back(home, mgr);
        assertTrue(home.isFinishing());
        assertEquals(AutoPostActivity.class.getName(), Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AppRunner.server.store().users.values().stream().allMatch(u -> u.entId == null));
    }

    /** The only admin of a company with members cannot quit; once admin is handed over, no admin controls. */
    @Test
    public void lastAdminAndMemberRules() throws Exception {
        Activity home = adminHome();
        Store.Ent ent = AppRunner.server.store().ents.values().iterator().next();
        // Bob joins with his own token, so the app's user is the only admin of a company with a
        // member.
        AppRunner.call("appuser/addappuser", "Token", "bob", "Imei", "bob", "EntCode", ent.code, "Name", "Bob");
        Activity mgr = open(home, R.id.company_mgr_civ);
        click(mgr, R.id.loginout_company_btn);
        dialogButton(R.id.dialog_btn_negative);
        // The quit is refused with this toast, and the page stays open.
        assertEquals("请先把管理员转让给其他同事", toast());
        assertFalse(mgr.isFinishing());

        String bob = AppRunner.server.store().users.values().stream().filter(u -> "Bob".equals(u.name)).findFirst().get().id;
        // Admin passes to Bob, and Bob turns invitation joining off. Reopening the page then shows
        // it to a plain member.
        AppRunner.call("appuser/TransferAdmin", "UserId", bob);
        AppRunner.call("appuser/updateentinfo", "Token", "bob", "Imei", "bob", "CanInvitationIn", "false");
        mgr = open(home, R.id.company_mgr_civ);
        assertEquals(View.GONE, mgr.findViewById(R.id.add_rule_btn).getVisibility());
        assertEquals(View.GONE, mgr.findViewById(R.id.ercode_biv).getVisibility());
        ListView rules = (ListView) mgr.findViewById(R.id.rule_listview);
        // A long press on a rule opens no dialog for a member, so the latest dialog stays the same
        // object.
        Dialog before = ShadowDialog.getLatestDialog();
        rules.getOnItemLongClickListener().onItemLongClick(rules, rules.getChildAt(0), 0, 0);
        assertEquals(before, ShadowDialog.getLatestDialog());
    }

    // ---- helpers

    /** The app's user, admin of Acme (contact Boss, phone 13800138002), at home after a new start. */
    private static Activity adminHome() throws Exception {
        // The first start registers the user. After the company is made, the old home is finished,
        // and a new start loads the user as its admin.
        Activity home = AppRunner.home(LAT, LNG);
        AppRunner.call("appuser/addenterprise", "EntName", "Acme", "Personname", "Boss", "Phone", "13800138002");
        home.finish();
        return AppRunner.home(LAT, LNG);
    }

    /** Clicks a view of the screen and returns the page it opens. */
    private static Activity open(Activity from, int id) throws Exception {
        from.findViewById(id).performClick();
        return follow(from);
    }

    /** Starts the activity that the given one started last, keeping the request code it used. */
    private static Activity follow(Activity from) throws Exception {
        // A plain startActivity is recorded with request code -1. The second call drops the same
        // start from the plain queue, so later getNextStartedActivity calls see only newer starts.
        ShadowActivity.IntentForResult started = Shadows.shadowOf(from).getNextStartedActivityForResult();
        Shadows.shadowOf(from).getNextStartedActivity();
        // The page is started from the class named in the intent, with the intent itself.
        Activity page = AppRunner.start(Class.forName(started.intent.getComponent().getClassName()).asSubclass(Activity.class), started.intent);
        REQUEST_CODES.put(page, started.requestCode);
        return page;
    }

    /** Clicks a view of the page's own fragment and lets the replies come back. */
    private static void click(Activity page, int id) {
        // Views are looked up in the page's first fragment when there is one, because the form
        // lives there.
        pageView(page).findViewById(id).performClick();
        AppRunner.settle();
    }

    /**
     * The first support fragment's view is returned when the activity has one and it is non-null.
     * Otherwise the window's decor view is used.
     */
    private static View pageView(Activity page) {
        List<android.support.v4.app.Fragment> fragments = page instanceof FragmentActivity
                ? ((FragmentActivity) page).getSupportFragmentManager().getFragments() : null;
        if (fragments != null && !fragments.isEmpty() && fragments.get(0) != null) {
            return fragments.get(0).getView();
        }
        return page.getWindow().getDecorView();
    }

    private static String toast() {
        // With no toast yet, String.valueOf gives the text "null" rather than throwing.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    private static void type(Activity page, int id, String text) {
        ((EditText) pageView(page).findViewById(id)).setText(text);
    }

    private static void input(Activity page, int id, String text) {
        ((CommonInputView) pageView(page).findViewById(id)).setInputValue(text);
    }

    private static List<String> dialogTexts() {
        return AppRunner.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /**
     * Settling after the tap lets the request the button sends finish before the next assertion.
     */
    private static void dialogButton(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        AppRunner.settle();
    }

    /** Hands the finished page's result back to the activity that started it, with the request code it used. */
    private static void back(Activity from, Activity page) {
        // The request code recorded by follow, with the page's result code and intent, reaches the
        // starter's onActivityResult.
        Shadows.shadowOf(from).callOnActivityResult(REQUEST_CODES.get(page), Shadows.shadowOf(page).getResultCode(),
                Shadows.shadowOf(page).getResultIntent());
        AppRunner.settle();
    }

    /** Whether the file host serves the uploaded path. */
    private static boolean served(String path) throws Exception {
        // Any failure to open or read the URL propagates as an exception, and an empty body counts
        // as not served.
        return new java.net.URL(AppRunner.server.getUrl() + path).openStream().readAllBytes().length > 0;
    }

    /** In the photo chooser just opened, picks "album" and returns a picture from the gallery. */
    private static void pickPhoto(Activity page) throws Exception {
        // The chooser is the latest popup window. sele2_tv is its album entry, which must start
        // the photo selector.
        PopupWindow chooser = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        chooser.getContentView().findViewById(R.id.sele2_tv).performClick();
        Intent pick = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(SelectPhotoActivity.class.getName(), pick.getComponent().getClassName());
        // An 8×8 PNG is written to the cache directory. Its path goes back as the one selected
        // photo, as an OK result for the picker intent.
        File file = new File(page.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent data = new Intent();
        data.putStringArrayListExtra(SelectPhotoActivity.RETURN_SELECT_PHOTO_LISTS, new ArrayList<String>(Arrays.asList(file.getPath())));
        Shadows.shadowOf(page).receiveResult(pick, Activity.RESULT_OK, data);
    }

    /** Lets the scanner's camera show a frame of the picture; returns when the scanner has answered. */
    private static void scan(Activity capture, Bitmap picture) {
        SurfaceView preview = (SurfaceView) capture.findViewById(R.id.capture_preview);
        ShadowSurfaceView.FakeSurfaceHolder holder = Shadows.shadowOf(preview).getFakeSurfaceHolder();
        // surfaceCreated is called on a copy of the callback list, so a callback that changes the
        // list does not break the loop.
        for (SurfaceHolder.Callback callback : new ArrayList<SurfaceHolder.Callback>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        // The camera is read from the scanner's cameraManager field. Its preview size is set to
        // the picture's size so the frame bytes match it.
        Camera camera = ReflectionHelpers.getField(ReflectionHelpers.getField(capture, "cameraManager"), "camera");
        int w = picture.getWidth(), h = picture.getHeight();
        Camera.Parameters params = camera.getParameters();
        params.setPreviewSize(w, h);
        camera.setParameters(params);
        // An NV21 frame holds w*h luma bytes followed by w*h/2 chroma bytes. An 8×8 picture, for
        // example, gives 96 bytes, 64 of them luma. Chroma stays at the neutral 128.
        byte[] nv21 = new byte[w * h * 3 / 2];
        Arrays.fill(nv21, (byte) 128);
        // Pure black pixels become luma 0 and all others 255, giving the scanner a two-tone frame.
        for (int i = 0; i < w * h; i++) {
            nv21[i] = (byte) (picture.getPixel(i % w, i / w) == 0xff000000 ? 0 : 255);
        }
        // The frame is delivered through the preview callback, and the test then waits until the
        // scanner closes.
        Shadows.shadowOf(camera).invokePreviewCallback(nv21);
        AppRunner.idleUntil(capture::isFinishing);
    }

    /** The text of the QR image the invitation screen shows. */
    private static String decode(Activity invite) throws Exception {
        // The shown bitmap's ARGB pixels go through ZXing's luminance source and binarizer. decode
        // throws if no code is found.
        Bitmap qr = ((BitmapDrawable) ((ImageView) invite.findViewById(R.id.ercode_iv)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }
}
