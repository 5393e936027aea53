package attendserver;

import attendserver.AttendServer.Part;
import attendserver.AttendServer.Reply;
import attendserver.AttendServer.Req;
import attendserver.Store.Apply;
import attendserver.Store.Position;
import attendserver.Store.Profit;
import attendserver.Store.Rule;
import attendserver.Store.Sign;
import attendserver.Store.User;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static attendserver.AttendServer.fail;
import static attendserver.AttendServer.map;
import static attendserver.AttendServer.ok;
import static attendserver.AttendServer.page;
import static attendserver.AttendServer.reply;

/**
 * Attendance server stand-in. Signs: autopost (automatic sign-on/off), signon (manual), signexplain, usercalendar, history, uploads.
 * Status codes: 0101 正常签到, 0102 正常签退, 0103 外勤签到, 0104 外勤签退 (prefix 01 = normal),
 * 0201 迟到, 0301 早退, 0401 旷工, 0501 地点异常.
 */
class Signs {

    static void register(AttendServer s) {
        s.on("appuser/autopost", Signs::autopost);
        s.on("appuser/signon", Signs::signon);
        s.on("appuser/signexplain", Signs::signexplain);
        s.on("appuser/usercalendar", Signs::usercalendar);
        s.on("appuser/SignDetHistory", Signs::signDetHistory);
        s.on("file/UploadPic", Signs::uploadPic);
    }

    static boolean normal(String status) {
        return status != null && status.startsWith("01");
    }

    /** The user's signs of the day, in time order. */
    static List<Sign> signsOf(Store s, String userId, LocalDate day) {
        List<Sign> list = new ArrayList<>();
        for (Sign g : s.signs) {
            if (g.userId.equals(userId) && g.time.toLocalDate().equals(day)) {
                list.add(g);
            }
        }
        list.sort(Comparator.comparing(g -> g.time));
        return list;
    }

    static Sign firstOn(List<Sign> day) {
        for (Sign g : day) {
            if (g.on) {
                return g;
            }
        }
        return null;
    }

    static Sign lastOff(List<Sign> day) {
        Sign off = null;
        for (Sign g : day) {
            if (!g.on) {
                off = g;
            }
        }
        return off;
    }

    static int orDefault(int minutes, int def) {
        return minutes < 0 ? def : minutes;
    }

    /** Standard sign-on / sign-off minutes of the rule (-1 when it has none). */
    static int standardOn(Rule rule) {
        return "01".equals(rule.category) || "02".equals(rule.category)
                ? Store.minutes(rule.workBeginTime) : Store.minutes(rule.signOnTime);
    }

    static int standardOff(Rule rule) {
        return "01".equals(rule.category) || "02".equals(rule.category)
                ? Store.minutes(rule.workEndTime) : Store.minutes(rule.signOffTime);
    }

    /** Which sign is due at minute t: true = sign-on, false = sign-off, null = none now. */
    static Boolean kind(Rule rule, int t, boolean signedOn) {
        int begin = standardOn(rule);
        int end = standardOff(rule);
        int mid = begin >= 0 && end >= 0 ? (begin + end) / 2 : -1;
        if ("01".equals(rule.category)) {
            int onB = orDefault(Store.minutes(rule.signOnBeginTime), 0);
            int onE = orDefault(Store.minutes(rule.signOnEndTime), orDefault(mid, 720));
            int offB = orDefault(Store.minutes(rule.signOffBeginTime), orDefault(mid, 720));
            int offE = orDefault(Store.minutes(rule.signOffEndTime), 24 * 60 - 1);
            boolean inOn = t >= onB && t <= onE;
            boolean inOff = t >= offB && t <= offE;
            if (inOn && (!inOff || !signedOn)) {
                return true;
            }
            if (inOff) {
                return false;
            }
            if (t > onE && t < offB) {
                return signedOn ? null : true;
            }
            return null;
        }
        if ("02".equals(rule.category)) {
            int from = orDefault(Store.minutes(rule.signOnTime), 0);
            int to = orDefault(Store.minutes(rule.signOffTime), 24 * 60 - 1);
            if (t < from || t > to) {
                return null;
            }
            if (!signedOn && (end < 0 || t < end)) {
                return true;
            }
            return signedOn && mid >= 0 && t < mid ? null : false;
        }
        // 自由, 外勤
        if (!signedOn) {
            return true;
        }
        return mid < 0 || t >= mid ? false : null;
    }

    /** Whether the place (location or Wi-Fi) matches one of the rule's positions; visits match anywhere. */
    static boolean inRange(Rule rule, double lat, double lng, List<String> wifi) {
        if ("04".equals(rule.category) || rule.positions.isEmpty()) {
            return true;
        }
        for (Position p : rule.positions) {
            List<String> ids = new ArrayList<>();
            Store.addWifiIds(p.wifi, ids);
            for (String w : wifi) {
                if (ids.contains(w)) {
                    return true;
                }
            }
            if (Store.hasFix(lat, lng) && Store.hasFix(p.lat, p.lng)
                    && Store.distance(lat, lng, p.lat, p.lng) <= Store.RANGE) {
                return true;
            }
        }
        return false;
    }

