/*
 * Streams the content at a Uri through a ContentResolver as an OkHttp request body, reporting the
 * length given at construction and a multipart/form-data type.
 */
package com.zalsaro.network.viewModel

import android.content.ContentResolver
import android.net.Uri
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.BufferedSink

 class AvatarRequestBody(
    private val length: Long,
    private val resolver: ContentResolver,
    private val uri: Uri
) :
    RequestBody() {
    override fun contentLength(): Long {
        return length
    }

    override fun contentType(): MediaType? {
        return "multipart/form-data".toMediaType()
    }

    override fun writeTo(sink: BufferedSink) {
        resolver.openInputStream(uri)?.use { inputStream ->
            // 读取文件内容
            val buffer = ByteArray(100 * 1024)
            var bytesRead: Int
            // read returns -1 at end of stream, which ends the loop; if openInputStream returns
            // null, nothing is written.
            while (inputStream.read(buffer).also { bytesRead = it } >= 0) {
                sink.write(buffer, 0, bytesRead)
            }
        }
    }
}
