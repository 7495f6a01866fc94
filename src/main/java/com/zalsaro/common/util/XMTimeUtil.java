/*
 * Static helpers that turn epoch milliseconds, Date objects and date strings into one another, and
 * format durations and byte rates for display. Each method builds its own SimpleDateFormat or
 * Formatter per call, so no formatter is shared between calls or threads; the only shared state is
 * a set of constants. Formatters with no explicit zone use the device default zone and locale,
 * while several methods pin "GMT+08" or take a zone ID from the caller. Most parse methods pass
 * ParseException up to the caller, but getTimeMillis and stampTimeToMinute catch their errors,
 * print them and return 0.
 */
package com.zalsaro.common.util;

import android.os.SystemClock;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class XMTimeUtil {
    /**
     * Binary size units used only by formatSpeed, so MB is 1048576 bytes.
     */
    private static final int KB = 1024;
    private static final int MB = KB * KB;

    public static long dateToLong(final Date date) {
        return date.getTime();
    }

    /**
     * Subtracts the default zone's total offset at that instant from the epoch millis, which
     * produces an instant whose local-zone rendering shows the UTC wall clock; in GMT+08 with no
     * DST, an instant shown as 12:00 local comes back shown as 04:00 local.
     */
    public static Date toUTC(final Date date) {
        // Note: date is assumed to be in local timezone.
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(date.getTime());
        // offset = rawOffset + dstOffset
        int offsetInMillis = calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);
        calendar.add(Calendar.MILLISECOND, -offsetInMillis);
        return new Date(calendar.getTimeInMillis());
    }

    /**
     * Left-pads with zeros up to minDigits; a longer value is appended whole, and a '-' sign would
     * count toward the length, though the only caller passes non-negative values.
     */
    private static void appendNumber(StringBuilder sb, int minDigits, int value) {
        String text = Integer.toString(value);
        int extras = minDigits - text.length();
        for (int i = 0; i < extras; ++i) {
            sb.append('0');
        }
        sb.append(text);
    }

    /**
     * Integer division truncates offsetMillis to whole minutes, then splits them into hours and
     * minutes: 19800000 gives "GMT+05:30" and -18000000 gives "GMT-05:00" when both flags are
     * true; capacity 9 fits "GMT+hh:mm".
     */
    private static String createGmtOffsetString(boolean includeGmt, boolean includeMinuteSeparator,
                                                int offsetMillis) {
        int offsetMinutes = offsetMillis / 60000;
        char sign = '+';
        if (offsetMinutes < 0) {
            sign = '-';
            offsetMinutes = -offsetMinutes;
        }
        StringBuilder builder = new StringBuilder(9);
        if (includeGmt) {
            builder.append("GMT");
        }
        builder.append(sign);
        appendNumber(builder, 2, offsetMinutes / 60);
        if (includeMinuteSeparator) {
            builder.append(':');
        }
        appendNumber(builder, 2, offsetMinutes % 60);
        return builder.toString();
    }

    /**
     * Parses with the default zone and locale; parse reads from the start of the string and throws
     * ParseException if no prefix matches the pattern.
     */
    public static Date stringToDate(String string, String format)
            throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.parse(string);
    }

    public static long stringToLong(String string, String format)
            throws ParseException {
        Date date = stringToDate(string, format);
        if (date == null) {
            return 0;
        } else {
            return dateToLong(date);
        }
    }

    /**
     * With only "HH:mm" and no date, the result is relative to 1970-01-01 in the default zone:
     * "08:30" gives 30600000 in a UTC zone but 1800000 in GMT+08. Null or empty input and
     * unparseable text both give 0.
     */
    public static long getTimeMillis(String string) {

        if (TextUtils.isEmpty(string)) return 0;
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");

        try {
            Date prodate = format.parse(string);
            return prodate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Moves the default-zone calendar by day through DAY_OF_YEAR; the calendar is lenient, so a
     * total past the year's last day rolls into the next year and a negative total rolls back.
     */
    public static String getFetureDate(int day) {

        // 获取当前日期
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The output is rendered in GMT+08 while the shift happened in the default zone, so near
        // midnight the printed date can differ from the device's local date.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        // 设置为指定时间
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + day);
        return sdf.format(calendar.getTime());
    }

    /**
     * This method and the getCurrent* methods that follow format the present instant in the
     * default zone and locale, each with a fresh formatter; only the pattern differs.
     */
    public static String getCurrentDateTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date();
        return simpleDateFormat.format(curDate);
    }

    public static String getCurrentDayTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date();
        return simpleDateFormat.format(curDate);
    }

    /**
     * Digits-only pattern gives a fixed 14-character string that sorts in time order as text.
     */
    public static String getCurrentDateTimeNumber() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        Date curDate = new Date();
        return simpleDateFormat.format(curDate);
    }

    public static String getCurrentDayNumber() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        Date curDate = new Date();
        return simpleDateFormat.format(curDate);
    }

    public static String getCurrentTimeNumber() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HHmmss");
        Date curDate = new Date();
        return simpleDateFormat.format(curDate);
    }

    public static String getCurrentTime() {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        Date curDate = new Date();
        return simpleDateFormat.format(curDate);
    }

    public static String getCurrentTimeNoSeconds() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        Date curDate = new Date();
        return simpleDateFormat.format(curDate);
    }


    /**
     * 返回当前系统时间(正常的时间可读形式)
     *
     * @return String 时间字符串
     */
    public static String getCurrentData() {

        // 日期显示格式
        SimpleDateFormat DateFormat = new SimpleDateFormat("MM-dd");

        Date date = new Date();

        return DateFormat.format(date);
    }

    /**
     * 返回相对今天偏移指定天数的日期(MM-dd)
     *
     * @return String 日期字符串
     */
    public static String getData(int day) {

        // Calendar.add on DATE carries over month and year boundaries, and a negative day counts
        // backwards.
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, day);

        // 日期显示格式
        SimpleDateFormat DateFormat = new SimpleDateFormat("MM-dd");

        return DateFormat.format(calendar.getTime());
    }

    /**
     * 返回当前系统时间(正常的时间可读形式)
     *
     * @return String 时间字符串
     */
    public static String getTimeZoneDate() {

        // Pinned to GMT+08, so the result does not follow the device's zone.
        SimpleDateFormat DateFormat = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));

        return DateFormat.format(new Date());
    }

    public static String getTimeZoneTime() {

        SimpleDateFormat DateFormat = new SimpleDateFormat("HH:mm:ss");
        // Setting the default zone explicitly gives the same result as leaving the formatter's
        // zone unset.
        DateFormat.setTimeZone(TimeZone.getDefault());

        return DateFormat.format(new Date());
    }

    /**
     * 返回当前系统时间(正常的时间可读形式)
     *
     * @return String 时间字符串
     */
    public static String getTimeZoneDateTime() {

        // 日期显示格式
        SimpleDateFormat DateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));

        return DateFormat.format(new Date());
    }


    public static long getCurrentMills(String timeZone) {
        // 时间戳（单位毫秒）
        return Calendar.getInstance(TimeZone.getTimeZone(timeZone)).getTimeInMillis();
    }


    /**
     * 根据毫秒获取日期
     *
     * @return String 日期字符串
     */
    public static String getDataFromMills(long mills) {

        // 日期显示格式
        SimpleDateFormat DateFormat = new SimpleDateFormat("yyyy-MM-dd");

        // Formats in the default zone, so the same mills can give different dates on devices in
        // different zones.
        return DateFormat.format(new Date(mills));
    }

    /**
     * Pads a single character to two, so "7" becomes "07" and "" becomes "0"; strings of length
     * two or more come back as they are.
     */
    public static String appendTime(String str) {
        String date = "";
        if (str.length() < 2) {
            date = "0" + str;
        } else {
            date = str;
        }
        return date;
    }

    public static String getLocalTimeZoneOffset() {
        // getRawOffset leaves out daylight saving, so during DST this string shows the standard
        // offset, not the one in effect.
        return createGmtOffsetString(true, true, TimeZone.getDefault().getRawOffset());
    }

    public static String getLocalTimeZone() {
        // getDisplayName uses the default locale and the long style.
        return Calendar.getInstance().getTimeZone().getDisplayName();
    }


    /**
     * The string must be decimal epoch millis; Long.valueOf throws NumberFormatException for
     * anything else, including a fractional part.
     */
    public static String stampToDate(String s) {
        // 日期显示格式
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 对应年月日时分秒显示格式

        long lt = Long.valueOf(s);
        Date date = new Date(lt);
        return simpleDateFormat.format(date);
    }

    /**
     * The String overload formats in the default zone, the long overload is pinned to GMT+08 and
     * the third takes the caller's zone ID.
     */
    public static String stampToDateHour(String s) {
        // 日期显示格式
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");

        long lt = Long.valueOf(s);
        Date date = new Date(lt);

        return simpleDateFormat.format(date);
    }

    public static String stampToDateHour(long s) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        Date date = new Date(s);
        return simpleDateFormat.format(date);
    }

    public static String stampToDateHour(long s, String timeZone) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(timeZone));
        Date date = new Date(s);
        return simpleDateFormat.format(date);
    }


    public static long stampDateToMilli(String stringTime) throws ParseException {
        // 日期显示格式
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

        // The date is parsed in the default zone, so the millis mark local midnight at the start
        // of that day.
        Date date = formatter.parse(stringTime);
        return date.getTime();

    }

    public static String stampMilliToDate(long milli, String dateStr) {

        // A null or empty pattern falls back to full date and time to the second.
        if (TextUtils.isEmpty(dateStr)) {
            dateStr = "yyyy-MM-dd HH:mm:ss";
        }
        // 日期显示格式
        SimpleDateFormat dateFormat = new SimpleDateFormat(dateStr);

        Date date = new Date(milli);
        return dateFormat.format(date);

    }

    public static String stampToDateNoMilli(String s) {
        // Empty input gives ""; null input throws when isEmpty is called.
        if (s.isEmpty()) return "";
        if (s.contains(".")) {
            // Everything from the first '.' on is dropped, so "123.45" is read as 123 millis and
            // the truncated value is logged.
            s = s.substring(0, s.indexOf("."));
            LogUtil.e("ts", s);
        }

        // 日期显示格式
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        long lt = Long.valueOf(s);
        Date date = new Date(lt);

        return simpleDateFormat.format(date);
    }
    /**
     * Same steps as the one-argument form, but the output uses the caller's pattern.
     */
    public static String stampToDateNoMilli(String s,String dataStr) {
        if (s.isEmpty()) return "";
        if (s.contains(".")) {
            s = s.substring(0, s.indexOf("."));
            LogUtil.e("ts", s);
        }

        // 日期显示格式
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dataStr);

        long lt = Long.valueOf(s);
        Date date = new Date(lt);

        return simpleDateFormat.format(date);
    }

    public static String stampDateToMilliStr(String stringTime) throws ParseException {
        // 日期显示格式
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

        Date date = formatter.parse(stringTime);
        // Same parse as stampDateToMilli, returned as decimal text.
        return String.valueOf(date.getTime());
    }

    /**
     * Pads 0 to 9 to two digits; negative values and values of 10 or more are returned unchanged.
     */
    private static String unitFormat(int i) {
        String retStr;
        if (i >= 0 && i < 10) {
            retStr = "0" + Integer.toString(i);
        } else {
            retStr = Integer.toString(i);
        }
        return retStr;
    }

    /**
     * Both branches call Integer.toString, so no padding is ever added.
     */
    private static String unitFormatNoZero(int i) {
        String retStr;
        if (i >= 0 && i < 10) {
            retStr = Integer.toString(i);
        } else {
            retStr = Integer.toString(i);
        }
        return retStr;
    }

    /**
     * hour and min are separators placed after the hours and minutes fields. Under one hour the
     * hours part is always the literal "00:" with no hour separator. With ":" for both, 125 gives
     * "00:02:05" and 3725 gives minute 62, then hour 1, minute 2, second 5, which is "01:02:05".
     */
    public static String secToTime(int time, String hour, String min) {
        String timeStr = null;
        int hour1 = 0;
        int minute;
        int second;
        if (time <= 0) {
            return "00:00:00";
        } else {
            minute = time / 60;
            if (minute < 60) {
                second = time % 60;
                timeStr = "00:" + unitFormat(minute) + min + unitFormat(second);
            } else {
                hour1 = minute / 60;
                // One hundred hours or more is clamped to a fixed maximum string instead of
                // showing three hour digits.
                if (hour1 > 99) {
                    return "99:59:59";
                }
                minute = minute % 60;
                second = time % 60;
                timeStr = unitFormat(hour1) + hour + unitFormat(minute) + min + unitFormat(second);
            }
        }
        return timeStr;
    }

    /**
     * Seconds are dropped, not rounded: 59 gives "0" plus min, and 3725 with "h" and "m" gives
     * "1h2m". Zero, negative input and one hundred hours or more all give "".
     */
    public static String secToTimeNoZero(int time, String hour, String min) {
        String timeStr = null;
        int hour1 = 0;
        int minute;
        if (time <= 0) {
            return "";
        } else {
            minute = time / 60;
            if (minute < 60) {
                timeStr = unitFormatNoZero(minute) + min;
            } else {
                hour1 = minute / 60;
                if (hour1 > 99) {
                    return "";
                }
                minute = minute % 60;
                timeStr = unitFormatNoZero(hour1) + hour + unitFormatNoZero(minute) + min;
            }
        }
        return timeStr;
    }

    public static String getSystemUpTime() {
        // SystemClock.uptimeMillis counts from boot but not while in deep sleep, and it is
        // truncated here to whole seconds.
        long time = SystemClock.uptimeMillis() / 1000;
        return String.valueOf(time);
    }

    public static long stampDateToMilli(String stringTime, String dateStr) throws ParseException {
        // A null or empty pattern falls back to the default; the string is parsed in the default
        // zone.
        if (TextUtils.isEmpty(dateStr)) {
            dateStr = "yyyy-MM-dd HH:mm:ss";
        }
        // 日期显示格式
        SimpleDateFormat formatter = new SimpleDateFormat(dateStr);
        Date date = formatter.parse(stringTime);
        return date.getTime();
    }

    public static long stampDateToMilli(String stringTime, String dateStr, String timeZone) throws ParseException {
        if (TextUtils.isEmpty(dateStr)) {
            dateStr = "yyyy-MM-dd HH:mm:ss";
        }
        // 日期显示格式
        SimpleDateFormat formatter = new SimpleDateFormat(dateStr);
        // Only the zone differs from the two-argument form; an unknown ID parses as GMT.
        formatter.setTimeZone(TimeZone.getTimeZone(timeZone));
        Date date = formatter.parse(stringTime);
        return date.getTime();
    }

    private static final int SECOND_MILLIS = 1000;

    /**
     * Milliseconds are truncated and hours are not capped, so 3725000 gives "01:02:05" and
     * 360000000 gives "100:00:00"; negative input gives negative fields.
     */
    public static String formatTime(int milli) {
        StringBuffer buffer = new StringBuffer();
        int hour, minute, second;
        second = milli / SECOND_MILLIS;
        hour = second / 3600;
        second -= hour * 3600;
        minute = second / 60;
        second -= minute * 60;

        String hOut = appendTime(String.valueOf(hour));
        String mOut = appendTime(String.valueOf(minute));
        String sOut = appendTime(String.valueOf(second));

        return buffer.append(hOut).append(":").append(mOut).append(":")
                .append(sOut).toString();
    }

    /**
     * The hours field appears only when it is non-zero: 65000 gives "01:05", and 3725000 gives
     * "1:02:05" with the hour unpadded.
     */
    public static String stringForTime(long timeMs) {
        StringBuilder mFormatBuilder = new StringBuilder();
        Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
        long totalSeconds = timeMs / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        int hours = (int) (totalSeconds / 3600);
        mFormatBuilder.setLength(0);
        if (hours > 0) {
            return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return mFormatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }

    /**
     * int version of the same steps; it uses a fresh builder and Formatter on each call.
     */
    public static String stringForTime(int timeMs) {
        StringBuilder mFormatBuilder = new StringBuilder();
        Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        mFormatBuilder.setLength(0);
        if (hours > 0) {
            return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return mFormatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }

    /**
     * Formatter appends to its builder, so clearing stringBuilder first keeps old output out of
     * the returned text. This only works when the formatter was built on that same stringBuilder.
     */
    public static String stringForTime(StringBuilder stringBuilder, Formatter formatter, int timeMs) {
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        stringBuilder.setLength(0);
        if (hours > 0) {
            return formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return formatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }

    // 时间秒转换分钟
    public static int stampTimeToMinute(String time) {
        // Rounds seconds up to whole minutes: 61 gives 2, 120 gives 2 and 0 gives 0. Non-numeric
        // text gives 0, and -61 gives 0 because Java's % keeps the sign.
        try {
            int sec = Integer.parseInt(time);
            return sec % 60 == 0 ? sec / 60 : sec / 60 + 1;
        } catch (NumberFormatException n) {
            n.printStackTrace();
            return 0;
        }
    }

    /**
     * Picks the largest unit the value reaches: 500 gives "500B/s", 1536 gives "1.50KB/s" and
     * 1048576 gives "1.00MB/s". String.format uses the default locale, so the decimal separator
     * can be a comma.
     */
    public static String formatSpeed(long speed) {
        if (speed >= MB) {
            return String.format("%.2fMB/s", (float) speed / MB);
        } else if (speed >= KB) {
            return String.format("%.2fKB/s", (float) speed / KB);
        } else {
            return speed + "B/s";
        }
    }

}
