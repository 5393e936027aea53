package attendserver;

import attendserver.AttendServer.Reply;
import attendserver.AttendServer.Req;
import attendserver.Store.Apply;
import attendserver.Store.Dept;
import attendserver.Store.Rule;
import attendserver.Store.Sign;
import attendserver.Store.User;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static attendserver.AttendServer.fail;
import static attendserver.AttendServer.map;
import static attendserver.AttendServer.ok;

/** Attendance server stand-in. Statistics and rankings, computed from the sign records and the approved applications. */
class Statistics {

    static void register(AttendServer s) {
        s.on("statistics/companydailystatistics", r -> daily(r, true));
        s.on("statistics/deptdailystatistics", r -> daily(r, false));
        s.on("statistics/companymonthlystatistics", r -> monthly(r, true));
        s.on("statistics/deptmonthlystatistics", r -> monthly(r, false));
        s.on("statistics/personalsignstatistics", Statistics::personal);
        s.on("statistics/companydailyrankinglist", r -> dailyRank(r, true));
        s.on("statistics/deptdailyrankinglist", r -> dailyRank(r, false));
        s.on("statistics/companymonthlyranklist", r -> monthlyRank(r, true));
        s.on("statistics/DeptMonthlyRankList", r -> monthlyRank(r, false));
    }

    /** One member's day. */
    static class Day {
        Sign on, off;
        boolean required, arrived, normal, late, early, absent, leavePost, askOff, outWork, trip, overTime;
        int workMinutes;
    }

    static Day day(Store s, User u, LocalDate d) {
        Day day = new Day();
        LocalDateTime now = s.now();
        LocalDate today = now.toLocalDate();
        Rule rule = s.rules.get(u.ruleId);
        List<Sign> signs = Signs.signsOf(s, u.id, d);
        day.on = Signs.firstOn(signs);
        day.off = Signs.lastOff(signs);
        day.required = !d.isAfter(today) && s.isWorkDay(u.entId, d) && (u.joinDate == null || !d.isBefore(u.joinDate));
        for (Apply a : s.applies) {
            if (a.userId.equals(u.id) && "2".equals(a.status) && Applies.covers(a, d)) {
                day.askOff |= "01".equals(a.category);
                day.outWork |= "02".equals(a.category);
                day.trip |= "03".equals(a.category);
            }
        }
        day.arrived = day.on != null || day.off != null;
        day.late = day.on != null && day.on.status.startsWith("02");
        day.early = day.off != null && day.off.status.startsWith("03");
        boolean over = d.isBefore(today)
                || rule != null && Signs.standardOff(rule) >= 0 && Store.minutes(now.toLocalTime()) > Signs.standardOff(rule);
        day.absent = day.required && !day.arrived && !day.askOff && !day.trip && !day.outWork && over
                || day.on != null && day.on.status.startsWith("04") || day.off != null && day.off.status.startsWith("04");
        day.leavePost = day.on != null && day.off == null && d.isBefore(today);
        day.normal = day.arrived && (day.on == null || Signs.normal(day.on.status))
                && (day.off == null || Signs.normal(day.off.status))
                && (!day.required || day.on != null && (day.off != null || !d.isBefore(today)));
        if (day.on != null && day.off != null) {
            day.workMinutes = (int) java.time.Duration.between(day.on.time, day.off.time).toMinutes();
        }
        if (day.off != null && rule != null && rule.isOverTime && Signs.standardOff(rule) >= 0) {
            day.overTime = Store.minutes(day.off.time.toLocalTime()) - Signs.standardOff(rule) >= Math.max(1, rule.overTimeSet);
        }
        return day;
    }

    static String dayState(Store s, User u, LocalDate d, Day day) {
        if (day.askOff) {
            return "请假";
        }
        if (day.trip) {
            return "出差";
        }
        if (day.absent) {
            return "旷工";
        }
        if (day.outWork && !day.arrived) {
            return "外勤";
        }
        if (!day.arrived) {
            return day.required ? "未签到" : "休息";
        }
        List<String> parts = new ArrayList<>();
        if (day.late) {
            parts.add("迟到");
        }
        if (day.early) {
            parts.add("早退");
        }
        if (day.leavePost) {
            parts.add("未签退");
        }
        if (parts.isEmpty()) {
            parts.add(day.normal ? "正常" : "异常");
        }
        return String.join(",", parts);
    }

    static boolean abnormal(Day day) {
        return day.late || day.early || day.absent || day.leavePost || day.arrived && !day.normal;
    }

    /** Members in scope: the whole enterprise, or the caller's department and those below it. */
    static List<User> scope(Store s, User me, boolean company) {
        List<User> list = new ArrayList<>();
        Dept mine = s.deptOf(me);
        for (User u : s.members(me.entId)) {
            if (company || Departments.isUnder(s, s.deptOf(u), mine)) {
                list.add(u);
            }
        }
        return list;
    }

