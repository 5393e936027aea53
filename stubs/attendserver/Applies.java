package attendserver;

import attendserver.AttendServer.Reply;
import attendserver.AttendServer.Req;
import attendserver.Store.Apply;
import attendserver.Store.Approval;
import attendserver.Store.User;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static attendserver.AttendServer.fail;
import static attendserver.AttendServer.map;
import static attendserver.AttendServer.ok;
import static attendserver.AttendServer.page;

/** Attendance server stand-in. Applications (01 leave, 02 outside work, 03 business trip) and their approval. */
class Applies {

    static void register(AttendServer s) {
        s.on("apply/apply", Applies::apply);
        s.on("apply/MyApplyList", Applies::myApplyList);
        s.on("apply/myapproverlist", Applies::myApproverList);
        s.on("apply/approve", Applies::approve);
    }

    static LocalDateTime time(String s) {
        try {
            return LocalDateTime.parse(s.trim(), Store.MINUTE);
        } catch (RuntimeException e) {
            LocalDate d = Store.date(s);
            return d == null ? null : d.atStartOfDay();
        }
    }

    /** Whether the application covers the day. */
    static boolean covers(Apply a, LocalDate d) {
        LocalDate begin = Store.date(a.begin);
        LocalDate end = Store.date(a.end);
        return begin != null && end != null && !d.isBefore(begin) && !d.isAfter(end);
    }

    static List<Apply> pendingFor(Store s, User u) {
        List<Apply> list = new ArrayList<>();
        for (Apply a : s.applies) {
            if ("1".equals(a.status) && u.id.equals(a.approverId)) {
                list.add(a);
            }
        }
        return list;
    }

    static Reply apply(Req r) {
        Store s = r.store;
        User u = r.user;
        if (u.entId == null) {
            return fail("你还没有加入企业");
        }
        LocalDateTime begin = time(r.get("BeginDate"));
        LocalDateTime end = time(r.get("EndDate"));
        if (begin == null || end == null) {
            return fail("请选择开始和结束时间");
        }
        if (end.isBefore(begin)) {
            return fail("结束时间不能早于开始时间");
        }
        User approver = s.member(u.entId, r.get("Approveuser"));
        if (approver == null || approver == u) {
            return fail("请选择审批人");
        }
        Apply a = new Apply();
        a.id = s.id();
        a.userId = u.id;
        a.entId = u.entId;
        String category = r.get("Category");
        a.category = category.isEmpty() ? "01" : category.length() == 1 ? "0" + category : category;
        a.applyType = r.get("Applytype");
        a.typeName = "01".equals(a.category) ? Store.dictName("10", a.applyType, "请假")
                : Store.dictName("80", a.category, "申请");
        a.begin = begin.format(Store.MINUTE);
        a.end = end.format(Store.MINUTE);
        a.brief = r.get("Brief");
        a.files = r.get("Files");
        a.position = r.get("position");
        a.lat = r.dbl("Latitude");
        a.lng = r.dbl("Longitude");
        a.approverId = approver.id;
        a.time = s.now();
        s.applies.add(0, a);
        return ok("提交成功, 等待" + Store.name(approver) + "审批", null);
    }

    /** LeaveCheck; reject shows as rejectCode ("3" in my applications, "4" in my approvals). */
    static Map<String, Object> leaveCheck(Store s, Apply a, String rejectCode) {
        List<Map<String, Object>> approvals = new ArrayList<>();
        for (Approval p : a.approvals) {
            approvals.add(map("approveId", p.id, "approveName", p.name, "approveOpinion", p.opinion,
                    "approveRemark", p.remark, "approveTime", p.time.format(Store.MINUTE)));
        }
        return map("applyId", a.id, "applyUserId", a.userId, "applyUserName", Store.name(s.users.get(a.userId)),
                "applyTime", a.time.format(Store.MINUTE), "status", "3".equals(a.status) ? rejectCode : a.status,
                "beginTime", a.begin, "endTime", a.end, "brief", a.brief, "category", a.category,
                "applyTypeName", a.typeName, "files", a.files, "approveList", approvals);
    }

    static Reply myApplyList(Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Apply a : r.store.applies) {
            if (a.userId.equals(r.user.id)) {
                list.add(leaveCheck(r.store, a, "3"));
            }
        }
        return ok(page(r, list));
    }

    /** IsAudit 0: waiting for the caller; 1: the caller has acted; absent: both. */
    static Reply myApproverList(Req r) {
        String audit = r.get("IsAudit");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Apply a : r.store.applies) {
            boolean pending = "1".equals(a.status) && r.user.id.equals(a.approverId);
            boolean acted = false;
            for (Approval p : a.approvals) {
                acted |= p.userId.equals(r.user.id);
            }
            if ("0".equals(audit) ? pending : "1".equals(audit) ? acted : pending || acted) {
                list.add(leaveCheck(r.store, a, "4"));
            }
        }
        return ok(page(r, list));
    }

    static Reply approve(Req r) {
        Store s = r.store;
        User me = r.user;
        Apply a = null;
        for (Apply x : s.applies) {
            if (x.id.equals(r.get("Applyid"))) {
                a = x;
            }
        }
        if (a == null || !"1".equals(a.status) || !me.id.equals(a.approverId)) {
            return fail("没有待你审批的申请");
        }
        String code = r.get("ApproveOpinion").isEmpty() ? "01" : r.get("ApproveOpinion");
        boolean agree = "01".equals(code);
        User next = r.get("Nextapproverid").isEmpty() ? null : s.member(me.entId, r.get("Nextapproverid"));
        if (agree && !r.get("Nextapproverid").isEmpty() && (next == null || next == me)) {
            return fail("下一审批人无效");
        }
        Approval p = new Approval();
        p.id = s.id();
        p.userId = me.id;
        p.name = Store.name(me);
        p.opinionCode = code;
        p.opinion = Store.dictName("50", code, agree ? "通过" : "不通过");
        p.remark = r.get("Remark");
        p.time = s.now();
        a.approvals.add(p);
        if (agree && next != null) {
            a.approverId = next.id;
            return ok("已转交" + Store.name(next) + "审批", null);
        }
        a.status = agree ? "2" : "3";
        return ok(agree ? "审批通过" : "已驳回", null);
    }
}
