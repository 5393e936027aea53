/*
 * Builds fixed lists of report entries for the company, department and personal attendance
 * statistics screens, each entry pairing a display title with a drawable resource id. Each call
 * creates new objects and a new list, so a caller may change what it gets without affecting later
 * calls.
 */
package com.renromex.attend.dao;

import com.renromex.attend.R;
import com.renromex.attend.bean.StaticType;

import java.util.ArrayList;
import java.util.List;

/**
 * 生成静态文本显示的数据集
 */
public class DataSource {
    /**
     * 公司 考勤统计列表
     */
    public static List<StaticType> getCompanyList(){
        // Entries are added in the order monthly summary, daily detail, daily ranking, monthly
        // ranking, and list positions follow that order.
        List<StaticType> staticTypes = new ArrayList<>();
        StaticType staticType = new StaticType();
        staticType.setName("公司月考勤汇总表");
        staticType.setResId(R.drawable.company_1);

        StaticType staticType1 = new StaticType();
        staticType1.setName("公司日考勤明细表");
        staticType1.setResId(R.drawable.company_2);

        StaticType staticType2 = new StaticType();
        staticType2.setName("公司每日排行");
        staticType2.setResId(R.drawable.company_3);

        StaticType staticType3 = new StaticType();
        staticType3.setName("公司每月排行");
        staticType3.setResId(R.drawable.company_6);


        staticTypes.add( staticType);

        staticTypes.add( staticType1);

        staticTypes.add( staticType2);

        staticTypes.add( staticType3);
        return staticTypes;
    }

    /**
     * 部门 考勤统计列表
     */
    public static List<StaticType> getDepartList(){
        // Holds the same four reports in the same order as the company list, with department
        // titles and the depart_ drawables.
        List<StaticType> staticTypes = new ArrayList<>();
        StaticType staticType = new StaticType();
        staticType.setName("部门月考勤汇总表");
        staticType.setResId(R.drawable.depart_1);

        StaticType staticType1 = new StaticType();
        staticType1.setName("部门日考勤明细表");
        staticType1.setResId(R.drawable.depart_2);

        StaticType staticType2 = new StaticType();
        staticType2.setName("部门每日排行");
        staticType2.setResId(R.drawable.depart_3);

        StaticType staticType3 = new StaticType();
        staticType3.setName("部门每月排行");
        staticType3.setResId(R.drawable.depart_6);


        staticTypes.add( staticType);

        staticTypes.add( staticType1);

        staticTypes.add( staticType2);

        staticTypes.add( staticType3);
        return staticTypes;
    }

    /**
     * 个人考勤统计列表
     */
    public static List<StaticType> getPersonList(){
        List<StaticType> staticTypes = new ArrayList<>();
        StaticType staticType = new StaticType();
        staticType.setName("个人月考勤明细表");
        // The single personal entry reuses the drawable of the company monthly summary.
        staticType.setResId(R.drawable.company_1);

        staticTypes.add( staticType);
        return staticTypes;
    }
}
