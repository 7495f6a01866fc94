/*
 * Issues the home screen's network requests and publishes their results through the
 * MutableLiveData fields below. Each request method builds a HashMap of parameters, turns it into
 * a body with getBody, calls a MainApi method inside launchIO, and hands the response to
 * postValue, so observers receive it on the main thread. Most methods post only when resultCode is
 * 0 and otherwise leave the LiveData unchanged. The menu and live room fetches post a fallback
 * instead. The Job returned by several methods lets callers cancel or join a request.
 */
package com.zalsaro.network.viewModel

import android.content.ContentResolver
import android.net.Uri
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.network.RetrofitClient
import app.network.api.MainApi
import app.ads.signing.DeviceInfo
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.common.bean.DrmAuthData
import com.zalsaro.common.bean.HomeMenuData
import com.zalsaro.common.bean.LoginData
import com.zalsaro.common.bean.PlayAuthData
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.CategoryContentData
import com.zalsaro.network.bean.ChannelDetailInfo
import com.zalsaro.network.bean.ChannelEpgListData
import com.zalsaro.network.bean.HomeMenuRecommend
import com.zalsaro.network.bean.LiveRoomData
import com.zalsaro.network.bean.ResultCodeData
import com.zalsaro.network.bean.VodCategory
import kotlinx.coroutines.Job
import okhttp3.MultipartBody

class HomeViewModel : BaseViewModel<Any, Any>() {

    /**
     * Every request in this class goes through this one MainApi instance taken from
     * RetrofitClient.
     */
    private val apiService: MainApi =
        RetrofitClient.historyApiSingleton

    /**
     * Each LiveData below holds the latest result of a request; categoryContent is written by both
     * fetchCategoryContent and fetchFavorites, so its observers see whichever finished last.
     */
    val menuData = MutableLiveData<HomeMenuData>()
    val favStatus = MutableLiveData<Boolean>()
    val menuRecommend = MutableLiveData<List<HomeMenuRecommend.Menu.Recommend>>()
    val rContentList = MutableLiveData<List<HomeMenuRecommend.Menu.Recommend.RContent>>()
    val recommendItem = MutableLiveData<HomeMenuRecommend.Menu.Recommend>()
    val vodCategory = MutableLiveData<VodCategory>()
    val vodCategoryResult = MutableLiveData<VodCategory>()
    val categoryContent = MutableLiveData<CategoryContentData>()
    val menuRecommendList = MutableLiveData<List<HomeMenuRecommend.Menu.Recommend>?>()
    val channelDetail = MutableLiveData<ChannelDetailInfo>()
    val channelEpg = MutableLiveData<ChannelEpgListData>()
    val playAuth = MutableLiveData<PlayAuthData>()
    val logoutResult = MutableLiveData<Pair<ResultCodeData, LoginData>>()
    val avatarUrl = MutableLiveData<String?>()
    val drmAuth = MutableLiveData<DrmAuthData>()

    //首页tab菜单的对应解析实体类
    val menuTypes = listOf(
        "vod",
        "live",
        "special",
        "user",
        "picture",
        "find",
        "shortvideo",
        "smallvideo",
        "shop",
        "liveshop",
        "tordaria",
        "article",
        "rss"
    )

    /**
     * Set by getLiveRoomList, which posts an empty list rather than keeping the old value when
     * resultCode is non-zero.
     */
    val liveRooms = MutableLiveData<List<LiveRoomData.Live>>()

    /**
     * playType is sent only when non-empty, so the default omits the key entirely, while type is
     * always sent and defaults to live. The response is posted without a resultCode check, so
     * observers of playAuth must inspect it themselves.
     */
    fun getPlayAuth(
        scheduleId: String,
        playType: String = "",
        type: String = "live"
    ): Job {
        return launchIO(operation = {
            val params: HashMap<String, Any> = HashMap()
            params["contentId"] = scheduleId
            params["type"] = type
            if (playType.isNotEmpty())
                params["playType"] = playType
            val body = getBody(params)
            playAuth.postValue(apiService.getPlayAuth(body))
        })
    }

    /**
     * Posts to vodCategoryResult, not vodCategory, and only on resultCode 0; fetchCategoryList
     * fills vodCategory with the same type from getVodCategories.
     */
    fun fetchVodCategory(categoryId: String, mediaType: String = "vod"): Job {
        return launchIO(
            operation = {
                val params: HashMap<String, Any> = HashMap()
                params["mediaType"] = mediaType
                params["categoryId"] = categoryId
                val body = getBody(params)
                val tempVodCategory = apiService.getVodCategory(body)
                if (tempVodCategory.resultCode == 0) {
                    vodCategoryResult.postValue(tempVodCategory)
                }
            })
    }