    /** {status, statusName} of a sign at time now. */
    static String[] status(Store s, Rule rule, User u, LocalDateTime now, boolean on, boolean in) {
        int t = Store.minutes(now.toLocalTime());
        boolean visit = "04".equals(rule.category);
        String code = on ? (visit ? "0103" : "0101") : (visit ? "0104" : "0102");
        String name = on ? (visit ? "外勤签到" : "正常签到") : (visit ? "外勤签退" : "正常签退");
        int begin = standardOn(rule);
        int end = standardOff(rule);
        if (!"03".equals(rule.category) && s.isWorkDay(u.entId, now.toLocalDate())) {
            int late = on && begin >= 0 ? t - begin : 0;
            int early = !on && end >= 0 ? end - t : 0;
            int absentAfter = 0;
            if ("01".equals(rule.category)) {
                absentAfter = on ? (rule.isOverdueAbsent ? rule.overdueAbsentSet : 0)
                        : (rule.isLeaveAbsent ? rule.leaveAbsentSet : 0);
            } else if (rule.isAbsent) {
                absentAfter = Store.toInt(rule.absentSet, 0);
            }
            int off = Math.max(late, early);
            if (off > 0 && absentAfter > 0 && off >= absentAfter) {
                code = "0401";
                name = "旷工";
            } else if (late > 0) {
                code = "0201";
                name = "迟到" + late + "分钟";
            } else if (early > 0) {
                code = "0301";
                name = "早退" + early + "分钟";
            } else if (!on && rule.isOverTime && end >= 0 && t - end >= Math.max(1, rule.overTimeSet)) {
                name = name + "(加班)";
            }
        }
        if (!in) {
            name = normal(code) ? "地点异常" : name + ", 地点异常";
            code = "0501";
        }
        return new String[]{code, name};
    }

    /** Out of range for "sign off at the same place" when far from today's sign-on. */
    static boolean samePlace(Rule rule, boolean on, Sign signOn, double lat, double lng) {
        if (on || !rule.isSignSamePlace || signOn == null || !Store.hasFix(lat, lng)
                || !Store.hasFix(signOn.lat, signOn.lng)) {
            return true;
        }
        return Store.distance(lat, lng, signOn.lat, signOn.lng) <= Store.RANGE;
    }

    /** Records a new sign with its rank of the day, and grants red packets to a normal one. */
    static Sign record(Store s, User u, Rule rule, LocalDateTime now, boolean on, String[] st, double lat, double lng,
                       String wifi) {
        Sign g = new Sign();
        g.id = s.id();
        g.userId = u.id;
        g.entId = u.entId;
        g.ruleId = rule.id;
        g.on = on;
        s.signs.add(g);
        update(s, g, now, st, lat, lng, wifi);
        return g;
    }

    static void update(Store s, Sign g, LocalDateTime now, String[] st, double lat, double lng, String wifi) {
        g.time = now;
        g.status = st[0];
        g.statusName = st[1];
        g.lat = lat;
        g.lng = lng;
        g.wifi = wifi;
        Set<String> before = new HashSet<>();
        for (Sign x : s.signs) {
            if (x.on == g.on && g.entId.equals(x.entId) && x.time.toLocalDate().equals(now.toLocalDate())
                    && !x.time.isAfter(now)) {
                before.add(x.userId);
            }
        }
        g.orderNo = Math.max(before.size(), 1);
        int n = s.members(g.entId).size();
        g.percent = String.valueOf(n > 0 ? Math.max(0, (n - g.orderNo) * 100 / n) : 0);
        if (normal(g.status)) {
            Profits.grant(s, s.users.get(g.userId), g);
        }
    }

    /** AttenAction with the sign's fields. */
    static Map<String, Object> attenAction(Store s, User u, Sign g, Rule rule) {
        Map<String, Object> data = Users.attenAction(s, u);
        data.put("signDetId", g.id);
        data.put("signDetStatus", g.statusName);
        data.put("punchTime", g.time.toLocalDate().format(Store.DAY));
        data.put("punchWeek", Store.week(g.time.toLocalDate()));
        data.put("orderNo", String.valueOf(g.orderNo));
        data.put("percent", g.percent);
        int next = g.on ? standardOff(rule) : standardOn(rule);
        data.put("nextSignTime", next < 0 ? null : Store.hm(next));
        if (g.profitIds != null) {
            for (Profit p : s.profits) {
                if (g.profitIds.split(",")[0].equals(p.id)) {
                    data.put("profitId", p.id);
                    data.put("profitTitle", p.title);
                    data.put("profitCategory", p.type);
                    data.put("profitMemo", p.brief);
                }
            }
        }
        return data;
    }

