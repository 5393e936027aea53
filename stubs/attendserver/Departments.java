package attendserver;

import attendserver.AttendServer.Reply;
import attendserver.AttendServer.Req;
import attendserver.Store.Dept;
import attendserver.Store.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static attendserver.AttendServer.fail;
import static attendserver.AttendServer.map;
import static attendserver.AttendServer.ok;

/** Attendance server stand-in. Departments: list (the root always first), save, delete. */
class Departments {

    static void register(AttendServer s) {
        s.on("appuser/GetDepartments", Departments::getDepartments);
        s.on("AppUser/SaveDepartment", Departments::saveDepartment);
        s.on("AppUser/DeleteDepartment", Departments::deleteDepartment);
    }

    static Map<String, Object> depInfo(Dept d) {
        return map("deptId", d.id, "deptName", d.name, "parentId", d.parentId, "remark", d.remark);
    }

    static Reply getDepartments(Req r) {
        if (r.user.entId == null) {
            return fail("你还没有加入企业");
        }
        return ok(Enterprises.deptList(r.store, r.user.entId));
    }

    static Reply saveDepartment(Req r) {
        Store s = r.store;
        User me = r.user;
        if (me.entId == null || !me.admin) {
            return fail("只有管理员可以修改部门");
        }
        if (r.get("DeptName").isEmpty()) {
            return fail("请输入部门名称");
        }
        Dept d;
        if (r.get("DeptId").isEmpty()) {
            d = new Dept();
            d.id = s.id();
            d.entId = me.entId;
            d.parentId = s.rootDept(me.entId).id;
            s.depts.put(d.id, d);
        } else {
            d = s.depts.get(r.get("DeptId"));
            if (d == null || !d.entId.equals(me.entId)) {
                return fail("部门不存在");
            }
        }
        d.name = r.get("DeptName");
        if (r.has("Remark")) {
            d.remark = r.get("Remark");
        }
        Dept parent = s.depts.get(r.get("ParentId"));
        if (d.parentId != null && parent != null && parent.entId.equals(me.entId) && !isUnder(s, parent, d)) {
            d.parentId = parent.id;
        }
        return ok("保存成功", depInfo(d));
    }

    /** Whether dept lies at or below top (a parent there would make a cycle). */
    static boolean isUnder(Store s, Dept dept, Dept top) {
        for (Dept d = dept; d != null; d = d.parentId == null ? null : s.depts.get(d.parentId)) {
            if (d == top) {
                return true;
            }
        }
        return false;
    }

    static Reply deleteDepartment(Req r) {
        Store s = r.store;
        User me = r.user;
        if (me.entId == null || !me.admin) {
            return fail("只有管理员可以删除部门");
        }
        Dept d = s.depts.get(r.get("DeptId"));
        if (d == null || !d.entId.equals(me.entId)) {
            return fail("部门不存在");
        }
        if (d.parentId == null) {
            return fail("不能删除根部门");
        }
        // 成员和下级部门移到上级部门
        for (User u : s.members(me.entId)) {
            if (d.id.equals(u.deptId)) {
                u.deptId = d.parentId;
            }
        }
        List<Dept> children = new ArrayList<>();
        for (Dept c : s.depts.values()) {
            if (d.id.equals(c.parentId)) {
                children.add(c);
            }
        }
        for (Dept c : children) {
            c.parentId = d.parentId;
        }
        s.depts.remove(d.id);
        return ok("删除成功", null);
    }
}
