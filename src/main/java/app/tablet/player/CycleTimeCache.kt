/*
 * Stores a single CycleTime value in Hawk storage under one fixed key. Saving overwrites any
 * earlier value, and reading returns null until something has been saved.
 */
package app.tablet.player

import com.orhanobut.hawk.Hawk
import com.zalsaro.network.bean.playerCollection.CycleTimeData

/**
 * Cache handler for CycleTime data
 */
class CycleTimeCache {
    
    companion object {
        private const val CYCLETIME = "cycle_time"

        fun saveCycleTime(cycleTime: CycleTimeData.CycleTime) {
            Hawk.put(CYCLETIME, cycleTime)
        }

        fun getCycleTime(): CycleTimeData.CycleTime? {
            return Hawk.get<CycleTimeData.CycleTime?>(CYCLETIME, null)
        }
    }
}
