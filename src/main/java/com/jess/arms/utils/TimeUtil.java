/*
 * Static helpers for formatting, parsing and comparing times, mostly passing work to the utilcode
 * TimeUtils and ConvertUtils. The getDefaultFormat methods return SimpleDateFormat objects for
 * fixed patterns from TimeUtils.getSafeDateFormat, and the conversion methods take these as
 * arguments. Methods without a format argument rely on TimeUtils' default pattern. addDate and
 * getMonth do their own Calendar arithmetic.
 */
package com.jess.arms.utils;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 描述：时间
 */
public class TimeUtil {


    public static SimpleDateFormat getDefaultFormat() {
        // Dot-separated pattern with seconds, used by getNewTime().
        return TimeUtils.getSafeDateFormat("yyyy.MM.dd HH:mm:ss");
    }

    public static SimpleDateFormat getDefaultFormatYYYY() {
        // Dash-separated and without seconds. date2String(Date) and getMonth use it, so getMonth
        // input must follow this pattern.
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm");
    }

    /**
     * 获取时间格式为yyyy-MM-dd HH:mm:ss
     * @return
     */
    public static SimpleDateFormat getDefaultFormatYMDHMS() {
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 获取时间格式为HH:mm:ss
     * @return
     */
    public static SimpleDateFormat getDefaultFormathhmmss() {
        return TimeUtils.getSafeDateFormat("HH:mm:ss");
    }


    /**
     * 获取时间HH:mm 换行 yyyy-MM-dd EEEE
     * @return
     */
    public static SimpleDateFormat getDefaultFormathmymde() {
        // The pattern holds a newline, so the output has two lines: the time, then the date with
        // the weekday name.
        return TimeUtils.getSafeDateFormat("HH:mm \nyyyy-MM-dd  EEEE");
    }

    /**
     * 获取时间yyyy-MM-dd EEEE
     * @return
     */
    public static SimpleDateFormat getDefaultFormatymde() {
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd  EEEE");
    }

    /**
     * 获取时间HH:mm
     * @return
     */
    public static SimpleDateFormat getDefaultFormathhmm() {
        return TimeUtils.getSafeDateFormat("HH:mm");
    }

    /**
     * 获取时间yyyy
     * @return
     */
    public static SimpleDateFormat getDefaultFormatyy() {
        return TimeUtils.getSafeDateFormat("yyyy");
    }

    /**
     * 获取时间yyyy-MM 年月
     * @return
     */
    public static SimpleDateFormat getDefaultFormatyymm() {
        return TimeUtils.getSafeDateFormat("yyyy-MM");
    }
    /**
     * 获取时间yyyy-MM-dd 年月日
     * @return
     */
    public static SimpleDateFormat getDefaultFormatyymmdd() {
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd");
    }
    /**
     * 获取时间MM-dd 月日
     * @return
     */
    public static SimpleDateFormat getDefaultFormatmmdd() {
        return TimeUtils.getSafeDateFormat("MM-dd");
    }

    /**
     * 获取时间yyyy年MM月dd日
     * @return
     */
    public static SimpleDateFormat getDefaultFormathanzi() {
        return TimeUtils.getSafeDateFormat("yyyy年MM月dd日");
    }

    /**
     * 获取时间小时
     * @return
     */
    public static SimpleDateFormat getDefaultFormatHH() {
        return TimeUtils.getSafeDateFormat("HH");
    }

    /**
     * 字符串转时间类型
     * @param time
     * @param simpleDateFormat
     * @return
     */
    public static String string2Millis(String time, SimpleDateFormat simpleDateFormat) {
        // Parses time with TimeUtils' default pattern into milliseconds, then formats those
        // milliseconds with the given format and returns the new text.
        return TimeUtils.millis2String(TimeUtils.string2Millis(time), simpleDateFormat);
    }

    /**
     * 字符串转时间毫秒
     * @param time
     * @return
     */
    public static Long string2Millis(String time) {
        // Parses with TimeUtils' default pattern; the long result is boxed to Long.
        return TimeUtils.string2Millis(time);
    }

    /**
     * 字符串转毫秒长整型
     * @param time
     * @return
     */
    public static Long string2MillisLong(String time, SimpleDateFormat format) {
        return TimeUtils.string2Millis(time, format);
    }

    /**
     * 获取当前时间
     * @return
     */
    public static String getNowString() {
        return TimeUtils.getNowString();
    }

    /**
     * 获取普通时间格式yyyy.MM.dd HH:mm:ss
     * @return
     */
    public static String getNewTime() {
        return TimeUtils.getNowString(getDefaultFormat());
    }

    /**
     * 根据时间格式转换时间
     * @param time
     * @param format
     * @return
     */
    public static String getTimeString(String time, SimpleDateFormat format) {
        // Parses time with TimeUtils' default pattern and formats the Date in the given pattern.
        return TimeUtils.date2String(TimeUtils.string2Date(time), format);
    }

    /**
     * 根据时间格式获取当前时间
     * @param simpleDateFormat
     * @return
     */
    public static String getNewTime(SimpleDateFormat simpleDateFormat) {
        return TimeUtils.getNowString(simpleDateFormat);
    }

    /**
     * 时间转字符串
     * @param date
     * @return
     */
    public static String date2String(Date date) {
        // Formats without seconds, using the yyyy-MM-dd HH:mm pattern.
        return TimeUtils.date2String(date, getDefaultFormatYYYY());
    }

    /**
     * 时间转字符串
     * @param date
     * @return
     */
    public static String date2Stringhhmmss(Date date) {
        return TimeUtils.date2String(date, getDefaultFormathhmmss());
    }
    /**
     * 时间转字符串
     * @param date
     * @return
     */
    public static String date2Stringhhmm(Date date) {
        return TimeUtils.date2String(date, getDefaultFormathhmm());
    }

    /**
     * 根据传进来的时间长串,和时间格式转成相应的时间内容
     * @param date
     * @param simpleDateFormat
     * @return
     */
    public static String date2String(Date date, SimpleDateFormat simpleDateFormat) {
        return TimeUtils.date2String(date,simpleDateFormat);
    }

    public static Date getDateTime(){
        return  TimeUtils.getNowDate();
    }

    /**
     * 计算两个时间差，精度为1
     *
     * @param startTime 开始时间
     * @param endTime  结束时间
     * @return
     */
    public static String getFitTimeSpan(String startTime, String endTime) {
        // Precision 1 keeps the span to one unit.
        return TimeUtils.getFitTimeSpan(startTime,endTime,1);
    }

    public static long getTimeSpan( String startTime, String endTime, int unit) {
        // Both strings are parsed with TimeUtils' default pattern. unit is the divisor in
        // milliseconds that the span is expressed in.
        return TimeUtils.getTimeSpan(startTime,endTime,unit);
    }


    /**
     * 将毫秒时间差转为合适的时间跨度字符串
     *
     * @param precision 精度
     * @return
     */
    public static String millis2FitTimeSpan(long millis, int precision) {
        return ConvertUtils.millis2FitTimeSpan(millis,precision);
    }

    public static long date2Millis(Date date) {
        return TimeUtils.date2Millis(date);
    }
    public static String addDate() {
        // Returns today's date minus one month as yyyy-MM-dd.
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so 1 is added before the value goes into the date text.
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DATE);

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        Calendar calendar = Calendar.getInstance();
        Date date = null;
        try {
            // The text is not zero-padded, for example month 5 rather than 05. Numeric parsing
            // with SimpleDateFormat still reads it, and the parsed Date is at midnight.
            date = format.parse(year + "-" + month + "-" + day);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.setTime(date);
        //减一个月
        calendar.add(Calendar.MONTH, -1);
        return format.format(calendar.getTime());
    }
    /**
     * 获取两个日期之间的月份数
     * @param start
     * @param end
     * @return
     */
    public static int getMonth(String start, String end) {
        Date startDate = TimeUtils.string2Date(start,TimeUtil.getDefaultFormatYYYY());

        Date endDate = TimeUtils.string2Date(end,TimeUtil.getDefaultFormatYYYY());

        // Swapping makes the order of the arguments irrelevant.
        if (startDate.after(endDate)) {
            Date t = startDate;
            startDate = endDate;
            endDate = t;
        }
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(startDate);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(endDate);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(endDate);
        // After one day is added, the date is day 1 only when endDate was the last day of its
        // month.
        calendar.add(Calendar.DATE, 1);//加一天后为1号，说明结束日期是月末

        int result = 0;
        // Counts whole month boundaries: the year difference times 12, plus the month difference.
        result += endCalendar.get(Calendar.YEAR) - startCalendar.get(Calendar.YEAR);
        result *= 12;
        result += endCalendar.get(Calendar.MONTH) - startCalendar.get(Calendar.MONTH);
        // Only a span from day 1 to the last day of a month gets one more. Example: month 3 day 1
        // to the last day of month 5 in the same year gives 2 + 1 = 3. Month 3 day 10 to month 5
        // day 20 stays 2. The other branches leave result unchanged.
        if (startCalendar.get(Calendar.DAY_OF_MONTH) == 1 && calendar.get(Calendar.DAY_OF_MONTH) == 1) {//从月初到月末
            result += 1;//不够一个月能算作一个月
        } else if (startCalendar.get(Calendar.DAY_OF_MONTH) != 1 && calendar.get(Calendar.DAY_OF_MONTH) == 1) {//结尾是月末
        } else if (startCalendar.get(Calendar.DAY_OF_MONTH) == 1 && calendar.get(Calendar.DAY_OF_MONTH) != 1) {//开始是月初
        } else {//开始不是月初，结尾不是月末
            result += 0;//不够一个月不能算作一个月
        }
        // Any negative total is returned as 0.
        return result < 0 ? 0 : result;
    }

}
