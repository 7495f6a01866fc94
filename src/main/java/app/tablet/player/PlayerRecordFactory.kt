/*
 * Builds playback analytics beans from raw player state: session, EPG, catch-up and time-shift
 * timing records, quality samples, errors, status and buffer snapshots. Each builder reads the
 * current clock itself, so call it at the moment the event ends or is observed. Several builders
 * reduce the video type to a live/vod split: LIVE and TIME SHIFT in any case count as live, and
 * everything else counts as vod. The two validity checks let callers skip quality samples that
 * have no bitrate or no name.
 */
package app.tablet.player

import com.google.android.exoplayer2.ExoPlaybackException
import com.zalsaro.network.bean.playerCollection.Buffers
import com.zalsaro.network.bean.playerCollection.CatchUpRecord
import com.zalsaro.network.bean.playerCollection.EpgRecord
import com.zalsaro.network.bean.playerCollection.PlayerErrorRecord
import com.zalsaro.network.bean.playerCollection.PlayerRecord
import com.zalsaro.network.bean.playerCollection.PlayerStatus
import com.zalsaro.network.bean.playerCollection.Quality
import com.zalsaro.network.bean.playerCollection.TimeShiftRecord

/**
 * Player record factory for creating different types of records
 */
class PlayerRecordFactory {

    companion object {

        @JvmStatic
        fun createPlayerRecord(
            videoType: String,
            playStartTime: Long,
            playDuration: Int,
            playStatus: Int,
            currentQualityName: String,
            drmType: String?,
            initialBufferingCount: Int
        ): PlayerRecord {
            return PlayerRecord().apply {
                // Any other type string, including an empty one, is reported as vod. For example,
                // "time shift" becomes live and "CATCH UP" becomes vod.
                type = if (videoType.equals("LIVE", ignoreCase = true)
                    || videoType.equals("TIME SHIFT", ignoreCase = true)) {
                    "live"
                } else {
                    "vod"
                }
                // The start time comes from the caller and the end time is taken now; both are
                // stored as millisecond strings.
                startTime = playStartTime.toString()
                endTime = System.currentTimeMillis().toString()
                // Duration and completion status are copied as given and are not derived from the
                // two timestamps.
                duration = playDuration
                complete = playStatus
                quality = currentQualityName
                streamType = "DASH"
                this.drmType = if (drmType != null) 0 else 0
                bufferCount = initialBufferingCount
            }
        }

        @JvmStatic
        fun createEpgRecord(startTime: Long): EpgRecord {
            return EpgRecord().apply {
                this.startTime = startTime
                endTime = System.currentTimeMillis()
                // Elapsed whole seconds, truncated: a start of 1000 with a current time of 62500
                // gives 61500 ms, which becomes 61.
                playDuration = ((endTime - this.startTime) / 1000).toInt()
            }
        }

        @JvmStatic
        fun createCatchUpRecord(startTime: Long): CatchUpRecord {
            return CatchUpRecord().apply {
                this.startTime = startTime
                endTime = System.currentTimeMillis()
                playDuration = ((endTime - this.startTime) / 1000).toInt()
            }
        }

        @JvmStatic
        fun createTimeShiftRecord(startTime: Long): TimeShiftRecord {
            return TimeShiftRecord().apply {
                this.startTime = startTime
                endTime = System.currentTimeMillis()
                // Here the elapsed seconds go into moveWatchDuration rather than playDuration.
                moveWatchDuration = ((endTime - this.startTime) / 1000).toInt()
            }
        }

        @JvmStatic
        fun createQuality(qualityName: String, bitrate: Int, videoType: String): Quality {
            return Quality(
                if (videoType.equals("LIVE", ignoreCase = true)
                    || videoType.equals("TIME SHIFT", ignoreCase = true)) {
                    // Live samples carry the sample time as a millisecond string, while vod
                    // samples carry the literal "0".
                    System.currentTimeMillis().toString()
                } else {
                    "0"
                },
                bitrate,
                qualityName
            )
        }

        @JvmStatic
        fun createPlayerErrorRecord(
            error: ExoPlaybackException,
            currentQualityName: String,
            drmType: String,
            videoType: String
        ): PlayerErrorRecord {
            // The error type is stored as its numeric code in text form, and a null message
            // becomes an empty string.
            return PlayerErrorRecord(
                0,
                error.type.toString(),
                getErrorMessage(error) ?: "",
                "",
                currentQualityName,
                videoType
            )
        }

        fun getErrorMessage(error: ExoPlaybackException): String? {
            // Reads only the cause that matches the error type, because each typed accessor is
            // valid only for its own type. Unknown types give an empty message, and a cause
            // without a message gives null.
            return when (error.type) {
                ExoPlaybackException.TYPE_SOURCE -> error.sourceException.message
                ExoPlaybackException.TYPE_RENDERER -> error.rendererException.message
                ExoPlaybackException.TYPE_UNEXPECTED -> error.unexpectedException.message
                // Remote errors have no wrapped cause, so the exception's own message is used.
                ExoPlaybackException.TYPE_REMOTE -> error.message
                else -> ""
            }
        }

        @JvmStatic
        fun createPlayerStatus(
            videoType: String,
            currentQualityName: String,
            cdnSwitchCount: Int,
            drmType: String?
        ): PlayerStatus {
            // Only the CDN switch count, quality name and live/vod type vary; the other fields are
            // fixed to empty or zero.
            return PlayerStatus(
                "",
                0,
                cdnSwitchCount,
                "",
                "",
                currentQualityName,
                if (videoType.equals("LIVE", ignoreCase = true)
                    || videoType.equals("TIME SHIFT", ignoreCase = true)) {
                    "live"
                } else {
                    "vod"
                }
            )
        }

        fun createBuffers(
            currentQualityName: String,
            drmType: String?,
            bufferCount: Int,
            videoType: String
        ): Buffers {
            // Mirrors createQuality: live buffers get the current time and vod buffers get "0".
            return Buffers(
                0,
                bufferCount,
                if (videoType.equals("LIVE", ignoreCase = true)
                    || videoType.equals("TIME SHIFT", ignoreCase = true)) {
                    System.currentTimeMillis().toString()
                } else {
                    "0"
                },
                currentQualityName
            )
        }

        @JvmStatic
        fun isValidQuality(bitrate: Int, currentQualityName: String): Boolean {
            // Both checks need a positive bitrate and a non-empty name, and they differ only in
            // taking an Int or a Long bitrate. For example, a bitrate of 0 or a name of "" gives
            // false.
            return bitrate > 0 && currentQualityName.isNotEmpty()
        }

        @JvmStatic
        fun isValidDurationQuality(currentQualityBitrate: Long, currentQualityName: String): Boolean {
            return currentQualityBitrate > 0 && currentQualityName.isNotEmpty()
        }
    }
}
