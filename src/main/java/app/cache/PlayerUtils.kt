/*
 * Picks an ExoPlayer content type from a URL or file name and formats millisecond times as mm:ss
 * or hh:mm:ss strings.
 */
package app.cache

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.util.Util

class PlayerUtils {

    companion object {

        fun detectStreamType(fileName: String): Int {
            val fileNameLower: String = Util.toLowerInvariant(fileName)
            val streamTypeExo: Int
            // Checks run in order on the lowercased name and the first two match "m3u8" or "mpd"
            // anywhere, so "a.mpd?x=m3u8" is classed as HLS.
            if (Regex(".*m3u8.*").matches(fileNameLower)) {
                streamTypeExo = C.TYPE_HLS
            } else if (fileNameLower.matches(Regex(".*mpd.*"))) {
                streamTypeExo = C.TYPE_DASH
            } else if (Regex(""".*\.ism(l)?(/manifest(\(.+\))?)?""").matches(fileNameLower)) {
                streamTypeExo = C.TYPE_SS
            } else {
                streamTypeExo = C.TYPE_OTHER
            }
            return streamTypeExo
        }

        fun formatTime(time: Int): String {
            return formatMillis(time.toLong())
        }

        /**
         * Example: 3725000 ms gives 3725 s, minutes 62 and hours 1, which is "01:02:05". 3599000
         * ms gives "59:59". Zero or negative gives "00:00", and 100 hours or more gives
         * "99:59:59".
         */
        fun formatMillis(time: Long): String {
            // 转成s
            val totalSeconds = (time / 1000).toInt()
            val seconds = totalSeconds % 60
            val minutes = totalSeconds / 60
            val hours = totalSeconds / 3600

            return when {
                totalSeconds <= 0 -> {
                    "00:00"
                }
                minutes < 60 -> {
                    "${padTwoDigits(minutes)}:${padTwoDigits(seconds)}"
                }
                hours <= 99 -> {

                    "${padTwoDigits(hours)}:${padTwoDigits(minutes - hours * 60)}:${
                        padTwoDigits(
                            totalSeconds - (hours * 3600) - (minutes - hours * 60) * 60
                        )
                    }"
                }
                else -> "99:59:59"
            }
        }

        fun padTwoDigits(value: Int): String {
            // Only values 0 to 9 get a leading zero, so negatives are left unpadded.
            val padding = if (value in 0..9) "0" else ""
            return "$padding$value"
        }
    }
}
