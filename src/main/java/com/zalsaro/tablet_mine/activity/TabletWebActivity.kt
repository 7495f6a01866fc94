/*
 * Shows a page in a WebView from intent extras. onCreate reads the title, link and isUrl flag
 * through loadIntentData, sets the toolbar title, and passes a non-null link to initWebView.
 * initWebView loads the link only when isUrl is true, and a missing flag counts as true.
 * loadWebUrl then turns on zoom, JavaScript and DOM storage. It also installs a client that keeps
 * link navigations inside this WebView and cancels loads that hit an SSL error.
 */
package com.zalsaro.tablet_mine.activity

import android.net.http.SslError
import android.os.Bundle
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import app.mine.databinding2.AbstractWebPageBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.network.viewModel.EmptyViewModel
import com.zalsaro.tablet_mine.R

@Route(path = "/tablet_mine/TabletWebActivity")
class TabletWebActivity : BaseVMActivity<EmptyViewModel, AbstractWebPageBinding>() {

    /**
     * Other classes can read titleKey and linkKey as extra names, but their setters are private;
     * isUrlKey is fully private.
     */
    companion object {
        var titleKey = "title"
            private set
        private var isUrlKey = "isUrl"
        var linkKey = "link"
            private set
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadIntentData()
    }

    override fun provideContentViewId(): Int = R.layout.tablet_mine_activity_web

    override fun initVM(): EmptyViewModel = ViewModelProvider(this).get(EmptyViewModel::class.java)

    override fun startObserve() {
    }

    private fun loadIntentData() {
        val title: String? = intent.getStringExtra(titleKey)
        val isUrl: Boolean = intent.getBooleanExtra(isUrlKey, true)
        val link: String? = intent.getStringExtra(linkKey)
        title.let {
            setToolbar(title)
        }
        // With no link extra, the WebView is never configured and stays blank.
        link?.let {
            initWebView(isUrl, it)
        }
    }


    private fun initWebView(isUrl: Boolean, link: String) {
        val webView = dataBinding.webView

        webView.settings.displayZoomControls = false
        webView.settings.javaScriptEnabled = true
        // When isUrl is false the link is not loaded and the page stays empty.
        if (isUrl) {
            loadWebUrl(link)
        }
    }

    private fun loadWebUrl(url: String) {
        val webSettings: WebSettings = dataBinding.webView.settings
        dataBinding.webView.loadUrl(url)
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        dataBinding.webView.webViewClient = object : WebViewClient() {
            // Loading the URL into the same view and returning true keeps navigation in this
            // WebView instead of passing it to another app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError,
            ) {
                super.onReceivedSslError(view, handler, error)
                // cancel() aborts the load, so pages with certificate errors are not shown.
                handler.cancel()
            }
        }
    }
}
