/*
 * Builds text from the system clock in the default time zone, in several layouts, some using
 * Chinese unit characters. It also turns millisecond timestamps and countdowns into text. Each
 * method reads its own fresh Calendar or Date, so calls need no order. Most formatting methods
 * store their result in the shared static TIME before returning it, so TIME holds whichever of
 * those results was produced last. Padding is done by hand with a "0" prefix for values under 10,
 * while getTimeByMinute and getStrTime use SimpleDateFormat patterns instead.
 */
package com.garverex.hxsh.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeFormate {
	/**
	 * Each writing method assigns this and then returns it, so its value changes on every such
	 * call.
	 */
	private static String TIME;

	//获取当前时间，精确到年月日时分
	public static String curTime()
	{
	    Calendar c = Calendar.getInstance();//获得系统时间
	    int mYear = c.get(Calendar.YEAR);
	    // Calendar.MONTH is zero-based, so adding 1 gives the usual 1 to 12.
	    int mMonth = c.get(Calendar.MONTH) + 1;
	    if(mMonth > 12) {
	    	mMonth = 1;
	    }
	    int mDay = c.get(Calendar.DAY_OF_MONTH);
	    int mHour = c.get(Calendar.HOUR_OF_DAY);
	    int mMinute = c.get(Calendar.MINUTE);
	    // Fields are joined without padding, so hour 9 and minute 7 come out as 9:7 after the 日
	    // character.
	    TIME = mYear + "年" + mMonth + "月" + mDay + "日" + mHour + ":" + mMinute ;
	    return TIME;
	}

	/**
	 * Holds the millisecond reading from the latest curTimeForProcID call.
	 */
	private static long time;
	
	public static String curTimeForProcID(){
		//System.currentTimeMillis()是格林尼治时间1970年1月1日 0时0分0秒至现在的毫秒数
		time = System.currentTimeMillis();
		// Decimal digits of the millisecond count; two calls within the same millisecond return
		// the same text.
		TIME = time + "";
		return TIME;
	}
	
	//获取当天的小时数
	public static int curHour()
	{
		Calendar c = Calendar.getInstance();//获得系统时间
		// HOUR_OF_DAY gives 0 to 23, unlike HOUR, which counts on a 12-hour clock.
		int mHour = c.get(Calendar.HOUR_OF_DAY);
		return mHour;
	}

	//获取当前日期，精确到年月日
	public static String curTime_dang()
	{
		String MDAY;
		String MMONTH;
		Calendar c = Calendar.getInstance();//获得系统时间
		int mYear = c.get(Calendar.YEAR);
		int mMonth = c.get(Calendar.MONTH) + 1;
		if(mMonth > 12) {
			mMonth = 1;
		}
		int mDay = c.get(Calendar.DAY_OF_MONTH);
		// Day and month are padded to two digits so the date part has a fixed width.
		if(mDay < 10) {
			MDAY = "0" + mDay;
		} else {
			MDAY = mDay + "" ;
		}
		if(mMonth < 10) {
			MMONTH = "0" + mMonth;
		} else {
			MMONTH = mMonth + "" ;
		}

		TIME = mYear + "年" + MMONTH + "月" + MDAY + "日" ;
		return TIME;
	}

	//获取当前时间，精确到时分
	public static String curTime5()
	{
	    Calendar c = Calendar.getInstance();//获得系统时间
	    String MHOUR;
	    String MMINUTE;
	    int mHour = c.get(Calendar.HOUR_OF_DAY);
	    int mMinute = c.get(Calendar.MINUTE);
		if(mHour < 10) {
			MHOUR = "0" + mHour;
		} else {
			MHOUR = mHour + "";
		}
		if(mMinute < 10) {
			MMINUTE = "0" + mMinute;
		} else {
			MMINUTE = mMinute + "";
		}
	    // Produces HH:mm on a 24-hour clock, for example 08:05 for hour 8 and minute 5.
	    TIME = MHOUR + ":" + MMINUTE ;
	    return TIME;
	}
	
	//获取当前时间，精确到年月日时分
	public static String curTime2()
	{
		String MDAY;
		String MMONTH;
		String MHOUR; 
		String MMINUTE;
	    Calendar c = Calendar.getInstance();//获得系统时间
	    int mYear = c.get(Calendar.YEAR);
	    int mMonth = c.get(Calendar.MONTH) + 1;
	    if(mMonth > 12) {
	    	mMonth = 1;
	    }
	    int mDay = c.get(Calendar.DAY_OF_MONTH);
	    int mHour = c.get(Calendar.HOUR_OF_DAY);
	    int mMinute = c.get(Calendar.MINUTE);
		if(mDay < 10) {
			MDAY = "0" + mDay;
		} else {
			MDAY = mDay + "" ;
		}
		if(mMonth < 10) {
			MMONTH = "0" + mMonth;
		} else {
			MMONTH = mMonth + "" ;
		}
		if(mHour < 10) {
			MHOUR = "0" + mHour;
		} else {
			MHOUR = mHour + "";
		}
		if(mMinute < 10) {
			MMINUTE = "0" + mMinute;
		} else {
			MMINUTE = mMinute + "";
		}
	    // Seconds are fixed at :00, so the text fits the yyyy-MM-dd HH:mm:ss pattern that
	    // getTimeDifference parses.
	    TIME = mYear + "-" + MMONTH + "-" + MDAY + " " + MHOUR + ":" + MMINUTE + ":00";
	    return TIME;
	}
	
	//获取当前时间，精确到时分
	public static String curTime33()
	{
		String MHOUR; 
		String MMINUTE;
	    Calendar c = Calendar.getInstance();//获得系统时间
	    int mHour = c.get(Calendar.HOUR_OF_DAY);
	    int mMinute = c.get(Calendar.MINUTE);
		if(mHour < 10) {
			MHOUR = "0" + mHour;
		} else {
			MHOUR = mHour + "";
		}
		if(mMinute < 10) {
			MMINUTE = "0" + mMinute;
		} else {
			MMINUTE = mMinute + "";
		}
	    // Produces HH时mm分, so hour 8 and minute 5 give 08时05分.
	    TIME = MHOUR + "时" + MMINUTE + "分";
	    return TIME;
	}
	
	//获取当前时间，精确到年月日
	public static String curTime22()
	{
		String MDAY;
		String MMONTH;
	    Calendar c = Calendar.getInstance();//获得系统时间
	    int mYear = c.get(Calendar.YEAR);
	    int mMonth = c.get(Calendar.MONTH) + 1;
	    if(mMonth > 12) {
	    	mMonth = 1;
	    }
	    int mDay = c.get(Calendar.DAY_OF_MONTH);
		if(mDay < 10) {
			MDAY = "0" + mDay;
		} else {
			MDAY = mDay + "" ;
		}
		if(mMonth < 10) {
			MMONTH = "0" + mMonth;
		} else {
			MMONTH = mMonth + "" ;
		}
	    // Same yyyy-MM-dd text as curDateTime.
	    TIME = mYear + "-" + MMONTH + "-" + MDAY;
	    return TIME;
	}
	
	/**
	 * 获取当前时间加上指定分钟数后的时间
	 * @param minute XX分钟
	 * @return String
	 */
	public static String getTimeByMinute(int minute){
        Calendar calendar = Calendar.getInstance();
        // Calendar.add carries any overflow into the hour, day, month and year, and a negative
        // minute count moves backward.
        calendar.add(Calendar.MINUTE,minute);//把当前时间加上指定分钟数
        Date date = calendar.getTime(); //获取时间
        // A new SimpleDateFormat is built on each call, and seconds are not included in the
        // output.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
    }
	
	//获取当前时间，精确到年月日，末尾带空格
	public static String curTime3()
	{
		String MDAY;
		String MMONTH;
	    Calendar c = Calendar.getInstance();//获得系统时间
	    int mYear = c.get(Calendar.YEAR);
	    int mMonth = c.get(Calendar.MONTH) + 1;
	    if(mMonth > 12) {
	    	mMonth = 1;
	    }
	    int mDay = c.get(Calendar.DAY_OF_MONTH);
		if(mDay < 10) {
			MDAY = "0" + mDay;
		} else {
			MDAY = mDay + "" ;
		}
		if(mMonth < 10) {
			MMONTH = "0" + mMonth;
		} else {
			MMONTH = mMonth + "" ;
		}
	    // The trailing space is part of the returned text, so callers that compare or parse this
	    // string must allow for it.
	    TIME = mYear + "-" + MMONTH + "-" + MDAY + " ";
	    return TIME;
	}
	
	//获取当前时间，精确到年月日
	public static String curDateTime()
	{
		String MDAY;
		String MMONTH;
	    Calendar c = Calendar.getInstance();//获得系统时间
	    int mYear = c.get(Calendar.YEAR);
	    int mMonth = c.get(Calendar.MONTH) + 1;
	    if(mMonth > 12) {
	    	mMonth = 1;
	    }
	    int mDay = c.get(Calendar.DAY_OF_MONTH);
		if(mDay < 10) {
			MDAY = "0" + mDay;
		} else {
			MDAY = mDay + "" ;
		}
		if(mMonth < 10) {
			MMONTH = "0" + mMonth;
		} else {
			MMONTH = mMonth + "" ;
		}
	    TIME = mYear + "-" + MMONTH + "-" + MDAY;
	    return TIME;
	}
	
	//获取月份格式（按本周周一所在的年月）
	public static String getMounth()
	{
		String MMONTH;
		Calendar c = Calendar.getInstance();
		// DAY_OF_WEEK is 1 for Sunday through 7 for Saturday. Subtracting 1 makes Monday 1 and
		// Sunday 0, and 0 is then mapped to 7 so Sunday counts as the last day of the week.
		int day_of_week = c.get(c.DAY_OF_WEEK) - 1;
		if (day_of_week == 0) {
			day_of_week = 7;
		}
		// Steps back day_of_week minus 1 days to this week's Monday. On a Sunday that is 6 days,
		// so the year and month reported are Monday's, which can belong to the previous month or
		// year.
		c.add(c.DATE, -day_of_week + 1);
		int mYear = c.get(Calendar.YEAR);
	    int mMonth = c.get(Calendar.MONTH) + 1;
	    if(mMonth > 12) {
	    	mMonth = 1;
	    }

		if(mMonth < 10) {
			MMONTH =  "0" + mMonth;
		} else {
			MMONTH = mMonth + "";
		}
	    
	    TIME =  mYear + "-" + MMONTH;

		return TIME;
	    
	}
	
	/**
	 *  获取本月第一天的日期
	 * @return
     */
	public static String monthTimeOut(){
		String MMONTH;
		Calendar c = Calendar.getInstance();
		// Holds the day of the month despite the variable name, so subtracting it lands on the
		// last day of the previous month.
		int day_of_week = c.get(c.DAY_OF_MONTH);
		c.add(c.DATE, -day_of_week);
		int mYear = c.get(Calendar.YEAR);
		// That day's zero-based month plus 2 equals the current one-based month. For example, in
		// March the previous month's index is 1, which gives 3.
		int mMonth = (c.get(Calendar.MONTH))+2;
		// From January the step back reaches December of the prior year, index 11, giving 13. This
		// becomes month 1, and the year is moved forward again to the current one.
		if(mMonth == 13){
			mMonth = 1;
			mYear++;
		}
		if(mMonth == 14){
			mMonth = 2;
		}
		if(mMonth < 10) {
			MMONTH =  "0" + mMonth;
		} else {
			MMONTH = mMonth + "";
		}
		// The result always ends in -01, the first day of the current month.
		TIME = mYear + "-" + MMONTH + "-01";
		return TIME;
	}
	
	/**
	 * 毫秒时间戳转换为正常时间
	 * @param cc_time
	 * @return
	 */
	public static String getStrTime(String cc_time) {
	    String re_StrTime = null;
	    // The pattern has two spaces between the date and the time, so the output reads yyyy-MM-dd
	    // HH:mm in the default time zone.
	    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
	    // Expects milliseconds since the epoch as decimal text. Null or non-numeric text throws
	    // NumberFormatException, which this method does not catch.
	    long lcc_time = Long.valueOf(cc_time);
	    re_StrTime = sdf.format(new Date(lcc_time));
	    
	    return re_StrTime;
	}

	/**
	 * 时间相减，计算指定时间与当前时间之差
	 * @param starTime
	 * @return
	 */
	public static String getTimeDifference(String starTime) {
		String timeString = "";
		// starTime must match yyyy-MM-dd HH:mm:ss; a parse failure is caught below and yields the
		// empty string.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			Date starDate = dateFormat.parse(starTime);
			Date endDate = new Date();

			// The difference is positive when starTime lies in the future.
			long diff = starDate.getTime() - endDate.getTime();//这样得到的差值是毫秒级别
			// A start time in the past yields unpadded zeros, unlike the two-digit fields of the
			// normal path.
			if (diff < 0) {
				timeString = "0 天"+" 0 时"+" 0 分"+" 0 秒";
				return timeString;
			}
			// Each unit subtracts the larger units already counted. For example, 90061000 ms gives
			// day 1, hour 25-24=1, minute 1501-1440-60=1 and second 90061-86400-3600-60=1, shown
			// as 01 天 01 时 01 分 01 秒.
			long day = diff / (1000 * 60 * 60 * 24);

			long hour = (diff / (60 * 60 * 1000) - day * 24);
			long min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
			long s = (diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
			String DAY;
			String HOUR;
			String MIN;
			String S;
			// Values under 10 get a leading zero; the day count has no upper bound, so it can run
			// past two digits.
			if(day < 10) {
				DAY = "0" + String.valueOf(day) ;
			} else {
				DAY = String.valueOf(day);
			}
			if(hour < 10) {
				HOUR = "0" + String.valueOf(hour) ;
			} else {
				HOUR = String.valueOf(hour);
			}
			if(min < 10) {
				MIN = "0" + String.valueOf(min) ;
			} else {
				MIN = String.valueOf(min);
			}
			if(s < 10) {
				S = "0" + String.valueOf(s) ;
			} else {
				S = String.valueOf(s);
			}
			timeString = DAY + " 天"+" "+HOUR+" 时"+" "+MIN+" 分"+" "+S+" 秒";
		} catch (Exception e) {
			// Only a stack trace is printed; timeString is still empty, because it is assigned
			// only after every step succeeds.
			e.printStackTrace();
		}
		return timeString;

	}
}
