/*
 * Hosts a web payment page in a WebView and reports success back to the caller through a
 * JavaScript bridge. onCreate configures the view and installs a client that keeps every
 * navigation inside the same WebView. It also installs a chrome client that logs console output
 * and registers the bridge as "Android", then loads the URL from the intent or finishes if that
 * extra is missing. When page script calls backToApp, the bridge switches to the UI thread, sets
 * RESULT_OK and shows a dialog whose button closes the activity.
 */
package com.alnora.pay.ui.paypal

import android.app.Activity
import android.os.Bundle
import android.os.Message
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import app.pay.binding.ImageWebViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alnora.pay.R
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.base.PopTipsDialog
import com.zalsaro.common.util.LogUtil
import com.zalsaro.network.viewModel.EmptyViewModel

@Route(path = "/pay/paypal/web")
class WebPayActivity : BaseVMActivity<EmptyViewModel, ImageWebViewBinding>() {

    override fun initVM(): EmptyViewModel {
        return ViewModelProvider(this).get(
            EmptyViewModel::class.java
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.webView.webViewClient = PayWebViewClient(dataBinding)
        dataBinding.webView.webChromeClient = PayWebChromeClient()
        dataBinding.webView.settings.apply {
            javaScriptEnabled = true
            setSupportZoom(false)
            useWideViewPort = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            allowFileAccess = true
            allowContentAccess = true
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            databaseEnabled = true
            domStorageEnabled = true
        }
        // Registered before loadUrl so the object named "Android" is already visible to scripts on
        // the first page loaded.
        dataBinding.webView.addJavascriptInterface(PayJsBridge(), "Android")
        // With no URL extra the activity finishes without loading anything, while the toolbar
        // title below stays optional.
        val paypalUrl = intent.getStringExtra("paypalUrl:String") ?: return finish()
        intent.getStringExtra("title:String?")?.let {
            setToolbar(it)
        }
        dataBinding.webView.loadUrl(paypalUrl)
    }

    override fun startObserve() {

    }

    override fun provideContentViewId(): Int {
        return R.layout.pay_activity_paypal_web_pay
    }

    inner class PayJsBridge {

        /**
         * Page script calls this on a WebView background thread rather than the main thread, hence
         * runOnUiThread before touching the activity or showing a dialog.
         */
        @JavascriptInterface
        fun backToApp(message: String) {
            runOnUiThread { showPaySuccessDialog() }
        }

        private fun showPaySuccessDialog() {
            // The result is set as soon as the dialog appears, so RESULT_OK reaches the caller
            // however the activity is closed afterwards.
            setResult(Activity.RESULT_OK)
            PopTipsDialog.Builder(this@WebPayActivity)
                .setMessage(getString(R.string.pay_paypal_web_pay_success))
                .setSingleButton(getString(R.string.pay_paypal_web_pay_return)) {
                    finish()
                }
                .create()
                .show()
        }
    }

    class PayWebViewClient(private val binding: ImageWebViewBinding) : WebViewClient() {
        /**
         * Returning true for every non-null URL cancels the WebView's own handling and loads the
         * URL again through loadUrl on the bound view, so links never open outside this WebView.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val url = request?.url?.toString()
            if (url != null) {
                binding.webView.loadUrl(url)
                return true
            }
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    class PayWebChromeClient : WebChromeClient() {
        /**
         * Page console messages are written to the error log under the tag WebView, and the
         * default return value is kept.
         */
        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            consoleMessage?.message()?.let {
                LogUtil.e("WebView", it)
            }
            return super.onConsoleMessage(consoleMessage)
        }

        override fun onCreateWindow(
            view: WebView?,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message?
        ): Boolean {
            return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
        }
    }
}
