/*
 * Robolectric tests for the app's push setup, run against the server started before each test. The
 * first test reads the last "PushUtils" log line after a company home start and checks that it
 * carries the user's id as alias and the company and rule ids as tags; it then switches push off
 * in UserInfoDao and checks that a further home start logs nothing new. The second test sends the
 * tapped-notification broadcast, starts the WebViewDetail intent it produces, and checks that back
 * returns home only for an intent whose action is WebViewDetail.ACTIONTYPE.
 */
package com.renromex.attend;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;

import com.renromex.attend.activity.HomeActivity;
import com.renromex.attend.activity.WebViewDetail;
import com.renromex.attend.dao.UserInfoDao;

import cn.jpush.android.api.JPushInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import attendserver.Store;

import static com.renromex.attend.HomeAndSignJobsTest.LAT;
import static com.renromex.attend.HomeAndSignJobsTest.LNG;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * After the check-in the push alias (the user) and tags (company, rule) are set; a push page returns home.
 */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    @Before
    public void server() throws Exception {
        AppRunner.startServer();
    }

    /**
     * Log items are compared by count within one test, so this list must hold every "PushUtils"
     * line logged since the test began.
     */
    static List<ShadowLog.LogItem> pushLogs() {
        return ShadowLog.getLogsForTag("PushUtils");
    }

    /** Alias and tags after the check-in; none are set once push is switched off. */
    @Test
    public void aliasAndTagsSetAfterCheckInUnlessPushIsOff() throws Exception {
        HomeAndSignJobsTest.companyHome();
        Store.User u = AppRunner.server.store().users.values().iterator().next();
        List<ShadowLog.LogItem> logs = pushLogs();
        String msg = logs.get(logs.size() - 1).msg;
        // " tags=" is six characters, so +6 starts just after it; "setAliasAndTags code=0 alias=u1
        // tags=[e1, r1]" gives "[e1, r1]".
        String tags = msg.substring(msg.indexOf(" tags=") + 6);
        assertEquals("setAliasAndTags code=0 alias=" + u.id, msg.substring(0, msg.indexOf(" tags=")));
        // Either order of the two tags is accepted.
        assertTrue(msg, tags.equals("[" + u.entId + ", " + u.ruleId + "]") || tags.equals("[" + u.ruleId + ", " + u.entId + "]"));
        UserInfoDao.instance(RuntimeEnvironment.getApplication()).setPush(false);
        // The count is taken before the next home start; an equal count after it shows that no
        // alias or tags call was logged.
        int before = logs.size();
        AppRunner.home(LAT, LNG);
        assertEquals(before, pushLogs().size());
    }

    /** A tapped notification opens its page (action PUSH), which goes back to home when closed; another page does not. */
    @Test
    public void pushPageReturnsHome() throws Exception {
        // the push service's broadcast for a tapped notification
        Application app = RuntimeEnvironment.getApplication();
        // The package is set so the broadcast reaches the app's own receiver; the extra JSON gives
        // the page its urlpath.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "考勤通知")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"urlpath\":\"about:blank\"}"));
        AppRunner.settle();
        // The receiver starts the page from the application context, so the intent is read from
        // the application's shadow.
        Intent push = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewDetail.ACTIONTYPE, push.getAction());
        Activity page = AppRunner.start(WebViewDetail.class, push);
        assertTrue(AppRunner.texts(page.getWindow().getDecorView()).contains("考勤通知"));
        // Back is sent as a key event because returning home happens in onKeyDown, not in a plain
        // finish().
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(page.isFinishing());
        Intent home = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // A copy of the same intent with no action stands for a page not opened from a push.
        Activity other = AppRunner.start(WebViewDetail.class, new Intent(push).setAction(null));
        other.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(other.isFinishing());
        assertNull(Shadows.shadowOf(other).getNextStartedActivity());
    }
}
