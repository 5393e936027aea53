/*
 * Drives a day strip in a RecyclerView. list_data holds one CalendarInfoData per day with the
 * newest first, and onBindViewHolder reverses it so the newest day sits at the last adapter
 * position. The days come either from today back through the two previous months or from a date
 * range; createData appends them in descending order with their weekday. currentClickIndex, a
 * list_data index, marks the highlighted day, and nextItem, lastItem and setCurrentDate move it,
 * scroll and rebind. Listeners get a year-and-month string when data loads and the padded date
 * when the highlight moves.
 */
package com.renromex.attend.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renromex.attend.R;
import com.renromex.attend.interfaces.onCalendarItemCheckListener;
import com.renromex.attend.interfaces.onChangeMonthListener;
import com.renromex.attend.utils.StringUtil;
import com.renromex.attend.view.CalendarView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarAdapter extends RecyclerView.Adapter<ViewHolder>
{
	/**
	 * Receives scrollToPosition calls whenever days are built or the highlight moves.
	 */
	private CalendarView calendarView=null;
	/**
	 * Days in descending order: index 0 is the newest day, and each later index is one day
	 * earlier.
	 */
	private List<CalendarInfoData> list_data=null;
	/**
	 * Status codes that line up with list_data by index, appended by setStateData.
	 */
	private List<String> list_stateData=null;
	private onChangeMonthListener changeListener=null;
	private onCalendarItemCheckListener checklistener=null;
	/**
	 * An index into list_data, not an adapter position, where 0 is the newest day. The position is
	 * getItemCount()-1 minus this value.
	 */
	private int currentClickIndex=0;
	/**
	 * The text view last drawn with the highlight, kept so that a move can clear its background
	 * before rebinding.
	 */
	private View clickView=null;
	private String itemBackground=null;
	private String stateOne=null;
	private String stateTwo=null;
	/**
	 * Lets only the first range-based initData call report its month to the change listener.
	 */
	private boolean isFirst=true;
	
	/**
	 * 星期枚举类
	 *
	 */
	private enum Week{
		/**
		 * The numbers follow Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday, so values
		 * read from Calendar map directly.
		 */
		WEEK_ONE(1,"日"),
		WEEK_TWO(2,"一"),
		WEEK_THREE(3,"二"),
		WEEK_FOUR(4,"三"),
		WEEK_FIVE(5,"四"),
		WEEK_SIX(6,"五"),
		WEEK_SEVEN(7,"六");
		
		private String text=null;
		private int num=0;
		
		private Week(int num,String text)
		{
			this.text=text;
			this.num=num;
		}
		public String getText()
		{
			return text;
		}
		
		public int getNum()
		{
			return num;
		}
		
		/**
		 * 根据星期数字获取星期对象
		 * @param weekNum
		 * @return
		 */
		public static Week getWeek(int weekNum)
		{
			// Scans every constant and returns null for a number outside 1 to 7.
			Week result=null;
			for(Week week:Week.values())
				if(week.getNum()==weekNum)
					result=week;
			return result;
		}
	}
	
	public CalendarAdapter(CalendarView calendarView,onChangeMonthListener changeLister)
	{
		this.calendarView=calendarView;
		// The listener is stored before initData so that initData's month notification reaches it.
		this.changeListener=changeLister;
		initData();//初始化展示日历面板界面数据
	}
	
	public CalendarAdapter(CalendarView calendarView,String startDate,String endDate,onChangeMonthListener changeLister)
	{
		this.calendarView=calendarView;
		this.changeListener=changeLister;
		initData(startDate,endDate);
		// Positions run from oldest to newest, so the last position shows the newest day of the
		// range.
		this.calendarView.scrollToPosition(list_data.size()-1);//设置初始化日历面板位置索引为list大小的最后一个		
	}
	
	@Override
	public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int pos)
	{
		View view = View.inflate(viewGroup.getContext(), R.layout.adpter_item, null);
		return new ViewHolder(this, view);
	}

	@Override
	public void onBindViewHolder(ViewHolder viewHolder, int pos)
	{	
		// Positions run from oldest to newest while list_data runs newest first. With 90 entries,
		// position 0 binds index 89 and position 89 binds index 0.
		int index=list_data.size()-1-pos;
		View view=viewHolder.getView();
		// The holder keeps the list_data index, not the adapter position.
		viewHolder.setIndex(index);
		if(view!=null)
			initView(viewHolder,view, index);//初始化日历面板
	}
	
	/**
	 * 获取数据大小
	 */
	@Override
	public int getItemCount()
	{
	    // Stays 0 until list_data has been built.
	    int size = 0;
	    if(list_data!=null)
	    {
	    	size = list_data.size();
	    }
	    return size;
	}

	/**
	 * 设置日历项目的背景
	 * @param rid
	 */
	public void setItemBackground(String rid)
	{
		this.itemBackground=rid;
	}
	
	/**
	 * 获取日历项目的背景
	 * @return
	 */
	public String getItemBackground()
	{
		return this.itemBackground;
	}
	
	/**
	 * 设置状态1图标
	 * @param state
	 */
	public void setStateOne(String state)
	{
		this.stateOne=state;
	}
	
	public String getStateOne()
	{
		return this.stateOne;
	}
	
	/**
	 * 设置状态2图标
	 * @param state
	 */
	public void setStateTwo(String state)
	{
		this.stateTwo=state;
	}
	
	public String getStateTwo()
	{
		return this.stateTwo;
	}
	
	/**
	 * 设置当前点击项目的索引
	 * @param index
	 */
	public void setCurrentClickIndex(int index)
	{
		this.currentClickIndex=index;
	}
	
	public int getCurrentClickIndex()
	{
		return this.currentClickIndex;
	}
	
	/**
	 * 设置当前点击项目的视图
	 * @param view
	 */
	public void setClickView(View view)
	{
		this.clickView=view;
	}
	
	public View getClickView()
	{
		return this.clickView;
	}
	
	/**
	 * 向后翻一项日历说明
	 */
	public void nextItem()
	{
		// Moves the highlight one day later, toward index 0.
		int current=getCurrentClickIndex();
		int size=getItemCount()-1;
		Log.d("CalendarView", "current ="+current+" size="+size);
		current=current-1;//获取上一项index值
		// Index 0 is the newest day, so nothing happens when that day is already highlighted.
		if(current>=0)
		{
			if(clickView!=null)
				clickView.setBackgroundColor(Color.parseColor("#00000000"));//清楚上一个点击的颜色
			setCurrentClickIndex(current);
			CalendarInfoData calendarInfoData=list_data.get(current);
			// "00" pads to at least two digits, so month 3 becomes "03" and a four-digit year is
			// unchanged.
			DecimalFormat df=new DecimalFormat("00");
			notifyCheckListener(df.format(calendarInfoData.getYear()),df.format(calendarInfoData.getMonth()),df.format(calendarInfoData.getDay()));//调用监听回调函数
			// Converts the index back to a position: with size 89 and index 10, the position is
			// 79.
			current=size-current;
			this.calendarView.scrollToPosition(current);
			// Rebinding lets initView draw the highlight on the new index and update clickView.
			notifyDataSetChanged();
		}
	}
	
	/**
	 * 根据日期 设置item
	 * @param date
	 */
	public void setCurrentDate(String date){
		// Only the first matching day is used. Unlike nextItem and lastItem, no check listener is
		// called.
		if(!StringUtil.isNull(date) && StringUtil.isListNoNull(list_data)){
			DecimalFormat df=new DecimalFormat("00");
			for(int i=0;i<list_data.size(); i++){
				CalendarInfoData calendarInfoData=list_data.get(i);
				int day=calendarInfoData.getDay();
				int month=calendarInfoData.getMonth();
				int year=calendarInfoData.getYear();
				// Month and day are padded but the year is not, so month 7 day 5 ends in "-07-05"
				// and the given date must use the same form.
				String dateTemp=year+"-"+df.format(month)+"-"+df.format(day);//按照标准格式化日期信息
				if(dateTemp.equals(date)){
					int size=getItemCount()-1;//获取list中数据的大小
					int current=i;
					if(current<=size){
						if(clickView!=null)
							clickView.setBackgroundColor(Color.parseColor("#00000000"));//清楚上一个点击的颜色
						setCurrentClickIndex(current);
						CalendarInfoData calendarInfoDataT=list_data.get(current);
						current=size-current;
						this.calendarView.scrollToPosition(current);
						notifyDataSetChanged();
						Log.d("CalendarView", "yesr ="+calendarInfoDataT.getYear()+" month="+calendarInfoDataT.getMonth()+" day="+calendarInfoDataT.getDay());
					}
					break;
				}
			}
		}
	}
	
	/**
	 * 向前翻一项日历说明
	 */
	public void lastItem()
	{
		int current=getCurrentClickIndex();
		int size=getItemCount()-1;//获取list中数据的大小
		Log.d("CalendarView", "current ="+current+" size="+size);
		current=current+1;//获取之后一项的索引
		// Moves one day earlier, toward the end of list_data. Nothing happens when the oldest day
		// is already highlighted.
		if(current<=size)
		{
			if(clickView!=null)
				clickView.setBackgroundColor(Color.parseColor("#00000000"));//清楚上一个点击的颜色
			setCurrentClickIndex(current);//设置当前的索引
			CalendarInfoData calendarInfoData=list_data.get(current);
			DecimalFormat df=new DecimalFormat("00");
			notifyCheckListener(df.format(calendarInfoData.getYear()),df.format(calendarInfoData.getMonth()),df.format(calendarInfoData.getDay()));//调用监听回调函数
			current=size-current;
			this.calendarView.scrollToPosition(current);
			notifyDataSetChanged();
			Log.d("CalendarView", "yesr ="+calendarInfoData.getYear()+" month="+calendarInfoData.getMonth()+" day="+calendarInfoData.getDay());
		}
	}
	
	/**
	 * 初始化展示日历面板界面数据
	 */
	private void initData()
	{
		//初始化当前日期
		Calendar calendar = Calendar.getInstance();
		int currentYear = calendar.get(Calendar.YEAR);
		int currentDay = calendar.get(Calendar.DAY_OF_MONTH); 
		// The weekday of today seeds the weekday countdown for the current month.
		int currentWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // Calendar.MONTH is 0-based. createData and getMonthDayNumberInfo expect that form and
        // wrap negative values into the previous year.
        int currentMonth=calendar.get(Calendar.MONTH);
        //获取上一个月的最大天数
        int [] maxDay=null;
		// The initial capacity covers only the current month's days; the list grows as earlier
		// months are added.
		list_data=new ArrayList<CalendarInfoData>(currentDay);//创建初始存放数据的对象
		list_stateData=new ArrayList<String>();
		//设置当前月的日历信息
		createData(currentYear, currentMonth, currentDay,1, currentWeek);
		//设置上一个月的日历信息
        maxDay=getMonthDayNumberInfo(currentYear,currentMonth-1);
		// In January currentMonth-1 is -1, which both helpers turn into December of the previous
		// year.
		createData(currentYear, currentMonth-1,maxDay[1],1, maxDay[0]);
		//设置上一个月前的日历信息
        maxDay=getMonthDayNumberInfo(currentYear,currentMonth-2);
		createData(currentYear, currentMonth-2,maxDay[1],1, maxDay[0]);
		// Scrolls to the newest day, which sits at the last position.
		calendarView.scrollToPosition(list_data.size()-1);
		// Adds 1 because the listener text uses the 1-based month.
		notifyChangeListener(currentYear,currentMonth+1,currentDay);
	}
	
	/**
	 * 初始化展示日历面板界面数据(开始日期  结束日期)
	 * @param startDate  yyyy-MM-dd
	 * @param endDate
	 */
	private void initData(String startDate, String endDate)
	{
		// A missing date, or one that does not split into three parts, leaves list_data as it was.
		if(startDate == null || endDate == null)
			return;
		String[] sDate=startDate.split("-");
		String[] eDate=endDate.split("-");
		if(sDate == null || eDate == null  || sDate.length != 3 || eDate.length != 3)
			return;
		
		// Integer.parseInt throws NumberFormatException on a non-numeric part. Months become
		// 0-based to match Calendar.
		int sYear=Integer.parseInt(sDate[0]);
		int sMonth=Integer.parseInt(sDate[1])-1;
		int sDay=Integer.parseInt(sDate[2]);
		
		int eYear=Integer.parseInt(eDate[0]);
		int eMonth=Integer.parseInt(eDate[1])-1;
		int eDay=Integer.parseInt(eDate[2]);
		
		// The lists are created only on the first call, so later calls append to the existing days
		// rather than replace them.
		if(list_data == null)
		{
			list_data=new ArrayList<CalendarInfoData>();
			list_stateData=new ArrayList<String>();
		}
		
		int year = 0;//当前展示的年
		int month = 0;//当前展示的月
		int day = 0;//最后一个月从这一天开始展示
		int monthNum = 0;//需要新加载的月份个数
		int scrollPosition = 0;//之前的月份展示到这一天为止
		
		// The later date, compared by year and then month, becomes the anchor month, filled from
		// its day downward. monthNum counts the months stepped back before it.
		if(sYear > eYear)//开始年大于结束年
		{
			month=sMonth;
			year = sYear;
			day = sDay;
			monthNum = 12 - eMonth + sMonth;//需要展示的月份个数
			// The earlier date's day becomes the lower bound for the earliest month added below
			// only.
			scrollPosition = eDay;
		}
		else if(eYear > sYear)//结束年大于开始年
		{
			month=eMonth;
			year = eYear;
			day = eDay;
			// Across a year boundary, sMonth 10 and eMonth 1 give 12-10+1 = 3. The loop steps back
			// through months 0, -1 and -2, and the negative ones wrap into the previous year.
			monthNum = 12 - sMonth + eMonth;//需要展示的月份个数
			scrollPosition = sDay;
		}
		else//开始年等于结束年
		{
			year = sYear;
			if(sMonth > eMonth)//开始年的月份大于结束年的月份
			{
				month=sMonth;
				monthNum = sMonth - eMonth;//需要展示的月份个数
				day = sDay;
				scrollPosition = eDay;
			}
			else if(eMonth > sMonth)//结束月份大于开始月份
			{
				month=eMonth;
				// With sMonth 2 and eMonth 4 this is 2. Month 4 is filled from eDay down, month 3
				// in full, then month 2 from its last day down to sDay.
				monthNum = eMonth - sMonth;//需要展示的月份个数
				day = eDay;
				scrollPosition = sDay;
			}
			else//开始的月份跟结束的月份是同一个月
			{
				// Within one month only the later day down to the 1st is added. monthNum 0 skips
				// the loop, so scrollPosition is not used.
				month=sMonth;
				monthNum = 0;//需要展示的月份个数=0
				if(sDay > eDay)//开始日期大于结束日期
					day = sDay;
				else
					day = eDay;
				scrollPosition = day;
			}
		}
		
		// Calendar.set takes the 0-based month and gives the weekday of the anchor day.
		Calendar calendar = Calendar.getInstance();
		calendar.set(year, month, day);
		int currentWeek = calendar.get(Calendar.DAY_OF_WEEK);
		//首次添加最后一个月
		createData(year,month,day,1, currentWeek);
		//根据滚动条时间差 设置添加的月数目
        for(int i=monthNum; i>0; i--)
        {
        	month = month - 1;
        	// maxDay[1] is the month's last day and maxDay[0] its weekday, so each earlier month
        	// is counted down from its end.
        	int[] maxDay = getMonthDayNumberInfo(year, month);
        	createData(year,month,maxDay[1],i==1?scrollPosition:1, maxDay[0]);
        }
        
        if(isFirst){//通知开始日期，更新Title(初始化调用)
        	// Cleared here, so later addCalendarData and replaceCalendarData calls do not report
        	// the month again.
        	isFirst = false;
        	// sMonth is still 0-based at this point, so 1 is added as in the other initData.
        	notifyChangeListener(sYear,sMonth+1,sDay);
        }
	}
	
	/**
	 * 外部调用回调接口方法加载数据
	 * @param startDate
	 * @param endDate
	 */
	public void addCalendarData(String startDate, String endDate)
	{
    	// New days go to the end of list_data, which moves every existing day forward in adapter
    	// positions by the number added.
    	initData(startDate, endDate);
    	// This converts the selected data index to an adapter position and scrolls to it.
    	this.calendarView.scrollToPosition(list_data.size()-1-this.currentClickIndex);
	}
	
	public void replaceCalendarData(String startDate, String endDate)
	{
		// Clearing both lists keeps the state entries aligned with the rebuilt days.
		// currentClickIndex keeps its value.
		list_data.clear();//清空列表
		if(list_stateData!=null)
			list_stateData.clear();
    	initData(startDate, endDate);
        this.calendarView.scrollToPosition(list_data.size()-1);//设置初始化日历面板位置索引为list大小的最后一个
	}
	
	/**
	 * 根据日期初始化数据
	 */
	private void createData(int year, int month, int day,int firstDay, int week)
	{
		// endDay is the lowest day to add and font the highest. selA is the weekday of font and is
		// counted down once per day.
		int endDay=firstDay,font=day,selA=week,selB=0;
		if(list_data!=null)
		{
			// Converts the 0-based month to the stored 1-based form. A negative month belongs to
			// the previous year, so -1 becomes 12 and -2 becomes 11.
			if(month<0)
			{
				year=year-1;
				month=13+month;
			}
			else
				month=month+1;
			// A lower bound of 0 or less adds no days.
			if(endDay>0)//结束日期有效时才添加
			{
				for(int i=font;i>=endDay;i--)
				{
					// Wraps Sunday back to Saturday. Starting at weekday 3 for day 10, days 9 and
					// 8 get 2 and 1, then day 7 gets 7.
					selA=selA<1?Week.WEEK_SEVEN.getNum():selA;//星期小于1时从星期六重新开始
					selB=selA;
					CalendarInfoData calendarInfoData=new CalendarInfoData();
					calendarInfoData.setDay(i);
					calendarInfoData.setWeek(selB);
					calendarInfoData.setMonth(month);
					calendarInfoData.setYear(year);
					list_data.add(calendarInfoData);
					selA=selA-1;
				}
			}
		}
	}
	
	private void initView(ViewHolder viewHolder,View view,int index)
	{
		// Indexes past the end of list_data are skipped.
		if(list_data!=null&&list_data.size()>index)
		{

			if(view!=null)
			{
				TextView textView_week=(TextView) view.findViewById(R.id.week);
				TextView textView_month=(TextView) view.findViewById(R.id.month);
				ImageView stateView=(ImageView) view.findViewById(R.id.status);
				CalendarInfoData calendarInfoData=list_data.get(index);
				viewHolder.setData(calendarInfoData);
				int day=calendarInfoData.getDay();
				int week=calendarInfoData.getWeek();
				textView_month.setText(String.valueOf(day));
				// Only the highlighted index gets the calendar_item drawable, and its text view
				// becomes clickView. Every other cell is reset to transparent, which also clears
				// recycled views.
				if(index!=currentClickIndex)
					textView_month.setBackgroundColor(Color.parseColor("#00000000"));//设置非当前点击日期颜色透明
				else
				{
					textView_month.setBackgroundResource(R.drawable.calendar_item);
					clickView=textView_month;
				}
				if(week>0)
				{
					// Sunday (1) and Saturday (7) use textgray; the other days use
					// radionCheckColor.
					if(week==Week.WEEK_ONE.getNum()||week==Week.WEEK_SEVEN.getNum())//设置周六周日的颜色
					{
						textView_week.setTextColor(view.getContext().getResources().getColor(R.color.textgray));
						textView_month.setTextColor(view.getContext().getResources().getColor(R.color.textgray));
					}
					else
					{
						textView_week.setTextColor(view.getContext().getResources().getColor(R.color.radionCheckColor));
						textView_month.setTextColor(view.getContext().getResources().getColor(R.color.radionCheckColor));
					}
					textView_week.setText(Week.getWeek(week).getText());
				}
					
				// State entries line up with list_data by index. Only the "04" prefix sets an
				// icon, and it is cleared first for a recycled view.
				stateView.setBackgroundResource(0);
				if(list_stateData!=null&&list_stateData.size()>index)
				{
					String state=list_stateData.get(index);
					if(state!=null)
					{
						if(state.length()>=2)
						{
							String code=state.substring(0, 2);
							if("04".equals(code))
								stateView.setBackgroundResource(R.drawable.ico_x);
						}
					}
				}
			}
		}
	}
	
	/**
	 * 月份切换监听回调函数
	 * @param year
	 * @param month
	 */
	protected void notifyChangeListener(int year,int month,int date)
	{
		// Builds the year, 年, the 1-based month and 月. Nothing happens when no listener is set.
		if(changeListener!=null)
		{
			changeListener.change(year+"年"+month+"月");
		}
	}
	
	/**
	 * 条目点击监听回调函数
	 * @param year
	 * @param month
	 */
	protected void notifyCheckListener(String year,String month,String date)
	{
		// Callers pass the parts already zero-padded by DecimalFormat.
		if(checklistener!=null)
		{
			checklistener.onClick(year, month, date);
		}
	}
	
	/**
	 * 获取某一月份的最大日期
	 * @param year
	 * @param month
	 * @return info[0]:该月最后一天的星期;info[1]:该月最大天数
	 */
	private int[] getMonthDayNumberInfo(int year,int month)
	{
		// Stays {0, 0} when year is not positive. createData then adds nothing, because day 0 is
		// below the lower bound of 1.
		int[] info=new int[2];
		if (year > 0) {
			if (month < 0) {

				// -1 becomes 12 in the previous year. Calendar rolls month 12 over to January of
				// the following year, so stepping back one day lands on the last day of December.
				month += 13;
				year -= 1;
			} else {
				// Setting the 1st of the next month and stepping back one day gives the last day
				// of the given month. For month 1 that is the 1st of month 2, then the last day of
				// month 1, which is 28 or 29.
				month += 1;
			}
			Calendar calendar = Calendar.getInstance();

			calendar.set(Calendar.YEAR, year);
			calendar.set(Calendar.MONTH, month);
			calendar.set(Calendar.DAY_OF_MONTH, 1);
			calendar.add(Calendar.DAY_OF_MONTH, -1);
			int currentWeek = calendar.get(Calendar.DAY_OF_WEEK);
			int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
			info[0]=currentWeek;
			info[1]=currentDay;

		}
		return info;
	}
	
	@SuppressWarnings("unused")
	private int getCurrentMonth()
	{
        Calendar calendar = Calendar.getInstance();
        int currentMonth=calendar.get(Calendar.MONTH);
		return currentMonth+1;
		
	}
	/**
	 * 点击事件监听器
	 * @param listener
	 */
	public void setOnCalendarItemCheckListener(onCalendarItemCheckListener listener)
	{
		this.checklistener=listener;
	}
	
	public onCalendarItemCheckListener getOnCalendarItemCheckListener()
	{
		return this.checklistener;
	}
	
	/**
	 * 月份滑动监听器
	 * @param changeLister
	 */
	public void setOnChangeMonth(onChangeMonthListener changeLister)
	{
		this.changeListener=changeLister;
	}
	
	public void setStateData(List<String> stateData)
	{
		// Null or empty input is ignored.
		if(stateData!=null&&stateData.size()>0)
		{
			// Appends after any earlier entries, so each batch must continue the index alignment
			// with list_data. This relies on initData having created list_stateData.
			this.list_stateData.addAll(stateData);
			this.notifyDataSetChanged();
		}
	}
}
