/*
 * Wraps one fixed TimeZone so that every Calendar and SimpleDateFormat it builds, and so every
 * formatted or parsed time, is read in that zone. getDateFormat is the base the other helpers
 * format and parse through, and the inner EpgUtils reuses the outer zone and getDate to turn
 * "HH:mm" programme times into epoch milliseconds. The EPG time checks compare those bounds with
 * the real current clock, not with the passed-in time.
 */
package com.zalsaro.common.util

import android.content.Context
import com.zalsaro.common.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * /// Get time zone
 */
class TimeZoneTimeUtils(val zone: TimeZone) {
    /// When there are logic misunderstandings, try using the function EpgUtils
    val epgUtils = EpgUtils()

    companion object {
        // 其中 zone 是要转换到的时区，可以使用 TimeZone.getDefault() 获取本地时区

        /**
         * Parameter:
         * zone: 中国-8, 大陆外 0, 印度 +5.5
         */
        fun newInstance(zone: String? = "GMT"): TimeZoneTimeUtils {
            // The ID is built by prefixing "GMT", so "+8" becomes "GMT+8"; java.util.TimeZone
            // resolves an ID it cannot understand to GMT.
            return TimeZoneTimeUtils(TimeZone.getTimeZone("GMT$zone"))
        }
    }

    /// Get Calendar
    fun getCalendar() = Calendar.getInstance(zone)

    /// Get date format by time zone
    fun getDateFormat(ft: String): SimpleDateFormat {
        // An invalid pattern makes the SimpleDateFormat constructor throw, and the "yyyy-MM-dd"
        // pattern is used instead.
        val dateFormat = try {
            SimpleDateFormat(ft, Locale.getDefault())
        } catch (e: Exception) {
            e.printStackTrace()
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        }
        dateFormat.timeZone = zone
        return dateFormat
    }

    /// Get date by time zone
    /// MARK： 和上面放在一起的时候很容易搞混，看仔细
    fun getDate(ft: String, timeStr: String): Date {
        val date = try {
            getDateFormat(ft).parse(timeStr)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
        // A string that does not match the pattern yields the epoch (Date(0)) instead of an
        // exception.
        return date ?: Date(0)
    }

    /// 日期时间（天）获取
    fun getFetureDate(offset: Int, ft: String): String {
        val calendar = getCalendar()
        // Adding to DAY_OF_YEAR rolls over month and year boundaries, so an offset of -1 on 1
        // January gives 31 December of the previous year.
        calendar.add(Calendar.DAY_OF_YEAR, offset)
        return getDateFormat(ft).format(calendar.time)
    }

    /// 当前时间的精确到秒
    fun getCurrentHMS(): String {
        val date = Date()
        val dateFormat = getDateFormat("HH:mm:ss")
        return dateFormat.format(date)
    }

    /// 当前时间减去 offset 毫秒后的时分秒
    fun getCurrentHMS(offset: Long): String {
        // The offset is in milliseconds, so 60000 gives the clock time one minute ago.
        val date = Date(System.currentTimeMillis() - offset)
        val dateFormat = getDateFormat("HH:mm:ss")
        return dateFormat.format(date)
    }


    fun dateToWeek(datetime: String, context: Context): String {
        val f = getDateFormat("yyyy-MM-dd")
        val weekDays = arrayOf(context.getString(R.string.live_sunday),
            context.getString(R.string.live_monday),
            context.getString(R.string.live_tuesday),
            context.getString(R.string.live_wednesday),
            context.getString(R.string.live_thursday),
            context.getString(R.string.live_friday),
            context.getString(R.string.live_saturday))
        val cal = getCalendar()
        try {
            // If parsing fails, the calendar keeps the current time, so today's weekday is
            // returned.
            cal.time = f.parse(datetime)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives an index
        // into weekDays, which starts with Sunday.
        var w = cal.get(Calendar.DAY_OF_WEEK) - 1
        if (w < 0) w = 0
        return weekDays[w]
    }

    inner class EpgUtils {
        /// 返回开始时间和结束时间
        fun getEpgTime(time: Long?, start: String?, end: String?): Pair<Long, Long> {
            // Start and end time correspond to today
            val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            // The day is taken from time in zone, and start and end are then parsed in zone.
            sdf.timeZone = zone
            val timeDate = Date(time ?: System.currentTimeMillis())
            var dateString = sdf.format(timeDate)
            // A null start or end is read as "00:00" on the day taken from time.
            val startTime = getDate("yyyyMMdd HH:mm", "$dateString ${start ?: "00:00"}").time
            var endTime = getDate("yyyyMMdd HH:mm", "$dateString ${end ?: "00:00"}").time
            // 如果是更大则加一天，如 08:00 00:00
            if (startTime > endTime) {
                endTime += 1000 * 60 * 60 * 24
            }
            return Pair(startTime, endTime)
        }

        /// Time comparison： Start <= 当前时间 < end
        fun timeCompare(time: Long?, start: String?, end: String?): Boolean {
            // The time argument only picks the day, and the check itself uses the real current
            // time, so the interval is half-open: the start is inside and the end is outside.
            val result = getEpgTime(time, start, end)
            val currentTime = System.currentTimeMillis()
            return result.first <= currentTime && currentTime < result.second
        }

        /// Time comparison： Start <= now
        fun timeCompare(time: Long?, start: String?): Boolean {
            // Passing start as both bounds means only the first value of the pair is used.
            val result = getEpgTime(time, start, start)
            val currentTime = System.currentTimeMillis()
            return currentTime >= result.first
        }
    }
}