    fun logout() {
        // Read before the request starts, so the pair posted on success still carries the user's
        // data even though clearUserInfo has already run.
        val userinfo = UserInfoUtils.userInfo()
        launchIO(operation = {
            val params: HashMap<String, Any> = HashMap()
            params["mac"] = DeviceInfo.deviceMac
            val body = getBody(params)
            val logoutResultCode = apiService.logout(body)
            if (logoutResultCode.resultCode == 0) {
                // Local user info is cleared only after the server answers with resultCode 0; on
                // any other code the user stays stored locally and nothing is posted.
                UserInfoUtils.clearUserInfo()
                logoutResult.postValue(Pair(logoutResultCode, userinfo))
            }
        })
    }

    /**
     * Uploads the image as a multipart part named file, using the uri string both as its filename
     * and as the avatar parameter. The stream is read twice: once here to count bytes, and again
     * by AvatarRequestBody when the request is written.
     */
    fun uploadAvatar(contentResolver: ContentResolver, imageUri: Uri): Job {
        return launchIO(operation = {

            var fileLength = 0L

            contentResolver.openInputStream(imageUri)?.use { inputStream ->
                // 读取文件内容
                val buffer = ByteArray(100 * 1024)
                var bytesRead: Int
                // Counts bytes by reading until -1; a 250 KB image, for example, comes in reads of
                // at most 100 KB each and sums to 256000. If openInputStream returns null,
                // fileLength stays 0 and contentLength reports 0.
                while (inputStream.read(buffer).also { bytesRead = it } >= 0) {
                    fileLength += bytesRead
                }
            }

            val params: HashMap<String, Any> = HashMap()
            params["mac"] = DeviceInfo.deviceMac
            params["avatar"] = imageUri.toString()

            val avatarRequestBody = AvatarRequestBody(fileLength, contentResolver, imageUri)

            // 创建 MultipartBody.Part
            val uploadFile =
                MultipartBody.Part.createFormData("file", imageUri.toString(), avatarRequestBody)

            val uploadAvatar = apiService.uploadAvatar(uploadFile, params)


            if (uploadAvatar.resultCode == 0) {
                // On success the stored user record is reloaded, given the server's new avatar and
                // saved back, so later UserInfoUtils reads see it before avatarUrl is posted.
                val user = UserInfoUtils.userInfo()
                user.userInfo.avatar = uploadAvatar.avatar
                UserInfoUtils.saveUserInfo(user)
                Log.e(">>>>>>>>>>>", UserInfoUtils.userInfo().toString())
                avatarUrl.postValue(uploadAvatar.avatar)
            }


        })
    }


    /**
     * action is sent exactly as given. The response is discarded and favStatus is not written
     * here, so this class reports no outcome to callers.
     */
    fun changeFavStatus(assetId: String, action: Int, type: String = "live"): Job {
        return launchIO(operation = {
            val params: HashMap<String, Any> = HashMap()
            params["assetId"] = assetId
            params["type"] = type
            params["action"] = action
            val body = getBody(params)
            apiService.recordFavorite(body)
        })

    }


    /**
     * A categoryId of "0" drops the categoryId key and an empty labelIds drops labelIds, so
     * neither filter key is sent; paging starts at page 0 with 30 items by default.
     */
    fun fetchCategoryContent(
        categoryId: String,
        type: String = "vod",
        page: Int = 0,
        pageSize: Int = 30,
        labelIds: String = ""
    ) {
        launchIO(operation = {
            val params: HashMap<String, Any> = HashMap()
            if (categoryId != "0")
                params["categoryId"] = categoryId
            if (labelIds.isNotEmpty())
                params["labelIds"] = labelIds
            params["mediaType"] = type
            params["page"] = page
            params["pageSize"] = pageSize
            val body = getBody(params)
            val tempCategoryContent = apiService.getCategoryContent(body)
            if (tempCategoryContent.resultCode == 0)
                categoryContent.postValue(tempCategoryContent)

        })
    }

    /**
     * Same request shape as fetchVodCategory, but it calls getVodCategories, defaults mediaType to
     * live and posts to vodCategory.
     */
    fun fetchCategoryList(categoryId: String, mediaType: String = "live") = launchIO(operation = {
        val params: HashMap<String, Any> = HashMap()
        params["mediaType"] = mediaType
        params["categoryId"] = categoryId
        val body = getBody(params)
        val tempVodCategory = apiService.getVodCategories(body)
        if (tempVodCategory.resultCode == 0)
            vodCategory.postValue(tempVodCategory)
    })