    static String denied(Store s, User me, boolean company) {
        if (me.entId == null) {
            return "你还没有加入企业";
        }
        // 与统计页一致: 公司统计要 02, 部门统计要 03
        if (me.admin || Store.hasFeature(me, company ? "02" : "03")) {
            return null;
        }
        return "没有查看权限";
    }

    static Map<String, Object> kv(String key, Object value) {
        return map("keyName", key, "value", String.valueOf(value));
    }

    static LocalDate date(Req r, Store s) {
        LocalDate d = Store.date(r.get("date"));
        return d == null ? s.today() : d;
    }

    static Reply daily(Req r, boolean company) {
        Store s = r.store;
        String denied = denied(s, r.user, company);
        if (denied != null) {
            return fail(denied);
        }
        LocalDate d = date(r, s);
        int[] n = new int[11];
        List<List<Map<String, Object>>> rows = new ArrayList<>();
        for (User u : scope(s, r.user, company)) {
            Day day = day(s, u, d);
            count(n, day);
            List<Map<String, Object>> row = new ArrayList<>();
            row.add(kv("姓名", Store.name(u)));
            row.add(kv("部门", s.deptOf(u).name));
            row.add(kv("签到", day.on == null ? "--" : day.on.time.toLocalTime().format(Store.HM)));
            row.add(kv("签退", day.off == null ? "--" : day.off.time.toLocalTime().format(Store.HM)));
            row.add(kv("状态", dayState(s, u, d, day)));
            rows.add(row);
        }
        return ok(map("summary", summary(n), "signDets", rows));
    }

    // 0 应到 1 实到 2 正常 3 迟到 4 早退 5 旷工 6 离岗 7 请假 8 出差 9 外勤 10 加班
    static void count(int[] n, Day day) {
        boolean[] b = {day.required, day.arrived, day.normal, day.late, day.early, day.absent, day.leavePost,
                day.askOff, day.trip, day.outWork, day.overTime};
        for (int i = 0; i < b.length; i++) {
            n[i] += b[i] ? 1 : 0;
        }
    }

    static final String[] KEYS = {"应到", "实到", "正常", "迟到", "早退", "旷工", "离岗", "请假", "出差", "外勤", "加班"};

