/*
 * Maps each navigable screen to a numeric code, a string resource id for its title and the class
 * to display. A caller picks a constant, reads getTitle and getClz to build the screen, and can
 * pass getValue as a plain int; getPageByValue turns that int back into the constant. Codes are
 * unique as declared, but several constants share a class or a title, so only the code identifies
 * a page.
 */
package com.renromex.attend.bean;

import com.renromex.attend.R;
import com.renromex.attend.fragment.AboutFragment;
import com.renromex.attend.fragment.AddAttendPosFragment;
import com.renromex.attend.fragment.AppendApplyFragment;
import com.renromex.attend.fragment.AppendDepartmentFragment;
import com.renromex.attend.fragment.ApplyBalanceFragment;
import com.renromex.attend.fragment.ApplyBalanceListFragment;
import com.renromex.attend.fragment.AttendDayDetailFragment;
import com.renromex.attend.fragment.AttendHisListFragment;
import com.renromex.attend.fragment.AttendRuleFragment;
import com.renromex.attend.fragment.AttendanceFragment;
import com.renromex.attend.fragment.AttendanceStatisticsPageFragment;
import com.renromex.attend.fragment.ChartLineFragment;
import com.renromex.attend.fragment.ColleagueFragment;
import com.renromex.attend.fragment.CompanyCalendarMgrNewFragment;
import com.renromex.attend.fragment.CompanyMgrFragment;
import com.renromex.attend.fragment.CreateCompanyFragment;
import com.renromex.attend.fragment.DayRankFragment;
import com.renromex.attend.fragment.DepartmentListFragment;
import com.renromex.attend.fragment.ElasticHoursFragment;
import com.renromex.attend.fragment.FeedBackFragment;
import com.renromex.attend.fragment.FreeHoursFragment;
import com.renromex.attend.fragment.InvitiCodeActivity;
import com.renromex.attend.fragment.JoinCompanyFragment;
import com.renromex.attend.fragment.JoinOrNewFragment;
import com.renromex.attend.fragment.LeaveApplyListFragment;
import com.renromex.attend.fragment.LeaveCheckFragment;
import com.renromex.attend.fragment.LeaveCheckListPageFragment;
import com.renromex.attend.fragment.LeaveCheckSubmitFragment;
import com.renromex.attend.fragment.MonthAttendFragment;
import com.renromex.attend.fragment.MonthRankFragment;
import com.renromex.attend.fragment.MyBalanceFragment;
import com.renromex.attend.fragment.MyRedDetailPacketFragment;
import com.renromex.attend.fragment.MyRedPacketFragment;
import com.renromex.attend.fragment.OfficeHoursFragment;
import com.renromex.attend.fragment.PersonMonthAttendFragment;
import com.renromex.attend.fragment.SendGiftFragment;
import com.renromex.attend.fragment.UpdateCompanyFragment;
import com.renromex.attend.fragment.UpdateDeptInfoFragment;
import com.renromex.attend.fragment.UpdateUserInfoFragment;
import com.renromex.attend.fragment.UserInfoFragment;
import com.renromex.attend.fragment.VerifyPhoneFragment;
import com.renromex.attend.fragment.VisitHoursFragment;

/**
 * Declaration order sets ordinal() and the order values() returns, and it differs from the code
 * order: SETTING has ordinal 38 but code 100, and USERINFO after it has code 39.
 */
