package attendserver;

import attendserver.AttendServer.Reply;
import attendserver.AttendServer.Req;
import attendserver.Store.Position;
import attendserver.Store.Rule;
import attendserver.Store.User;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static attendserver.AttendServer.fail;
import static attendserver.AttendServer.map;
import static attendserver.AttendServer.ok;

/** Attendance server stand-in. Sign rules of four categories (01 fixed, 02 flex, 03 free, 04 visit), their positions and members. */
class Rules {

    static void register(AttendServer s) {
        s.on("SignRule/SignFixedDet", r -> detail(r, "01"));
        s.on("SignRule/SignFlexDet", r -> detail(r, "02"));
        s.on("SignRule/SignFreeDet", r -> detail(r, "03"));
        s.on("SignRule/SignVisitDet", r -> detail(r, "04"));
        s.on("SignRule/SaveFiexed", r -> save(r, "01"));
        s.on("SignRule/SaveFlex", r -> save(r, "02"));
        s.on("SignRule/SaveFree", r -> save(r, "03"));
        s.on("SignRule/SaveVisit", r -> save(r, "04"));
        s.on("SignRule/DeleteSignRule", Rules::deleteSignRule);
        s.on("SignRule/SavePosition", Rules::savePosition);
        s.on("SignRule/RemovePosition", Rules::removePosition);
        s.on("SignRule/SaveRuleUser", Rules::saveRuleUser);
    }

    /** A rule with the default times of its category. */
    static Rule newRule(Store s, String entId, String category) {
        Rule rule = new Rule();
        rule.id = s.id();
        rule.entId = entId;
        rule.category = category;
        rule.name = Store.dictName("01", category, "考勤规则");
        rule.workBeginTime = "09:00";
        rule.workEndTime = "18:00";
        rule.signOnBeginTime = "06:00";
        rule.signOnEndTime = "12:00";
        rule.signOffBeginTime = "12:00";
        rule.signOffEndTime = "23:59";
        rule.lunchBeginTime = "12:00";
        rule.lunchEndTime = "13:00";
        rule.signOnTime = "09:00";
        rule.signOffTime = "18:00";
        if ("02".equals(category)) {
            rule.workBeginTime = "10:00";
            rule.workEndTime = "16:00";
            rule.signOnTime = "07:00";
            rule.signOffTime = "22:00";
        }
        s.rules.put(rule.id, rule);
        return rule;
    }

    static Map<String, Object> rules(Rule rule) {
        return map("ruleId", rule.id, "ruleName", rule.name, "ruleCategory", rule.category);
    }

    static Map<String, Object> posHours(Position p) {
        return map("positionid", p.id, "positionId", p.id, "position", p.position, "memo", p.memo,
                "wifiAddress", p.wifi, "locationType", p.locationType, "longitude", String.valueOf(p.lng),
                "latitude", String.valueOf(p.lat));
    }

    static Reply detail(Req r, String category) {
        Store s = r.store;
        Rule rule = s.rules.get(r.get("RuleId"));
        if (rule == null || !rule.entId.equals(r.user.entId)) {
            return fail("考勤规则不存在");
        }
        List<Map<String, Object>> users = new ArrayList<>();
        for (User u : s.members(rule.entId)) {
            if (rule.id.equals(u.ruleId)) {
                users.add(map("userId", u.id, "userName", Store.name(u)));
            }
        }
        List<Map<String, Object>> positions = new ArrayList<>();
        for (Position p : rule.positions) {
            positions.add(posHours(p));
        }
        Map<String, Object> m = map("ruleId", rule.id, "name", rule.name);
        switch (category) {
            case "01":
                m.putAll(map("workBeginTime", rule.workBeginTime, "workEndTime", rule.workEndTime,
                        "signOnBeginTime", rule.signOnBeginTime, "signOnEndTime", rule.signOnEndTime,
                        "signOffBeginTime", rule.signOffBeginTime, "signOffEndTime", rule.signOffEndTime,
                        "absentSet", rule.absentSet, "lunchBeginTime", rule.lunchBeginTime,
                        "lunchEndTime", rule.lunchEndTime, "leaveAbsentSet", rule.leaveAbsentSet,
                        "overdueAbsentSet", rule.overdueAbsentSet, "overTimeSet", rule.overTimeSet,
                        "isSignSamePlace", rule.isSignSamePlace, "isOverdueAbsent", rule.isOverdueAbsent,
                        "isAbsent", rule.isAbsent, "isLeaveAbsent", rule.isLeaveAbsent, "isInspect", rule.isInspect,
                        "isOverTime", rule.isOverTime, "enforcePhoto", rule.enforcePhoto,
                        "enablePhoto", rule.enablePhoto, "isAutoPost", rule.isAutoPost));
                break;
            case "02":
                m.putAll(map("workBeginTime", rule.workBeginTime, "workEndTime", rule.workEndTime,
                        "signOnTime", rule.signOnTime, "signOffTime", rule.signOffTime,
                        "overTimeSet", rule.overTimeSet, "absentSet", Store.toInt(rule.absentSet, 0),
                        "isOverTime", rule.isOverTime, "isAbsent", rule.isAbsent, "isInspect", rule.isInspect,
                        "isSignSamePlace", rule.isSignSamePlace, "enablePhoto", rule.enablePhoto,
                        "enforcePhoto", rule.enforcePhoto, "isAutoPost", rule.isAutoPost));
                break;
            case "03":
                m.putAll(map("signOnTime", rule.signOnTime, "signOffTime", rule.signOffTime,
                        "isSignSamePlace", rule.isSignSamePlace, "enforcePhoto", rule.enforcePhoto,
                        "enforceBrief", rule.enforceBrief, "enablePhoto", rule.enablePhoto));
                break;
            default:
                m.putAll(map("signOnTime", rule.signOnTime, "signOffTime", rule.signOffTime,
                        "absentSet", rule.absentSet, "isAbsent", rule.isAbsent, "isSignSamePlace", rule.isSignSamePlace,
                        "enforcePhoto", rule.enforcePhoto, "enablePhoto", rule.enablePhoto,
                        "enforceBrief", rule.enforceBrief));
                break;
        }
        m.put("userList", users);
        m.put("positionList", positions);
        return ok(m);
    }

