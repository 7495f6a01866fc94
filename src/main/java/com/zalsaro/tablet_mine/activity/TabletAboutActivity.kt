/*
 * Shows the app version and contact details, copies contact texts to the clipboard on long press,
 * and opens privacy and terms pages in TabletWebActivity through ARouter. onCreate attaches all
 * handlers and then asks ConfigViewModel for link info. startObserve stores the delivered value in
 * linkInfo, which both link handlers read only when tapped. A tap on the root view finishes the
 * screen with the same animation pair that start() uses on entry.
 */
package com.zalsaro.tablet_mine.activity

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.mine.databinding2.AbstractContactUsBinding
import app.ads.signing.ToastUtil
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.DeviceTypeUtils
import com.zalsaro.network.bean.LinkInfoData
import com.zalsaro.network.viewModel.ConfigViewModel
import com.zalsaro.tablet_mine.R
import skin.support.utils.SkinPreference

@Route(path = "/tablet_mine/TabletAboutActivity")
class TabletAboutActivity : BaseVMActivity<ConfigViewModel, AbstractContactUsBinding>() {
    /**
     * Null until linkInfoLiveData delivers. It is read at tap time, so a value that arrives after
     * setup still takes effect.
     */
    private var linkInfo: LinkInfoData.LinkInfo? = null
    override fun initVM(): ConfigViewModel {
        return ConfigViewModel()
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_mine_activity_about
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.setActivity(this)

        dataBinding.root.clickDelay {
            finish()
            overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        }

        //版本号
        setupVersionAndLinks()
        bindCopyViews()

        // Sent after the handlers are attached. Until the result arrives, taps on privacy or terms
        // do nothing.
        viewModel.getLinkInfo()

    }

    private fun setupVersionAndLinks() {
        // The label string and the version name are joined with no separator, so any spacing must
        // come from the resource.
        dataBinding.version.text = getString(R.string.setting_about_version) + DeviceTypeUtils.getAppVersionName(this)
        dataBinding.contactUsVersionContent.text = DeviceTypeUtils.getAppVersionName(this)

        // Only the skin named "mgr" shows the contact group and hides the privacy, terms and
        // version rows. Other skins keep the layout's own visibility.
        if (SkinPreference.getInstance().getSkinName() == "mgr") {
            dataBinding.groupContact.visible()
            dataBinding.privacy.gone()
            dataBinding.termsOfService.gone()
            dataBinding.version.gone()
        }

        //隐私政策
        dataBinding.privacy.clickDelay {
            // Skips navigation when linkInfo is null or its privacyRules is null or empty, so no
            // page opens with a blank link.
            if (linkInfo?.privacyRules.isNullOrEmpty()) {
                return@clickDelay
            }
            ARouter.getInstance().build("/tablet_mine/TabletWebActivity")
                .withString(Launcher.titleKey(), getString(R.string.setting_about_privacy))
                .withString(Launcher.linkKey(),linkInfo?.privacyRules).navigation(this)
        }
        //用户协议
        dataBinding.termsOfService.clickDelay {
            if (linkInfo?.termsOfService.isNullOrEmpty()) {
                return@clickDelay
            }
            ARouter.getInstance().build("/tablet_mine/TabletWebActivity")
                .withString(Launcher.titleKey(), getString(R.string.setting_about_terms_service))
                .withString(Launcher.linkKey(),linkInfo?.termsOfService).navigation(this);
        }

    }

    override fun startObserve() {
        viewModel.linkInfoLiveData.observe(this) {
            linkInfo = it
        }
    }

    private fun bindCopyViews() {

        bindCopyOnLongClick(dataBinding.customerSupportContent)
        bindCopyOnLongClick(dataBinding.membershipContent)
        bindCopyOnLongClick(dataBinding.advertisingContent)
        bindCopyOnLongClick(dataBinding.contactEmail)
        bindCopyOnLongClick(dataBinding.lineContent)
        bindCopyOnLongClick(dataBinding.webContent)
    }

    /**
     * Both the clip label and the clip text come from the view's text at the moment of the press.
     * Returning true consumes the long press, so no click follows it.
     */
    private fun bindCopyOnLongClick(textView: TextView) {
        with(textView) {
            setOnLongClickListener {
                val cmbManager: ClipboardManager = it.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val mClipData = ClipData(ClipData.newPlainText(text, text.toString()))
                cmbManager.setPrimaryClip(mClipData) //将克丽特数据添加到剪切板
                showCopiedToast()

                true
            }
        }
    }


    private fun showCopiedToast() {
        ToastUtil.showToast(getString(R.string.setting_about_copied_to_clipboard), this)
    }

    companion object Launcher {
        /**
         * These are the extra names that titleKey() and linkKey() return when this class builds
         * the TabletWebActivity route.
         */
        private var titleKey = "title"
        private var linkKey = "link"

        /**
         * context must be an Activity. The activity is started first, and then the cast for
         * overridePendingTransition throws ClassCastException for any other Context.
         */
        fun start(context: Context) {
            val intent = Intent(context, TabletAboutActivity::class.java)
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        }

        fun titleKey(): String {
            return titleKey
        }

        fun linkKey(): String {
            return linkKey
        }
    }


}
