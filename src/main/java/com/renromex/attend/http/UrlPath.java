/*
 * Holds the server base addresses and every endpoint URL the app calls, all built once when the
 * class loads. A static block picks the base addresses by the SERVER constant. The endpoint
 * constants after that block each join SERVER_ADDR, or FILE_SERVER_ADDR for the picture upload,
 * with a relative path. HttpNewUtils strips SERVER_ADDR back off a request URL when logging it.
 * Because the constants are computed once, changing SERVER_ADDR at run time does not change any
 * endpoint already built.
 */
package com.renromex.attend.http;

public class UrlPath {

	/**
	 * Starts as an empty string and is filled in by the static block below before any endpoint
	 * constant reads it; each endpoint path is appended with no separator, so the value must end
	 * with a slash.
	 */
	public static String SERVER_ADDR = "";
	/**
	 * Base address for the picture upload; the default branch of the switch leaves it empty.
	 */
	public static String FILE_SERVER_ADDR = "";
	private static final int SERVER_ONLINE = 1;// 正式
	private static final int SERVER_TEST = 2;// 测试
	private static final int SERVER_FORMA = 3;
	/**
	 * Selects the switch branch; set to SERVER_ONLINE here, so the system-property branch is the
	 * one taken.
	 */
	private static final int SERVER = SERVER_ONLINE;

	static {

		switch (SERVER) {
			case SERVER_ONLINE:
				SERVER_ADDR = System.getProperty("attend.server", "http://api.attend-service.example/");
				FILE_SERVER_ADDR = System.getProperty("attend.fileserver", System.getProperty("attend.server", "http://fs.attend-service.example/"));
				break;
			// The test and SERVER_FORMA branches set identical base and file addresses.
			case SERVER_TEST :
				SERVER_ADDR = "http://192.168.2.14:89/";
				FILE_SERVER_ADDR = "http://192.168.2.14:90/";
				break;
			case SERVER_FORMA :
				SERVER_ADDR = "http://192.168.2.14:89/";
				FILE_SERVER_ADDR = "http://192.168.2.14:90/";
				break;
			// Any other SERVER value sets only SERVER_ADDR, so FILE_SERVER_ADDR stays an empty
			// string and the upload URL becomes just file/UploadPic.
			default :
				SERVER_ADDR = "http://192.168.56.99:8080/";
				break;
		}
	}

	/**
	 * Endpoint constants must stay below the static block: static initializers run in textual
	 * order, so a constant declared above it would capture the empty SERVER_ADDR and every request
	 * would go to a bare relative path.
	 */
	public static final String HTTP_AUTO_POST = SERVER_ADDR
			+ "appuser/autopost";

	/**
	 * Absolute address, unaffected by the SERVER choice or by either system property.
	 */
	public static final String HTTP_LICENSE = "http://web.attend-service.example/license";// 服务协议

	/**
	 * Absolute download address, likewise independent of SERVER_ADDR.
	 */
	public static final String DOWN_URL = "http://www.download-portal.example/Download/M/app";

	/**
	 * Unlike the other endpoints, this path carries a version segment and a .json suffix.
	 */
	public static final String HTTP_SHARERECORD = SERVER_ADDR
			+ "shareRecord/v1/add.json";
	//创建企业
	public static final String HTTP_ADDENTERPRISE = SERVER_ADDR
			+ "appuser/addenterprise";

	//员工路径
	public static final String HTTP_MEMBERS = SERVER_ADDR + "appuser/members";

	//企业信息
	public static final String HTTP_ENTADMIN = SERVER_ADDR + "appuser/entadmin";

	//审核申请
	public static final String HTTP_APPLY_APPLY = SERVER_ADDR + "apply/apply";

	//签到签退恢复接口
	public static final String HTTP_SIGNON = SERVER_ADDR + "appuser/signon";

