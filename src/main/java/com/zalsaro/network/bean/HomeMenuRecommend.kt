/*
 * Home recommendations nested three levels deep: each menu tab holds recommend blocks, and each
 * block holds its content items. @Keep preserves the names through code shrinking. Every level has
 * defaults for all properties, so each class can be built with no arguments.
 */
package com.zalsaro.network.bean

import androidx.annotation.Keep

/**
 * Recommendations of home menu tabs: for each menu its recommend blocks, each with its contents.
 */
@Keep
data class HomeMenuRecommend(
    val description: String = "",
    val resultCode: Int = 0,
    val menus: List<Menu> = listOf(),
) {
    /**
     * A menu is identified by its numeric menuId and holds its blocks in order.
     */
    @Keep
    data class Menu(
        val menuId: Int = 0,
        val menuName: String = "",
        val recommend: List<Recommend> = listOf(),
    ) {
        /**
         * Every property of a block is var and rContent is a mutable list, so a block's settings
         * and items can be changed after the object is built. isDisplayTitle defaults to true.
         */
        @Keep
        data class Recommend(
            var id: String = "",
            var title: String = "",
            var isDisplayTitle: Boolean = true,
            var style: String = "",
            var type: String = "",
            var poster: String = "",
            var categoryId: String = "",
            var createTime: Long = 0,
            var banner: String = "",
            var rContent: MutableList<RContent> = mutableListOf(),
        ) {
            /**
             * listSort is a nullable Int, unlike sort, so a missing value stays distinct from 0.
             * nickName and memberId are also nullable, while the other strings default to empty.
             */
            @Keep
            data class RContent(
                var title: String = "",
                var isDisplayTitle: Boolean = true,
                var image: String = "",
                var poster: String = "",
                var vPoster: String = "",
                var type: String = "",
                var url: String = "",
                var listSort: Int? = null,
                var sort: Int = 0,
                var channelId: String = "",
                var resAssetId: String = "",
                var markUrl: String = "",
                var markPosition: String = "",
                var images: List<String> = listOf(),
                var nickName: String? = "",
                var memberId: String? = "",
                var avatar: String = "",
                var createTime: Long = 0,
                var duration: Long = 0,
                var commentCount: Int = 0,
                var hitCount: Int = 0,
                var templateModel: String = "",
            )
        }
    }
}
