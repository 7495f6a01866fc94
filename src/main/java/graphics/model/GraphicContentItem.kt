/*
 * Pairs one content entry with its parent recommendation under an adapter item type for multi-type
 * lists.
 */
package graphics.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalsaro.network.bean.HomeMenuRecommend

class GraphicContentItem(
    override val itemType: Int,
    val contentInfo: HomeMenuRecommend.Menu.Recommend.RContent,
    val recommendInfo: HomeMenuRecommend.Menu.Recommend
) : MultiItemEntity
