/*
 * Converts a channel's today-program list into Program records covering a viewing window, each
 * stamped with the duration DurationCounter reports at call time.
 */
package app.analytics

import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.util.TimeZoneTimeUtils
import com.zalsaro.network.bean.ChannelListData
import com.zalsaro.network.bean.playerCollection.Program

class EpgProgramTransform {
    companion object{
        /**
         * Turns today's programs into Program entries overlapping the viewing window [mStartTime,
         * mEndTime]. Because the loop stops at the first program ending after mEndTime, programs must
         * be in broadcast order.
         */
        fun transform(
            timeUtils: TimeZoneTimeUtils,
            programs: ArrayList<ChannelListData.Channel.TodayProgram>,
            mStartTime: Long,
            mEndTime: Long
        ): MutableList<Program> {
            val list: MutableList<Program> = mutableListOf<Program>()
            if (programs.isEmpty()) {
                return list
            }
            for (program in programs) {
                // The pair's first and second values are compared directly with mStartTime and
                // mEndTime, so they must use the same time units.
                val epgTime =
                    timeUtils.epgUtils.getEpgTime(program.date, program.startTime, program.endTime)
                val scheduleId = program.scheduleId
                val startTime = epgTime.first
                val endTime = epgTime.second
                // Example: window 100–250 with programs ending at 90, 200, 300 and 400. The first
                // is skipped, the second is added, and the third is added before the loop returns.
                if (endTime >= mStartTime) {
                    // 只收集在观看开始之后结束的节目
                    LogUtil.e(">>>>>观看开始", mStartTime.toString())
                    LogUtil.e(">>>>>观看结束", mEndTime.toString())
                    LogUtil.e(">>>>>epg开始", startTime.toString())
                    LogUtil.e(">>>>>epg结束", endTime.toString())
                    // Every entry in one call gets the same duration value, read from
                    // DurationCounter as each entry is built.
                    list.add(
                        Program(
                            scheduleId,
                            DurationCounter.getInstance().getDuration(),
                            program.date,
                            startTime,
                            endTime
                        )
                    )
                }
                // 节目结束晚于观看结束，后面的节目不再需要
                if (mEndTime < endTime) {
                    return list
                }
            }
            return list
        }
    }
}
