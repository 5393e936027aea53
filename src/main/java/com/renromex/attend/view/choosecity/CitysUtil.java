/*
 * Converts between Chinese city names and short lowercase site codes, and tests codes against
 * fixed groups. Each static lookup is a chain of contains or equals tests, so the first branch
 * that matches wins and branch order decides any ambiguous input. getPostNumber turns a name into
 * a code, getCityName turns a code back into a name, and isLocal, ChangeLink and isHotCity each
 * test a code against their own fixed set. Instances hold a Context and a CityListBack callback.
 */
package com.renromex.attend.view.choosecity;

import android.content.Context;

import com.renromex.attend.utils.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CitysUtil {
	private Context context;
	private CityListBack cityListBack;

	public CityListBack getCityListBack() {
		return cityListBack;
	}

	public void setCityListBack(CityListBack cityListBack) {
		this.cityListBack = cityListBack;
	}

	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	/**
	 * Only stores the context; the callback is set separately through setCityListBack.
	 */
	public CitysUtil(Context context) {
		this.context = context;
	}

	// 根据区域名称获取对应的拼音
	public static String getPostNumber(String currentCity) {
		// Null gives null, and a name that matches no branch, such as 拉萨, gives "mmq". Because
		// contains is used, "广州市" and "广东省广州市" both give "gz".
		if (currentCity == null)
			return null;
		else if (currentCity.contains("北京"))
			return "bj";
		else if (currentCity.contains("广州"))
			return "gz";
		else if (currentCity.contains("天津"))
			return "tj";
		else if (currentCity.contains("长沙"))
			return "cs";
		else if (currentCity.contains("济南"))
			return "jn";
		else if (currentCity.contains("重庆"))
			return "cq";
		else if (currentCity.contains("沈阳"))
			return "sy";
		else if (currentCity.contains("青岛"))
			return "qd";
		else if (currentCity.contains("深圳"))
			return "sz";
		else if (currentCity.contains("西安"))
			return "xa";
		else if (currentCity.contains("无锡"))
			return "wx";
		else if (currentCity.contains("成都"))
			return "cd";
		else if (currentCity.contains("上海"))
			return "sh";
		else if (currentCity.contains("苏州"))
			return "suzhou";
		else if (currentCity.contains("杭州"))
			return "hz";
		else if (currentCity.contains("武汉"))
			return "wh";
		else if (currentCity.contains("南宁"))
			return "nn";
		else if (currentCity.contains("南京"))
			return "nj";
		else if (currentCity.contains("佛山"))
			return "fs";
		else if (currentCity.contains("贵阳"))
			return "gy";
		else if (currentCity.contains("合肥"))
			return "hf";
		else if (currentCity.contains("石家庄"))
			return "sjz";
		else if (currentCity.contains("郑州"))
			return "zz";
		else if (currentCity.contains("长春"))
			return "cc";
		else if (currentCity.contains("昆明"))
			return "km";
		else if (currentCity.contains("福州"))
			return "fz";
		else if (currentCity.contains("厦门"))
			return "xm";
		else if (currentCity.contains("南昌"))
			return "nc";
		else if (currentCity.contains("中山"))
			return "zs";
		else if (currentCity.contains("东莞"))
			return "dg";
		else if (currentCity.contains("汕头"))
			return "shantou";
		else if (currentCity.contains("哈尔滨"))
			return "hrb";
		else
			return "mmq";
	}

	
	// 根据返回的拼音转化为中文社区名称
	public static String getCityName(String string) {
		// Codes are matched with contains in branch order, so order matters: "suzhou" contains
		// "sz" and maps to 深圳, while "shantou" is kept out of the "sh" branch. Null or empty input, or
		// no match, gives "".
		String city = "";
		if (StringUtil.isNull(string)) {
			return city;
		}
		// Tests run in order and stop at the first code found in the input, so a string holding
		// two codes, such as "bjgz", gives 北京.
		if (string.contains("bj")) {
			city = "北京";
		} else if (string.contains("gz")) {
			city = "广州";
		} else if (string.contains("tj")) {
			city = "天津";
		} else if (string.contains("cs")) {
			city = "长沙";
		} else if (string.contains("jn")) {
			city = "济南";
		} else if (string.contains("cq")) {
			city = "重庆";
		} else if (string.contains("sy")) {
			city = "沈阳";
		} else if (string.contains("qd")) {
			city = "青岛";
		} else if (string.contains("sz")) {
			city = "深圳";
		} else if (string.contains("xa")) {
			city = "西安";
		} else if (string.contains("wx")) {
			city = "无锡";
		} else if (string.contains("cd")) {
			city = "成都";
		} else if (string.contains("sh") && !string.contains("shantou")) {
			city = "上海";
		} else if (string.contains("suzhou")) {
			city = "苏州";
		} else if (string.contains("hz")) {
			city = "杭州";
		} else if (string.contains("wh")) {
			city = "武汉";
		} else if (string.contains("nn")) {
			city = "南宁";
		} else if (string.contains("nj")) {
			city = "南京";
		} else if (string.contains("fs")) {
			city = "佛山";
		} else if (string.contains("gy")) {
			city = "贵阳";
		} else if (string.contains("hf")) {
			city = "合肥";
		} else if (string.contains("sjz")) {
			city = "石家庄";
		} else if (string.contains("zz")) {
			city = "郑州";
		} else if (string.contains("cc")) {
			city = "长春";
		} else if (string.contains("km")) {
			city = "昆明";
		} else if (string.contains("fz")) {
			city = "福州";
		} else if (string.contains("nc")) {
			city = "南昌";
		} else if (string.contains("xm")) {
			city = "厦门";
		} else if (string.contains("zs")) {
			city = "中山";
		} else if (string.contains("dg")) {
			city = "东莞";
		} else if (string.contains("shantou")) {
			city = "汕头";
		} else if (string.contains("hrb")) {
			city = "哈尔滨";
		}
		// A code with no branch, including "mmq" from getPostNumber's fallback, leaves city as "".
		return city;
	}

	public static boolean isLocal(String site) {
		if (StringUtil.isNull(site))
			return false;
		// Only the eleven codes for 北京 through 无锡 count, and they are tested with contains, so
		// "bj" or "xbj" gives true while "cd" or "hz" gives false.
		return site.contains("bj") || site.contains("gz") || site.contains("tj") ||
				site.contains("cs") || site.contains("jn") || site.contains("cq") ||
				site.contains("sy") || site.contains("qd") || site.contains("sz") || site.contains("xa") ||
				site.contains("wx");
	}

	public static String getModuleName(String currentCity) {
		// Null gives null. The eleven cities tested here are the same ones isLocal accepts, and
		// each gets a fixed label. Any other name is returned with every 市 removed, so "佛山市" gives
		// "佛山".
		if (currentCity == null)
			return null;
		else if (currentCity.contains("北京"))
			return "北京妈妈网";
		else if (currentCity.contains("广州"))
			return "广州妈妈网";
		else if (currentCity.contains("天津"))
			return "天津妈妈网";
		else if (currentCity.contains("长沙"))
			return "长沙妈妈网";
		else if (currentCity.contains("济南"))
			return "济南妈妈网";
		else if (currentCity.contains("重庆"))
			return "重庆妈妈网";
		else if (currentCity.contains("沈阳"))
			return "沈阳妈妈网";
		else if (currentCity.contains("青岛"))
			return "青岛妈妈网";
		else if (currentCity.contains("深圳"))
			return "深圳妈妈网";
		else if (currentCity.contains("西安"))
			return "西安妈妈网";
		else if (currentCity.contains("无锡"))
			return "无锡幸福树";
		else
			return currentCity.replace("市", "");
	}

	public static boolean ChangeLink(String currentCity) {
		// Unlike the other checks, this one uses exact equals, so only the bare codes gz, cs, sz,
		// cq and wx give true; "gz1" or null gives false.
		if ("gz".equals(currentCity)// 广州
				|| "cs".equals(currentCity)// 长沙
				|| "sz".equals(currentCity)// 深圳
				|| "cq".equals(currentCity)// 重庆
				|| "wx".equals(currentCity)) {// 无锡
			return true;
		} else {
			return false;
		}
	}

	public static boolean isCityExist(Context context) {
		return false;
	}

	public void getCity() {
		CityBean cityBean = new CityBean();
		List<CityBean> list = new ArrayList<CityBean>();
		cityBean.setName("北京");
		list.add(cityBean);
	}

	/**
	 * Callback type that takes a list of CityBean; an instance is kept in cityListBack through its
	 * getter and setter.
	 */
	public interface CityListBack {
		public void city(List<CityBean> list);

	}
	
	
	/**
	 * 判断是否是热门城市
	 */
	public static boolean isHotCity(String siteCode) {
		boolean result = false;
		String[] hotCityArr = { "bj", "gz", "tj", "cs", "jn", "cq", "sy", "qd", "sz", "xa", "fs", "nc", "shantou", "dg",
				"km", "zz", "sz", "wx", "cd", "sh", "gy", "hrb", "xm", "fz", "nj", "nn", "hz", "sjz", "wh", "hf", "cc", "zs","suzhou" };
		List<String> hotCityList = Arrays.asList(hotCityArr);
		// Membership is an exact equals test over the array, so "suzhou" gives true, "mmq" gives
		// false, and null gives false because the array holds no null entry.
		if (hotCityList.contains(siteCode)) {
			result = true;
		}
		return result;
	}

}