    static Reply save(Req r, String category) {
        Store s = r.store;
        User me = r.user;
        if (me.entId == null || !me.admin) {
            return fail("只有管理员可以设置考勤规则");
        }
        if (r.get("Name").isEmpty()) {
            return fail("请输入规则名称");
        }
        List<String> times = "01".equals(category)
                ? Arrays.asList("WorkBeginTime", "WorkEndTime", "signOnBeginTime", "signOnEndTime", "signOffBeginTime", "signOffEndTime")
                : "02".equals(category) ? Arrays.asList("workBeginTime", "workEndTime", "signOnTime", "signOffTime")
                : Arrays.asList("signOnTime", "signOffTime");
        for (String key : times) {
            if (Store.minutes(r.get(key)) < 0) {
                return fail("请设置正确的时间: " + key);
            }
        }
        Rule rule;
        boolean created = r.get("RuleId").isEmpty();
        if (created) {
            rule = newRule(s, me.entId, category);
        } else {
            rule = s.rules.get(r.get("RuleId"));
            if (rule == null || !rule.entId.equals(me.entId)) {
                return fail("考勤规则不存在");
            }
            rule.category = category;
        }
        rule.name = r.get("Name");
        rule.workBeginTime = str(r, "WorkBeginTime", rule.workBeginTime);
        rule.workEndTime = str(r, "WorkEndTime", rule.workEndTime);
        rule.signOnBeginTime = str(r, "signOnBeginTime", rule.signOnBeginTime);
        rule.signOnEndTime = str(r, "signOnEndTime", rule.signOnEndTime);
        rule.signOffBeginTime = str(r, "signOffBeginTime", rule.signOffBeginTime);
        rule.signOffEndTime = str(r, "signOffEndTime", rule.signOffEndTime);
        rule.lunchBeginTime = str(r, "LunchBeginTime", rule.lunchBeginTime);
        rule.lunchEndTime = str(r, "LunchEndTime", rule.lunchEndTime);
        rule.signOnTime = str(r, "signOnTime", rule.signOnTime);
        rule.signOffTime = str(r, "signOffTime", rule.signOffTime);
        if (r.has("AbsentSet")) {
            rule.absentSet = r.get("AbsentSet");
        }
        rule.leaveAbsentSet = r.has("LeaveAbsentSet") ? r.integer("LeaveAbsentSet", 0) : rule.leaveAbsentSet;
        rule.overdueAbsentSet = r.has("OverdueAbsentSet") ? r.integer("OverdueAbsentSet", 0) : rule.overdueAbsentSet;
        rule.overTimeSet = r.has("OverTimeSet") ? r.integer("OverTimeSet", 0) : rule.overTimeSet;
        rule.isOverdueAbsent = flag(r, "IsOverdueAbsent", rule.isOverdueAbsent);
        rule.isLeaveAbsent = flag(r, "IsLeaveAbsent", rule.isLeaveAbsent);
        rule.isAbsent = flag(r, "IsAbsent", rule.isAbsent);
        rule.isOverTime = flag(r, "IsOverTime", rule.isOverTime);
        rule.isAutoPost = flag(r, "isAutoPost", rule.isAutoPost);
        rule.enforcePhoto = flag(r, "EnforcePhoto", rule.enforcePhoto);
        rule.enablePhoto = rule.enablePhoto || rule.enforcePhoto;
        rule.enforceBrief = flag(r, "EnforceBrief", rule.enforceBrief);
        rule.isSignSamePlace = flag(r, "IsSignSamePlace", rule.isSignSamePlace);
        rule.isInspect = flag(r, "IsInspect", rule.isInspect);
        return ok("保存成功", rules(rule));
    }

