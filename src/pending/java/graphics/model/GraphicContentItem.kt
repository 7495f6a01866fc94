package graphics.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalsaro.network.bean.HomeMenuRecommend

/**
 * One content entry plus its recommend slot; itemType selects the adapter view type.
 */
class GraphicContentItem(
    private val itemType: Int,
    private val contentInfo: HomeMenuRecommend.Menu.Recommend.RContent,
    private val recommendInfo: HomeMenuRecommend.Menu.Recommend
) : MultiItemEntity {

    fun getContentInfo() = contentInfo

    fun getRecommendInfo() = recommendInfo

    override fun getItemType() = itemType
}
