/*
 * Static helpers convert between epoch-second strings, java.util.Date values and "yyyy-MM-dd"
 * style text, and turn time differences into short Chinese labels such as relative ages, pregnancy
 * weeks, baby ages and event states. The class has no fields, and each method that needs a
 * formatter or Calendar creates its own, so results depend only on the arguments, the clock and
 * the default time zone. Many methods catch the checked exception, print the stack trace and
 * return "", null or 0, so callers must read those values as failure. Some formatters chain:
 * formatTimeInDetail falls back to getPostsTime, formatTimeInPostsDetail to the getPostsDitalTime
 * variants, and isLegalBirthday to formatTimetoSeconds and getTimestr.
 */
package com.renromex.attend.utils;

import android.content.Context;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimeFormatUitl {
	/**
	 * Takes a timestamp in epoch seconds and shows seconds, minutes or hours ago for differences
	 * under one day (86400 s), otherwise hands off to getPostsTime for a date. Example: a 150 s
	 * difference gives 150/60 = 2, so the text is "2分钟前".
	 */
	public static String formatTimeInDetail(String timestr) {
		
		// null and "0" both mean no time and give "" before any parsing.
		if(timestr==null){
		     return "";
		}else if("0".equals(timestr)){
			return "";
		}
		// timeText starts as null, so unparsable input caught below returns null rather than "".
		String timeText = null;
		try {
			long time = new Long(timestr);        //将字符串转换为，长整形
			long timediff=0;
			Calendar calendar = Calendar.getInstance();
			long nowSec=calendar.getTimeInMillis()/1000;
			timediff=nowSec-time;
			if (timediff<60) {
				timeText=timediff+"秒前";
				// A difference of zero or less, meaning the timestamp is at or after now, shows a
				// fixed two-second text instead of a zero or negative count.
				if(timediff<=0)timeText= "2秒前";
			  } else if(timediff>=60 && timediff<3600) {
				  // timediff is below 3600 here, so the int cast keeps its value and the division
				  // truncates, e.g. 3599 gives 59.
				  timeText=String.valueOf((int)timediff/60)+"分钟前";
			  } else if(timediff>=3600 && timediff<86400){
				  timeText=String.valueOf((int)timediff/3600)+"小时前";
			  }else {
				timeText = TimeFormatUitl.getPostsTime(timestr);
			    }
		} catch (Exception e) {
			e.printStackTrace();
		}
        return timeText;
	}
	/**
	 * Labels a timestamp as today or yesterday followed by HH:mm by comparing yyyy-MM-dd strings
	 * in the default zone; any other day, past or future, falls back to getPostsDitalTime.
	 */
	public static String formatTimeInPostsDetail(String timestr) {
				// null gives ""; unparsable input also gives "" because timeText starts empty.
				if(timestr==null){
				     return "";
				}
				String timeText = "";
				try {
					long time = new Long(timestr);        //将字符串转换为，长整形
					Calendar calendar = Calendar.getInstance();
					SimpleDateFormat sdf =   new SimpleDateFormat( "yyyy-MM-dd");
					String re_StrTime = sdf.format(new Date(time * 1000));
					if(sdf.format(calendar.getTime()).equals(re_StrTime)){
						timeText = "今天"+getPostsDitalTime2(timestr);
					}else{
						// 昨天的时间
						calendar.add(Calendar.DAY_OF_MONTH, -1);
						// calendar was moved back one day on the previous line, so this compares
						// against yesterday; the today check has to run first because the add
						// changes calendar in place.
						if(sdf.format(calendar.getTime()).equals(re_StrTime)){
							timeText="昨天"+getPostsDitalTime2(timestr);
						}else{
							timeText = getPostsDitalTime(timestr);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
		        return timeText;
	}
	
	/**
	 * Formats epoch seconds as MM-dd when its year is the current year or later, otherwise as
	 * yyyy-MM-dd, so dates from earlier years keep their year prefix.
	 */
	public static String getPostsTime(String timestr) {		
		
			if(timestr==null){
			     return "";
			}
			String timeText = "";
			try {
				long time = new Long(timestr);        //将字符串转换为，长整形
				Date date=new Date(time*1000); 
				SimpleDateFormat createTimeSdf1 =  new SimpleDateFormat( "yyyy-MM-dd"); 
				SimpleDateFormat createTimeSdf2 =  new SimpleDateFormat( "MM-dd"); 
				
				String str=createTimeSdf1.format(date);
				String str2=createTimeSdf2.format(date);
		        // The first four characters of a yyyy-MM-dd string are the year; both years come
		        // from the same pattern and zone.
		        int nowyear=Integer.valueOf(createTimeSdf1.format(new Date()).substring(0,4));
		        String stryear=str.substring(0,4);
		 
		        int intyear=Integer.parseInt(stryear);
		        
		        if(nowyear<=intyear){
		        	timeText=str2;
		        }else{
		        	timeText=str;
		        }
			} catch (Exception e) {
				e.printStackTrace();
			}
	        return timeText;
	}
	
	/**
	 * Relative label from epoch seconds, counting a month as 30 days (2592000 s) and a year as 360
	 * days (31104000 s). Differences under 60 s, including negative ones for future timestamps,
	 * give "刚刚". Example: 100000 s is at least 86400 and below 2592000, so 100000/86400 = 1 gives
	 * "1天前". An empty string fails parsing and returns null.
	 */
	public static String formatTimeNow(String timestr){
		
		
		if(timestr==null){
		     return "";
		}
		String timeText = null;
		try {
			long time = new Long(timestr);        //将字符串转换为，长整形
			long timediff=0;
			Date dt = new Date();
			long nowSec=dt.getTime()/1000;
			timediff=nowSec-time;
			if (timediff<60) {
				timeText="刚刚";
			  } else if(timediff>=60 && timediff<3600) {
				  timeText=String.valueOf((int)timediff/60)+"分钟前";
			  } else if(timediff>=3600 && timediff<86400){
				  timeText=String.valueOf((int)timediff/3600)+"小时前";
			  }else if(timediff>=86400 && timediff<2592000){
				  timeText=String.valueOf((int)timediff/86400)+"天前";
			  }else if(timediff>=2592000 && timediff<31104000){
				  timeText=String.valueOf((int)timediff/2592000)+"个月前";
			  }else if(timediff>=31104000){
				  timeText=String.valueOf((int)timediff/31104000)+"年前";
			  }
		} catch (Exception e) {
			e.printStackTrace();
		}
        return timeText;
    }
	
	/**
	 * Same year rule as getPostsTime, with HH:mm appended to both forms.
	 */
	public static String getPostsDitalTime(String timestr) {
		
		if(timestr==null){
			return "";
		}
		
		String timeText = "";
		try {
			long time = new Long(timestr);        //将字符串转换为，长整形
			Date date=new Date(time*1000); 
			SimpleDateFormat createTimeSdf1 =  new SimpleDateFormat( "yyyy-MM-dd HH:mm"); 
			SimpleDateFormat createTimeSdf2 =  new SimpleDateFormat( "MM-dd HH:mm"); 
			
			String str=createTimeSdf1.format(date);
			String str2=createTimeSdf2.format(date);
			
	        int nowyear=Integer.valueOf(createTimeSdf1.format(new Date()).substring(0,4));
	        String stryear=str.substring(0,4);
	 
	        int intyear=Integer.parseInt(stryear);
	        
	        if(nowyear<=intyear){
	        	timeText=str2;
	        }else{
	        	timeText=str;
	        }
		} catch (Exception e) {
			e.printStackTrace();
		}
        return timeText;
    }
	
    /**
     * Current time in whole epoch seconds as a decimal string, matching the input format of the
     * parsers here.
     */
    public static String getNowTime(Context ctx) {
		return  String.valueOf(new Date().getTime()/1000);
    }
	
	/**
	 * Only hour and minute in 24-hour form; the date is dropped, so callers add their own day
	 * label as formatTimeInPostsDetail does.
	 */
	public static String getPostsDitalTime2(String timestr) {
		
		
		if(timestr==null){
			return "";
		}
		
		String timeText = "";
		try {
			long time = new Long(timestr);        //将字符串转换为，长整形
			Date date=new Date(time*1000); 
			SimpleDateFormat createTimeSdf1 =  new SimpleDateFormat( "HH:mm"); 
			timeText=createTimeSdf1.format(date);
		} catch (Exception e) {
			e.printStackTrace();
		}
        return timeText;
}
	
	/**
	 * Same thresholds and labels as formatTimeNow, except that an empty string returns "" before
	 * parsing instead of taking the exception path.
	 */
	public static String fmttoCN(String timestr) {
		String timeText = null;
		
		if(timestr==null || "".equals(timestr)){
			return "";
		}
		
		try {
			long time = new Long(timestr);        //将字符串转换为，长整形
			long timediff=0;
			Date dt = new Date();
			long nowSec=dt.getTime()/1000;
			timediff=nowSec-time;
			if (timediff<60) {
				timeText="刚刚";
			  } else if(timediff>=60 && timediff<3600) {
				  timeText=String.valueOf((int)timediff/60)+"分钟前";
			  } else if(timediff>=3600 && timediff<86400){
				  timeText=String.valueOf((int)timediff/3600)+"小时前";
			  }else if(timediff>=86400 && timediff<2592000){
				  timeText=String.valueOf((int)timediff/86400)+"天前";
			  }else if(timediff>=2592000 && timediff<31104000){
				  timeText=String.valueOf((int)timediff/2592000)+"个月前";
			  }else if(timediff>=31104000){
				  timeText=String.valueOf((int)timediff/31104000)+"年前";
			  }
		} catch (Exception e) {
			e.printStackTrace();
		}
        return timeText;
    }

	/**
	 * Milliseconds to mm:ss with leftover milliseconds truncated; minutes are not folded into
	 * hours, so 3725000 ms gives 3725 s and "62:05".
	 */
	public static String fmtMusciTime(int ms) {
		int s = ms / 1000;
	    
		int minute =  s / 60;
		int second = ( s % 60);
	    return String.format("%02d:%02d", minute, second);
	}
	
	
	/**
	 * Whole days between two yyyy-MM-dd dates: a positive fraction below one counts as 1, larger
	 * values round to nearest, and zero, negative or unparsable input give 0. Both parse to local
	 * midnight, so fractions come only from clock shifts, e.g. 23 hours gives 0.958 and then 1.
	 */
	public static long difftime(String startTime,String endTime){
		long differ_day = 0;
		
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		try {
			java.util.Date start = sdf.parse(startTime);
			java.util.Date end = sdf.parse(endTime);
			// The millisecond difference is taken in float and divided down to days.
			float temp =((float)end.getTime() - start.getTime())/1000/60/60/24;
			// 不足一天按一天计
			if(temp>0 && temp<1) differ_day = 1;
			else if(temp>=1)
				differ_day = Math.round(temp);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		return differ_day;
	}
	
	/**
	 * 
	 * @param mills 秒级的时间
	 */
  public static String formatTime(String mills)
  {
	  // The input is epoch seconds; any parse failure, including null, is caught and returns "".
	  String mill="";
	  try {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		mill = sdf.format(new Date(new Long(mills)*1000));
	} catch (Exception e) {
		e.printStackTrace();
	}  
     return mill;
  }
  
  /**
   * Milliseconds of local midnight for a yyyy-MM-dd string; a ParseException gives 0.
   */
  public static long formatTimetoMill(String timestr)
  {
	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"); 
	long mills = 0;
	try {
		mills = sdf.parse(timestr).getTime();
	} catch (ParseException e) {
		e.printStackTrace();
	}  
     return mills;
  }
  
  /**
   * Same parse as formatTimetoMill reduced to whole seconds; isLegalBirthday relies on it so both
   * compared values sit on a midnight.
   */
  public static long formatTimetoSeconds(String timestr)
  {
	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"); 
	long seconds = 0;
	try {
	    seconds = sdf.parse(timestr).getTime()/1000;
	} catch (ParseException e) {
		e.printStackTrace();
	}  
     return seconds;
  }
  
  /**
   * Parses the "yyyy年MM月dd日" form and returns milliseconds, not seconds; a ParseException gives 0.
   */
  public static long formatTimetomSeconds(String timestr)
  {
	SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日"); 
	long seconds = 0;
	try {
	    seconds = sdf.parse(timestr).getTime();
	} catch (ParseException e) {
		e.printStackTrace();
	}  
     return seconds;
  }
  
  /**
   * Same result as formatTimetoMill: milliseconds of local midnight for yyyy-MM-dd.
   */
  public static long formatTimetomSeconds2(String timestr)
  {
	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"); 
	long seconds = 0;
	try {
	    seconds = sdf.parse(timestr).getTime();
	} catch (ParseException e) {
		e.printStackTrace();
	}  
     return seconds;
  }
  
  /**
   * Formats the date into the year/month/day character form and parses it back, which drops the
   * time of day and leaves local midnight of that day in milliseconds.
   */
  public static long getDateLong(Date date) {
      
      long dates = 0;
      try {
      SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        dates = formatTimetomSeconds(sdf.format(date));
      } catch (Exception e) {
           e.printStackTrace();
      }
        return dates;
    }
	/**
	 * Same day-count rules as the string overload, but startTime keeps its time of day, so a noon
	 * start and an end on the next day give 0.5 and then 1.
	 */
	public static long difftime(Date startTime,String endTime){
		long differ_day = 0;
		
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		try {
			java.util.Date end = sdf.parse(endTime);
			float temp =((float)end.getTime() - startTime.getTime())/1000/60/60/24;
			// 不足一天按一天计
			if(temp>0 && temp<1) differ_day = 1;
			else if(temp>=1)
				differ_day = Math.round(temp);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		return differ_day;
	}
	
	/**
	 * Each getTimestr variant builds a fresh formatter; the long overloads take epoch seconds and
	 * multiply by 1000 for Date.
	 */
	public static String getTimestr(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		return sdf.format(date);
	}
	
	public static String getTimestr(long seconds) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		return sdf.format(new Date(seconds*1000));
	}
	
	public static String getTimestr2(long seconds) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		return sdf.format(new Date(seconds*1000));
	}
	
	public static String getTimestr3(long seconds) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
		return sdf.format(new Date(seconds*1000));
	}
	
	
	/**
	 * Pregnancy week from a start date to a given day: seven days or less, including negative
	 * spans, give 1; more than 280 days give 40; otherwise days over 7 rounded up. Example: 15
	 * days gives 15%7 = 1, so 15/7+1 ≈ 3.14 becomes 3; 14 days gives exactly 2. Parse failure
	 * gives 0.
	 */
	public static long pregnancyWeek(String pregnancy,String today){
		long differ_week = 0;
		
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		try {
			java.util.Date pregnancy_date = sdf.parse(pregnancy);
			java.util.Date today_date = sdf.parse(today);
			double temp =((double)today_date.getTime() - pregnancy_date.getTime())/1000/60/60/24;
            if(temp<=7) differ_week = 1;
            else if(temp>280) differ_week = 40;
            else
            	differ_week = (long)((temp%7) ==0 ? temp/7 : temp/7+1);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		return differ_week;
	}
	
	
	/**
	 * Returns null when the text does not parse as yyyy-MM-dd.
	 */
	public static java.util.Date formatdate(String timestr) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"); 
		java.util.Date dt = null;
		try {
			dt = sdf.parse(timestr);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return dt;

	}
	
	/**
	 * 根据日期转换成中文表示的“2012年07月17日”
	 */
	public static String formatToChinese(String timestr){
		// timestr must not be null; it needs exactly three dash-separated parts, otherwise "" is
		// returned, and parts are copied as written without padding.
		String str = "";
		if(timestr.indexOf("-")!=-1){
		   String[] s = timestr.split("-");
		   if(s.length==3){
		      str = s[0]+"年"+s[1]+"月"+s[2]+"日";
		   }
		}
		return str;
	}
	
	/**
	 * 根据日期转换成中文表示的“2012年07月”
	 */
	public static String formatToChineseMonth(String timestr){
		// The first four characters must be digits or the NumberFormatException propagates; years
		// before 2011 return only the year text, and later ones need three dash parts and drop the
		// day.
		String str="";
		
		if(timestr.length()<4){
			return "";
		}
		
		String year = timestr.substring(0, 4);
		if(Integer.valueOf(year)<2011){
			return year+"年";
		}else{
			if(timestr.indexOf("-")!=-1){
			   String[] s = timestr.split("-");
			   if(s.length==3){
			      str = s[0]+"年"+s[1]+"月";
			   }
			}
		}
		return str;
	}
	
	
	/**
	 * Age label from a yyyy-MM-dd date: past dates count years from 1, so under a full 365-day
	 * year gives 1 and 400 days gives 1+1 = 2; more than 6 gives "". Future dates can become a
	 * pregnancy week: 70 days ahead gives between = -6048000 and (24192000-6048000)/604800 = 30.
	 */
	public static String getBBBirthday(String timestr) {
		try {
			if (timestr == null || "".equals(timestr)|| "0000-00-00".equals(timestr))
				return "";
			String str = "";
			SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd");
			Date begin = dfs.parse(timestr);
			long between = (new Date().getTime() - begin.getTime()) / 1000;
			// Integer division runs before the cast, so dyear holds whole years only.
			Double dyear = (double) (between / 86400 / 365);
			int year = 1;
			if (dyear<1) {
				if(between<0 ){
					// 24192000 s equals 280 days and 604800 s equals one week; a week result of 41
					// or more falls through to year 1.
					int week = Math.abs((int) ((24192000+between) / 604800));
					if (week < 41) {
						return "怀孕" + week + "周";
					}
				}
				year = 1;
			}else {
					year = dyear.intValue()+1;
			}
			if (year > 6) {
				return str;
			}
			str = "宝宝 " + year + "岁";
			return str;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return "";
	}
	
	
	/**
	 * Only future dates produce text: the seconds remaining are taken from 280 days to give weeks
	 * already elapsed; today or past dates return "".
	 */
	public static String getBBDay(String timestr) {
		try {
			if (timestr == null || "".equals(timestr)|| "0000-00-00".equals(timestr))
				return "";
			String str = "";
			SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd");
			Date begin = dfs.parse(timestr);
			long between = (begin.getTime() - new Date().getTime()) / 1000;
			if(between>0){
				int week = Math.abs((int) ((24192000-between) / 604800));
				if (week < 41) {
			        return "怀孕" + week + "周";
		        }
		   }
			return str;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return "";
	}
	
	
	/** 
	 * @param timestr 宝宝生日或者预产期
	 * @param type 宝宝类型
	 */
	public static String getBBDayByType(String timestr,String type){
		// Type "1" returns the preparing label before any date check; only "2" and "3" use the
		// date, and other types return "". A future date within 280 days gives elapsed weeks: 140
		// days ahead gives (24192000-12096000)/604800 = 20.
		try {
			if ("1".equals(type))
				return "备孕中";
			if (timestr == null || "".equals(timestr))
				return "";
			
			if("2".equals(type)||"3".equals(type)){
				SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd");

				Date begin = dfs.parse(timestr);
				long between = (begin.getTime() - new Date().getTime()) / 1000;
				// Dates more than 280 days ahead, today, or in the past go to the else branch,
				// which treats the absolute difference as an age.
				if(between>0 && (24192000-between)>0){
					int week = (int) ((24192000-between) / 604800);
					if (week < 41) {
						return "怀孕" + week + "周";
					}
				}else{
					// 31536000 s equals 365 days; more than 6 whole years returns "".
					int year = (int) (Math.abs(between)/31536000);
					if(year>6){
						return "";
					}else if(year==0){
						//判断月份少于2个月显示天数//判断跨没有跨年
						String now = dfs.format(new Date());
						String birth=timestr;
						String[] list1 = birth.split("-");
						String[] list2 = now.split("-");
						int begins[] =new int[list1.length];
						int nows[] = new int[list2.length];
						for(int i=0;i<list1.length;i++){
						   begins[i] = Integer.parseInt(list1[i]);
						   nows[i] = Integer.parseInt(list2[i]);
						}
						int MonBetween = 0;
						// Both arrays hold year, month and day from "yyyy-MM-dd". When the current
						// year is exactly one above the stored year, the current month is shifted
						// by 12 so the subtraction below spans the year boundary.
						if((nows[0]-begins[0])==1){//跨年
							nows[1] += 12;
						}
						MonBetween = nows[1]-begins[1];
						// Under two calendar months the age is shown in days: 0 days gives the
						// about-to-be-born text, under 30 gives a day count, otherwise one month.
						// Example: 45 days old across one month boundary gives MonBetween 1 and
						// days 45, so "宝宝1个月".
						if(MonBetween<2){
							int days = (int)(Math.abs(between)/86400);
							return days==0? "宝宝即将出生":days<30?("宝宝"+days+"天"):"宝宝1个月";
						}else{
							return ("宝宝"+MonBetween+"个月");
						}
					}else{
						return "宝宝"+year+"岁";
					}
				}
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return "";
	}
	
	/**
	 * Status from a single date: future dates up to 280 days ahead give days under a week or weeks
	 * counted from 280 days before the date, dates further ahead give the preparing label, and
	 * past dates give days under 30, 30-day months under 365, years under 2555 days, else "".
	 * Example: 70 days ahead gives 280-70 = 210 and 210/7 = 30 weeks.
	 */
	public static String getBBStatue(String timestr)
	{
		String str = "";
		try {
			    if (timestr == null || "".equals(timestr)|| "0000-00-00".equals(timestr))
		             return "";
		        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd");
		        Date begin = dfs.parse(timestr);
		        long between = (new Date().getTime() - begin.getTime()) / 1000;
		        int day = (int) (between / 86400);
		        // Integer division truncates toward zero, so a time later today yields day 0;
		        // forcing -1 makes it count as future. Example: 5 hours ahead gives 0, then -1,
		        // then 279, then 39 weeks.
		        if(day==0 && between<0){
		        	day =  -1;
		        }
		 	   if(day<0){
		 		   day =  Math.abs(day);
		 		   if(day>280){
		 			   str = "备孕中";
		 		   }
		 		   if(day<=280){
		 			   day = 280-day;
		 			   if(day<7){
		 				   str = "怀孕"+day+"天";
		 			   }else{
		 				   str = "怀孕"+(day/7)+"周";    
		 			   }
		 		   }	   
		        }else if(day<30)
		        	str = "宝宝" + day + "天";
		        else if(day<365){
		        	str = "宝宝" + day/30 + "月";
		        }else if(day<(365*7))
		        	str = "宝宝" + day/365 + "岁";
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		return str;
	}
	
	
	/**
	 * 获取可选择的最晚日期：280天后与9个月后月末两者中较早的一个
	 * */
	public static Calendar getPregnancyBetween(){
		// Returns the earlier of 280 days from now and the last day of the month nine months
		// ahead; when equal, end is returned. Both keep the current time of day.
		Calendar start = Calendar.getInstance();
		Calendar end = Calendar.getInstance();
		Calendar max = Calendar.getInstance();
        end.add(Calendar.DAY_OF_MONTH, 280);    //怀孕280天
        max.add(Calendar.MONTH, 9);
        // The actual maximum of the target month, e.g. 28 or 29 for February.
        int end2_maxDays = max.getActualMaximum(Calendar.DAY_OF_MONTH);  
        max.set(Calendar.DAY_OF_MONTH,end2_maxDays);
		if (end.getTimeInMillis() > max.getTimeInMillis()) {
			return max;
		} else if (end.getTimeInMillis() < max.getTimeInMillis()) {
			return end;
		} else {
			return end;
		}
	}
	
	/**
	 * Full years from birthDay to now: the year difference, minus one when the birth month and day
	 * have not yet come this year. Example: birth month 6 day 10 with today month 6 day 9 gives
	 * one less.
	 */
	public static int getAge(Date birthDay) {
		Calendar cal = Calendar.getInstance();
		if (cal.before(birthDay))
			return -1;
		int yearNow = cal.get(Calendar.YEAR);
		int monthNow = cal.get(Calendar.MONTH) + 1;
		int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
		cal.setTime(birthDay);

		int yearBirth = cal.get(Calendar.YEAR);
		int monthBirth = cal.get(Calendar.MONTH) + 1;
		int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);
		int age = yearNow - yearBirth;
		if (monthNow <= monthBirth) {
			if (monthNow == monthBirth) {
				if (dayOfMonthNow < dayOfMonthBirth)
					age--;
			} else {
				age--;
			}
		}
		return age;
	}
	
	/**
	 * Event state from start and end epoch-second strings, where 0 means unset; null gives "", and
	 * non-numeric text throws NumberFormatException. Countdowns use minutes, hours or days, and a
	 * countdown of 30 days or more leaves the result null.
	 */
	public static String getEventState(String startTime,String overTime) { 
		if (startTime == null || overTime == null) {
			return "";
		}
		String eventTime = null;
		long starttime = new Long(startTime);
		long overtime = new Long(overTime);
		long nowtime = new Date().getTime() / 1000;
		// 下面是活动状态的判断
		long timediff = overtime - nowtime;

		// Only an end time is set: count down to the registration end, or report it ended.
		if ((starttime == 0) && (overtime != 0)) {
			if (nowtime < overtime) {
				if (timediff < 3600)
					eventTime = String.valueOf((int) timediff / 60) + "分钟后报名结束";
				else if (timediff >= 3600 && timediff < 86400)
					eventTime = String.valueOf((int) timediff / 3600) + "小时后报名结束";
				else if (timediff >= 86400 && timediff < 2592000)
					eventTime = String.valueOf((int) timediff / 86400) + "天后报名结束";
			} else
				eventTime = "报名已结束";
		} else if ((starttime == 0) && (overtime == 0)) {
			eventTime = "活动状态未知";
		} else if ((starttime != 0) && (overtime == 0)) {
			// Only a start time is set: count down to the start; once it passes the end is
			// reported unknown.
			if (nowtime < starttime) {// 报名开始
				timediff = starttime - nowtime;
				if (timediff < 60*60)
					eventTime = String.valueOf((int) timediff / 60) + "分钟后报名开始";
				else if (timediff >= 3600 && timediff < 86400)
					eventTime = String.valueOf((int) timediff / 3600) + "小时后报名开始";
				else if (timediff >= 86400 && timediff < 2592000)
					eventTime = String.valueOf((int) timediff / 86400) + "天后报名开始";
			} else {
				eventTime = "结束时间未知";
			}
		} else {
			// Both set: before the start counts down, between start and end is in progress, after
			// the end is finished.
			if (nowtime < starttime) {// 活动未开始
				timediff = starttime - nowtime;
				if (timediff < 3600)
					eventTime = String.valueOf((int) timediff / 60) + "分钟后报名开始";
				else if (timediff >= 3600 && timediff < 86400)
					eventTime = String.valueOf((int) timediff / 3600) + "小时后报名开始";
				else if (timediff >= 86400 && timediff < 2592000)
					eventTime = String.valueOf((int) timediff / 86400) + "天后报名开始";
			} else if (nowtime >= starttime && nowtime < overtime)
				eventTime = "活动进行中";
			else if (nowtime > overtime)
				eventTime = "活动已结束";
		}
		return eventTime; 
	}
	
	/**
	 * 验证宝宝生日是否合法
	 * @param dayString
	 * @return flag 不合法时为true
	 */
	public static boolean isLegalBirthday(Context context, String dayString, int bbType) {
		// Both values are local-midnight epoch seconds, so the checks compare calendar days; an
		// unparsable dayString yields 0 from formatTimetoSeconds.
		long bb_birth_seconds = TimeFormatUitl.formatTimetoSeconds(dayString);
		long today_seconds = TimeFormatUitl.formatTimetoSeconds(TimeFormatUitl.getTimestr(new Date()));
		
		boolean flag = false;

		//准妈妈预产期不能小于当前日期，也不能超过当前日期+40周
		if(bbType==1){
			// 40 weeks in seconds is 24192000, the same span as 280 days used elsewhere here.
			long max_mills = today_seconds + 40*7*24*3600;
			
			if(bb_birth_seconds < today_seconds || bb_birth_seconds > max_mills){
				String min_day = TimeFormatUitl.getTimestr(today_seconds);
				String max_day = TimeFormatUitl.getTimestr(max_mills);
				// The toast shows the accepted range as yyyy-MM-dd before the method reports the
				// date invalid.
				ToastUtil.showToast(context, "预产期应该在" + min_day + "至"+max_day +"范围内");
				flag = true;
			}
		}
		
		//宝宝生日不能大于当前日期
		
		if(bbType==2)
		{
			if(bb_birth_seconds > today_seconds)
			{
				ToastUtil.showToast(context,  "宝宝生日应该在今天之前");
				flag = true;
			}
				
		}
		return flag;
	}
	
	/**
	 * Current calendar fields are joined with no separators or zero padding, so month 3 adds "3"
	 * and the length varies with the values.
	 */
	public  static String callTime(){		
		long backTime = new Date().getTime();
		Calendar cal = Calendar.getInstance();
		cal.setTime(new Date(backTime));
		int year = cal.get(Calendar.YEAR);
		int month = cal.get(Calendar.MONTH)+1;
		int date = cal.get(Calendar.DAY_OF_MONTH);
		int hour = cal.get(Calendar.HOUR_OF_DAY);
		int minute = cal.get(Calendar.MINUTE);
		int second = cal.get(Calendar.SECOND);
		String time= ""+year+month+date+hour+minute+second;
		return time;
	}
	
	
	/**
	 * Minutes and seconds padded to two digits for up to 3600 s, e.g. 125 gives d 2 and s 5, so
	 * "02:05", and 3600 itself gives "60:00"; above 3600 both fields come from the remainder after
	 * whole hours.
	 */
	public static  String change(int second) {        // 秒转换成  00:00的格式
		int d = 0, s = 0, temp = 0;

		d = 0;
		s = 0;
		temp = 0;
		temp = second % 3600;
		if (second > 3600) {
			int i = second / 3600;
			if (temp != 0) {
				if (temp > 60) {
					d = temp / 60;
					if (temp % 60 != 0)
						s = temp % 60;
				} else {
					s = temp;
				}
			}
		} else {
			d = second / 60;
			if (second % 60 != 0)
				s = second % 60;
		}
		DecimalFormat df = new DecimalFormat("00");
		String dStr = df.format(d);
		String sStr = df.format(s);
		return dStr + ":" + sStr;
	}
	
	/**
	 * Same split as change, unpadded with an apostrophe and a double quote, e.g. 125 gives 2'5".
	 */
	public static String changeTime(int second) {        // 秒转换成  分'秒"的格式
		int d = 0, s = 0, temp = 0;
		
		d = 0;
		s = 0;
		temp = 0;
		temp = second % 3600;
		if (second > 3600) {
			int i = second / 3600;
			if (temp != 0) {
				if (temp > 60) {
					d = temp / 60;
					if (temp % 60 != 0)
						s = temp % 60;
				} else {
					s = temp;
				}
			}
		} else {
			d = second / 60;
			if (second % 60 != 0)
				s = second % 60;
		}
		return d+"\'"+s+"\"";
	}
	
	/**
	 * Reverses formatToChinese: the year and month characters become dashes and the day character
	 * is removed.
	 */
	public static String formatToengish(String timestr){
		return timestr.replace("年", "-").replace("月", "-").replace("日", "");
	}
	
	/**
	 * Slashes, spaces and colons all become dashes, so "yyyy/MM/dd HH:mm" text turns into
	 * "yyyy-MM-dd-HH-mm".
	 */
	public static String formatToengish2(String timestr){
		return timestr.replace("/", "-").replace(" ", "-").replace(":", "-");
	}
	
	/**
	 * 获得当前的日期：
	 * @return 当前日期格式为：yyyy-MM-dd
	 */
	public static String getToday(){
		SimpleDateFormat createTimeSdf1 =  new SimpleDateFormat( "yyyy-MM-dd");
		String time = createTimeSdf1.format(new Date());
		return time;
	}
	
	/**
	 * Current hour and minute in 24-hour form.
	 */
	public static String getCurrentTime(){
		SimpleDateFormat createTimeSdf1 =  new SimpleDateFormat( "HH:mm");
		String time = createTimeSdf1.format(new Date());
		return time;
	}
	/**
	 * 获得本月第一天的日期
	 * @return 本月第一天格式为：yyyy-MM-dd
	 */
	public static String getFirstDayOfMonth(){
		// Moves today to day 1 of the current month; the time of day is left but the pattern drops
		// it.
		Calendar   cDay   =   Calendar.getInstance();    
		cDay.setTime(new Date());    
		cDay.set(Calendar.DAY_OF_MONTH,   1);  

		SimpleDateFormat createTimeSdf1 =  new SimpleDateFormat( "yyyy-MM-dd");
		String time = createTimeSdf1.format(cDay.getTime());
		return time;
	}
	/**
	 * true when the first date is the same day or later; false also when either string fails to
	 * parse.
	 */
	public static boolean commoreTime(String data,String data2){
		boolean flag = false;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"); 
		long mills = 0;
		long mills2 = 0;
		try {
			mills = sdf.parse(data).getTime();
			mills2 = sdf.parse(data2).getTime();
			if(mills>=mills2){
				flag = true;
			}else{
				flag = false;
			};
		} catch (ParseException e) {
			e.printStackTrace();
		}  
		return flag;
	}
	
    /**
     * DAY_OF_WEEK runs from 1 for Sunday to 7, so subtracting one indexes the array starting at
     * Sunday.
     */
    public static String getWeekOfDate() {  //return example：星期日
       Date date=new Date();
       String[] weekOfDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };  
       Calendar calendar = Calendar.getInstance();  
       if(date!=null)calendar.setTime(date);
       int w = calendar.get(Calendar.DAY_OF_WEEK) - 1;  
       if (w < 0)  
           w = 0;  
       return weekOfDays[w];  
    }
    
    /**
     * @功能描述：根据 年 月 获取对应的月份 天数
     * @param year
     * @param month
     */
    public static  int  getDaysByYearMonth(int year, int month) {  
      
        // Setting day 1 then rolling back one day wraps within the same month without changing it,
        // landing on its last day, e.g. year 2024 month 2 rolls from 1 to 29.
        Calendar a = Calendar.getInstance();  
        a.set(Calendar.YEAR, year);  
        a.set(Calendar.MONTH, month - 1);  
        a.set(Calendar.DATE, 1);  
        a.roll(Calendar.DATE, -1);  
        int maxDate = a.get(Calendar.DATE);  
        return maxDate;  
  }
    /**
     * @功能描述：获取最近N个月的列表，格式为：2014-05
     * @param count
     */
    public static List<String> getLastCountMonth(int count){
    	// Oldest first, ending with the current month; each pass moves back i months, records,
    	// then moves forward i months so the next pass starts from now. Example: count 3 gives i =
    	// 2, 1, 0; count 0 or less gives an empty list.
    	List<String> monthList = new ArrayList<String>();
    	Calendar calendar=Calendar.getInstance();
    	DecimalFormat df = new DecimalFormat("00");
    	for(int i=count-1;i>=0;i--){
    		calendar.add(Calendar.MONTH, -i);
    		monthList.add(calendar.get(Calendar.YEAR)+"-"+df.format((calendar.get(Calendar.MONTH)+1)));
    		calendar.add(Calendar.MONTH, i);
    	}
    	
    	return monthList;
    }
    
    
    /**
     * @功能描述：获取最近N天的列表，格式为两位月份加日，如：0516
     * @param count
     */
    public static List<String> getLastCountDays(int count){
    	// Same back-and-forth over days, oldest first ending today; the month is padded and the
    	// day is appended as a plain number.
    	List<String> dayList = new ArrayList<String>();
    	Calendar calendar=Calendar.getInstance();
    	DecimalFormat df = new DecimalFormat("00");
    	for(int i=count-1;i>=0;i--){
    		calendar.add(Calendar.DATE, -i);
    		dayList.add(df.format((calendar.get(Calendar.MONTH)+1))+(calendar.get(Calendar.DATE)));
    		calendar.add(Calendar.DATE, i);
    	}
    	return dayList;
    }
    
    
    /**
     * @功能描述：获取最近N天的列表，以日期为：2014-05-06
     * @param count
     */
    public static List<String> getLastCountYearMonthDays(int count){
    	// yyyy-MM-dd entries with padded month and day, oldest first ending today.
    	List<String> dayList = new ArrayList<String>();
    	Calendar calendar=Calendar.getInstance();
    	DecimalFormat df = new DecimalFormat("00");
    	for(int i=count-1;i>=0;i--){
    		calendar.add(Calendar.DATE, -i);
    		dayList.add((calendar.get(Calendar.YEAR))+"-"+(df.format(calendar.get(Calendar.MONTH)+1))+"-"+df.format(calendar.get(Calendar.DATE)));
    		calendar.add(Calendar.DATE, i);
    	}
    	return dayList;
    }
    
    
    /**
     * @自定描述：根据前N天倒算出日期，返回结果为2014-05-27
     * @param count
     */
    public static String getDayByLastCount(int count){
    	// The date count days before today; a negative count gives a future date.
    	Calendar calendar=Calendar.getInstance();
    	calendar.add(Calendar.DATE, -count);
    	DecimalFormat df = new DecimalFormat("00");
    	String day = calendar.get(Calendar.YEAR)+"-"+df.format((calendar.get(Calendar.MONTH)+1))+"-"+df.format((calendar.get(Calendar.DATE)));
    	return day;
    }
}
