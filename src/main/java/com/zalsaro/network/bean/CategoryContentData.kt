package com.zalsaro.network.bean

import androidx.annotation.Keep

/**
 * Description: 分类下的剧集
 */
@Keep
data class CategoryContentData(
    val contents: List<Content>,
    val description: String,
    val pageCount: Int,
    val resultCode: Int,
    val totalCount: Int,
    val style: String?,
    val categoryName: String?,
    val categoryId: String?,
){
    @Keep
    data class Content(
        val background: String,//横版海报
        val category: String,//所属分类
        val contentId: String,//目录id
        val duration: Int,//视频时长
        val endDuration: String,// 片尾时间 如01:01:01
        val episodeTotal: Int,//总剧集数
        val episodeUpdated: Int,// 已更新的剧集数
        val hPosterPad: String,//平板横版海报
        val hPosterPhone: String,//手机横版海报
        val hPosterTV: String,//TV 海报
        val hitCount: Int,//热点播放次数
        val idAds: String,//广告位id
        val isLock: Boolean,//是否上锁
        val isParentLock: String,// 是否是家长加锁 0 不是， 1是
        val isTimeShift: String,// 是否支持时移
        val likeCount: String,// 点赞量
        val markUrl: String,//角标
        val logo: String,// 频道logo
        val name: String,//节目名称
        val channelName: String,//频道名
        val originalid: String,//原频道节目及编号
        val poster: String,//合成海报
        val productId: String,//产品id
        val recordDays: Int,// 点播录制天数
        val score: Int,//评分
        val screenwriter: String,//编剧
        val star: String,//主演
        val templateModel: String,//快捷回看卡片类型
        val channelId:String,//频道id
        val scheduleId:String,//回看id
        val timeShift: Int,// 时移时长 /秒
        val titleDuration: String,//节目持续时长
        val userSig: String,
        val type: String,//内容类型
        val vPoster: String,//竖版海报
        val vPosterPad: String,//平板竖版海报
        val vPosterPhone: String,//手机竖版海报
        val vPosterTV: String,//TV 海报
        val markPosition:String,//角标位置
    )
}
