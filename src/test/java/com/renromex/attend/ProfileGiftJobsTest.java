package com.renromex.attend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renromex.attend.dao.UserInfoDao;
import com.renromex.attend.view.CommonInputView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import attendserver.Store;

/**
 * From the app's start: my profile, red packets, balance, feedback, about and settings.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileGiftJobsTest {

    private static final double LAT = 31.2304;
    private static final double LNG = 121.4737;

    @Before
    public void server() throws Exception {
        AppRunner.startServer();
        // the server's clock runs from 08:30: the app's auto check-in is a normal sign-on, which earns sign-on red packets
    }

    /** The device user creates a company (as a second client) and starts the app again: home as its admin. */
    private Activity companyHome() throws Exception {
        AppRunner.home(LAT, LNG);
        AppRunner.call("appuser/addenterprise", "EntName", "Acme", "Latitude", String.valueOf(LAT), "Longitude", String.valueOf(LNG));
        return AppRunner.home(LAT, LNG);
    }

    /** Clicks a view of home's menu (or of a page) and returns the page it opened. */
    private static Activity open(Activity from, View item) throws Exception {
        item.performClick();
        Activity page = AppRunner.follow(from);
        AppRunner.settle();
        return page;
    }

    private static View view(Activity page, int id) {
        // the page's own views: SimpleBackActivity's hidden title bar holds the same ids
        Fragment fragment = ((FragmentActivity) page).getSupportFragmentManager().findFragmentByTag("FLAG_TAG");
        return fragment.getView().findViewById(id);
    }

    private static void input(Activity page, int id, String value) {
        View v = view(page, id);
        if (v instanceof CommonInputView) {
            ((CommonInputView) v).setInputValue(value);
        } else {
            ((EditText) v).setText(value);
        }
    }

    private static String click(Activity page, int id) {
        ShadowToast.reset();
        view(page, id).performClick();
        AppRunner.settle();
        return ShadowToast.getTextOfLatestToast();
    }

    private static String texts(Activity page) {
        return AppRunner.texts(page.getWindow().getDecorView()).toString();
    }

    /** The received (1) or sent (2) list of the red packet page, as it shows. */
    private static String packetList(Activity detail, int type) {
        Fragment page = ((FragmentActivity) detail).getSupportFragmentManager().findFragmentByTag("FLAG_TAG");
        for (Fragment list : page.getChildFragmentManager().getFragments()) {
            if (list != null && list.getArguments().getInt("type") == type) {
                return AppRunner.texts(list.getView()).toString();
            }
        }
        return null;
    }

    /** A colleague's phone joins the company by its code; returns the colleague's token. */
    private static String colleague(String imei, String name) throws Exception {
        String code = AppRunner.server.store().ents.values().iterator().next().code;
        String body = "Token=&Imei=" + imei + "&EntCode=" + code + "&Name=" + java.net.URLEncoder.encode(name, "UTF-8");
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(AppRunner.server.getUrl() + "appuser/addappuser").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(body.getBytes("UTF-8"));
        String reply = new String(c.getInputStream().readAllBytes(), "UTF-8");
        return reply.replaceAll(".*\"token\":\"(\\w+)\".*", "$1");
    }

    private static Store.User user(String name) {
        for (Store.User u : AppRunner.server.store().users.values()) {
            if (name.equals(u.name)) {
                return u;
            }
        }
        return null;
    }

    // my profile: a new photo and a mistake (empty name), then saved; home and the profile show the new values.
    // LEGACY graphics: the native BitmapFactory.decodeFile needs java.io opened to Robolectric.
    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void profileEditedWithNewPhoto() throws Exception {
        Activity home = companyHome();
        Activity page = open(home, home.findViewById(R.id.user_info));
        ShadowActivity.IntentForResult fromHome = Shadows.shadowOf(home).getNextStartedActivityForResult();
        assertTrue(texts(page), texts(page).contains("Acme"));

        view(page, R.id.head_iv).performClick();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.sele2_tv).performClick();
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(page).getNextStartedActivityForResult();
        assertEquals("com.renromex.attend.activity.SelectPhotoActivity", pick.intent.getComponent().getClassName());
        File png = File.createTempFile("head", ".png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<String>();
        paths.add(png.getPath());
        Shadows.shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("return_select_photo_list", paths));

        input(page, R.id.name_civ, "");
        // the photo goes up first, then the name is checked
        assertEquals("用户名不能为空!", click(page, R.id.add_user_confirm));
        input(page, R.id.name_civ, "张三");
        input(page, R.id.position_civ, "经理");
        input(page, R.id.work_id_civ, "A007");
        click(page, R.id.add_user_confirm);
        final Activity saved = page;
        assertTrue(AppRunner.idleUntil(() -> saved.isFinishing()));

        Store.User me = user("张三");
        assertEquals("经理", me.duty);
        assertEquals("A007", me.jobNo);
        assertTrue(me.avatarPic, me.avatarPic.startsWith("upload/"));
        Shadows.shadowOf(home).receiveResult(fromHome.intent, Shadows.shadowOf(page).getResultCode(),
                Shadows.shadowOf(page).getResultIntent());
        assertEquals("张三", ((TextView) home.findViewById(R.id.user_name_tv)).getText().toString());

        page = open(home, home.findViewById(R.id.user_info));
        assertEquals("张三", ((CommonInputView) view(page, R.id.name_civ)).getInputValue());
        assertEquals("经理", ((CommonInputView) view(page, R.id.position_civ)).getInputValue());
        assertEquals("A007", ((CommonInputView) view(page, R.id.work_id_civ)).getInputValue());

        // the camera opened and cancelled leaves the saved photo as it was
        view(page, R.id.head_iv).performClick();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.sele1_tv).performClick();
        Shadows.shadowOf(page).receiveResult(Shadows.shadowOf(page).getNextStartedActivityForResult().intent,
                Activity.RESULT_CANCELED, null);
        String photo = me.avatarPic;
        click(page, R.id.add_user_confirm);
        final Activity again = page;
        assertTrue(AppRunner.idleUntil(() -> again.isFinishing()));
        assertEquals(photo, me.avatarPic);
    }

    // without a company the profile can't load (alldept fails) and shows only the short form
    @Test
    public void profileWithoutCompany() throws Exception {
        Activity home = AppRunner.home(LAT, LNG);
        ShadowToast.reset();
        Activity page = open(home, home.findViewById(R.id.user_info));
        assertEquals("你还没有加入企业", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, view(page, R.id.department_civ).getVisibility());
        assertEquals(View.GONE, view(page, R.id.position_civ).getVisibility());
    }

    // red packets: sent through SEND_GIFT, listed as sent; a colleague's check-in earns it and it shows in their received list
    @Test
    public void redPacketSentAndReceived() throws Exception {
        Activity home = companyHome();
        Activity red = open(home, home.findViewById(R.id.red_dot_cv));
        assertFalse(texts(red), texts(red).contains("加载中"));
        Activity detail = open(red, view(red, R.id.myred_civ));
        Activity send = open(detail, view(detail, R.id.rightBut));
        assertTrue(texts(send), texts(send).contains("正常签到"));
        assertEquals("请输入标题", click(send, R.id.submit_btn));
        input(send, R.id.title_civ, "早起奖");
        assertEquals("请输入金额", click(send, R.id.submit_btn));
        input(send, R.id.money_civ, "100");
        input(send, R.id.canCount_civ, "10");
        input(send, R.id.times_et, "1");
        input(send, R.id.money_et, "10");
        input(send, R.id.unit_et, "元");
        click(send, R.id.submit_btn);
        assertTrue(AppRunner.idleUntil(() -> send.isFinishing() && "发送成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, AppRunner.server.store().profits.size());

        detail = open(red, view(red, R.id.myred_civ));
        assertTrue(packetList(detail, 2), packetList(detail, 2).contains("100.00元"));
        assertTrue(packetList(detail, 1), packetList(detail, 1).contains("目前没有数据"));

        // the colleague's phone: its auto check-in at 08:30 earns the packet
        UserInfoDao.instance(home).saveUserToken(colleague("phoneB", "李四"));
        home = AppRunner.home(LAT, LNG);
        red = open(home, home.findViewById(R.id.red_dot_cv));
        detail = open(red, view(red, R.id.myred_civ));
        assertTrue(packetList(detail, 1), packetList(detail, 1).contains("100.00元"));
        assertTrue(packetList(detail, 2), packetList(detail, 2).contains("目前没有数据"));
        assertEquals(10.0, user("李四").balance, 1e-9);
    }

    // balance: MY_BALANCE, APPLY_BALANCE with an empty and a too large amount, then the list
    @Test
    public void balanceCashApplied() throws Exception {
        Activity home = companyHome();
        AppRunner.server.store().users.values().iterator().next().balance = 10;
        Activity red = open(home, home.findViewById(R.id.red_dot_cv));
        Activity balance = open(red, view(red, R.id.mybalance_civ));
        assertEquals("余额: 10.00元", ((TextView) view(balance, R.id.count_tv)).getText().toString());
        Activity apply = open(balance, view(balance, R.id.submit_btn));
        input(apply, R.id.money_civ, "");
        assertEquals("请输入金额", click(apply, R.id.sure_btn));
        input(apply, R.id.money_civ, "12");
        assertEquals("余额不足, 当前余额10.00元", click(apply, R.id.sure_btn));
        input(apply, R.id.money_civ, "10");
        assertEquals("提现申请已提交", click(apply, R.id.sure_btn));
        View records = view(apply, R.id.titleView).findViewById(R.id.rightBut);
        assertEquals(View.VISIBLE, records.getVisibility());
        Activity list = open(apply, records);
        assertTrue(texts(list), texts(list).contains("￥10.00"));
        assertTrue(texts(list), texts(list).contains("待审核"));
        click(apply, R.id.cancel_btn);
        assertTrue(apply.isFinishing());
    }

    // feedback: an empty one is refused by the page, a filled one reaches the server and closes it
    @Test
    public void feedbackSent() throws Exception {
        Activity home = AppRunner.home(LAT, LNG);
        Activity page = open(home, home.findViewById(R.id.feed_back_cv));
        assertEquals("请输入反馈意见", click(page, R.id.submit_btn));
        assertTrue(AppRunner.server.store().feedbacks.isEmpty());
        input(page, R.id.feed_back_et, "希望能导出考勤表");
        input(page, R.id.connect_et, "a@b.example");
        assertEquals("反馈成功", click(page, R.id.submit_btn));
        assertTrue(page.isFinishing());
        String[] sent = AppRunner.server.store().feedbacks.get(0);
        assertEquals("希望能导出考勤表", sent[1]);
        assertEquals("a@b.example", sent[2]);
    }

    // about and settings: the version, and the licence opened in WebViewDetail
    @Test
    public void aboutAndSettingShowVersionAndLicence() throws Exception {
        Activity home = AppRunner.home(LAT, LNG);
        Activity about = open(home, home.findViewById(R.id.aboutus_cv));
        String version = "V" + RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 0).versionName;
        assertTrue(texts(about), texts(about).contains("关于我们") && texts(about).contains(version));
        Activity setting = open(home, home.findViewById(R.id.setting_cv));
        assertTrue(texts(setting), texts(setting).contains("设置") && texts(setting).contains(version));
        Activity web = open(setting, view(setting, R.id.agreen_tv));
        assertEquals("com.renromex.attend.activity.WebViewDetail", web.getClass().getName());
        android.webkit.WebView page = (android.webkit.WebView) web.findViewById(R.id.bshare_web);
        String loaded = Shadows.shadowOf(page).getLastLoadedUrl();
        assertNotNull(loaded);
        assertTrue(loaded, loaded.endsWith("license"));
        // a link to another site opens in the browser; one on the licence's own site stays in the page
        android.webkit.WebViewClient client = Shadows.shadowOf(page).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(page, "http://other.example/page"));
        assertEquals("http://other.example/page", Shadows.shadowOf(web).getNextStartedActivity().getDataString());
        assertFalse(client.shouldOverrideUrlLoading(page, loaded + "?page=2"));
        assertFalse(web.isFinishing());
    }
}
