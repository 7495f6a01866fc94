/*
 * Shows the About screen: a version line and two links that open the privacy policy and terms of
 * service pages in WebActivity. onCreate asks ConfigViewModel for the link info, and the observer
 * registered in startObserve stores the result in linkInfo. Both click handlers read that field,
 * so taps before the data arrives, or after a null value is posted, do nothing. Each handler
 * passes the chosen URL and a localized title to WebActivity through its LINK_KEY and TITLE_KEY
 * extras.
 */
package com.alnora.mobile.mine.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ads.signing.DeviceInfo
import app.mine.databinding.AboutBindingBase
import com.alnora.mobile.mine.R
import com.alnora.mobile.mine.WebActivity
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.network.bean.LinkInfoData
import com.zalsaro.network.viewModel.ConfigViewModel

/**
 * 关于
 */
class AboutActivity : BaseVMActivity<ConfigViewModel, AboutBindingBase>() {

    //隐私政策、服务条款链接信息
    private var linkInfo: LinkInfoData.LinkInfo? = null

    override fun provideContentViewId(): Int {
        return R.layout.activity_about
    }

    override fun initVM(): ConfigViewModel {
        return ViewModelProvider(this).get(ConfigViewModel::class.java)
    }

    override fun startObserve() {
        // Every emission, including null, overwrites linkInfo, so the click handlers always use
        // the latest value.
        viewModel.linkInfoLiveData.observe(this, ::updateLinkInfo)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbar(getString(R.string.setting_about))

        // Builds text such as "<version label> 1.2.3" by joining the localized label and the app
        // version name with one space.
        dataBinding.versionText.text =
            getString(R.string.setting_about_version) + " " + DeviceInfo.getAppVersionName(this)

        dataBinding.privacyText.setOnClickListener(::onPrivacyClick)
        dataBinding.termsText.setOnClickListener(::onTermsClick)

        //获取隐私政策和服务条款链接信息
        viewModel.getLinkInfo()
    }

    /**
     * 隐私政策
     */
    fun onPrivacyClick(view: View) {
        if (linkInfo == null) return
        val bundle = Bundle()
        bundle.putString(WebActivity.LINK_KEY, linkInfo!!.privacyRules)
        bundle.putString(WebActivity.TITLE_KEY, getString(R.string.setting_about_privacy))

        val intent = Intent(this, WebActivity::class.java)
        intent.putExtras(bundle)
        this.startActivity(intent)
    }

    /**
     * 服务条款
     */
    fun onTermsClick(view: View) {
        if (linkInfo == null) return
        val bundle = Bundle()
        bundle.putString(WebActivity.LINK_KEY, linkInfo!!.termsOfService)
        bundle.putString(WebActivity.TITLE_KEY, getString(R.string.setting_about_terms_service))

        val intent = Intent(this, WebActivity::class.java)
        intent.putExtras(bundle)
        this.startActivity(intent)
    }

    /**
     * 更新隐私政策、服务条款链接信息
     */
    private fun updateLinkInfo(linkInfo: LinkInfoData.LinkInfo?) {
        this.linkInfo = linkInfo
    }
}
