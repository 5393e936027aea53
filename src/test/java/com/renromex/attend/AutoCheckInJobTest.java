/*
 * Each test drives the app from a cold start against the local test server and then checks two
 * things: what the server's store recorded and what the app saved in its preferences and user
 * table. The server clock is pinned before any screen starts, so every sign falls in the same
 * morning window. The check-in tests must call joinCompanyHere first. The first start only
 * registers a new user, and only a later start, once that user belongs to a company, produces a
 * sign. The failure test stops the server and restarts it on the same port in a finally block, so
 * the server is running again afterwards.
 */
package com.renromex.attend;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.renromex.attend.bean.AttenAction;
import com.renromex.attend.dao.UserInfoDao;
import com.renromex.attend.utils.PrefrencesDataUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Clock;
import java.time.LocalDateTime;
import java.time.ZoneId;

import attendserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The start locates the phone, checks in automatically and goes home. */
@RunWith(RobolectricTestRunner.class)
public class AutoCheckInJobTest {

    /**
     * These are the phone's position for every start and also the position the company is
     * registered at. The exception test adds 0.2 to the latitude to move the phone out of range.
     */
    static final double LAT = 31.2304, LNG = 121.4737;

    @Before
    public void server() throws Exception {
        // The clock is replaced after the server starts, so the store's clock for this test is the
        // fixed one set below.
        AppRunner.startServer();
        // a Monday, 08:50: before the default rule's 09:00 start
        AppRunner.server.store().clock = Clock.fixed(LocalDateTime.of(2026, 12, 14, 8, 50)
                .atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault());
    }

    /**
     * A new helper is made over the application on each call, so every read sees the values the
     * app has stored so far.
     */
    private PrefrencesDataUtil prefs() {
        return new PrefrencesDataUtil(RuntimeEnvironment.getApplication());
    }

    /** A first start makes a new user (021001, the cover); once the user has a company, the start checks in. */
    private void joinCompanyHere() throws Exception {
        Activity home = AppRunner.home(LAT, LNG);
        assertEquals("HomeActivity", home.getClass().getSimpleName());
        // The default passed is false, so these assertions pass only if the first start wrote
        // true.
        assertTrue(prefs().getBoolValue("isShowCover", false));
        assertTrue(prefs().getBoolValue("isNewUser", false));
        // The company is created at the same coordinates as the phone, so the next start is in
        // range and signs normally.
        AppRunner.call("appuser/addenterprise", "EntName", "测试公司", "Personname", "张三",
                "Latitude", String.valueOf(LAT), "Longitude", String.valueOf(LNG));
    }

    @Test
    public void startChecksInAndGoesHome() throws Exception {
        joinCompanyHere();
        Activity home = AppRunner.home(LAT, LNG);

        // The "attend" extra is present only after a successful check-in; the failed-request test
        // checks that it is null.
        AttenAction attend = (AttenAction) home.getIntent().getSerializableExtra("attend");
        assertNotNull(attend);
        // Here the default passed is true, so these pass only if the check-in start wrote false.
        assertFalse(prefs().getBoolValue("isShowCover", true));
        assertFalse(prefs().getBoolValue("isNewUser", true));
        Store.User user = AppRunner.server.store().users.values().iterator().next();
        // iterator().next() depends on the store holding just the one user made by the first
        // start.
        assertEquals(user.token, UserInfoDao.instance(RuntimeEnvironment.getApplication()).getToken());
        Store.Sign sign = AppRunner.server.store().signs.get(0);
        // The sign id carried in the intent must match the store's first sign, whose status is the
        // on-time code.
        assertEquals(attend.getSignDetId(), sign.id);
        assertEquals("0101", sign.status);
        // The result dialog shows rank 1 and percent 0 for the company's only sign.
        Dialog ok = ShadowDialog.getLatestDialog();
        assertEquals("1", ((TextView) ok.findViewById(R.id.rank_tv)).getText().toString());
        assertEquals("0", ((TextView) ok.findViewById(R.id.percent_tv)).getText().toString());

        // a second start in the same window is answered 021013 and still counts as checked in
        home = AppRunner.home(LAT, LNG);
        assertNotNull(home.getIntent().getSerializableExtra("attend"));
        // The repeated start leaves one sign in the store, so the repeat answer adds none.
        assertEquals(1, AppRunner.server.store().signs.size());
    }

    @Test
    public void exceptionDialogSendsTheNote() throws Exception {
        joinCompanyHere();
        // 20 km away from the company: out of range, 021021 with the exception types
        AppRunner.locate(LAT + 0.2, LNG);
        // The screen is started directly after the phone is moved. The test then waits for the
        // exception dialog to show.
        Activity screen = AppRunner.start(com.renromex.attend.activity.AutoPostActivity.class, null);
        AppRunner.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();

        // With an empty note the button only shows a toast, and the dialog stays open.
        dialog.findViewById(R.id.dialog_btn_negative).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.mark_et)).setText("在客户处");
        dialog.findViewById(R.id.dialog_btn_negative).performClick();
        final Activity post = screen;
        // Once the screen finishes, the newest sign is the last one in the list.
        AppRunner.idleUntil(post::isFinishing);
        Store.Sign sign = AppRunner.server.store().signs.get(AppRunner.server.store().signs.size() - 1);
        assertEquals("0501", sign.status);
        assertEquals("在客户处", sign.explainRemark);
        assertEquals("HomeActivity", AppRunner.follow(post).getClass().getSimpleName());
    }

    @Test
    public void failedRequestGoesHomeWithoutResult() throws Exception {
        // The port is kept so the restart in finally reuses the address the app calls.
        int port = AppRunner.server.getPort();
        AppRunner.server.stop();
        try {
            Activity home = AppRunner.home(LAT, LNG);
            assertEquals("HomeActivity", home.getClass().getSimpleName());
            assertNull(home.getIntent().getSerializableExtra("attend"));
        } finally {
            AppRunner.server.start(port);
        }
    }
}
