/*
 * A subscription screen that shows the user's current plan and offers two DateFragment tabs, basic
 * packages and additional bundles. Picking an item in either tab replaces the plan shown, and
 * keywords in the bottom tips become tappable links. onCreate builds the tabs and starts both the
 * current-subscription query and the link-info fetch. The subscription result is handled in
 * startObserve, while link info is kept in linkInfo for the link spans to read when tapped.
 * onSubscriptionSelected rebinds the plan and shows the time text again, which startObserve may
 * have hidden for a permanent plan.
 */
package com.zalsaro.tablet_mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.mine.databinding2.BaseSubscriptionBinding
import app.client.mine.ui.fragment.DateFragment
import app.ui.datepager.fixed.FixedPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.setTipsClick
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.network.bean.LinkInfoData
import com.zalsaro.network.bean.pay.SubscriptionResultData
import com.zalsaro.network.viewModel.ConfigViewModel
import com.zalsaro.network.viewModel.PayViewModel
import com.zalsaro.tablet_mine.R

@Route(path = "/tablet_mine/TabletSubscriptionActivity")
class TabletSubscriptionActivity :
    BaseVMActivity<PayViewModel, BaseSubscriptionBinding>(), DateFragment.SubscriptionSelectListener {

    private lateinit var fragmentDateList: MutableList<Fragment>
    override fun initVM(): PayViewModel {
        return ViewModelProvider(this).get(PayViewModel::class.java)
    }


    private lateinit var history: ImageView

    private lateinit var configViewModel: ConfigViewModel
    private var linkInfo: LinkInfoData.LinkInfo? = null
    /**
     * Called by both fragments, since onCreate sets this activity as the select listener of each.
     */
    override fun onSubscriptionSelected(productData: SubscriptionResultData.Subscription) {
        dataBinding.setSubscription(productData)
        dataBinding.productTimeText.visible()
    }


    /**
     * With RESULT_OK the "message" extra is toasted only for request code 1. With any other result
     * code it is toasted for every request code, but only when present.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val msg = data?.getStringExtra("message")
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
            }
        } else {
            msg?.let {
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(R.string.home_subscription)
        // This runs before link info has loaded; the spans read linkInfo only when tapped, so a
        // tap before getLinkInfo delivers does nothing.
        dataBinding.tipsText.applySpanLinks(
            R.color.theme_color,
            getString(R.string.subscription_bottom_tips_terms_service_keyword),
            getString(R.string.subscription_bottom_tips_privacy_keyword)
        )

        // The history icon belongs to the shared toolbar layout and is made visible here.
        history =
            dataBinding.toolbar.root.findViewById<View>(R.id.purchase_history) as ImageView
        history.visible()
        history.setOnClickListener {
            startActivity(Intent(this, TabletPurchaseHistoryActivity::class.java))
        }

        fragmentDateList = arrayListOf()
        // The fragment list and the title list are built in the same order, basic first and
        // additional second, and handed together to FixedPagerAdapter.
        val fragment1 = DateFragment.newInstance(DateFragment.basicType())
        val fragment2 = DateFragment.newInstance(DateFragment.additionalType())
        fragment1.setSelectListener(this)
        fragment2.setSelectListener(this)
        fragmentDateList.add(fragment1)
        fragmentDateList.add(fragment2)
        val array: ArrayList<String> = arrayListOf()
        array.add(getString(R.string.subscription_basic_packages))
        array.add(getString(R.string.subscription_additional_bundles))

        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
        dataBinding.tabLayout.bindData(this, true)
        dataBinding.viewPager.adapter =
            FixedPagerAdapter(supportFragmentManager, fragmentDateList, array)
        viewModel.queryCurrentSubscribe()

        // Created directly rather than through ViewModelProvider, unlike PayViewModel in initVM.
        configViewModel = ConfigViewModel()
        configViewModel.linkInfoLiveData.observe(this) {
            linkInfo = it
        }
        configViewModel.getLinkInfo()
    }

    override fun startObserve() {
        viewModel.run {
            subscriptionResult.observe(this@TabletSubscriptionActivity) { data ->
                if (data.resultCode == 0) {
                    // The summary group is hidden when either the product or its time is missing.
                    // For a permanent plan ("Y") only the time text is hidden and the rest of the
                    // group stays visible.
                    if (data?.subscription?.product == null || data?.subscription?.productTime == null) {
                        dataBinding.group.visibility = View.GONE
                    } else {
                        dataBinding.group.visibility = View.VISIBLE
                        dataBinding.setSubscription(data.subscription)
                        if (data.subscription?.productTime?.isPermanent == "Y") {
                            dataBinding.productTimeText.gone()
                        }
                    }
                }

            }
        }
    }

    companion object {
        /**
         * Extra keys under which the link spans pass the page title and URL to the
         * TabletWebActivity route.
         */
        var titleKey = "title"
        var linkKey = "link"
    }

    private inner class PrivacyLinkSpan : ClickableSpan() {
        override fun onClick(v: View) {
            // Taps are ignored until link info has arrived with a non-empty privacy URL.
            if (linkInfo?.privacyRules.isNullOrEmpty()) {
                return
            }
            ARouter.getInstance()
                .build("/tablet_mine/TabletWebActivity")
                .withString(
                    Companion.titleKey,
                    getString(R.string.subscription_privacy)
                )
                .withString(Companion.linkKey, linkInfo?.privacyRules)
                .navigation(this@TabletSubscriptionActivity)
        }

        /**
         * Draws the link in the theme colour without the default underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(this@TabletSubscriptionActivity, R.color.theme_color)
            ds.isUnderlineText = false
        }
    }

    private inner class TermsLinkSpan : ClickableSpan() {
        override fun onClick(v: View) {
            // Taps are ignored until link info has arrived with a non-empty terms URL.
            if (linkInfo?.termsOfService.isNullOrEmpty()) {
                return
            }
            ARouter.getInstance()
                .build("/tablet_mine/TabletWebActivity")
                .withString(
                    Companion.titleKey,
                    getString(R.string.subscription_terms_service)
                )
                .withString(Companion.linkKey, linkInfo?.termsOfService)
                .navigation(this@TabletSubscriptionActivity)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(this@TabletSubscriptionActivity, R.color.theme_color)
            ds.isUnderlineText = false
        }
    }


    /**
     * For each keyword, this finds its first occurrence in the view's current text and attaches
     * the matching link span. For example, with text "Read Terms and Privacy" and the keywords
     * "Terms" and "Privacy", range 5 to 10 gets TermsLinkSpan. Range 15 to 22 gets PrivacyLinkSpan
     * plus a ForegroundColorSpan in the given colour. The spanned text then replaces the view's
     * text.
     */
    private fun TextView.applySpanLinks(
        color: Int,
        vararg keyWords : String
    ) {
        val target = this
        val str = target.text.toString()
        val sBuilder = SpannableStringBuilder()
        sBuilder.append(str)

        for (keyWord in keyWords) {
            val start: Int = str.indexOf(keyWord)
            val end = start + keyWord.length
            // A keyword missing from the text stops the whole method, so later keywords get no
            // span and the view keeps its plain text and movement method.
            if (start == -1 || end == -1) {
                return
            }
            // The terms keyword gets only its clickable span. The ForegroundColorSpan below is
            // applied to every other keyword, including the privacy one.
            if (keyWord == getString(R.string.subscription_bottom_tips_terms_service_keyword)) {
                target.setTipsClick(sBuilder, start, end, TermsLinkSpan())
            } else {
                if (keyWord == getString(R.string.subscription_bottom_tips_privacy_keyword)) {
                    target.setTipsClick(sBuilder, start, end, PrivacyLinkSpan())
                }
                sBuilder.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this@TabletSubscriptionActivity, color)),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

        }
        // LinkMovementMethod is needed for the ClickableSpans to receive taps.
        target.text = sBuilder
        target.movementMethod = LinkMovementMethod.getInstance()

    }

    override fun provideContentViewId(): Int = R.layout.tablet_mine_activity_subscription


}
