/*
 * Routes Glide's network image loads through an OkHttp client with 20-second connect and read
 * timeouts, set up once when Glide registers its components.
 */
package com.zalsaro.common.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import okhttp3.OkHttpClient
import java.io.InputStream
import java.util.concurrent.TimeUnit

class GlideModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        super.registerComponents(context, glide, registry)
        val okHttpClient =
            OkHttpClient.Builder() // 自定义 OkHttpClient
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build()

        // replace drops every loader already registered for GlideUrl to InputStream, so all URL
        // fetches go through this client instead of Glide's default one.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(okHttpClient))
    }

    // 解析AndroidManiFest.xml中的Glide标签时，
    // 设置为false,我们采用手动、统一地配置
    override fun isManifestParsingEnabled() = false
}
