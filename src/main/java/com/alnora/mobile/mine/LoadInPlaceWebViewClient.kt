/*
 * A WebViewClient that WebActivity uses for remote pages; both overrides act on the WebView
 * instance that the framework passes in.
 */
package com.alnora.mobile.mine

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * 所有url都在当前的webview中加载，不跳转到外部浏览器。
 * 出现https证书错误时取消加载。
 */
class LoadInPlaceWebViewClient : WebViewClient() {
    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        super.onReceivedSslError(view, handler, error)
        // cancel() aborts the request and proceed() is never called, so any certificate error ends
        // that load.
        handler.cancel()
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        view.loadUrl(url)
        // Returning true marks the URL as handled, because loadUrl above has already started it in
        // the same view.
        return true
    }
}
