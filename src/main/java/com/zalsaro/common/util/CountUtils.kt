/*
 * Formats counts for display, abbreviating thousands with k+ and millions with M+, truncated to
 * one decimal.
 */
package com.zalsaro.common.util

import android.util.Log

class CountUtils {
    companion object {

        private const val TAG = "CountUtils"

        @JvmStatic
        fun returnNewCount(count: Int): String {
            Log.e(TAG, count.toString())
            // Counts below 1000 (negatives included) or of 10,000,000 and above are shown in full.
            return if (count in 1000..999999) {
                //k
                toThousand(count)
            } else if (count in 1000000..9999999) {
                //M
                toMillion(count)
            } else {
                count.toString()
            }
        }

        private fun toThousand(count: Int): String {
            // Integer division truncates first: 12,345 / 100 = 123, then /10.0 = 12.3, giving
            // "12.3k+". The default locale picks the decimal separator.
            val flt = (count / 100) / 10.0
            val value = String.format("%.1f", flt)
            Log.e(TAG, "toThousand: $value")
            return "${value}k+"
        }

        private fun toMillion(count: Int): String {
            // For example, 2,560,000 / 100,000 = 25, then /10.0 = 2.5, giving "2.5M+".
            val flt = (count / 100000) / 10.0
            val value = String.format("%.1f", flt)
            Log.e(TAG, "toThousand: $value")
            return "${value}M+"
        }

    }
}
