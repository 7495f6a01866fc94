package graphics.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalsaro.network.bean.HomeMenuRecommend

/**
 * Whole recommend slot; itemType is the style code from GraphicsFragment.
 */
class GraphicRecommendItem(
    private val itemType: Int,
    private val recommendInfo: HomeMenuRecommend.Menu.Recommend
) : MultiItemEntity {

    fun getRecommendInfo() = recommendInfo

    override fun getItemType() = itemType
}
