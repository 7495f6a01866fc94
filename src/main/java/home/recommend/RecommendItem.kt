/*
 * Pairs one recommendation with one of its content entries as a list row of a fixed type.
 */
package home.recommend

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalsaro.network.bean.HomeMenuRecommend

class RecommendItem(
    override val itemType: Int,
    val rContent: HomeMenuRecommend.Menu.Recommend.RContent,
    val recommend: HomeMenuRecommend.Menu.Recommend
) : MultiItemEntity
