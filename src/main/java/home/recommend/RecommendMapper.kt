/*
 * Copies one recommendation and one of its content entries into a new display object. The category
 * id comes from the recommendation, and every other field comes from the content entry.
 */
package home.recommend

import com.zalsaro.network.bean.HomeMenuRecommend
import com.zalsaro.network.bean.TordaRiaShownData

class RecommendMapper {

    companion object {
        fun map(
            recommend: HomeMenuRecommend.Menu.Recommend,
            rContent: HomeMenuRecommend.Menu.Recommend.RContent
        ): TordaRiaShownData {
            val info = TordaRiaShownData()
            info.assertId = rContent.resAssetId
            info.title = rContent.title
            info.categoryId = recommend.categoryId
            info.type = rContent.type
            // A null member id and a null or empty nickname both become an empty string.
            info.memberId = rContent.memberId ?: ""
            info.nickName = rContent.nickName?.takeIf {
                it.isNotEmpty()
            } ?: ""
            return info
        }
    }
}
