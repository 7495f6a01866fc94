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
 * endpoint for a content's streams; null when the request fails.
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
}