    static Reply autopost(Req r) {
        Store s = r.store;
        User u = r.user;
        double lat = r.dbl("Latitude");
        double lng = r.dbl("Longitude");
        String wifiJson = r.get("WifiAdresses");
        List<String> wifi = Store.wifiIds(wifiJson);
        if (s.ent(u) == null) {
            return Enterprises.nearby(s, u, lat, lng, wifi);
        }
        Rule rule = s.rules.get(u.ruleId);
        if (rule == null) {
            return fail("你还没有考勤规则, 请联系管理员");
        }
        if (!rule.isAutoPost) {
            return reply("021013", "未开启自动签到", Users.attenAction(s, u));
        }
        LocalDateTime now = s.now();
        List<Sign> today = signsOf(s, u.id, now.toLocalDate());
        Sign signOn = firstOn(today);
        Boolean on = kind(rule, Store.minutes(now.toLocalTime()), signOn != null);
        if (on == null) {
            if (!today.isEmpty()) {
                return reply("021013", "已经签过到了", attenAction(s, u, today.get(today.size() - 1), rule));
            }
            return fail("现在不在签到时间内");
        }
        boolean in = inRange(rule, lat, lng, wifi) && samePlace(rule, on, signOn, lat, lng);
        String[] st = status(s, rule, u, now, on, in);
        Sign g = on ? signOn : lastOff(today);
        if (g != null) {
            if (normal(g.status) || !normal(st[0])) {
                return reply("021013", "已经签过到了", attenAction(s, u, g, rule));
            }
            // 原记录异常, 这次正常: 更新原记录
            update(s, g, now, st, lat, lng, wifiJson);
        } else {
            g = record(s, u, rule, now, on, st, lat, lng, wifiJson);
            g.auto = true;
        }
        Map<String, Object> data = attenAction(s, u, g, rule);
        if (!normal(g.status)) {
            data.put("dictionaryList", Store.dictionary("20"));
            return reply("021021", g.statusName, data);
        }
        return reply(AttendServer.OK, (on ? "签到成功" : "签退成功"), data);
    }

    static Reply signon(Req r) {
        Store s = r.store;
        User u = r.user;
        if (s.ent(u) == null) {
            return fail("你还没有加入企业");
        }
        Rule rule = s.rules.get(u.ruleId);
        if (rule == null) {
            return fail("你还没有考勤规则, 请联系管理员");
        }
        if (rule.enforcePhoto && r.get("Files").isEmpty()) {
            return fail("请拍照");
        }
        if (rule.enforceBrief && r.get("Memo").isEmpty()) {
            return fail("请填写备注");
        }
        double lat = r.dbl("Latitude");
        double lng = r.dbl("Longitude");
        LocalDateTime now = s.now();
        Sign signOn = firstOn(signsOf(s, u.id, now.toLocalDate()));
        Boolean on = kind(rule, Store.minutes(now.toLocalTime()), signOn != null);
        if (on == null || signOn != null) {
            on = signOn == null;
        }
        boolean in = inRange(rule, lat, lng, Store.wifiIds(r.get("WifiAdresses"))) && samePlace(rule, on, signOn, lat, lng);
        Sign g = record(s, u, rule, now, on, status(s, rule, u, now, on, in), lat, lng, r.get("WifiAdresses"));
        g.position = r.get("position");
        g.memo = r.get("Memo");
        g.pics = r.get("Files").isEmpty() ? null : r.get("Files");
        String message = (on ? "签到成功" : "签退成功") + (normal(g.status) ? "" : ": " + g.statusName);
        return ok(message, singnBean(s, g));
    }

    static Map<String, Object> singnBean(Store s, Sign g) {
        User u = s.users.get(g.userId);
        return map("signDetId", g.id, "userName", Store.name(u), "deptname", deptName(s, u), "duty", u.duty,
                "punchtime", g.time.format(Store.MINUTE), "position", g.position,
                "longitude", String.valueOf(g.lng), "latitude", String.valueOf(g.lat), "memo", g.memo,
                "explainTime", g.explainTime, "explainType", g.explainType, "explainRemark", g.explainRemark,
                "status", g.status, "statusName", g.statusName);
    }

    static String deptName(Store s, User u) {
        return u.entId == null ? null : s.deptOf(u).name;
    }

    static Reply signexplain(Req r) {
        Store s = r.store;
        for (Sign g : s.signs) {
            if (g.id.equals(r.get("SignDetId")) && g.userId.equals(r.user.id)) {
                g.explainType = r.get("TypeCode");
                g.explainRemark = r.get("Memo").isEmpty()
                        ? Store.dictName("20", g.explainType, "") : r.get("Memo");
                g.explainTime = s.now().format(Store.MINUTE);
                return ok("提交成功", null);
            }
        }
        return fail("签到记录不存在");
    }

