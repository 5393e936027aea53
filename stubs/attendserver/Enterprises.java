package attendserver;

import attendserver.AttendServer.Reply;
import attendserver.AttendServer.Req;
import attendserver.Store.Dept;
import attendserver.Store.Ent;
import attendserver.Store.Position;
import attendserver.Store.Rule;
import attendserver.Store.User;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static attendserver.AttendServer.fail;
import static attendserver.AttendServer.map;
import static attendserver.AttendServer.ok;
import static attendserver.AttendServer.page;
import static attendserver.AttendServer.reply;

/** Attendance server stand-in. Enterprises and membership: create, details, invitation, join, quit, admin, members, calendar. */
class Enterprises {

    static void register(AttendServer s) {
        s.on("appuser/addenterprise", Enterprises::addEnterprise);
        s.on("appuser/entadmin", Enterprises::entAdmin);
        s.on("appuser/updateentinfo", Enterprises::updateEntInfo);
        s.on("appuser/UpdateEntLogo", Enterprises::updateEntLogo);
        s.on("appuser/ResetInvitationCode", Enterprises::resetInvitationCode);
        s.on("appuser/alldept", Enterprises::allDept);
        s.on("appuser/addappuser", Enterprises::addAppUser);
        s.on("appuser/CancleAppuser", Enterprises::cancelAppUser);
        s.on("appuser/TransferAdmin", Enterprises::transferAdmin);
        s.on("appuser/KickOutMember", Enterprises::kickOutMember);
        s.on("appuser/members", Enterprises::members);
        s.on("appuser/membersdept", Enterprises::membersDept);
        s.on("calendar/list", Enterprises::calendarList);
        s.on("calendar/setcalendar", Enterprises::setCalendar);
    }

    /** No enterprise: 021002 with the enterprise found at this place or Wi-Fi, else 021001. */
    static Reply nearby(Store s, User u, double lat, double lng, List<String> wifi) {
        Map<String, Object> data = Users.attenAction(s, u);
        for (Ent e : s.ents.values()) {
            boolean near = e.canAddressIn && Store.hasFix(lat, lng) && Store.hasFix(e.lat, e.lng)
                    && Store.distance(lat, lng, e.lat, e.lng) <= Store.RANGE;
            if (!near && e.canWifiIn && !wifi.isEmpty()) {
                List<String> entWifi = new ArrayList<>(e.wifi);
                for (Rule rule : s.rules(e.id)) {
                    for (Position p : rule.positions) {
                        Store.addWifiIds(p.wifi, entWifi);
                    }
                }
                for (String w : wifi) {
                    near |= entWifi.contains(w);
                }
            }
            if (near) {
                data.put("nearlyEntCode", e.code);
                data.put("nearlyEntName", e.name);
                data.put("entName", e.name);
                data.put("deptList", deptList(s, e.id));
                return reply("021002", "未绑定公司, 发现附近的企业" + e.name, data);
            }
        }
        return reply("021001", "未绑定公司", data);
    }