	//签到签退详细信息
	public static final String HTTP_SIGNDETHISTORY = SERVER_ADDR
			+ "appuser/SignDetHistory";
	//设置自动签到参数
	public static final String HTTP_ADDAPPUSER = SERVER_ADDR
			+ "appuser/addappuser";
	//查询设置自定义日历
	public static final String HTTP_USERCALENDAR = SERVER_ADDR
			+ "appuser/usercalendar";
	//更新企业信息
	public static final String HTTP_UPDATEENTINFO = SERVER_ADDR
			+ "appuser/updateentinfo";
	//签到签退说明
	public static final String HTTP_SIGNEXPLAIN = SERVER_ADDR
			+ "appuser/signexplain";
	//更新用户信息
	public static final String HTTP_UPDATEUSERINFO = SERVER_ADDR
			+ "appuser/updateuserinfo";
	//移除用户
	public static final String HTTP_KICKOUTMEMBER = SERVER_ADDR
			+ "appuser/KickOutMember";
	//转让管理员
	public static final String HTTP_TRANSFERADMIN = SERVER_ADDR
			+ "appuser/TransferAdmin";
	//获取数据字典
	public static final String HTTP_AllDictionary = SERVER_ADDR
			+ "Dictionary/BaseCode";
	//意见反馈
	public static final String HTTP_FEEDBACK = SERVER_ADDR
			+ "appuser/Feedback";

	/*
	 * 固定签到接口
	 */
	public static final String HTTP_SAVEFIEXED = SERVER_ADDR
			+ "SignRule/SaveFiexed";
	//公司月度排行
	public static final String HTTP_COMPANYMONTHLYRANKLIST = SERVER_ADDR
			+ "statistics/companymonthlyranklist";
	//部门日统计
	public static final String HTTP_DEPTDAILYSTATISTICS = SERVER_ADDR
			+ "statistics/deptdailystatistics";
	//公司月统计
	public static final String HTTP_COMPANYMONTHLYSTATISTICS = SERVER_ADDR
			+ "statistics/companymonthlystatistics";
	//部门月统计
	public static final String HTTP_DEPTMONTHLYSTATISTICS = SERVER_ADDR
			+ "statistics/deptmonthlystatistics";
	/*
	 * 灵活签到接口
	 */
	public static final String HTTP_SAVEFLEX = SERVER_ADDR + "SignRule/SaveFlex";
	/*
	 * 指定点签到接口
	 */
	public static final String HTTP_SAVEVISIT = SERVER_ADDR
			+ "SignRule/SaveVisit";
	/*
	 * 自由签到接口
	 */
	public static final String HTTP_SAVEFREE = SERVER_ADDR + "SignRule/SaveFree";
	/*
	 * 申请列表
	 */
	public static final String HTTP_MYAPPLYLIST = SERVER_ADDR
			+ "apply/MyApplyList";
	/*
	 * 审批列表
	 */
	public static final String HTTP_MYAPPROVERLIST = SERVER_ADDR
			+ "apply/myapproverlist";
	/*
	 * 通讯录
	 */
	public static final String HTTP_MEMBERSDEPT = SERVER_ADDR
			+ "appuser/membersdept";
	/*
	 * 上传头像
	 */
	public static final String HTTP_UPLOADPIC = FILE_SERVER_ADDR
			+ "file/UploadPic";
	/*
	 * 编辑固定签到
	 */
	public static final String HTTP_SIGNFIXEDDET = SERVER_ADDR
			+ "SignRule/SignFixedDet";
	/*
	 * 所有部门
	 */
	public static final String HTTP_ALLDEPT = SERVER_ADDR + "appuser/alldept";
	/*
	 * 取消审批
	 */
	public static final String HTTP_CANCLEAPPUSER = SERVER_ADDR
			+ "appuser/CancleAppuser";
	/*
	 * 查询所有日历
	 */
	public static final String HTTP_CALENDAR_LIST = SERVER_ADDR
			+ "calendar/list";
	/*
	 * 设置自定义日历
	 */
	public static final String HTTP_SETCALENDAR = SERVER_ADDR
			+ "calendar/setcalendar";
	/*
	 * 删除签到
	 */
	public static final String HTTP_DELETESIGNRULE = SERVER_ADDR
			+ "SignRule/DeleteSignRule";
	/*
	 * 自由签到详细
	 */
	public static final String HTTP_SIGNFREEDET = SERVER_ADDR
			+ "SignRule/SignFreeDet";
	/*
	 * 指定地点签到详细
	 */
	public static final String HTTP_SIGNVISITDET = SERVER_ADDR
			+ "SignRule/SignVisitDet";
	/*
	 * 保存指定地点
	 */
	public static final String HTTP_SAVEPOSITION = SERVER_ADDR
			+ "SignRule/SavePosition";
	/*
	 * 灵活签到详细
	 */
	public static final String HTTP_SIGNFLEXDET = SERVER_ADDR
			+ "SignRule/SignFlexDet";
	/*
	 * 审批通过路径
	 */
	public static final String HTTP_APPROVE = SERVER_ADDR + "apply/approve";

