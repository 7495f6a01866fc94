/*
 * Wraps one recommend entry whose selectedIndex doubles as the adapter item type, so the type is
 * -1 until something sets it.
 */
package app.home.menu

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zalsaro.network.bean.HomeMenuRecommend

class RecommendSelectItem : MultiItemEntity {
    var recommend: HomeMenuRecommend.Menu.Recommend? = null
    var selectedIndex = -1

    /**
     * 多布局的多样性
     */
    override val itemType: Int
        get() = selectedIndex
}
