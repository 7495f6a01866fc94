/*
 * Wraps a set of remote calls for articles, comments, creator pages, content lists and video
 * playback, with each public method sending one request from a background job and publishing the
 * outcome to a matching LiveData. Every method builds a string-keyed map, turns it into a request
 * body with getBody, and hands it to either the content API or the playback API taken from
 * RetrofitClient. Read calls publish only when resultCode is 0, so a failed request leaves the
 * last value in place. Action calls publish a Boolean success flag instead. The returned Job lets
 * callers cancel or await a request, and no method depends on another having run first.
 */
package com.zalsaro.network.viewModel

import androidx.lifecycle.MutableLiveData
import app.ads.signing.DeviceInfo
import app.network.RetrofitClient
import app.network.api.VodApi
import app.network.api.TordaRiaApi2
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.common.bean.PlayAuthData
import com.zalsaro.network.bean.CommentsData
import com.zalsaro.network.bean.tordaria.ArticleDetailData
import com.zalsaro.network.bean.tordaria.ShortVideoShownResult
import com.zalsaro.network.bean.tordaria.UserHomePage
import com.zalsaro.network.bean.tordaria.TordaRiaContentList
import com.zalsaro.network.bean.tordaria.TordaRiaDetailData
import kotlinx.coroutines.Job

class TordaRiaViewModel : BaseViewModel<Any, Any>() {

    /**
     * These three flags and collectionLiveData carry only success or failure, not the new state,
     * so the screen has to remember which action it sent.
     */
    val thumbsUpLiveData = MutableLiveData<Boolean>()
    val followLiveData = MutableLiveData<Boolean>()
    val commentResultLiveData = MutableLiveData<Boolean>()

    val collectionLiveData = MutableLiveData<Boolean>()

    val articleLiveData = MutableLiveData<ArticleDetailData.Article>()
    val commentsLiveData = MutableLiveData<CommentsData>()
    val userHomeLiveData = MutableLiveData<UserHomePage>()
    val contentInfoLiveData = MutableLiveData<TordaRiaDetailData.ContentInfo>()
    val playAuthLiveData = MutableLiveData<PlayAuthData>()
    val contentListLiveData = MutableLiveData<TordaRiaContentList>()
    /**
     * Shared by all three event reporters below, so an observer cannot tell which report produced
     * a given value.
     */
    val shortVideoShownLiveData = MutableLiveData<ShortVideoShownResult>()

    private val _historyLiveData = MutableLiveData<Any>()

    /**
     * Both services are read from RetrofitClient once, when the view model is created, and are
     * kept for its lifetime.
     */
    private val api: TordaRiaApi2 = RetrofitClient.tordaRiaApi
    private val playService: VodApi = RetrofitClient.vodApi

    /**
     * Reports that creator media were shown, sending the weMedias string as a plain value; compare
     * postShortVideoShownRecord, which wraps it in an array.
     */
    fun postTordaRiaShownRecord(weMedias: String): Job {
        return launchIO {
            val data = hashMapOf<String, Any>()
            data["eventId"] = "tordaRia_show_event"
            data["weMedias"] = weMedias
            val response = api.reportShortVideoEvent(getBody(data))
            // A nonzero resultCode is silently dropped, so observers see nothing for a failed
            // report.
            if (response.resultCode == 0) {
                shortVideoShownLiveData.postValue(response)
            }
        }
    }

    /**
     * Reports how long an asset was viewed; browseDuration is passed through unchanged, and its
     * unit is whatever the caller supplies.
     */
    fun postTordaRiaWatchRecord(assertId: String, browseDuration: Long, type: String = "tordaria"): Job {
        return launchIO {
            val data = hashMapOf<String, Any>()
            data["eventId"] = "media_browse_event"
            data["assertId"] = assertId
            data["browseDuration"] = browseDuration
            data["type"] = type

            val response = api.reportShortVideoAction(getBody(data))
            if (response.resultCode == 0) {
                // This posts the result of reportShortVideoAction into the same LiveData that the
                // shown reports use.
                shortVideoShownLiveData.postValue(response)
            }
        }
    }

    /**
     * Posts true or false to commentResultLiveData for every completed request, whatever the
     * resultCode.
     */
    fun sendComment(memberId: String, assetId: String, comment: String, type: String = "article", sort: Int = 0): Job {
        return launchIO {
            val data = hashMapOf<String, Any>()
            data["assetId"] = assetId
            data["targetMemberId"] = memberId
            data["type"] = type
            data["sort"] = sort
            data["comment"] = comment

            val response = api.addComment(getBody(data))
            // Any nonzero resultCode becomes false, so no distinct error code reaches the
            // observer.
            commentResultLiveData.postValue(response.resultCode == 0)
        }
    }

    /**
     * A blank commentId is the default when the like targets the asset itself rather than a
     * comment.
     */
    fun thumbsUp(
        assetId: String,
        targetMemberId: String,
        up: Boolean = true,
        commentId: String = "",
        type: String = "article"
    ): Job {
        return launchIO {
            // up=false sends "unup", so calling thumbsUp(id, member, false) withdraws a like
            // instead of adding one.
            val action = if (up) "up" else "unup"
            val data = hashMapOf<String, Any>()
            data["assetId"] = assetId
            data["commentId"] = commentId
            data["action"] = action
            data["type"] = type
            data["targetMemberId"] = targetMemberId

            val response = api.reportThumbUp(getBody(data))
            thumbsUpLiveData.postValue(response.resultCode == 0)
        }
    }