	/*
	 * 公司日统计
	 */
	public static final String HTTP_COMPANYDAILYSTATISTICS = SERVER_ADDR
			+ "statistics/companydailystatistics";
	/*
	 * 公司日排行
	 */
	public static final String HTTP_COMPANYDAILYRANKINGLIST = SERVER_ADDR
			+ "statistics/companydailyrankinglist";
	/*
	 * 部门日排行
	 */
	public static final String HTTP_DEPTDAILYRANKINGLIST = SERVER_ADDR
			+ "statistics/deptdailyrankinglist";
	/*
	 * 部门月排行
	 */
	public static final String HTTP_DEPTMONTHLYRANKLIST = SERVER_ADDR
			+ "statistics/DeptMonthlyRankList";


	/*
	 * 个人考勤统计
	 */
	public static final String HTTP_PERSONALSIGNSTATISTICS = SERVER_ADDR
			+ "statistics/personalsignstatistics";
	/*
	 * 保存部门
	 */
	public static final String HTTP_SAVEDEPARTMENT = SERVER_ADDR
			+ "AppUser/SaveDepartment";
	/*
	 * 获取部门树
	 */
	public static final String HTTP_GETDEPARTMENTS = SERVER_ADDR
			+ "appuser/GetDepartments";
	/*
	 * 删除部门树
	 */
	public static final String HTTP_DELETEDEPARTMENT = SERVER_ADDR
			+ "AppUser/DeleteDepartment";
	/*
	 * 删除点
	 */
	public static final String HTTP_REMOVEPOSITION = SERVER_ADDR
			+ "SignRule/RemovePosition";
	/*
	 * 保存关联用户
	 */
	public static final String HTTP_SAVERULEUSER = SERVER_ADDR
			+ "SignRule/SaveRuleUser";

	/*
	 * 获得收益列表
	 */
	public static final String HTTP_GETPROFITLIST = SERVER_ADDR
			+ "profit/GetProfitList";

	/*
	 * 获取审批列表
	 */
	public static final String HTTP_SENTPROFITLIST = SERVER_ADDR
			+ "profit/SentProfitList";

	/*
	 * 申请提现审批列表
	 */
	public static final String HTTP_APPLYCASH_LIST = SERVER_ADDR
			+ "profit/MyApplyList";

	/*
	 * 扫码登录
	 */
	public static final String HTTP_QRLOGON = SERVER_ADDR
			+ "appuser/QrLogOn";
	/*
	 * 创建收益
	 */
	public static final String HTTP_ADDPROFIT = SERVER_ADDR
			+ "profit/addProfit";
	/*
	 * 我的收益
	 */
	public static final String HTTP_MYPROFIT = SERVER_ADDR
			+ "profit/MyProfit";
	/*
	 * 申请提现
	 */
	public static final String HTTP_APPLYCASH = SERVER_ADDR
			+ "profit/applycash";
	/*
	 * 用户信息
	 */
	public static final String HTTP_GETUSERINFO = SERVER_ADDR
			+ "appuser/getuserinfo";
	/*
	 * 获取验证码
	 */
	public static final String HTTP_GETSNSCODE = SERVER_ADDR
			+ "appuser/SnsCode";

	/**
	 * 重置邀请码
	 */
	public static final String HTTP_RESET_INVI_CODE = SERVER_ADDR
			+ "appuser/ResetInvitationCode";
	/**
	 * 验证码验证登录
	 */
	public static final String HTTP_VALPHONE = SERVER_ADDR
			+ "appuser/ValCodeAndRegist";
	/**
	 * 更新公司logo
	 */
	public static final String HTTP_UPDATEENTLOGO = SERVER_ADDR
			+ "appuser/UpdateEntLogo";
}
