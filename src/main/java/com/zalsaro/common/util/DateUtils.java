package com.zalsaro.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting helpers in the device time zone.
 */
public class DateUtils {

    /**
     * Formats milliseconds as yyyy-MM-dd.
     */
    public static String convertLongToTime(long time) {
        return convertLongToTime(time, "yyyy-MM-dd");
    }

    public static String convertLongToTime(long time, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(time));
    }

    /**
     * Date and time of a message, yyyy-MM-dd HH:mm.
     */
    public static String getCurrentTime2(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
    }

    public static String getCurrentTime2(long time) {
        return getCurrentTime2(new Date(time));
    }

    /**
     * Birth date as sent to the server, yyyy-MM-dd.
     */
    public static String getBirthDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }

    /**
     * Parses a date string in the given format to milliseconds; 0 when it does not parse.
     */
    public static long stampDateToMilli(String date, String format) {
        try {
            Date d = new SimpleDateFormat(format, Locale.getDefault()).parse(date);
            return d == null ? 0 : d.getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * Time stamp for image file names, e.g. 20240131_235959.
     */
    public static String getImgTime() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
    }
}
