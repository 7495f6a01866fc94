/*
 * Formats durations as clock-style video times and turns timestamps into relative "time ago"
 * strings built from localized resources. The String overloads pass through empty or already
 * colon-formatted values; anything else is parsed as a number and handed to the Long versions.
 * timeAnalysis builds a Date and passes it to format, which picks a unit by how much time has
 * passed since then.
 */
package com.zalsaro.common.util

import android.content.Context
import com.zalsaro.common.R
import java.util.Date
import java.util.Formatter
import java.util.Locale

class TimeUtils {
    companion object {
        private const val ONE_MINUTE = (60 * 1000).toLong()
        private const val ONE_HOUR = ONE_MINUTE * 60
        private const val ONE_DAY = ONE_HOUR * 24
        private const val ONE_WEEK = ONE_DAY * 7

        /**
         * Each converter divides the previous result with integer truncation, so partial units are
         * dropped. A month counts as 30 days and a year as 12 such months, which is 360 days.
         */
        private fun toSeconds(millis: Long): Long {
            return millis / 1000
        }

        private fun toMinutes(millis: Long): Long {
            return toSeconds(millis) / 60
        }

        private fun toHours(millis: Long): Long {
            return toMinutes(millis) / 60
        }

        private fun toDays(millis: Long): Long {
            return toHours(millis) / 24
        }

        private fun toMonths(millis: Long): Long {
            return toDays(millis) / 30
        }

        private fun toYears(millis: Long): Long {
            return toMonths(millis) / 12
        }

        /**
         * 把时间戳转化为视频时间格式
         */
        fun stampMillisToVideoTime(vaule: String): String {
            // A value that is neither empty nor contains ':' must parse as a Long; otherwise
            // NumberFormatException propagates to the caller.
            return when {
                vaule.isEmpty() -> ""
                vaule.contains(":") -> vaule
                else -> stampMillisToVideoTime(vaule.toLong())
            }
        }

        /**
         * 把时间戳转化为视频时间格式,13位时间戳
         */
        fun stampMillisToVideoTime(millis: Int): String {
            return stampMillisToVideoTime(millis.toLong())
        }

        /**
         * 把时间戳转化为视频时间格式,13位时间戳
         */
        fun stampMillisToVideoTime(millis: Long): String {
            val stringBuilder = StringBuilder()
            // Formatting uses the default locale, so the digits follow that locale's number
            // symbols.
            val formatter = Formatter(stringBuilder, Locale.getDefault())

            // Milliseconds are truncated to whole seconds before splitting, so 3725999 ms becomes
            // 3725 s.
            val time =
                millis / 1000
            val seconds = time % 60
            val minutes = time / 60 % 60
            // Hours are not wrapped into days: 3725 s gives 1:02:05 and 90000 s gives 25:00:00.
            // Anything under an hour drops the hour field, so 125 s gives 02:05.
            val hours = time / 3600
            stringBuilder.setLength(0)
            return if (hours > 0) {
                formatter.format("%d:%02d:%02d", *arrayOf(hours, minutes, seconds)).toString()
            } else {
                formatter.format("%02d:%02d", *arrayOf(minutes, seconds)).toString()
            }
        }

        /**
         * 把时间戳转化为视频时间格式,10位时间戳
         */
        fun stampSecondToVideoTime(seconds: Int): String {
            return stampSecondToVideoTime(seconds.toLong())
        }

        /**
         * 把时间戳转化为视频时间格式,10位时间戳
         */
        fun stampSecondToVideoTime(seconds: Long): String {
            val stringBuilder = StringBuilder()
            val formatter = Formatter(stringBuilder, Locale.getDefault())

            val time = seconds
            val sec = time % 60
            val minutes = time / 60 % 60
            val hours = time / 3600
            stringBuilder.setLength(0)
            return if (hours > 0) {
                formatter.format("%d:%02d:%02d", *arrayOf(hours, minutes, sec)).toString()
            } else {
                formatter.format("%02d:%02d", *arrayOf(minutes, sec)).toString()
            }
        }

        fun stampSecondToVideoTime(vaule: String): String {
            return when {
                vaule.isEmpty() -> ""
                vaule.contains(":") -> vaule
                else -> stampSecondToVideoTime(vaule.toLong())
            }
        }

        /**
         * 解析时间串
         */
        @JvmStatic
        fun timeAnalysis(millis: Long, context: Context?): String? {
            return format(Date(millis), context)
        }

        /**
         * 解析时间串
         */
        fun timeAnalysis(timeText: String, context: Context?): String? {
            var timeText = timeText
            if (timeText.isNullOrEmpty()) {
                return ""
            }
            // A fractional part is cut off at the first '.', so "1700000000000.5" is parsed as
            // 1700000000000 milliseconds. Any other non-numeric text throws NumberFormatException.
            if (timeText.contains(".")) {
                timeText = timeText.substring(0, timeText.indexOf("."))
                LogUtil.e("ts", timeText)
            }

            return format(Date(timeText.toLong()), context)
        }

        private fun format(date: Date, context: Context?): String? {
            val now = Date()
            // A timestamp in the future gives a negative diff, which falls into the first bucket.
            val diff = now.time - date.time
            return when {
                // Under a minute, only the "recent" string is returned. With a null context, this
                // result is null.
                diff < ONE_MINUTE -> {//剩余秒数
                    context?.getString(R.string.search_time_recent);
                }
                diff < ONE_HOUR -> {//剩余分数
                    val minute: Long = toMinutes(diff)
                    // The count picks the singular or plural resource. A count of 1 or less is
                    // always shown as 1, so a diff of 90 s gives 1 plus the singular minute
                    // string.
                    if (minute <= 1) "1" + context?.getString(R.string.search_time_min) else "$minute${context?.getString(R.string.search_time_mins)}"
                }
                diff < ONE_DAY -> {//剩余小时
                    val hour: Long = toHours(diff)
                    if (hour <= 1) "1" + context?.getString(R.string.search_time_hour) else "$hour${context?.getString(R.string.search_time_hours)}"
                }
                // From 30 days on, the month bucket applies: 45 days gives toMonths 1, and 335
                // days gives 11.
                diff < ONE_DAY * 30  -> {//剩余天数
                    val day: Long = toDays(diff)
                    if (day <= 1) "1" + context?.getString(R.string.search_time_day) else "$day${context?.getString(R.string.search_time_days)}"
                }
                diff < ONE_DAY * 336 -> {//剩余月数
                    val month: Long = toMonths(diff)
                    if (month <= 1) "1" + context?.getString(R.string.search_time_month) else "$month${context?.getString(R.string.search_time_months)}"
                }
                else -> {
                    // At 336 days, toYears divides 11 months by 12 and gets 0, which the <= 1 test
                    // shows as 1 year. At 720 days there are 24 months, which gives 2 years.
                    val year: Long = toYears(diff)
                    if (year <= 1) "1" + context?.getString(R.string.search_time_year) else "$year${context?.getString(R.string.search_time_years)}"
                }
            }
        }
    }
}