    /** May the caller see u's records: self, admin, or a statistics feature over u. */
    static boolean canSee(Store s, User me, User u) {
        if (u == me) {
            return true;
        }
        if (u == null || me.entId == null || !me.entId.equals(u.entId)) {
            return false;
        }
        return me.admin || Store.hasFeature(me, "02")
                || Store.hasFeature(me, "03") && Departments.isUnder(s, s.deptOf(u), s.deptOf(me));
    }

    static Reply signDetHistory(Req r) {
        Store s = r.store;
        User u = r.get("UserId").isEmpty() ? r.user : s.users.get(r.get("UserId"));
        if (!canSee(s, r.user, u)) {
            return fail("没有权限查看");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        List<Sign> mine = new ArrayList<>();
        for (Sign g : s.signs) {
            if (g.userId.equals(u.id)) {
                mine.add(g);
            }
        }
        mine.sort((a, b) -> b.time.compareTo(a.time));
        for (Sign g : page(r, mine)) {
            list.add(map("signDetId", g.id, "latitude", String.valueOf(g.lat), "longitude", String.valueOf(g.lng),
                    "userName", Store.name(u), "punchTime", g.time.format(Store.MINUTE), "duty", u.duty,
                    "memo", g.memo, "explainTime", g.explainTime, "explainRemark", g.explainRemark,
                    "explainType", g.explainType, "deptName", deptName(s, u), "status", g.status,
                    "statusName", g.statusName, "position", g.position));
        }
        return ok(list);
    }

    /**
     * Home calendar: date (yyyy-MM or yyyy-MM-dd, default this month), UserId (optional).
     * {approverTip, signList: [{date, message, signDetailList: [SignDetail]}]}, days newest first up to today.
     */
    static Reply usercalendar(Req r) {
        Store s = r.store;
        User u = r.get("UserId").isEmpty() ? r.user : s.users.get(r.get("UserId"));
        if (!canSee(s, r.user, u)) {
            return fail("没有权限查看");
        }
        YearMonth month = Enterprises.month(r, s);
        LocalDate last = month.atEndOfMonth();
        if (last.isAfter(s.today())) {
            last = s.today();
        }
        Rule rule = s.rules.get(u.ruleId);
        List<Map<String, Object>> days = new ArrayList<>();
        for (LocalDate d = last; !d.isBefore(month.atDay(1)); d = d.minusDays(1)) {
            List<Map<String, Object>> details = new ArrayList<>();
            String message = null;
            for (Sign g : signsOf(s, u.id, d)) {
                Rule gr = s.rules.get(g.ruleId) == null ? rule : s.rules.get(g.ruleId);
                int standard = gr == null ? -1 : g.on ? standardOn(gr) : standardOff(gr);
                details.add(map("signDetId", g.id, "signTime", g.time.toLocalTime().format(Store.HM),
                        "standardTime", standard < 0 ? null : Store.hm(standard), "name", g.on ? "签到" : "签退",
                        "state", g.status, "stateName", g.statusName, "address", g.position, "memo", g.memo,
                        "explainRemark", g.explainRemark, "explainTime", g.explainTime, "profitIds", g.profitIds,
                        "pic", g.pics));
                if (g.on && message == null) {
                    message = "第" + g.orderNo + "个签到, 超过了" + g.percent + "%的同事";
                }
            }
            for (Apply a : s.applies) {
                if (a.userId.equals(u.id) && "2".equals(a.status) && Applies.covers(a, d)) {
                    message = a.typeName + (a.brief == null || a.brief.isEmpty() ? "" : ": " + a.brief);
                }
            }
            if (details.isEmpty() && message == null && u.entId != null && !s.isWorkDay(u.entId, d)) {
                message = "休息日";
            }
            days.add(map("date", d.format(Store.DAY), "week", Store.week(d), "message", message,
                    "signDetailList", details));
        }
        int pending = Applies.pendingFor(s, r.user).size();
        return ok(map("approverTip", pending == 0 ? null : "你有" + pending + "条申请待审批", "signList", days));
    }

    static Reply uploadPic(Req r) throws Exception {
        if (r.files.isEmpty()) {
            return fail("请选择文件");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Part p : r.files) {
            String path = r.store.saveFile(p.filename, p.bytes);
            String name = p.filename == null ? "" : p.filename;
            int dot = name.lastIndexOf('.');
            String ext = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
            list.add(map("IsPic", ext.matches("jpg|jpeg|png|gif|bmp|webp") || p.contentType != null
                    && p.contentType.startsWith("image/"), "Name", name, "Ext", ext, "Size", p.bytes.length, "Path", path));
        }
        return ok("上传成功", list);
    }
}
