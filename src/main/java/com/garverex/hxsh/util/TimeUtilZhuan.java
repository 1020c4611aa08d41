/*
 * Reshapes date-time strings by parsing, reformatting or slicing fixed character positions, and
 * turns a count of seconds into a value with a unit label.
 */
package com.garverex.hxsh.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class TimeUtilZhuan {

	/**
	 * 按"yyyy-MM-dd HH:mm"格式化，失败时原样返回
	 *
	 * @return
	 */

	public static String parse(String ts) {
		DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		if (NullStr.isEmpty(ts)) return "";
		try {
			// Parsing reads only the yyyy-MM-dd HH:mm prefix, so trailing seconds are dropped; on
			// failure the input is returned unchanged.
			return sdf.format(sdf.parse(ts));
		} catch (Exception e) {
			e.printStackTrace();
			return ts;
		}
	}

	/**
	 * 字符串“2019-04-10 12:30:00”转为“04月10日 12:30”格式
	 *
	 * @param ts
	 * @return
	 */
	public static String parse4(String ts) {
		String string = "";
		if (NullStr.isEmpty(ts)) return string;
		// Needs more than 17 characters in a yyyy-MM-dd HH:mm:ss layout; substring(10, 16) keeps
		// the space before HH:mm.
		if (ts.length() > 17) {
			string = ts.substring(5, 7) + "月" +
					ts.substring(8, 10) + "日" + ts.substring(10, 16);
		}
		return string;
	}

	/**
	 * 字符类型的时间截取为"yyyy-MM-dd"
	 *
	 * @return
	 */

	public static String parse2(String ts) {
		if (NullStr.isEmpty(ts)) {
			return "";
		} else if (ts.length() >= 10) {
			return ts.substring(0, 10);
		}
		return ts;
	}

	/**
	 * 把秒转换成合适的时间单位
	 *
	 * @param second 时间（s）
	 * @return
	 */


	public static String[] parse3(int second) {
		String[] strings = new String[2];
		// Exactly 3600 falls to the minute branch; 99 or less, including zero and negative counts,
		// stays in seconds.
		if (second > 3600) {
			strings[0] = PriceDiv.div(String.valueOf(second), "3600", 1);
			strings[1] = " 小时";
			return strings;
		} else if (second > 99) {
			strings[0] = PriceDiv.div(String.valueOf(second), "60", 1);
			strings[1] = " 分钟";
			return strings;
		} else {
			strings[0] = String.valueOf(second);
			strings[1] = " 秒";
			return strings;
		}
	}

}