    private static String str(Req r, String key, String current) {
        return r.has(key) ? r.get(key) : current;
    }

    private static boolean flag(Req r, String key, boolean current) {
        return r.has(key) ? r.bool(key) : current;
    }

    static Reply deleteSignRule(Req r) {
        Store s = r.store;
        User me = r.user;
        Rule rule = s.rules.get(r.get("Ruleid"));
        if (me.entId == null || !me.admin) {
            return fail("只有管理员可以删除考勤规则");
        }
        if (rule == null || !rule.entId.equals(me.entId)) {
            return fail("考勤规则不存在");
        }
        s.rules.remove(rule.id);
        List<Rule> rest = s.rules(me.entId);
        for (User u : s.members(me.entId)) {
            if (rule.id.equals(u.ruleId)) {
                u.ruleId = rest.isEmpty() ? null : rest.get(0).id;
            }
        }
        return ok("删除成功", null);
    }

    static Reply savePosition(Req r) {
        Store s = r.store;
        Rule rule = s.rules.get(r.get("RuleId"));
        if (rule == null || !rule.entId.equals(r.user.entId) || !r.user.admin) {
            return fail("考勤规则不存在");
        }
        JsonObject o;
        try {
            o = JsonParser.parseString(r.get("Positions")).getAsJsonObject();
        } catch (RuntimeException e) {
            return fail("位置信息有误");
        }
        Position p = new Position();
        p.id = s.id();
        p.lat = o.has("latitude") ? o.get("latitude").getAsDouble() : 0;
        p.lng = o.has("longitude") ? o.get("longitude").getAsDouble() : 0;
        p.position = o.has("position") && !o.get("position").isJsonNull() ? o.get("position").getAsString() : "";
        p.memo = o.has("memo") && !o.get("memo").isJsonNull() ? o.get("memo").getAsString() : p.position;
        p.locationType = o.has("locationType") ? o.get("locationType").getAsInt() : 1;
        p.wifi = Store.wifiObjects(o.get("wifiAddress"));
        if (!Store.hasFix(p.lat, p.lng) && p.wifi.size() == 0) {
            return fail("请选择位置或Wi-Fi");
        }
        rule.positions.add(p);
        return ok("保存成功", posHours(p));
    }

    static Reply removePosition(Req r) {
        Rule rule = r.store.rules.get(r.get("RuleId"));
        if (rule == null || !rule.entId.equals(r.user.entId) || !r.user.admin) {
            return fail("考勤规则不存在");
        }
        for (Position p : rule.positions) {
            if (p.id.equals(r.get("PositionId"))) {
                rule.positions.remove(p);
                return ok("删除成功", null);
            }
        }
        return fail("位置不存在");
    }

    /** Replaces the rule's members; users taken off move to another rule of the enterprise. */
    static Reply saveRuleUser(Req r) {
        Store s = r.store;
        Rule rule = s.rules.get(r.get("RuleId"));
        if (rule == null || !rule.entId.equals(r.user.entId) || !r.user.admin) {
            return fail("考勤规则不存在");
        }
        List<User> chosen = new ArrayList<>();
        for (String id : r.get("UserIds").split(",")) {
            User u = s.member(rule.entId, id.trim());
            if (u != null) {
                chosen.add(u);
            }
        }
        if (chosen.isEmpty()) {
            return fail("请选择人员");
        }
        Rule other = null;
        for (Rule x : s.rules(rule.entId)) {
            if (x != rule && other == null) {
                other = x;
            }
        }
        for (User u : s.members(rule.entId)) {
            if (chosen.contains(u)) {
                u.ruleId = rule.id;
            } else if (rule.id.equals(u.ruleId)) {
                u.ruleId = other == null ? null : other.id;
            }
        }
        return ok("保存成功", null);
    }
}
