package attendserver;

import attendserver.AttendServer.Reply;
import attendserver.AttendServer.Req;
import attendserver.Store.CashApply;
import attendserver.Store.Grant;
import attendserver.Store.Profit;
import attendserver.Store.Sign;
import attendserver.Store.User;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static attendserver.AttendServer.fail;
import static attendserver.AttendServer.map;
import static attendserver.AttendServer.ok;
import static attendserver.AttendServer.page;

/**
 * Attendance server stand-in. Red packets and cash. A packet is granted on a normal sign that meets its SignStatus (dictionary 30)
 * within its ObtainRange (dictionary 70), once a day, at most Times per person and CanCount in all
 * (0 = no limit), while its Total lasts; the grant adds to the receiver's balance.
 */
class Profits {

    static void register(AttendServer s) {
        s.on("profit/addProfit", Profits::addProfit);
        s.on("profit/GetProfitList", r -> list(r, true));
        s.on("profit/SentProfitList", r -> list(r, false));
        s.on("profit/MyProfit", Profits::myProfit);
        s.on("profit/applycash", Profits::applyCash);
        s.on("profit/MyApplyList", Profits::myApplyList);
    }

    static double amount(Profit p) {
        return p.cash > 0 ? p.cash : p.canCount > 0 ? p.total / p.canCount : p.total;
    }

    static void grant(Store s, User u, Sign g) {
        LocalDate today = g.time.toLocalDate();
        for (Profit p : s.profits) {
            if (!p.entId.equals(u.entId) || Store.date(p.validDate) != null && Store.date(p.validDate).isBefore(today)) {
                continue;
            }
            boolean signOk = "03".equals(p.signStatus) || ("02".equals(p.signStatus) ? !g.on : g.on);
            User owner = s.users.get(p.userId);
            boolean rangeOk = !"02".equals(p.obtainRange)
                    || owner != null && owner.entId != null && s.deptOf(owner) == s.deptOf(u);
            int all = 0;
            int mine = 0;
            boolean todayGot = false;
            double paid = 0;
            for (Grant x : s.grants) {
                if (x.profitId.equals(p.id)) {
                    all++;
                    paid += x.cash;
                    if (x.userId.equals(u.id)) {
                        mine++;
                        todayGot |= x.time.toLocalDate().equals(today);
                    }
                }
            }
            double cash = amount(p);
            if (!signOk || !rangeOk || todayGot || mine >= Math.max(1, p.times) || p.canCount > 0 && all >= p.canCount
                    || p.total > 0 && paid + cash > p.total + 1e-9) {
                continue;
            }
            Grant x = new Grant();
            x.id = s.id();
            x.profitId = p.id;
            x.userId = u.id;
            x.signId = g.id;
            x.cash = cash;
            x.time = g.time;
            s.grants.add(x);
            u.balance += cash;
            g.profitIds = g.profitIds == null ? p.id : g.profitIds + "," + p.id;
        }
    }

    static Reply addProfit(Req r) {
        Store s = r.store;
        User u = r.user;
        if (u.entId == null) {
            return fail("你还没有加入企业");
        }
        if (r.get("Title").isEmpty()) {
            return fail("请输入标题");
        }
        if (r.dbl("Total") <= 0) {
            return fail("请输入金额");
        }
        Profit p = new Profit();
        p.id = s.id();
        p.userId = u.id;
        p.entId = u.entId;
        p.title = r.get("Title");
        p.type = r.get("ProfitType");
        p.brief = r.get("Brief");
        p.validDate = r.get("ValidDate");
        p.total = r.dbl("Total");
        p.unit = r.get("Unit");
        p.canCount = r.integer("CanCount", 0);
        p.signStatus = r.get("SignStatus");
        p.times = r.integer("Times", 1);
        p.cash = r.dbl("Cash");
        p.cashChange = r.get("CashChange");
        p.onceChange = r.get("OnceChange");
        p.obtainRange = r.get("ObtainRange");
        p.city = r.get("City");
        p.created = s.now();
        s.profits.add(0, p);
        return ok("发送成功", null);
    }

    static Map<String, Object> sendGift(Store s, Profit p, User u) {
        int obtain = 0;
        int mine = 0;
        double cashTotal = 0;
        for (Grant x : s.grants) {
            if (x.profitId.equals(p.id)) {
                obtain++;
                cashTotal += x.cash;
                mine += x.userId.equals(u.id) ? 1 : 0;
            }
        }
        return map("profitId", p.id, "title", p.title, "profitType", p.type,
                "profitTypeName", Store.dictName("60", p.type, "红包"), "brief", p.brief, "validDate", p.validDate,
                "total", Store.money(p.total), "unit", p.unit, "canCount", String.valueOf(p.canCount),
                "signStatus", p.signStatus, "signStatusName", Store.dictName("30", p.signStatus, ""),
                "times", String.valueOf(p.times), "cash", Store.money(amount(p)), "cashChange", p.cashChange,
                "obtainRange", p.obtainRange, "rangeName", Store.dictName("70", p.obtainRange, ""),
                "obtainCount", String.valueOf(obtain), "cashTotal", Store.money(cashTotal),
                "obtain", String.valueOf(mine), "canCash", String.valueOf(u.balance > 0),
                "cashList", new ArrayList<>());
    }

    /** received: packets the caller obtained; sent: packets the caller created. */
    static Reply list(Req r, boolean received) {
        Store s = r.store;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Profit p : s.profits) {
            boolean got = false;
            for (Grant x : s.grants) {
                got |= x.profitId.equals(p.id) && x.userId.equals(r.user.id);
            }
            if (received ? got : p.userId.equals(r.user.id)) {
                list.add(sendGift(s, p, r.user));
            }
        }
        return ok(page(r, list));
    }

    static Reply myProfit(Req r) {
        return ok("余额: " + Store.money(r.user.balance) + "元", null);
    }

    /** Moves Total from the balance into a pending cash application. */
    static Reply applyCash(Req r) {
        User u = r.user;
        double total = r.dbl("Total");
        if (total <= 0) {
            return fail("请输入提现金额");
        }
        if (total > u.balance + 1e-9) {
            return fail("余额不足, 当前余额" + Store.money(u.balance) + "元");
        }
        CashApply c = new CashApply();
        c.id = r.store.id();
        c.userId = u.id;
        c.total = total;
        c.time = r.store.now();
        r.store.cashApplies.add(0, c);
        u.balance -= total;
        return ok("提现申请已提交", null);
    }

    static Reply myApplyList(Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (CashApply c : r.store.cashApplies) {
            if (c.userId.equals(r.user.id)) {
                list.add(map("applyId", c.id, "applyUserId", c.userId, "applyTotal", Store.money(c.total),
                        "status", c.status, "statusName", "01".equals(c.status) ? "待审核" : "已处理",
                        "applyUserName", Store.name(r.user), "applyTime", c.time.format(Store.MINUTE)));
            }
        }
        return ok(page(r, list));
    }
}
