/*
 * Fetches a member's profile, home page, fans, praise list, comment list and trends from
 * TordaRiaApi, and exposes each result through its own LiveData. Each load method wraps its
 * parameters in a map, passes the map through getBody and runs the request inside launchIO. It
 * publishes the response with postValue, which may be called off the main thread. A response is
 * posted only when resultCode is 0, so after a failure observers keep the last successful value.
 * followUser differs: it always posts, reporting success as true or false.
 */
package com.zalsaro.network.viewModel

import androidx.lifecycle.MutableLiveData
import app.network.RetrofitClient
import app.network.api.MainApi
import app.network.api.TordaRiaApi
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.FansDate
import com.zalsaro.network.bean.PraiseDate
import com.zalsaro.network.bean.tordaria.CommentData
import com.zalsaro.network.bean.tordaria.TrendsData
import com.zalsaro.network.bean.tordaria.UserHomePage
import com.zalsaro.network.bean.tordaria.UserProfileData

class HomePagerViewModel : BaseViewModel<Any, Any>() {

    private val userRepo: MainApi = RetrofitClient.homeApi

    private val apiService: TordaRiaApi = RetrofitClient.homePageApi

    /**
     * Observers of each LiveData receive only the successful responses of the matching load
     * method.
     */
    val profile = MutableLiveData<UserProfileData.Profile>()
    val userHomePage = MutableLiveData<UserHomePage>()
    val followResult = MutableLiveData<Boolean>()
    val comments = MutableLiveData<CommentData>()
    val trends = MutableLiveData<TrendsData>()
    val fans = MutableLiveData<FansDate>()
    val praises = MutableLiveData<PraiseDate>()

    fun loadUserProfile(targetMemberId: String) = launchIO {
        val body = getBody(hashMapOf("targetMemberId" to targetMemberId))
        val result = apiService.getUserProfile(body)
        // A non-zero result code is dropped silently and leaves profile unchanged.
        if (result.resultCode == 0) {
            profile.postValue(result.profile)
        }
    }

    /**
     * By default this requests the first page of 20 items of type "article", with pages counted
     * from 0.
     */
    fun loadUserHomePage(memberId: String, page: Int = 0, pageSize: Int = 20, type: String = "article") = launchIO {
        val body = getBody(hashMapOf("targetMemberId" to memberId, "type" to type, "page" to page, "pageSize" to pageSize))
        val result = apiService.getUserHomePage(body)
        if (result.resultCode == 0) {
            userHomePage.postValue(result)
        }
    }

    fun followUser(subscribeId: String, action: String) = launchIO {
        // Only "Y" means follow; any other value, including "N" or an empty string, sends an
        // unsubscribe request.
        val realAction = if (action == "Y") "subscribe" else "unsubscribe"
        val body = getBody(hashMapOf("subscribeId" to subscribeId, "action" to realAction))
        val result = apiService.changeSubscription(body)
        // Posts false for any non-zero code, so observers can tell a failed change apart from a
        // successful one.
        followResult.postValue(result.resultCode == 0)
    }

    fun loadComments(page: Int, pageSize: Int) = launchIO {
        // The member id comes from the signed-in user rather than a parameter; if no user info is
        // stored, the !! throws NullPointerException inside launchIO.
        val body = getBody(hashMapOf("memberId" to UserInfoUtils.userInfo()?.userInfo?.memberId!!, "page" to page, "pageSize" to pageSize))
        val result = apiService.getCommentList(body)
        if (result.resultCode == 0) {
            comments.postValue(result)
        }
    }

    fun loadTrends(type: String, page: Int, pageSize: Int) = launchIO {
        val body = getBody(hashMapOf("type" to type, "page" to page, "pageSize" to pageSize))
        val result = apiService.getTrends(body)
        if (result.resultCode == 0) {
            trends.postValue(result)
        }
    }

    /**
     * 粉丝列表
     */
    fun loadFansList(targetMemberId: String, page: Int = 0, pageSize: Int = 20, action: String = "fans") = launchIO {
        val body = getBody(
            hashMapOf(
                "action" to action,
                "targetMemberId" to targetMemberId,
                "page" to page,
                "pageSize" to pageSize
            )
        )
        val data = apiService.getFans(body)
        if (data.resultCode == 0) {
            fans.postValue(data)
        }
    }

    /**
     * 喜欢列表
     */
    fun loadPraiseList(targetMemberId: String, page: Int = 0, pageSize: Int = 20, action: String = "fans") = launchIO {
        val body = getBody(
            hashMapOf(
                "targetMemberId" to targetMemberId,
                "page" to page,
                "pageSize" to pageSize
            )
        )
        val data = apiService.getPraiseList(body)
        if (data.resultCode == 0) {
            praises.postValue(data)
        }
    }
}