    fun setCollection(assetId: String, collected: Boolean, type: String = "article"): Job {
        return launchIO {
            // The server receives the flag as the string "1" or "0", not as a Boolean;
            // collected=true gives "1".
            val action = if (collected) "1" else "0"
            val data = hashMapOf<String, Any>()
            data["assetId"] = assetId
            data["type"] = type
            data["action"] = action

            val response = api.recordFavorite(getBody(data))
            collectionLiveData.postValue(response.resultCode == 0)
        }
    }

    /**
     * 用户关注
     * @param subscribeId  用户id
     * @param action  "Y" 表示关注，其他值表示取消关注
     */
    fun followUser(subscribeId: String, action: String): Job {
        return launchIO {
            // The check is an exact, case-sensitive match, so "Y" gives "subscribe" while "y", "N"
            // or an empty string all give "unsubscribe". This local value hides the parameter of
            // the same name for the rest of the block.
            val action = if (action == "Y") "subscribe" else "unsubscribe"
            val data = hashMapOf<String, Any>()
            data["subscribeId"] = subscribeId
            data["action"] = action

            val response = api.updateSubscription(getBody(data))
            followLiveData.postValue(response.resultCode == 0)
        }
    }

    fun getArticleDetail(assetId: String): Job {
        return launchIO {
            val data = hashMapOf<String, Any>()
            // The device MAC from DeviceInfo goes with the asset id on article lookups only.
            data["mac"] = DeviceInfo.deviceMac
            data["assetId"] = assetId

            val response = api.getArticleDetail(getBody(data))
            if (response.resultCode == 0) {
                articleLiveData.postValue(response.article)
            }
        }
    }

    /**
     * Page numbering starts at 0 by default, with 20 items per page.
     */
    fun getComments(assetId: String, type: String = "article", page: Int = 0, pageSize: Int = 20, sort: Int = 0): Job {
        return launchIO {
            val data = hashMapOf<String, Any>()
            data["assetId"] = assetId
            data["sort"] = sort
            data["type"] = type
            data["page"] = page
            data["pageSize"] = pageSize

            val response = api.getComments(getBody(data))
            if (response.resultCode == 0) {
                commentsLiveData.postValue(response)
            }
        }
    }

    fun getContentDetail(assetId: String): Job {
        return launchIO {
            val data = hashMapOf<String, Any>()
            data["assetId"] = assetId

            val response = api.getTordaRiaDetail(getBody(data))
            if (response.resultCode == 0) {
                contentInfoLiveData.postValue(response.contentInfo)
            }
        }
    }

    /**
     * Unlike the other reads, this posts the response without checking resultCode, so observers
     * must check it themselves.
     */
    fun getPlayAuth(contentId: String, type: String = "vod", position: Int = 0): Job {
        return launchIO {
            val data = hashMapOf<String, Any>()
            data["contentId"] = contentId
            data["type"] = type


            val response = playService.getPlayAuth(getBody(data))
            // The requested position is not sent to the server; it is copied onto the response so
            // the player can seek to it once authorization arrives.
            response.apply { this.position = position }
            playAuthLiveData.postValue(response)
        }
    }

    /**
     * The defaults put pageSize before page here, so callers who pass positional arguments must
     * keep that order, unlike getComments.
     */
    fun getUserRecommend(targetMemberId: String, pageSize: Int = 20, page: Int = 0, type: String = "article"): Job {
        return launchIO {
            val data = hashMapOf<String, Any>()
            data["targetMemberId"] = targetMemberId
            data["type"] = type
            data["page"] = page
            data["pageSize"] = pageSize

            val response = api.getUserHomePage(getBody(data))
            if (response.resultCode == 0) {
                userHomeLiveData.postValue(response)
            }
        }
    }

    /**
     * No defaults are given, so every caller chooses its own paging values.
     */
    fun getTordaRiaContentList(categoryId: String, page: Int, pageSize: Int): Job {
        return launchIO {
            val data = hashMapOf<String, Any>()
            data["categoryId"] = categoryId
            data["page"] = page
            data["pageSize"] = pageSize

            val response = api.getCreatorContentList(getBody(data))
            if (response.resultCode == 0) {
                contentListLiveData.postValue(response)
            }
        }
    }

    /**
     * Reports that short videos were shown, using a different event id and endpoint from
     * postTordaRiaShownRecord.
     */
    fun postShortVideoShownRecord(weMedias: String): Job {
        return launchIO {
            val data = hashMapOf<String, Any>()
            data["eventId"] = "shortVideo_show_event"
            // The single id string is wrapped in a one-element array, while postTordaRiaShownRecord
            // sends its string as is. Callers batching several ids into one string still produce a
            // single element.
            data["shortVideos"] = arrayOf(weMedias )
            val response = api.reportShortVideoShown(getBody(data))
            if (response.resultCode == 0) {
                shortVideoShownLiveData.postValue(response)
            }
        }
    }

}
