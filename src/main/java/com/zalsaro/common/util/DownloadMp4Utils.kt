/*
 * Downloads one video file over HTTP with OkHttp and saves it to a fixed path in the app's
 * external files directory. It reports progress, success or failure through an optional listener.
 * startDownload returns early when the URL is empty or matches the last downloaded URL. Otherwise
 * it enqueues an asynchronous call whose callback streams the response body to disk in 2 KB
 * chunks. Because the path never changes, each new download deletes and replaces the file stored
 * before it.
 */
package com.zalsaro.common.util

import com.zalsaro.common.CommonManager
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class DownloadMp4Utils {
    /**
     * OkHttp calls these methods from its callback thread, not from the caller's thread.
     * onProgress receives a whole percentage.
     */
    interface OnDownloadListener {
        fun onSuccess(file: File?)
        fun onFail()
        fun onProgress(progress: Int)
    }

    companion object {
        const val TAG = "DownloadMp4Utils"

        /**
         * All downloads share this one destination, so a new download replaces whatever an earlier
         * one stored here.
         */
        @JvmStatic
        val FILE_PATH =
            CommonManager.context.getExternalFilesDir(null)?.path + File.separator + "SplashVideoAd.mp4"

        /**
         * lastUrl is the URL of the file already stored. When it equals url, the network is not
         * touched and no listener method is called.
         */
        fun startDownload(lastUrl: String, url: String, listener: OnDownloadListener? = null) {
            if (lastUrl.isNotEmpty() && lastUrl == url) {
                LogUtil.e(TAG, "已下载，跳过下载")
                return
            }

            if (url.isEmpty()) return

            LogUtil.e(TAG, "开始下载")
            val request = Request.Builder().url(url).build()
            OkHttpClient().newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    listener?.onFail()
                }

                override fun onResponse(call: Call, response: Response) {
                    // A non-2xx status closes the response and reports failure without touching
                    // the existing file.
                    if (!response.isSuccessful) {
                        response.close()
                        listener?.onFail()
                        return
                    }
                    val buf = ByteArray(2048)
                    var input: InputStream? = null
                    var fos: FileOutputStream? = null
                    try {
                        input = response.body?.byteStream()
                        // contentLength() is -1 when the server sends no length. The fallback of 1
                        // applies only when the body itself is absent.
                        val totalLength = response.body?.contentLength() ?: 1
                        val file = File(FILE_PATH)

                        if (file.exists()) {
                            file.delete()
                        }

                        fos = FileOutputStream(file)
                        file.mkdir()
                        var len: Int
                        var total = 0
                        while (true) {
                            len = input?.read(buf) ?: 0
                            if (len == -1) break
                            fos.write(buf, 0, len)
                            total += len
                            // Example: with totalLength 10000 and 2048 bytes written so far, 2048
                            // / 10000 * 100 = 20.48, which is reported as 20.
                            val progress = (total * 1.0f / totalLength * 100).toInt()
                            // Progress is reported only when the length is known, so an unknown
                            // length of -1 produces no onProgress calls at all.
                            if (totalLength > 0) listener?.onProgress(progress)
                        }
                        fos.flush()
                        // The file passed here has been flushed, but its stream stays open until
                        // the finally block closes it.
                        listener?.onSuccess(file)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        listener?.onFail()
                    } finally {
                        // Each stream is closed in its own try, so a failure while closing the
                        // input still lets the output stream be closed.
                        try {
                            if (input != null) {
                                input.close()
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                            listener?.onFail()
                        }
                        try {
                            if (fos != null) {
                                fos.close()
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                            listener?.onFail()
                        }
                    }
                }

            })
        }
    }


}
