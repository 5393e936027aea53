package com.renromex.attend;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.List;

import attendserver.Store;
import com.renromex.attend.bean.SimpleBackPage;
import com.renromex.attend.utils.UIHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * From the app's start: statistics (ATTEND_STATIC and the pages it opens, CHART_LINE from home),
 * rankings (DAY_RANK, MONTH_RANK) and the company calendar (COMPANY_CALENDAR_MGR), on the figures the server
 * stand-in computes from today's signs and an approved leave.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsJobsTest {

    /**
     * The company and every sign-on use these same coordinates.
     */
    static final double LAT = 31.2304, LNG = 121.4737;
    static final String TODAY = LocalDate.now().toString();
    /**
     * TODAY is yyyy-MM-dd, so its first seven characters give the month key yyyy-MM that the month
     * pages are found by.
     */
    static final String MONTH = TODAY.substring(0, 7);

    @Before
    public void server() throws Exception {
        AppRunner.startServer();
    }

    @After
    public void clock() {
        // at() replaces the store's clock with a fixed one, so this puts back the running system
        // clock after every test.
        AppRunner.server.store().clock = Clock.systemDefaultZone();
    }

    /** The server's clock at hh:mm today. */
    static void at(String hhmm) {
        // Until the next call, every server read of the time returns this instant; at("09:10")
        // makes a sign-on count as 09:10 today.
        AppRunner.server.store().clock = Clock.fixed(LocalDate.now().atTime(LocalTime.parse(hhmm))
                .atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault());
    }

    /** Today is a work day of the company, whatever day of the week it is. */
    static void workday() {
        // The calendar key is companyId|date and true marks a work day; the first company is
        // taken, and each test creates just one.
        AppRunner.server.store().calendar.put(AppRunner.server.store().ents.keySet().iterator().next() + "|" + TODAY, true);
    }

    /** Another phone (known by its Imei only) calls the server. */
    static String post(String imei, String path, String... kv) throws Exception {
        // The token is left empty so that the Imei alone names the caller. kv holds name, value
        // pairs; only values are URL-encoded, and an odd length throws
        // ArrayIndexOutOfBoundsException.
        StringBuilder body = new StringBuilder("Token=&Imei=" + imei);
        for (int i = 0; i < kv.length; i += 2) {
            body.append('&').append(kv[i]).append('=').append(java.net.URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(AppRunner.server.getUrl() + path).openConnection();
        c.setDoOutput(true);
        // With doOutput set, writing the body makes HttpURLConnection send a POST.
        c.getOutputStream().write(body.toString().getBytes("UTF-8"));
        return new String(c.getInputStream().readAllBytes(), "UTF-8");
    }

    /**
     * Returns the first user with that name, or null when none has it.
     */
    static Store.User user(String name) {
        for (Store.User u : AppRunner.server.store().users.values()) {
            if (name.equals(u.name)) {
                return u;
            }
        }
        return null;
    }

    /**
     * The invitation code of the first company, passed as EntCode to join it.
     */
    static String invitation() {
        return AppRunner.server.store().ents.values().iterator().next().invitation;
    }

    /**
     * The app's user 甲 creates 甲公司 and is checked in by the app at 08:58, out at 17:30 (early); 乙 works
     * 09:10 (late) to 18:05, 丁 08:30 to 18:30; 丙 is on an approved leave.
     */
    static Activity company() throws Exception {
        at("08:00");
        AppRunner.home(LAT, LNG);
        AppRunner.call("appuser/addenterprise", "EntName", "甲公司", "Personname", "甲", "Latitude", "" + LAT, "Longitude", "" + LNG);
        // Must follow addenterprise, since the calendar key needs the company's id.
        workday();
        for (String[] p : new String[][]{{"imei-b", "乙", "09:10", "18:05"}, {"imei-c", "丙"}, {"imei-d", "丁", "08:30", "18:30"}}) {
            // Reset before each join because the previous colleague's last sign-on left the clock
            // at their leaving time.
            at("08:00");
            post(p[0], "appuser/addappuser", "EntCode", invitation(), "Name", p[1]);
            // Entries 2 and 3 are the sign-on and sign-off times; 丙's entry has only two elements,
            // so 丙 never signs.
            for (int i = 2; i < p.length; i++) {
                at(p[i]);
                post(p[0], "appuser/signon", "Latitude", "" + LAT, "Longitude", "" + LNG);
            }
        }
        // The leave spans the whole of today, 00:00 to 23:59; with these field values the day
        // figures below count 丙 as 请假.
        Store.Apply leave = new Store.Apply();
        leave.id = "leave-1";
        leave.userId = user("丙").id;
        leave.entId = user("丙").entId;
        leave.category = "01";
        leave.typeName = "事假";
        leave.begin = TODAY + " 00:00";
        leave.end = TODAY + " 23:59";
        leave.status = "2";
        AppRunner.server.store().applies.add(leave);
        at("08:58");
        // The home start at 08:58 performs the app user's automatic check-in for 甲.
        Activity home = AppRunner.home(LAT, LNG);
        at("17:30");
        AppRunner.call("appuser/signon", "Latitude", "" + LAT, "Longitude", "" + LNG);
        // The clock is left at 20:00, after everyone's sign-off, while the pages are read.
        at("20:00");
        return home;
    }

    /** Clicks the view and returns the page it opened, its replies come back. */
    static Activity open(Activity from, View view) throws Exception {
        view.performClick();
        // Settling before follow lets the click's own work finish; settling again lets the new
        // page's server replies arrive.
        AppRunner.settle();
        Activity page = AppRunner.follow(from);
        AppRunner.settle();
        return page;
    }

    static Activity open(Activity from, int id) throws Exception {
        return open(from, from.findViewById(id));
    }

    /** Home → menu 企业管理 → 考勤统计. */
    static Activity statistics(Activity home) throws Exception {
        return open(open(home, R.id.company_mgr_civ), R.id.static_biv);
    }

    /** The fragment under the page whose arguments hold key = value (and rankType when given). */
    static Fragment find(FragmentManager fm, String key, Object value, int rankType) {
        // The support FragmentManager can return null when nothing has been added.
        if (fm.getFragments() == null) {
            return null;
        }
        for (Fragment f : fm.getFragments()) {
            if (f == null) {
                continue;
            }
            Bundle args = f.getArguments();
            // The match uses equals on the stored value, so its type counts: Integer 2 does not
            // match "2". A rankType of 0 means any rankType.
            if (args != null && value.equals(args.get(key)) && (rankType == 0 || args.getInt("rankType") == rankType)) {
                return f;
            }
            // The search runs depth first into child fragments and returns the first match in list
            // order.
            Fragment child = find(f.getChildFragmentManager(), key, value, rankType);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    static String shown(Activity page, String key, Object value, int rankType) {
        Fragment f = find(((FragmentActivity) page).getSupportFragmentManager(), key, value, rankType);
        assertNotNull(key + "=" + value, f);
        // A label and its value become "应到:|4|", which is how the checks below spell rows.
        return String.join("|", AppRunner.texts(f.getView()));
    }

    static void before(String text, String first, String second) {
        // Checks that both texts appear and that first comes earlier, which is how ranking order
        // is asserted.
        assertTrue(text, text.contains(first) && text.contains(second) && text.indexOf(first) < text.indexOf(second));
    }

    @Test
    public void statisticsOfTheCompanyAndMyOwnByDayAndMonth() throws Exception {
        Activity stat = statistics(company());
        assertTrue(AppRunner.texts(stat.getWindow().getDecorView()).containsAll(List.of("公司", "部门", "个人")));

        String day = shown(open(stat, R.id.day_attend_detail_civ), "day", TODAY, 0);
        // 甲, 乙, 丙 and 丁 are expected (4); three signed in; 丁 is normal, 乙 late, 甲 early and 丙 on
        // leave.
        assertTrue(day, day.startsWith("应到:|4|实到:|3|正常:|1|迟到:|1|早退:|1|旷工:|0|离岗:|0|请假:|1|"));
        assertTrue(day, day.contains("甲|部门 : |甲公司|签到 : |08:58|签退 : |17:30|状态 : |早退"));
        assertTrue(day, day.contains("乙|部门 : |甲公司|签到 : |09:10|签退 : |18:05|状态 : |迟到"));
        assertTrue(day, day.contains("丙|部门 : |甲公司|签到 : |--|签退 : |--|状态 : |请假"));
        assertTrue(day, day.contains("丁|部门 : |甲公司|签到 : |08:30|签退 : |18:30|状态 : |正常"));

        Activity monthPage = open(stat, R.id.month_attend_all_civ);
        String month = shown(monthPage, "day", MONTH, 0);
        assertTrue(month, month.startsWith("应到:|4|实到:|3|正常:|1|迟到:|1|早退:|1|旷工:|0|离岗:|0|请假:|1|"));
        assertTrue(month, month.contains("日期 : |" + TODAY + "|应到 : "));
        ListView chart = (ListView) find(((FragmentActivity) monthPage).getSupportFragmentManager(), "day", MONTH, 0)
                .getView().findViewById(R.id.chart_line_listview);
        LineData lines = ((LineChart) chart.getAdapter().getView(0, null, chart).findViewById(R.id.chart)).getData();
        // The company month chart holds 11 data sets and one x value for each day of the month.
        assertEquals(11, lines.getDataSets().size());
        assertEquals(YearMonth.now().lengthOfMonth(), lines.getXVals().size());

        // 个人: 月考勤明细表, my own month only
        ((ViewPager) stat.findViewById(R.id.pager)).setCurrentItem(2, false);
        // Settling lets the 个人 tab's fragment be created before it is looked up by status 2.
        AppRunner.settle();
        View personal = find(((FragmentActivity) stat).getSupportFragmentManager(), "status", 2, 0).getView();
        Activity mine = open(stat, personal.findViewById(R.id.month_attend_all_civ));
        assertEquals("月考勤明细表", ((TextView) personal.findViewById(R.id.month_attend_all_civ).findViewById(R.id.item_name)).getText());
        String own = shown(mine, "day", MONTH, 0);
        assertTrue(own, own.contains("日期 : |" + TODAY + "|签到 : |08:58|签退 : |17:30|状态 : |早退"));
        // 09:10 is 乙's sign-in, so its absence shows that only the user's own rows are listed.
        assertFalse(own, own.contains("09:10"));
    }

    @Test
    public void chartOfMyMonthFromHomesCalendarTitle() throws Exception {
        Activity home = company();
        Activity chart = open(home, R.id.calendar_title);
        ListView list = (ListView) chart.findViewById(R.id.listView1);
        LineData lines = ((LineChart) list.getAdapter().getView(0, null, list).findViewById(R.id.chart)).getData();
        assertEquals(6, lines.getDataSets().size());
        assertEquals("实到", lines.getDataSets().get(0).getLabel());
        assertEquals(YearMonth.now().lengthOfMonth(), lines.getXVals().size());
        // Each x index is the day of the month minus one: on the 15th it is index 14, where the
        // value is 1 for today's single sign-in.
        assertEquals(1f, lines.getDataSets().get(0).getYVals().get(LocalDate.now().getDayOfMonth() - 1).getVal(), 0f);
        assertEquals(1f, lines.getDataSets().get(3).getYVals().get(LocalDate.now().getDayOfMonth() - 1).getVal(), 0f);

        // PERSONMONTH_ATTEND (as UIHelper opens it): my month with the standard and actual sign times
        UIHelper.showSimpleBack(home, SimpleBackPage.PERSONMONTH_ATTEND, null);
        // showSimpleBack starts a new activity from home, so the page is taken with follow.
        Activity person = AppRunner.follow(home);
        AppRunner.settle();
        String own = shown(person, "month", MONTH, 0);
        assertTrue(own, own.contains("日期 : |" + TODAY + "|签到 : |08:58|签退 : |17:30|状态 : |早退"));
        list = (ListView) find(((FragmentActivity) person).getSupportFragmentManager(), "month", MONTH, 0)
                .getView().findViewById(R.id.chart_line_listview);
        lines = ((LineChart) list.getAdapter().getView(0, null, list).findViewById(R.id.chart)).getData();
        assertEquals("上班标准", lines.getDataSets().get(0).getLabel());
        // The third data set holds the sign-in time as an hhmm number: 08:58 gives 858.
        assertEquals(858f, lines.getDataSets().get(2).getYVals().get(LocalDate.now().getDayOfMonth() - 1).getVal(), 0f);
    }

    @Test
    public void rankingsByDayAndMonth() throws Exception {
        Activity stat = statistics(company());
        Activity dayRank = open(stat, R.id.daily_ranking_civ);
        // 上班时间: earliest first; 下班时间: latest first; 工作时长: longest first
        before(shown(dayRank, "month", TODAY, 1), "丁|甲公司|08:30", "甲|甲公司|08:58");
        // rankType 1 is the sign-in ranking, earliest first, so the order is 丁 08:30, 甲 08:58, 乙
        // 09:10.
        before(shown(dayRank, "month", TODAY, 1), "甲|甲公司|08:58", "乙|甲公司|09:10");
        // rankType 2 is the sign-off ranking, latest first: 乙 at 18:05 before 甲 at 17:30.
        before(shown(dayRank, "month", TODAY, 2), "乙|甲公司|18:05", "甲|甲公司|17:30");
        View today = find(((FragmentActivity) dayRank).getSupportFragmentManager(), "month", TODAY, 0).getView();
        today.findViewById(R.id.radio3).performClick();
        AppRunner.settle();
        assertEquals("工作时长", ((TextView) today.findViewById(R.id.work_time_tv)).getText().toString());
        // Work time is sign-off minus sign-in: 乙 09:10 to 18:05 is 8小时55分 and 甲 08:58 to 17:30 is
        // 8小时32分, longest first.
        before(shown(dayRank, "month", TODAY, 3), "乙|甲公司|8小时55分", "甲|甲公司|8小时32分");

        Activity monthRank = open(stat, R.id.monthly_ranking_civ);
        String full = shown(monthRank, "month", MONTH, 1);
        // Only 丁 had a normal day, so the full-attendance list has a single row: rank, name,
        // company, count.
        assertEquals("1|丁|甲公司|1", full);
        String abnormal = shown(monthRank, "month", MONTH, 2);
        // The abnormal list holds 甲 (early) and 乙 (late) with one each, and not 丁.
        assertTrue(abnormal, abnormal.contains("|甲|甲公司|1") && abnormal.contains("|乙|甲公司|1") && !abnormal.contains("丁"));
    }

    @Test
    public void companyCalendarShowsAndSetsWorkDays() throws Exception {
        Activity home = company();
        Activity calendar = open(open(home, R.id.company_mgr_civ), R.id.company_calendar_bigItem);
        GridView grid = (GridView) calendar.findViewById(R.id.gridview);
        // getValue() gives Monday 1 to Sunday 7, and % 7 turns Sunday into 0, so the grid starts
        // on Sunday; a month beginning on a Wednesday (3) puts the 10th at cell 3 + 9 = 12.
        int cell = LocalDate.now().withDayOfMonth(1).getDayOfWeek().getValue() % 7 + LocalDate.now().getDayOfMonth() - 1;
        assertEquals("班", ((TextView) grid.getAdapter().getView(cell, null, grid).findViewById(R.id.is_work_day_tv)).getText());

        // Clicking today's cell switches it between work day and rest day on the server.
        grid.performItemClick(null, cell, cell);
        AppRunner.settle();
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // 换月再回来, 从服务器读回
        calendar.findViewById(R.id.next_month).performClick();
        AppRunner.settle();
        // Moving to the next month and back makes the grid read the calendar again from the
        // server.
        calendar.findViewById(R.id.last_month).performClick();
        AppRunner.settle();
        assertEquals("休", ((TextView) grid.getAdapter().getView(cell, null, grid).findViewById(R.id.is_work_day_tv)).getText());
        // the day's statistics expect no one now
        String day = shown(open(statistics(home), R.id.day_attend_detail_civ), "day", TODAY, 0);
        // With today now a rest day nobody is expected (应到 0), yet the three sign-ins still count
        // as 实到.
        assertTrue(day, day.startsWith("应到:|0|实到:|3"));
    }

    /** A member without the statistics features (01,,): no company or department figures, no calendar setting. */
    @Test
    public void aPlainMemberSeesOnlyHisOwnStatisticsButTheRanking() throws Exception {
        at("08:00");
        AppRunner.home(LAT, LNG);
        // 乙's phone creates the company, so 乙 is its admin, and the app's own user joins it as a
        // plain member 丁.
        post("imei-b", "appuser/addenterprise", "EntName", "乙公司", "Personname", "乙", "Latitude", "" + LAT, "Longitude", "" + LNG);
        workday();
        AppRunner.call("appuser/addappuser", "EntCode", invitation(), "Name", "丁");
        at("08:40");
        post("imei-b", "appuser/signon", "Latitude", "" + LAT, "Longitude", "" + LNG);
        at("08:55");
        // The home start at 08:55 checks 丁 in, after 乙's 08:40.
        Activity home = AppRunner.home(LAT, LNG);
        at("20:00");

        Activity stat = statistics(home);
        View company = find(((FragmentActivity) stat).getSupportFragmentManager(), "status", 0, 0).getView();
        // The permission note shows in place of the company figures, whose entry is hidden.
        assertEquals(View.VISIBLE, company.findViewById(R.id.permissions_tv).getVisibility());
        assertEquals(View.GONE, company.findViewById(R.id.day_attend_detail_civ).getVisibility());
        View dept = find(((FragmentActivity) stat).getSupportFragmentManager(), "status", 1, 0).getView();
        assertEquals(View.VISIBLE, dept.findViewById(R.id.permissions_tv).getVisibility());

        // the day's rank on home opens the company's day ranking at that day
        ListView days = (ListView) home.findViewById(R.id.list_view);
        View row = days.getAdapter().getView(0, null, days);
        // The first row of home's day list opens the company's day ranking for today.
        Activity rank = open(home, row.findViewById(R.id.notice_tv));
        before(shown(rank, "month", TODAY, 1), "乙|乙公司|08:40", "丁|乙公司|08:55");

        Activity calendar = open(open(home, R.id.company_mgr_civ), R.id.company_calendar_bigItem);
        GridView grid = (GridView) calendar.findViewById(R.id.gridview);
        int cell = grid.getCount() - 1;
        grid.performItemClick(null, cell, cell);
        AppRunner.settle();
        assertEquals("只有管理员可以设置日历", ShadowToast.getTextOfLatestToast());
        // The calendar still holds only the entry that workday() set, so the refused click changed
        // nothing.
        assertEquals(1, AppRunner.server.store().calendar.size());
    }
}