    static List<Map<String, Object>> deptList(Store s, String entId) {
        s.rootDept(entId);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Dept d : s.depts(entId)) {
            list.add(Departments.depInfo(d));
        }
        return list;
    }

    static Map<String, Object> invitation(Store s, Ent e) {
        return map("invitationCode", e.invitation, "entId", e.id, "entName", e.name,
                "entCode", Integer.parseInt(e.code), "deptList", deptList(s, e.id));
    }

    static Map<String, Object> detail(Store s, Ent e, User u) {
        List<Map<String, Object>> admins = new ArrayList<>();
        for (User m : s.members(e.id)) {
            if (m.admin) {
                admins.add(map("userName", Store.name(m)));
            }
        }
        List<Map<String, Object>> rules = new ArrayList<>();
        for (Rule rule : s.rules(e.id)) {
            rules.add(Rules.rules(rule));
        }
        return map("entcode", e.code, "entName", e.name, "pic", e.pic, "registerEmail", e.email,
                "registerPhone", e.phone, "registerPerson", e.person, "isAdmin", u.admin, "canWifiIn", e.canWifiIn,
                "canAddressIn", e.canAddressIn, "canInvitationIn", e.canInvitationIn,
                "invitationCode", u.admin || e.canInvitationIn ? e.invitation : "", "adminUsers", admins, "rules", rules);
    }

    static Map<String, Object> enterprise(Store s, User u) {
        Ent e = s.ent(u);
        return map("userName", Store.name(u), "entCode", e == null ? "1" : e.code, "entId", u.entId, "duty", u.duty,
                "entName", e == null ? null : e.name, "token", u.token,
                "invitationCode", e == null ? "" : e.invitation);
    }

    /** Puts u into e (department d, the enterprise's first rule). */
    static void join(Store s, User u, Ent e, Dept d) {
        u.entId = e.id;
        u.deptId = (d == null ? s.rootDept(e.id) : d).id;
        List<Rule> rules = s.rules(e.id);
        u.ruleId = rules.isEmpty() ? null : rules.get(0).id;
        u.managerId = null;
        u.admin = false;
        u.features = "01,,";
        u.joinDate = s.today();
    }

    static void leave(User u) {
        u.entId = null;
        u.deptId = null;
        u.ruleId = null;
        u.managerId = null;
        u.admin = false;
        u.features = null;
        u.joinDate = null;
    }

    static Reply addEnterprise(Req r) {
        Store s = r.store;
        User u = r.user;
        if (r.get("EntName").isEmpty()) {
            return fail("请输入企业名称");
        }
        if (u.entId != null) {
            return fail("你已加入企业" + s.ent(u).name + ", 请先退出");
        }
        Ent e = new Ent();
        e.id = s.id();
        e.code = s.newEntCode();
        e.name = r.get("EntName");
        e.person = r.get("Personname");
        e.phone = r.get("Phone");
        e.invitation = s.newInvitation();
        e.lat = r.dbl("Latitude");
        e.lng = r.dbl("Longitude");
        e.wifi = Store.wifiIds(r.get("Wifiaddress"));
        s.ents.put(e.id, e);
        Dept root = s.rootDept(e.id);
        String category = r.get("Signrule").isEmpty() ? "01" : r.get("Signrule");
        Rule rule = Rules.newRule(s, e.id, category.length() == 1 ? "0" + category : category);
        if (Store.hasFix(e.lat, e.lng) || !e.wifi.isEmpty()) {
            Position p = new Position();
            p.id = s.id();
            p.memo = e.name;
            p.position = e.name;
            p.lat = e.lat;
            p.lng = e.lng;
            try {
                p.wifi = Store.wifiObjects(JsonParser.parseString(r.get("Wifiaddress")));
            } catch (RuntimeException ex) {
                p.wifi = new JsonArray();
            }
            rule.positions.add(p);
        }
        join(s, u, e, root);
        u.admin = true;
        u.features = "01,02,03";
        if (u.name == null || u.name.isEmpty()) {
            u.name = e.person.isEmpty() ? null : e.person;
        }
        if (!r.get("Duty").isEmpty()) {
            u.duty = r.get("Duty");
        }
        if ((u.phone == null || u.phone.isEmpty()) && !e.phone.isEmpty()) {
            u.phone = e.phone;
        }
        return ok("创建成功", enterprise(s, u));
    }

    static Reply entAdmin(Req r) {
        Ent e = r.store.ent(r.user);
        if (e == null) {
            return fail("你还没有加入企业");
        }
        return ok(detail(r.store, e, r.user));
    }

    static Reply updateEntInfo(Req r) {
        Ent e = r.store.ent(r.user);
        if (e == null || !r.user.admin) {
            return fail("只有管理员可以修改企业信息");
        }
        if (r.has("EntName") && !r.get("EntName").isEmpty()) {
            e.name = r.get("EntName");
            r.store.rootDept(e.id).name = e.name;
        }
        if (r.has("PersonName")) {
            e.person = r.get("PersonName");
        }
        if (r.has("Email")) {
            e.email = r.get("Email");
        }
        if (r.has("Phone")) {
            e.phone = r.get("Phone");
        }
        if (r.has("CanAddressIn")) {
            e.canAddressIn = r.bool("CanAddressIn");
        }
        if (r.has("CanWifiIn")) {
            e.canWifiIn = r.bool("CanWifiIn");
        }
        if (r.has("CanInvitationIn")) {
            e.canInvitationIn = r.bool("CanInvitationIn");
        }
        return ok("修改成功", detail(r.store, e, r.user));
    }

    static Reply updateEntLogo(Req r) {
        Ent e = r.store.ent(r.user);
        if (e == null || !r.user.admin) {
            return fail("只有管理员可以修改企业logo");
        }
        e.pic = r.get("Pic");
        return ok("修改成功", null);
    }

    static Reply resetInvitationCode(Req r) {
        Ent e = r.store.ent(r.user);
        if (e == null || !r.user.admin) {
            return fail("只有管理员可以重置邀请码");
        }
        e.invitation = r.store.newInvitation();
        return ok("邀请码已重置", invitation(r.store, e));
    }

    static Reply allDept(Req r) {
        String code = r.get("InvitationCode");
        if (code.isEmpty()) {
            Ent e = r.store.ent(r.user);
            return e == null ? fail("你还没有加入企业") : ok(invitation(r.store, e));
        }
        for (Ent e : r.store.ents.values()) {
            if (code.equalsIgnoreCase(e.invitation)) {
                if (!e.canInvitationIn) {
                    return fail("该企业未开放邀请码加入");
                }
                return ok("找到企业" + e.name, invitation(r.store, e));
            }
        }
        return fail("邀请码无效");
    }

    static Reply addAppUser(Req r) {
        Store s = r.store;
        User u = r.user;
        String code = r.get("EntCode");
        Ent e = null;
        for (Ent x : s.ents.values()) {
            if (code.equals(x.code) || code.equalsIgnoreCase(x.invitation)) {
                e = x;
            }
        }
        if (e == null) {
            return fail("企业不存在");
        }
        if (u.entId != null && !u.entId.equals(e.id)) {
            return fail("你已加入企业" + s.ent(u).name + ", 请先退出");
        }
        if (r.get("Name").isEmpty()) {
            return fail("请输入姓名");
        }
        if (u.entId == null) {
            Dept d = s.depts.get(r.get("DeptId"));
            join(s, u, e, d != null && d.entId.equals(e.id) ? d : null);
        }
        u.name = r.get("Name");
        u.sex = r.integer("Sex", 1) == 2 ? "2" : "1";
        if (r.has("Duty")) {
            u.duty = r.get("Duty");
        }
        if (!r.get("AvatarPic").isEmpty()) {
            u.avatarPic = r.get("AvatarPic");
        }
        return ok("成功加入" + e.name, Users.userInfo(s, u, true));
    }

    static Reply cancelAppUser(Req r) {
        Store s = r.store;
        User u = r.user;
        Ent e = s.ent(u);
        if (e == null) {
            return fail("你还没有加入企业");
        }
        if (u.admin) {
            int admins = 0;
            for (User m : s.members(e.id)) {
                admins += m.admin ? 1 : 0;
            }
            if (admins == 1 && s.members(e.id).size() > 1) {
                return fail("请先把管理员转让给其他同事");
            }
        }
        leave(u);
        return ok("已退出" + e.name, enterprise(s, u));
    }

    static Reply transferAdmin(Req r) {
        User me = r.user;
        if (me.entId == null || !me.admin) {
            return fail("只有管理员可以转让");
        }
        User u = r.store.member(me.entId, r.get("UserId"));
        if (u == null || u == me) {
            return fail("同事不存在");
        }
        u.admin = true;
        u.features = "01,02,03";
        me.admin = false;
        return ok("已把管理员转让给" + Store.name(u), null);
    }

    static Reply kickOutMember(Req r) {
        User me = r.user;
        if (me.entId == null || !me.admin) {
            return fail("只有管理员可以删除同事");
        }
        User u = r.store.member(me.entId, r.get("UserId"));
        if (u == null || u == me) {
            return fail("同事不存在");
        }
        leave(u);
        return ok("已删除" + Store.name(u), null);
    }

    /** ColleagueInfo and Colleague in one object. */
    static Map<String, Object> colleague(Store s, User u, User me) {
        return map("userId", u.id, "employeeId", u.id, "name", Store.name(u), "status", u == me || u.admin ? 0 : 1,
                "duty", u.duty, "phone", u.phone, "jobNo", u.jobNo, "ruleId", u.ruleId, "dept", s.deptOf(u).name);
    }

    static Reply members(Req r) {
        Store s = r.store;
        if (r.user.entId == null) {
            return fail("你还没有加入企业");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (User u : s.members(r.user.entId)) {
            list.add(colleague(s, u, r.user));
        }
        return ok(list);
    }

    static Reply membersDept(Req r) {
        Store s = r.store;
        if (r.user.entId == null) {
            return fail("你还没有加入企业");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        s.rootDept(r.user.entId);
        for (Dept d : s.depts(r.user.entId)) {
            List<Map<String, Object>> users = new ArrayList<>();
            for (User u : s.members(r.user.entId)) {
                if (s.deptOf(u) == d) {
                    users.add(colleague(s, u, r.user));
                }
            }
            list.add(map("deptId", d.id, "deptName", d.name, "userList", users));
        }
        return ok(page(r, list));
    }

    /** date (yyyy-MM or yyyy-MM-dd, default this month) → [{date, isworkday}] for each day of the month. */
    static Reply calendarList(Req r) {
        Store s = r.store;
        if (r.user.entId == null) {
            return fail("你还没有加入企业");
        }
        YearMonth month = month(r, s);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 1; i <= month.lengthOfMonth(); i++) {
            LocalDate d = month.atDay(i);
            list.add(map("date", d.format(Store.DAY), "isworkday", s.isWorkDay(r.user.entId, d)));
        }
        return ok(list);
    }

    /** Date (one or comma-joined yyyy-MM-dd) + IsWorkDay (true/false). Admin only. */
    static Reply setCalendar(Req r) {
        Store s = r.store;
        if (r.user.entId == null || !r.user.admin) {
            return fail("只有管理员可以设置日历");
        }
        int n = 0;
        for (String day : r.get("Date").split(",")) {
            LocalDate d = Store.date(day);
            if (d != null) {
                s.calendar.put(r.user.entId + "|" + d.format(Store.DAY), r.bool("IsWorkDay"));
                n++;
            }
        }
        return n == 0 ? fail("请选择日期") : ok("设置成功", null);
    }

    static YearMonth month(Req r, Store s) {
        String date = r.get("date");
        if (date.isEmpty()) {
            date = r.get("Month");
        }
        try {
            return YearMonth.parse(date.substring(0, 7));
        } catch (RuntimeException e) {
            return YearMonth.from(s.today());
        }
    }
}