    static List<Map<String, Object>> summary(int[] n) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < KEYS.length; i++) {
            list.add(kv(KEYS[i], n[i]));
        }
        return list;
    }

    /** Month of users: the summary, per-day rows and the eleven per-day series. */
    static Map<String, Object> month(Store s, List<User> users, YearMonth month) {
        int days = month.lengthOfMonth();
        int[][] series = new int[11][days];
        int[] total = new int[11];
        List<List<Map<String, Object>>> rows = new ArrayList<>();
        for (int i = 0; i < days; i++) {
            LocalDate d = month.atDay(i + 1);
            int[] n = new int[11];
            for (User u : users) {
                count(n, day(s, u, d));
            }
            List<Map<String, Object>> row = new ArrayList<>();
            row.add(kv("日期", d.format(Store.DAY)));
            for (int k = 0; k < 11; k++) {
                series[k][i] = n[k];
                total[k] += n[k];
                if (k != 6 && k != 10) {
                    row.add(kv(KEYS[k], n[k]));
                }
            }
            rows.add(row);
        }
        int maxY = 1;
        for (int[] line : series) {
            for (int v : line) {
                maxY = Math.max(maxY, v);
            }
        }
        return map("summary", summary(total), "signSummarys", rows, "required", list(series[0]),
                "actualArrival", list(series[1]), "normal", list(series[2]), "overDue", list(series[3]),
                "learEarly", list(series[4]), "absent", list(series[5]), "leavePost", list(series[6]),
                "askOff", list(series[7]), "businessTrip", list(series[8]), "outWork", list(series[9]),
                "overTime", list(series[10]), "maxY", maxY);
    }

    static List<Integer> list(int[] values) {
        List<Integer> list = new ArrayList<>();
        for (int v : values) {
            list.add(v);
        }
        return list;
    }

    static Reply monthly(Req r, boolean company) {
        Store s = r.store;
        String denied = denied(s, r.user, company);
        if (denied != null) {
            return fail(denied);
        }
        return ok(month(s, scope(s, r.user, company), YearMonth.from(date(r, s))));
    }

    /** Both shapes (AttendMonthDetail and PersonAttendMonthDetail) for the caller's month; times are HHmm. */
    static Reply personal(Req r) {
        Store s = r.store;
        User u = r.user;
        if (u.entId == null) {
            return fail("你还没有加入企业");
        }
        YearMonth month = YearMonth.from(date(r, s));
        List<User> self = new ArrayList<>();
        self.add(u);
        Map<String, Object> data = month(s, self, month);
        Rule rule = s.rules.get(u.ruleId);
        List<Integer> signon = new ArrayList<>();
        List<Integer> signoff = new ArrayList<>();
        List<Integer> actualOn = new ArrayList<>();
        List<Integer> actualOff = new ArrayList<>();
        List<List<Map<String, Object>>> rows = new ArrayList<>();
        for (int i = 1; i <= month.lengthOfMonth(); i++) {
            LocalDate d = month.atDay(i);
            Day day = day(s, u, d);
            signon.add(rule == null || !day.required ? 0 : hhmm(Signs.standardOn(rule)));
            signoff.add(rule == null || !day.required ? 0 : hhmm(Signs.standardOff(rule)));
            actualOn.add(day.on == null ? 0 : hhmm(Store.minutes(day.on.time.toLocalTime())));
            actualOff.add(day.off == null ? 0 : hhmm(Store.minutes(day.off.time.toLocalTime())));
            List<Map<String, Object>> row = new ArrayList<>();
            row.add(kv("日期", d.format(Store.DAY)));
            row.add(kv("签到", day.on == null ? "--" : day.on.time.toLocalTime().format(Store.HM)));
            row.add(kv("签退", day.off == null ? "--" : day.off.time.toLocalTime().format(Store.HM)));
            row.add(kv("状态", dayState(s, u, d, day)));
            rows.add(row);
        }
        data.put("signSummarys", rows);
        data.put("signonTime", signon);
        data.put("signoffTime", signoff);
        data.put("actualSignonTime", actualOn);
        data.put("actualSignoffTime", actualOff);
        return ok(data);
    }

    static int hhmm(int minutes) {
        return minutes < 0 ? 0 : minutes / 60 * 100 + minutes % 60;
    }

    static String length(int minutes) {
        return minutes / 60 + "小时" + minutes % 60 + "分";
    }

    static Map<String, Object> rank(Store s, User u, String category, String date) {
        return map("userName", Store.name(u), "jobNo", u.jobNo, "deptName", s.deptOf(u).name,
                "deptCode", s.deptOf(u).id, "signCategory", category, "date", date);
    }

    /** Category 1 earliest sign-on first, 2 latest sign-off first, 3 longest work first. */
    static Reply dailyRank(Req r, boolean company) {
        Store s = r.store;
        if (r.user.entId == null) {
            return fail("你还没有加入企业");
        }
        LocalDate d = date(r, s);
        String category = r.get("Category");
        List<Object[]> rows = new ArrayList<>();
        for (User u : scope(s, r.user, company)) {
            Day day = day(s, u, d);
            Sign g = "2".equals(category) ? day.off : day.on;
            if ("3".equals(category) ? day.workMinutes <= 0 : g == null) {
                continue;
            }
            Map<String, Object> m = rank(s, u, category, d.format(Store.DAY));
            long key;
            if ("3".equals(category)) {
                m.put("workLength", length(day.workMinutes));
                key = -day.workMinutes;
            } else {
                m.put("signTime", g.time.toLocalTime().format(Store.HM));
                m.put("stateCode", g.status);
                m.put("memo", g.statusName);
                key = Store.minutes(g.time.toLocalTime()) * ("2".equals(category) ? -1 : 1);
            }
            rows.add(new Object[]{key, m});
        }
        return ok(sorted(rows));
    }

    /** Category 1 full-attendance days, 2 abnormal days, 3 work length; most first. */
    static Reply monthlyRank(Req r, boolean company) {
        Store s = r.store;
        if (r.user.entId == null) {
            return fail("你还没有加入企业");
        }
        YearMonth month = YearMonth.from(date(r, s));
        String category = r.get("Category");
        List<Object[]> rows = new ArrayList<>();
        for (User u : scope(s, r.user, company)) {
            int normal = 0;
            int abnormal = 0;
            int minutes = 0;
            int worked = 0;
            for (int i = 1; i <= month.lengthOfMonth(); i++) {
                Day day = day(s, u, month.atDay(i));
                normal += day.normal ? 1 : 0;
                abnormal += abnormal(day) ? 1 : 0;
                minutes += day.workMinutes;
                worked += day.workMinutes > 0 ? 1 : 0;
            }
            int value = "2".equals(category) ? abnormal : "3".equals(category) ? minutes : normal;
            if (value <= 0) {
                continue;
            }
            Map<String, Object> m = rank(s, u, category, month.toString());
            m.put("days", "3".equals(category) ? worked : value);
            m.put("workLength", length(minutes));
            rows.add(new Object[]{(long) -value, m});
        }
        return ok(sorted(rows));
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> sorted(List<Object[]> rows) {
        rows.sort(Comparator.comparingLong(o -> (Long) o[0]));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] o : rows) {
            Map<String, Object> m = (Map<String, Object>) o[1];
            m.put("orderNo", list.size() + 1);
            list.add(m);
        }
        return list;
    }
}
