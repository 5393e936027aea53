package com.renromex.attend;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.renromex.attend.activity.HomeActivity;
import com.renromex.attend.activity.SimpleBackActivity;
import com.renromex.attend.bean.SimpleBackPage;
import com.renromex.attend.utils.UIHelper;
import com.renromex.attend.view.EmptyLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import attendserver.Store;

import static com.renromex.attend.HomeAndSignJobsTest.LAT;
import static com.renromex.attend.HomeAndSignJobsTest.LNG;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The attendance history (ATTEND_LIST), paged, with the addresses of the signs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeAndSignJobsTest.AddressGeocoder.class)
public class AttendHistoryJobsTest {

    @Before
    public void server() throws Exception {
        AppRunner.startServer();
    }

    static ListView rows(Activity page) {
        return ((PullToRefreshListView) page.findViewById(R.id.listview)).getRefreshableView();
    }

    /** The auto check-in at 08:30 and a sign-off with its address at 08:40 show from the menu, newest first, with addresses. */
    @Test
    public void historyListsSignsNewestFirstWithAddress() throws Exception {
        HomeActivity home = HomeAndSignJobsTest.companyHome();
        Store s = AppRunner.server.store();
        s.clock = Clock.offset(s.clock, Duration.ofMinutes(10));
        AppRunner.call("appuser/signon", "Memo", "出门", "position", "人民大道200号", "Latitude", "" + LAT, "longitude", "" + LNG);
        home.findViewById(R.id.attend_his_cv).performClick();
        FragmentActivity page = (FragmentActivity) AppRunner.follow(home);
        assertTrue(AppRunner.idleUntil(() -> count(rows(page)) == 2));
        String today = LocalDate.now().toString();
        assertEquals(Arrays.asList("用户1001", "早退560分钟", "人人科技", today + " 08:40", "人民大道200号", "异常说明", "出门"), row(page, 0));
        // the auto check-in has no address: its row, once shown, looks it up from its coordinates
        rows(page).setSelection(rows(page).getHeaderViewsCount() + 1);
        AppRunner.settle();
        assertEquals(Arrays.asList("用户1001", "正常签到", "人人科技", today + " 08:30",
                String.format(java.util.Locale.US, "%.6f,%.6f", LAT, LNG), "异常说明"), row(page, 1));
    }

    /** The texts of the list's row i, drawn as the list draws it. */
    static List<String> row(Activity page, int i) {
        ListView list = rows(page);
        return AppRunner.texts(list.getAdapter().getView(list.getHeaderViewsCount() + i, null, list));
    }

    /** 25 signs on 25 days: the first page holds 20 and allows pulling up; the next page brings the last 5, oldest at the end. */
    @Test
    public void historyPagesTwentyAtATime() throws Exception {
        HomeActivity home = HomeAndSignJobsTest.companyHome();
        Store s = AppRunner.server.store();
        Store.Sign auto = s.signs.get(0);
        for (int i = 1; i < 25; i++) {
            Store.Sign g = new Store.Sign();
            g.id = "h" + i;
            g.userId = auto.userId;
            g.entId = auto.entId;
            g.ruleId = auto.ruleId;
            g.time = auto.time.minusDays(i);
            g.status = "0101";
            g.statusName = "正常签到";
            s.signs.add(g);
        }
        home.findViewById(R.id.attend_his_cv).performClick();
        FragmentActivity page = (FragmentActivity) AppRunner.follow(home);
        PullToRefreshListView list = (PullToRefreshListView) page.findViewById(R.id.listview);
        assertTrue(AppRunner.idleUntil(() -> count(rows(page)) == 20));
        assertEquals(PullToRefreshBase.Mode.BOTH, list.getMode());
        // 上拉加载下一页: 手势结束时列表调用的回调
        java.lang.reflect.Field f = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
        f.setAccessible(true);
        ((PullToRefreshBase.OnRefreshListener2<ListView>) f.get(list)).onPullUpToRefresh(list);
        assertTrue(AppRunner.idleUntil(() -> count(rows(page)) == 25));
        assertEquals(PullToRefreshBase.Mode.PULL_FROM_START, list.getMode());
        assertEquals(auto.time.minusDays(24).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")), row(page, 24).get(3));
    }

    /** Offline, the history shows the network error, and a tap tries again; a list left at once after the tap closes cleanly. */
    @Test
    public void historyOfflineRetriedThenLeftAtOnce() throws Exception {
        HomeActivity home = HomeAndSignJobsTest.companyHome();
        Shadows.shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        home.findViewById(R.id.attend_his_cv).performClick();
        ActivityController<SimpleBackActivity> page = Robolectric.buildActivity(SimpleBackActivity.class,
                Shadows.shadowOf(home).getNextStartedActivity()).setup();
        EmptyLayout error = (EmptyLayout) page.get().findViewById(R.id.error_layout);
        assertEquals(EmptyLayout.NETWORK_ERROR, error.getErrorState());
        error.findViewById(R.id.pageerrLayout).performClick();
        page.pause().stop().destroy();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** Rows of the list without its header and footer views. */
    static int count(ListView view) {
        return view.getAdapter().getCount() - view.getHeaderViewsCount() - view.getFooterViewsCount();
    }

    /** Another company's member: the server refuses and the list shows its message. */
    @Test
    public void historyOfSomeoneOutsideTheCompanyIsRefused() throws Exception {
        HomeActivity home = HomeAndSignJobsTest.companyHome();
        Store.User other = new Store.User();
        other.id = "other";
        AppRunner.server.store().users.put(other.id, other);
        Bundle args = new Bundle();
        args.putString("UserId", other.id);
        UIHelper.showSimpleBack(home, SimpleBackPage.ATTEND_LIST, args);
        FragmentActivity page = (FragmentActivity) AppRunner.follow(home);
        assertTrue(AppRunner.idleUntil(() -> AppRunner.texts(page.getWindow().getDecorView()).contains("没有权限查看")));
    }
}
