/*
 * Pairs one recommend content entry with its parent recommend and a caller-given item type for
 * multi-type lists.
 */
package app.home.recommend

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalsaro.network.bean.HomeMenuRecommend

class RecommendContentItem(
    override val itemType: Int,
    val contentInfo: HomeMenuRecommend.Menu.Recommend.RContent,
    val recommendInfo: HomeMenuRecommend.Menu.Recommend
) : MultiItemEntity