public enum SimpleBackPage {
    ABOUT_US(1, R.string.title_aboutus, AboutFragment.class),
    ATTENDANCE(2,R.string.title_aboutus,AttendanceFragment.class),
    FEED_BACK(3,R.string.feed_back,FeedBackFragment.class),
    CREATE_COMPANY(4, R.string.create_company, CreateCompanyFragment.class),
    JOIN_NEW_COMPANY(5, R.string.join_new_company, JoinOrNewFragment.class),
    JOIN_COMPANY(6, R.string.join_company, JoinCompanyFragment.class),
    COMPANY_MGR(7, R.string.attend_history, CompanyMgrFragment.class),
    UPDATE_COMPANY(8, R.string.company_update, UpdateCompanyFragment.class),
    ATTEND_LIST(9, R.string.attend_history, AttendHisListFragment.class),
    ATTEND_STATIC(10, R.string.attend_statistics, AttendanceStatisticsPageFragment.class),
    ATTEND_RULE(11, R.string.attend_rule_tip, AttendRuleFragment.class),
    COLLEAGUE_LIST(12, R.string.colleague_list, ColleagueFragment.class),
    OFFICE_HOURS(13,R.string.office_hours_rule,OfficeHoursFragment.class),//设置坐班制
    ADD_POS(14, R.string.colleague_list, AddAttendPosFragment.class),
    MONTH_RANK(15, R.string.month_rank, MonthRankFragment.class),
    LEAVE_CHECK(16, R.string.leave_check, LeaveCheckFragment.class),
    ATTEND_DAYDETAIL(17, R.string.day_attend_detail, AttendDayDetailFragment.class),
    MONTH_ATTEND(18, R.string.month_attend_all, MonthAttendFragment.class),
    FREE_HOURS(19,R.string.free_hours_rule,FreeHoursFragment.class),//设置自由工时
    ELASTIC_HOURS(20,R.string.elastic_hours_rule,ElasticHoursFragment.class),//弹性工时设置
    VISIT_HOURS(21,R.string.visit_hours_rule,VisitHoursFragment.class),//外勤工时设置
    LEAVE_APPLY_LIST(22, R.string.leave_apply_list,LeaveApplyListFragment.class),
    LEAVE_CHECK_LIST(23, R.string.leave_check_list,LeaveCheckListPageFragment.class),
    DAY_RANK(24, R.string.day_rank, DayRankFragment.class),
    COMPANY_CALENDAR_MGR(25, R.string.calandar_mgr, CompanyCalendarMgrNewFragment.class),
    LEAVE_CHECK_SUBMIT(26, R.string.approval_check, LeaveCheckSubmitFragment.class),
    CHART_LINE(27, R.string.leave_check, ChartLineFragment.class),
    PERSONMONTH_ATTEND(28, R.string.person_attend_detail, PersonMonthAttendFragment.class),
    DEPARTMENT_LIST(29, R.string.department_list, DepartmentListFragment.class),
    UPDATE_DEPTINFO(30, R.string.department_list, UpdateDeptInfoFragment.class),
    UPDATE_USERINFO(31, R.string.update_userinfo, UpdateUserInfoFragment.class),
    MY_REDPACKET(32, R.string.my_red_packet, MyRedPacketFragment.class),
    MY_RED_DETAILPACKET(33, R.string.my_red_packet, MyRedDetailPacketFragment.class),
    SEND_GIFT(34, R.string.send_gift, SendGiftFragment.class),
    MY_BALANCE(35, R.string.my_balance, MyBalanceFragment.class),
    APPLY_BALANCE(36, R.string.apply_balance, ApplyBalanceFragment.class),
    APPLYBALANCE_LIST(37, R.string.apply_balance_list, ApplyBalanceListFragment.class),
    AppendApply(38, R.string.apply_interface, AppendApplyFragment.class),
    /**
     * Code 100 breaks the run of 1 to 44 and shares AboutFragment with ABOUT_US;
     * getPageByValue(100) returns SETTING and getPageByValue(1) returns ABOUT_US, so the two stay
     * distinct only through their codes.
     */
    SETTING(100, R.string.setting, AboutFragment.class),
    USERINFO(39, R.string.user_info, UserInfoFragment.class),
    APPEND_DEPARTMENT(40, R.string.append_dep, AppendDepartmentFragment.class),
    VERIFY_PHONE(41, R.string.verify_phone, VerifyPhoneFragment.class),
    /**
     * EDIT_DEPARTMENT reuses AppendDepartmentFragment from APPEND_DEPARTMENT, and
     * PERSON_MONTH_ATTEND reuses MonthAttendFragment from MONTH_ATTEND, so matching on getClz
     * cannot tell these pairs apart.
     */
    EDIT_DEPARTMENT(42, R.string.edit_dep, AppendDepartmentFragment.class),
    INVITI_CODE(43, R.string.visit_code, InvitiCodeActivity.class),
    PERSON_MONTH_ATTEND(44, R.string.person_attend_detail, MonthAttendFragment.class)
    ;

    /**
     * These fields are not final and have public setters; an enum constant is a single shared
     * instance, so a setter call changes that page for every user of it for the rest of the
     * process.
     */
    private int value;
    private int title;
    private Class<?> clz;

    /**
     * Runs once per constant when the enum class is initialized, storing the three arguments from
     * the list above.
     */
    SimpleBackPage(int value, int title, Class<?> clz) {
        this.value = value;
        this.title = title;
        this.clz = clz;
    }

    public int getTitle() {
        return title;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public Class<?> getClz() {
        return clz;
    }

    public void setClz(Class<?> clz) {
        this.clz = clz;
    }

    public int getValue() {
        return value;
    }

    /**
     * Giving a constant a code another constant already has makes getPageByValue return whichever
     * of them comes first in declaration order.
     */
    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Linear scan over values(), which builds a fresh array on each call, comparing codes; the
     * first match in declaration order wins. Example: 34 returns SEND_GIFT after checking 34
     * constants.
     */
    public static SimpleBackPage getPageByValue(int val) {
        for (SimpleBackPage page : values()) {
            if (page.getValue() == val)
                return page;
        }
        // An unknown code, such as 0 or 45, yields null rather than an exception, so callers must
        // check the result before calling getClz or getTitle.
        return null;
    }


}
