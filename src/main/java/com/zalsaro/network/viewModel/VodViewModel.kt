/*
 * Video-on-demand logic that turns each page load or user action into one call on the shared
 * VodApi. Every method packs its arguments into a string-keyed map, passes the map through getBody
 * and calls one endpoint inside a coroutine started by a base-class helper. Reads post their
 * response to a matching LiveData field that observers watch. Rating, likes, history, duration and
 * favourite calls drop their response. Every posting method except getPlayAuth posts only when
 * resultCode is 0, so a failed call leaves the previous value in place and observers are not
 * notified.
 */
package com.zalsaro.network.viewModel

import androidx.lifecycle.MutableLiveData
import app.network.RetrofitClient
import app.network.api.VodApi
import app.ads.signing.DeviceInfo
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.common.bean.PlayAuthData
import com.zalsaro.network.bean.CommentsData
import com.zalsaro.network.bean.ResultCodeData
import com.zalsaro.network.bean.VodDetailsData
import com.zalsaro.network.bean.VodRecommendData
import com.zalsaro.network.bean.VodSeasonData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class VodViewModel : BaseViewModel<Any, Any>() {


    /**
     * One API instance is taken from RetrofitClient when the view model is built, and every
     * request below goes through it.
     */
    val api: VodApi = RetrofitClient.vodApi

    val detailsLiveData = MutableLiveData<VodDetailsData>()

    val seasonLiveData = MutableLiveData<VodSeasonData>()

    val recommendLiveData = MutableLiveData<VodRecommendData>()

    /**
     * Play auth results are split by playType into plain, preview and trailer fields, so a preview
     * or trailer response never replaces the main playback result.
     */
    val playAuthLiveData = MutableLiveData<PlayAuthData>()
    val previewPlayAuthLiveData = MutableLiveData<PlayAuthData>()
    val trailerPlayAuthLiveData = MutableLiveData<PlayAuthData>()

    /**
     * Holds only the comment list taken from the response, not the whole CommentsData.
     */
    val commentsLiveData = MutableLiveData<List<CommentsData.Comment>>()

    /**
     * Set only by a successful sendComment; a failed add posts nothing.
     */
    val resultCodeLiveData = MutableLiveData<ResultCodeData>()


    /**
     * 获取单个内容详情
     */
    fun getVodDetailInfo(contentId: String): Job {

        return launchIO {
            val map = HashMap<String, String>()
            map["contentId"] = contentId

            val body = getBody(map)

            val data = api.getContentDetail(body)

            // With a non-zero resultCode, detailsLiveData keeps its old value. postValue lets the
            // result be delivered from a background thread.
            if (data.resultCode == 0) {
                detailsLiveData.postValue(data)
            }
        }
    }

    /**
     * 获取季详情信息
     */
    fun getSeasonDetailInfo(seasonsAssetId: String): Job {

        return launchIO {

            val map = HashMap<String, String>()
            map["seasonsAssetId"] = seasonsAssetId
            val body = getBody(map)

            val data = api.getSeasonDetail(body)

            if (data.resultCode == 0) {
                seasonLiveData.postValue(data)
            }
        }
    }

    /**
     * 获取播放地址
     */
    fun getPlayAuth(contentId: String, playType: String = "",type:String="vod"): Job {

        return launchIO {
            val map = HashMap<String, String>()
            map["contentId"] = contentId
            map["type"] = type
            // playType is added only when non-empty, so a default call sends just contentId and
            // type.
            if (playType.isNotEmpty()) map["playType"] = playType

            val body = getBody(map)

            val data = api.getPlayAuth(body)

            // Empty playType goes to playAuthLiveData, while "preview" and "trailer" go to their
            // own fields. Any other value is requested but posted nowhere. No resultCode check is
            // made, so failed responses also reach observers.
            if (playType.isNotEmpty()) {
                if (playType == "preview") {
                    previewPlayAuthLiveData.postValue(data)
                }
                if (playType == "trailer") {
                    trailerPlayAuthLiveData.postValue(data)
                }
            } else {
                playAuthLiveData.postValue(data)
            }
        }
    }

    /**
     * 获取相关推荐
     */
    fun getVodRecommendInfo(contentId: String, page: Int = -1, pageSize: Int = 0): Job {

        return launchIO {
            // The map is typed Any because page and pageSize are Ints. getBody is called with both
            // String and Any maps in this class.
            val map = HashMap<String, Any>()
            map["contentId"] = contentId
            // The defaults page = -1 and pageSize = 0 are sent as-is when the caller omits them.
            map["page"] = page
            map["pageSize"] = pageSize

            val body = getBody(map)

            val data = api.getRelatedVods(body)
            if (data.resultCode == 0) {
                recommendLiveData.postValue(data)
            }
        }
    }

    /**
     *点赞点踩
     */
    fun rateVideo(contentId: String, rate: String,type:String="vod"): Job {

        return launchIO {
            val map = HashMap<String, String>()
            map["contentId"] = contentId
            // Unlike the other requests, a rating also carries the device MAC from DeviceInfo.
            map["mac"] = DeviceInfo.deviceMac
            map["type"] = type
            map["rate"] = rate

            val body = getBody(map)

            // The response is ignored, so nothing is posted whether the rating succeeds or not.
            api.rateContent(body)
        }
    }

    /**
     * 发送评论
     */
    fun sendComment(assetId: String, sort: Int, comment: String,type:String="vod"): Job {

        return launchIO {

            val map = HashMap<String, Any>()
            map["assetId"] = assetId
            map["type"] = type
            map["sort"] = sort
            map["comment"] = comment

            val body = getBody(map)

            val data = api.addComment(body)

            if (data.resultCode == 0) {
                resultCodeLiveData.postValue(data)
            }
        }
    }

    /**
     * 获取评论列表
     */
    fun getComments(assetId: String, sort: Int): Job {
        return launchIO {

            val map = HashMap<String, Any>()
            map["assetId"] = assetId
            map["sort"] = sort
            // type is fixed to "vod" here, while sendComment takes it as a parameter. Only the
            // first 20 comments are fetched (page 0, pageSize 20).
            map["type"] = "vod"
            map["page"] = 0
            map["pageSize"] = 20

            val body = getBody(map)

            val data = api.getComments(body)

            if (data.resultCode == 0) {
                commentsLiveData.postValue(data.comments)
            }

        }
    }

    /**
     * Sends commentId and action exactly as given. The response is discarded and no LiveData
     * changes.
     */
    fun likeStateChange(commentId: Int, action: String): Job {
        return launchIO {
            val map = HashMap<String, Any>()
            map["commentId"] = commentId
            map["action"] = action

            val body = getBody(map)

            api.thumbUpComment(body)
        }
    }

    /**
     * Runs through launchIOAlways instead of launchIO and returns no Job, so callers can neither
     * cancel nor await it. Every value, playProgress included, is sent as a string.
     */
    fun addPlayHistory(
        assetId: String,
        playId: String,
        playName: String,
        playSort: String,
        playProgress: String,
        seasonsAssetId: String,
        type: String = "vod"
    ) {
        launchIOAlways {
            val map = HashMap<String, String>()
            map["assetId"] = assetId
            map["type"] = type
            map["playId"] = playId
            map["playName"] = playName
            map["playSort"] = playSort

            map["playProgress"] = playProgress

            map["seasonsAssetId"] = seasonsAssetId

            val body = getBody(map)

            api.recordPlay(body)
        }
    }

    /**
     * Starts with launchUI, then builds and sends the request on Dispatchers.IO. playDuration is
     * converted because the map holds only strings, so 95 is sent as "95".
     */
    fun addPlayDuration(contentId: String, playCode: String, playDuration: Int): Job {

        return launchUI {
            withContext(Dispatchers.IO) {
                val map = HashMap<String, String>()
                map["contentId"] = contentId
                map["type"] = "vod"
                map["playCode"] = playCode
                map["playDuration"] = playDuration.toString()

                val body = getBody(map)

                api.recordPlayDuration(body)
            }
        }
    }

    /**
     * action is sent as an Int in an Any-typed map, and the response is discarded.
     */
    fun changeFavStatus(assetId: String, action: Int, type: String = "vod"): Job =
        launchIO {
            val map = HashMap<String, Any>()
            map["assetId"] = assetId
            map["type"] = type
            map["action"] = action

            val body = getBody(map)

            api.recordFavorite(body)
        }

}
