/*
 * Wraps one recommendation with the numeric item type that GraphicsFragment derives from its
 * style.
 */
package graphics.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalsaro.network.bean.HomeMenuRecommend

class GraphicRecommendItem(
    override val itemType: Int,
    val recommendInfo: HomeMenuRecommend.Menu.Recommend
) : MultiItemEntity