    /**
     * scheduleId is sent under the key contentId; the detail is posted only when resultCode is 0.
     */
    fun fetchChannelDetail(scheduleId: String) = launchIO(operation = {
        val params: HashMap<String, Any> = HashMap()
        params["contentId"] = scheduleId
        val body = getBody(params)
        val tempChannelDetail = apiService.getChannelDetail(body)
        if (tempChannelDetail.resultCode == 0)
            channelDetail.postValue(tempChannelDetail)
    })

    /**
     * scheduleType is fixed to live, and pageSize defaults to -1, which is passed to the server
     * unchanged.
     */
    fun fetchChannelEpg(
        channelId: String,
        timeOffset: Int = 0,
        page: Int = 0,
        pageSize: Int = -1
    ) = launchIO(operation = {
        val params: HashMap<String, Any> = HashMap()
        params["scheduleType"] = "live"
        params["channelId"] = channelId
        params["timeOffset"] = timeOffset
        params["page"] = page
        params["pageSize"] = pageSize
        val body = getBody(params)
        val tempChannelEpg = apiService.getChannelSchedules(body)
        if (tempChannelEpg.resultCode == 0)
            channelEpg.postValue(tempChannelEpg)
    })

    /**
     * Posts into categoryContent without a resultCode check, so any response replaces the category
     * page its observers currently hold.
     */
    fun fetchFavorites(type: String = "live", page: Int = 0, pageSize: Int = 150) =
        launchIO(operation = {
            val params: HashMap<String, Any> = HashMap()
            params["type"] = type
            params["page"] = page
            params["pageSize"] = pageSize
            val body = getBody(params)
            val tempCategoryContent = apiService.getFavoritesContent(body)
            categoryContent.postValue(tempCategoryContent)
        })

    fun getLiveRoomList() = launchIO(
        operation = {
            val params: HashMap<String, Any> = HashMap()
            params["mac"] = DeviceInfo.deviceMac
            val body = getBody(params)
            val liveRoom = apiService.getLiveRoom(body)
            if (liveRoom.resultCode == 0) {
                liveRooms.postValue(liveRoom.lives)
            } else {
                liveRooms.postValue(arrayListOf())
            }
        }
    )

    /**
     * 获取首页Menu栏目的内容
     */
    fun fetchMenuData(isRequiredChildNode: Boolean = false, menuId: Int = 0): Job {
        // On resultCode 0 only menus whose type appears in menuTypes are kept. On a non-zero code,
        // or when launchIO reports an error through onError, the menu cached by UserInfoUtils is
        // posted instead, and nothing is posted if no cache exists.
        return launchIO(operation = {
            val params: HashMap<String, Any> = HashMap()
            params["menuId"] = menuId
            params["mac"] = DeviceInfo.deviceMac
            params["type"] = ""
            params["isRequiredChildNode"] = isRequiredChildNode
            val body = getBody(params)
            val tempMenu = apiService.getHomeMenu(body)
            if (tempMenu.resultCode == 0) {
                val tempMenus: ArrayList<HomeMenuData.Menu> = arrayListOf()
                val size = tempMenu.menus.size

                // Keeps server order while filtering: types [vod, game, live] leave vod and live,
                // since game is not in menuTypes.
                for (i in 0 until size) {
                    val type = tempMenu.menus[i].type
                    if (menuTypes.contains(type))
                        tempMenus.add(tempMenu.menus[i])
                }

                // copy keeps every other field of the response and swaps in the filtered list; an
                // empty list is still posted if no type matched.
                menuData.postValue(tempMenu.copy(menus = tempMenus))
            } else {
                UserInfoUtils.getMenuCache()?.let { menuData.postValue(it) }
            }
        }, onError = { _, _ ->
            // 请求失败时使用缓存的菜单
            UserInfoUtils.getMenuCache()?.let { menuData.postValue(it) }
        })
    }

    /**
     * 获取首页某个Tab的内容,输入menuId
     */
    fun fetchMenuRecommend(menuId: Int): Job {
        // Posts the recommend list of the menu whose menuId matches; an empty list and a request
        // error both post null, so observers receive null in either case.
        return launchIO(operation = {
            val params: HashMap<String, Any> = HashMap()
            params["menuId"] = menuId
            val body = getBody(params)
            val tempMenuRecommend = apiService.getHomeMenuRecommend(body)
            if (tempMenuRecommend.resultCode == 0) {
                // With a non-zero resultCode or no matching menu, the coroutine returns without
                // posting and menuRecommendList keeps its previous value.
                val menu = tempMenuRecommend.menus.find { it.menuId == menuId } ?: return@launchIO
                if (menu.recommend.isEmpty()) {
                    menuRecommendList.postValue(null)
                } else {
                    if (menu.recommend.isNotEmpty()) {
                        menuRecommendList.postValue(menu.recommend)
                    }
                }
            }
        }, onError = { e, c ->
            menuRecommendList.postValue(null)
        })
    }

}
