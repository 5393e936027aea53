package attendserver;

import attendserver.AttendServer.Reply;
import attendserver.AttendServer.Req;
import attendserver.Store.Dept;
import attendserver.Store.Ent;
import attendserver.Store.User;

import java.util.List;
import java.util.Map;

import static attendserver.AttendServer.fail;
import static attendserver.AttendServer.map;
import static attendserver.AttendServer.ok;
import static attendserver.AttendServer.reply;

/** Attendance server stand-in. Session and users: sms code and phone registration, profile, feedback, QR log-on, dictionary. */
class Users {

    static void register(AttendServer s) {
        s.on("appuser/SnsCode", Users::snsCode);
        s.on("appuser/ValCodeAndRegist", Users::valCodeAndRegist);
        s.on("appuser/getuserinfo", Users::getUserInfo);
        s.on("appuser/updateuserinfo", Users::updateUserInfo);
        s.on("appuser/Feedback", Users::feedback);
        s.on("appuser/QrLogOn", Users::qrLogOn);
        s.on("Dictionary/BaseCode", Users::baseCode);
    }

    /** UserInfo of u (token only for the caller). */
    static Map<String, Object> userInfo(Store s, User u, boolean self) {
        Ent e = s.ent(u);
        Dept d = e == null ? null : s.deptOf(u);
        User manager = u.managerId == null ? null : s.users.get(u.managerId);
        return map("userId", u.id, "name", u.name, "userName", Store.name(u), "duty", u.duty, "jobNo", u.jobNo,
                "sex", u.sex, "phone", u.phone, "managerId", u.managerId, "managerName", Store.name(manager),
                "deptId", d == null ? null : d.id, "deptName", d == null ? null : d.name, "avatarPic", u.avatarPic,
                "features", u.features, "entCode", e == null ? "1" : e.code, "entId", u.entId,
                "entName", e == null ? null : e.name, "ruleId", u.ruleId, "isAdmin", u.admin,
                "token", self ? u.token : null);
    }

    /** AttenAction of the caller, without sign fields. */
    static Map<String, Object> attenAction(Store s, User u) {
        Ent e = s.ent(u);
        Dept d = e == null ? null : s.deptOf(u);
        return map("userId", u.id, "token", u.token, "userName", u.name, "duty", u.duty, "phone", u.phone,
                "avatarPic", u.avatarPic, "entId", u.entId, "entCode", e == null ? "1" : e.code,
                "entName", e == null ? null : e.name,
                "invitationCode", e == null || !(e.canInvitationIn || u.admin) ? null : e.invitation,
                "ruleId", u.ruleId, "deptName", d == null ? null : d.name);
    }

    static Reply snsCode(Req r) {
        String phone = r.get("Phone");
        if (!phone.matches("1\\d{10}")) {
            return fail("请输入正确的手机号");
        }
        String code = r.store.newSmsCode();
        r.store.smsCodes.put(phone, code);
        System.out.println("attendserver: sms code for " + phone + " = " + code);
        return ok("验证码已发送: " + code, null);
    }

    /** Checks the code, binds the phone; then answers like autopost for a user without a sign: 021001/021002, or 021013 (done, as autopost) when already in an enterprise. */
    static Reply valCodeAndRegist(Req r) {
        Store s = r.store;
        String phone = r.get("Phone");
        String code = s.smsCodes.get(phone);
        if (code == null || !code.equals(r.get("ValCode"))) {
            return fail("验证码错误");
        }
        s.smsCodes.remove(phone);
        User u = r.user;
        for (User other : s.users.values()) {
            if (other != u && phone.equals(other.phone)) {
                // 同一手机号换了设备: 沿用原来的账号
                other.imei = u.imei;
                if (u.entId == null) {
                    s.users.remove(u.id);
                }
                u = other;
                break;
            }
        }
        u.phone = phone;
        if (u.entId != null) {
            return reply("021013", "验证成功", attenAction(s, u));
        }
        return Enterprises.nearby(s, u, r.dbl("Latitude"), r.dbl("Longitude"), Store.wifiIds(r.get("WifiAddress")));
    }

    static Reply getUserInfo(Req r) {
        Store s = r.store;
        String id = r.get("UserId");
        if (id.isEmpty() || id.equals(r.user.id)) {
            return ok(userInfo(s, r.user, true));
        }
        User u = s.member(r.user.entId, id);
        if (u == null) {
            return fail("用户不存在");
        }
        return ok(userInfo(s, u, false));
    }

    static Reply updateUserInfo(Req r) {
        Store s = r.store;
        User me = r.user;
        String id = r.get("UserId");
        User u = me;
        if (!id.isEmpty() && !id.equals(me.id)) {
            u = s.member(me.entId, id);
            if (u == null) {
                return fail("用户不存在");
            }
            if (!me.admin) {
                return fail("只有管理员可以修改同事信息");
            }
        }
        if (r.has("Name") && !r.get("Name").isEmpty()) {
            u.name = r.get("Name");
        }
        if (r.has("Duty")) {
            u.duty = r.get("Duty");
        }
        if (r.has("JobNo")) {
            u.jobNo = r.get("JobNo");
        }
        if (r.has("Phone") && !r.get("Phone").isEmpty()) {
            u.phone = r.get("Phone");
        }
        if (r.has("sex") && !r.get("sex").isEmpty()) {
            u.sex = Store.toInt(r.get("sex"), 1) == 2 ? "2" : "1";
        }
        if (r.has("AvatarPic") && !r.get("AvatarPic").isEmpty()) {
            u.avatarPic = r.get("AvatarPic");
        }
        if (r.has("Features") && me.admin) {
            u.features = r.get("Features");
        }
        if (u.entId != null) {
            String manager = r.get("ManagerId");
            if (r.has("ManagerId")) {
                u.managerId = s.member(u.entId, manager) == null || manager.equals(u.id) ? null : manager;
            }
            Dept d = s.depts.get(r.get("DeptId"));
            if (d != null && d.entId.equals(u.entId)) {
                u.deptId = d.id;
            }
            Store.Rule rule = s.rules.get(r.get("RuleId"));
            if (rule != null && rule.entId.equals(u.entId) && me.admin) {
                u.ruleId = rule.id;
            }
        }
        return ok("修改成功", userInfo(s, u, u == me));
    }

    static Reply feedback(Req r) {
        if (r.get("Descript").isEmpty()) {
            return fail("请填写反馈内容");
        }
        r.store.feedbacks.add(new String[]{r.user.id, r.get("Descript"), r.get("Emai"), r.store.now().format(Store.SECOND)});
        return ok("感谢您的反馈", null);
    }

    static Reply qrLogOn(Req r) {
        if (r.user.entId == null || !r.user.admin) {
            return fail("只有管理员可以扫码登录");
        }
        if (r.get("QrCode").isEmpty()) {
            return fail("二维码无效");
        }
        r.store.qrLogons.put(r.get("QrCode"), r.user.id);
        return ok("登录成功", null);
    }

    static Reply baseCode(Req r) {
        List<Map<String, Object>> list = Store.dictionary(r.get("Category"));
        return ok(list);
    }
}
