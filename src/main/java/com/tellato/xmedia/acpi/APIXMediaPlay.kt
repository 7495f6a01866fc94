package com.tellato.xmedia.acpi

import app.network.RetrofitClient
import com.google.gson.Gson
import com.tellato.xmedia.elements.ElementPlayInfo
import com.tellato.xmedia.elements.ReturnDefaultElement
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Blocking xmedia play requests (call off the main thread). playAuth asks the server's play-auth
 * endpoint for a content's streams; playDurationRecord reports the seconds played in a session. Both
 * give null when the request fails.
 */
class APIXMediaPlay {

    fun playAuth(contentId: String, type: String, playType: String): ReturnDefaultElement? {
        val map = HashMap<String, String>()
        map["contentId"] = contentId
        map["type"] = type
        if (playType.isNotEmpty()) map["playType"] = playType
        return try {
            val body = Gson().toJson(map).toRequestBody("application/json".toMediaType())
            val data = runBlocking { RetrofitClient.vodApi.getPlayAuth(body) }
            ReturnDefaultElement().apply {
                resultCode = data.resultCode
                description = data.description.orEmpty()
                drmCode = data.drmCode.orEmpty()
                drmAuthUrl = data.drmAuthUrl.orEmpty()
                data.playUrlList.orEmpty().forEach { url ->
                    playUrlList.add(ElementPlayInfo().apply {
                        playUrl = url.playUrl
                        signCode = url.codec.orEmpty()
                        qualityName = url.qualityName.orEmpty()
                    })
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Sends the seconds played of mediaId in the play session sessionId to the play-duration
     * endpoint; a non-empty stopFlag marks the session's last report. The user's token travels with
     * every request, so token is sent only when the caller has one.
     */
    fun playDurationRecord(mediaId: String, sessionId: String, token: String, timePlayed: String, stopFlag: String): ReturnDefaultElement? {
        val map = HashMap<String, String>()
        map["contentId"] = mediaId
        map["type"] = "vod"
        map["playCode"] = sessionId
        map["playDuration"] = timePlayed
        if (token.isNotEmpty()) map["token"] = token
        if (stopFlag.isNotEmpty()) map["stopFlag"] = stopFlag
        return try {
            val body = Gson().toJson(map).toRequestBody("application/json".toMediaType())
            val data = runBlocking { RetrofitClient.vodApi.recordPlayDuration(body) }
            ReturnDefaultElement().apply {
                resultCode = data.resultCode
                description = data.description.orEmpty()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
