/*
 * Shows content from intent extras in a WebView. The extras give a toolbar title, a flag that
 * chooses between an address and inline HTML, and the link or markup itself. onCreate reads them,
 * and loadContent stores the link in url before handing off to one of the two loaders. The back
 * key steps through WebView history before it leaves the activity.
 */
package com.alnora.mobile.mine

import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import app.mine.databinding.BaseWebViewBinding
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.network.viewModel.EmptyViewModel

/**
 * The class is registered with ARouter under this path, while SubscriptionActivity opens it with
 * an explicit Intent.
 */
@Route(path = "/mobile_mine/WebActivity")
class WebActivity : BaseVMActivity<EmptyViewModel, BaseWebViewBinding>() {

    companion object {
        /**
         * Callers use these as extra names, so changing a value changes the key on both sides.
         */
        var TITLE_KEY = "title"
        var IS_URL_KEY = "isUrl"
        var LINK_KEY = "link"
    }

    override fun initVM(): EmptyViewModel {
        return ViewModelProvider(this).get(EmptyViewModel::class.java)
    }

    override fun provideContentViewId(): Int = R.layout.activity_web

    var url: String = ""

    override fun startObserve() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadIntentExtras()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && dataBinding.webview.canGoBack()) {
            dataBinding.webview.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    fun loadIntentExtras() {
        val title = intent.getStringExtra(TITLE_KEY)
        // The default is true, so a missing flag makes link load as an address.
        val isUrl = intent.getBooleanExtra(IS_URL_KEY, true)
        val link = intent.getStringExtra(LINK_KEY)
        setToolbar(title)
        // With no link, only the toolbar title is set and the WebView stays empty.
        link?.let {
            loadContent(isUrl, it)
        }

    }


    fun loadContent(isUrl: Boolean, link: String) {
        url = link
        val webSetting = dataBinding.webview.settings
        webSetting.setDisplayZoomControls(false)
        webSetting.javaScriptEnabled = true
        if (isUrl) {
            loadUrlContent()
        } else {
            loadHtmlContent()
        }
    }

    fun loadHtmlContent() {
        dataBinding.webview.webViewClient = WebViewClient()
        // Here url holds HTML markup rather than an address, and a plain WebViewClient keeps
        // navigation inside the view.
        dataBinding.webview.loadDataWithBaseURL(null, url, "text/html", "utf-8", null)
    }

    fun loadUrlContent() {
        dataBinding.webview.loadUrl(url)
        dataBinding.webview.settings.setSupportZoom(true)
        dataBinding.webview.settings.builtInZoomControls = true
        dataBinding.webview.settings.javaScriptCanOpenWindowsAutomatically = true
        dataBinding.webview.settings.javaScriptEnabled = true
        dataBinding.webview.settings.domStorageEnabled = true
        // LoadInPlaceWebViewClient keeps link taps in this view and cancels the load on
        // certificate errors.
        dataBinding.webview.webViewClient = LoadInPlaceWebViewClient()
    }

}
