/*
 * Wraps one browsed history entry together with the adapter view type that picks its row layout.
 */
package mobile.graphics.history

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalsaro.network.bean.TordaRiaHistoryData

class HistoryGraphicItem(
    override val itemType: Int,
    val contentInfo: TordaRiaHistoryData.Browse
) : MultiItemEntity
