/*
 * Shows the user's current subscription, two pager tabs of SubscriptionFragment, and a tips text
 * whose terms and privacy keywords become links. onCreate requests link info into linkInfo, builds
 * the pager, then calls queryCurrentSubscribe. startObserve draws that result into productLayout.
 * The fragments report new purchases through onSubscribed, which fills the same header directly.
 * The clickable spans read linkInfo only when tapped and open WebActivity through its companion
 * keys. onActivityResult turns a returned "message" extra into a toast.
 */
package com.alnora.mobile.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.mine.favourite.SubscriptionFragment
import app.mine.databinding.BaseSubscriptionBinding
import com.alnora.pay.PayActivity
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.comm.adapter.FragmentPagerTitleAdapter
import com.zalsaro.common.expand.viewExpand.setTipsClick
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.network.bean.LinkInfoData
import com.zalsaro.network.bean.pay.SubscriptionResultData
import com.zalsaro.network.viewModel.ConfigViewModel
import com.zalsaro.network.viewModel.PayViewModel

/**
 * Implements SubscriptionFragment.Callback so that either pager fragment can push a purchased
 * subscription into the header without another query.
 */
class SubscriptionActivity : BaseVMActivity<PayViewModel, BaseSubscriptionBinding>(),
    SubscriptionFragment.Callback {

    override fun initVM(): PayViewModel {
        return ViewModelProvider(this).get(PayViewModel::class.java)
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_subscription
    }

    /**
     * Pages in tab order, with the base type first and the consume type second; this order must
     * match the titles list built in onCreate.
     */
    lateinit var fragmentDateList: MutableList<Fragment>
    /**
     * Built in onCreate with ConfigViewModel() rather than through ViewModelProvider, so each
     * onCreate makes a fresh instance and a new link request.
     */
    lateinit var configViewModel: ConfigViewModel

    /**
     * Stays null until linkInfoLiveData emits, and until then both spans ignore taps.
     */
    private var linkInfo: LinkInfoData.LinkInfo? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This is null when data is null or carries no "message" extra.
        val message = data?.getStringExtra("message")
        when (resultCode) {
            Activity.RESULT_OK -> {
                // On RESULT_OK a toast appears only for the request code PayActivity.activeCount,
                // and other successful results stay silent.
                if (requestCode == PayActivity.activeCount) {
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                // Any other result code shows a toast only when a message came back.
                message?.let { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configViewModel = ConfigViewModel()
        configViewModel.getLinkInfo()
        // Observing after the request still works, because LiveData hands over its latest value
        // once this activity is started.
        configViewModel.linkInfoLiveData.observe(this) {
            linkInfo = it
        }
        setToolbar(R.string.home_subscription)
        dataBinding.purchaseHistory.visible()
        dataBinding.purchaseHistory.setOnClickListener {
            startActivity(Intent(this, PurchaseHistoryActivity::class.java))
        }

        // This must run after the layout is bound, because it reads the current text of tips; the
        // spread operator passes the array as the vararg.
        setTipsWithClickableSpans(
            dataBinding.tips, R.color.theme_color,
            keywords = *arrayOf(
                getString(R.string.subscription_bottom_tips_terms_service_keyword),
                getString(R.string.subscription_bottom_tips_privacy_keyword)
            )
        )

        fragmentDateList = ArrayList<Fragment>()
        // Both pages are the same fragment class and differ only in the type constant.
        val subFragment = SubscriptionFragment.newInstance(SubscriptionFragment.TYPE_BASE)
        val consumeFragment = SubscriptionFragment.newInstance(SubscriptionFragment.TYPE_CONSUME)
        // Callbacks are set before the adapter takes the fragments, so a purchase on either tab
        // reaches onSubscribed.
        subFragment.setCallback(this)
        consumeFragment.setCallback(this)
        fragmentDateList.add(subFragment)
        fragmentDateList.add(consumeFragment)
        val titles = ArrayList<String>()
        titles.add(getString(R.string.subscription_basic_packages))
        titles.add(getString(R.string.subscription_additional_bundles))
        val fragmentPagerAdapter = FragmentPagerTitleAdapter(
            supportFragmentManager, fragmentDateList, titles
        )
        dataBinding.viewPager.adapter = fragmentPagerAdapter
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
        dataBinding.tabLayout.bindData(this, true)

        // The reply arrives through subscriptionResult, which is observed in startObserve.
        viewModel.queryCurrentSubscribe()
    }

    override fun startObserve() {
        viewModel.subscriptionResult.observe(this, Observer {
            // 只在成功时更新当前订阅界面
            when (it.resultCode) {
                0 -> {
                    // The header needs both product and productTime; if either is missing, the
                    // whole layout is hidden.
                    if (it.subscription?.product == null || it.subscription?.productTime == null) {
                        dataBinding.productLayout.visibility = View.GONE
                    } else {
                        dataBinding.productLayout.visibility = View.VISIBLE
                        dataBinding.setSubscription(it.subscription)
                        // A permanent plan ("Y") has no expiry to show, so only the time row is
                        // hidden. This branch never makes it visible again, but onSubscribed does.
                        if (it.subscription?.productTime?.isPermanent == "Y") {
                            dataBinding.productTime.visibility = View.GONE
                        }
                    }
                }
            }
        })
    }

    /**
     * Unlike startObserve, this checks no resultCode or null fields and always shows both the
     * layout and the time row.
     */
    override fun onSubscribed(subscription: SubscriptionResultData.Subscription) {
        dataBinding.productLayout.visible()
        dataBinding.setSubscription(subscription)
        dataBinding.productTime.visible()
    }

    /**
     * 设置条款和隐私部分
     * @param textView [TextView]
     * @param textColor [Int]
     * @param keywords [Array]
     */
    fun setTipsWithClickableSpans(
        textView: TextView, @ColorRes textColor: Int, vararg keywords: String
    ) {
        // Offsets are found in the plain string and applied to a builder holding the same
        // characters, so the positions line up.
        val text = textView.text.toString()
        val spannableText = SpannableStringBuilder()
        spannableText.append(text)
        for (keyword in keywords) {
            // Only the first occurrence of each keyword is found. For example, the text "See
            // Terms" with keyword "Terms" gives start 4 and end 9.
            val start = text.indexOf(keyword)
            val end = start + keyword.length

            // 如果关键字在文本中不存在，则直接返回，不再设置文本
            if (start == -1 || end == -1) {
                // Spans already added for earlier keywords are lost as well, because textView.text
                // is only assigned after the loop.
                return
            }

            when (keyword) {
                // when compares by string equality against the resource value, so the keyword
                // passed in must match that string exactly.
                getString(R.string.subscription_bottom_tips_terms_service_keyword) -> {
                    textView.setTipsClick(spannableText, start, end, TermsClickableSpan())
                }
                else -> {
                    // Every keyword except the terms one gets the textColor span, and the privacy
                    // keyword also gets a click span.
                    if (keyword == getString(R.string.subscription_bottom_tips_privacy_keyword)) {
                        textView.setTipsClick(spannableText, start, end, PrivacyClickableSpan())
                    }
                    spannableText.setSpan(
                        ForegroundColorSpan(resources.getColor(textColor)),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        textView.text = spannableText
        // LinkMovementMethod routes taps to the ClickableSpans; without it, onClick never fires.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 条款点击属性
     */
    inner class TermsClickableSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            if (linkInfo?.termsOfService.isNullOrEmpty()) {
                return
            }
            val intent = Intent(this@SubscriptionActivity, WebActivity::class.java)
            val bundle = Bundle()
            val keys = WebActivity.Companion
            bundle.putString(keys.TITLE_KEY, getString(R.string.subscription_terms_service))
            // With IS_URL_KEY set to true, WebActivity loads LINK_KEY as an address through
            // LoadInPlaceWebViewClient.
            bundle.putBoolean(keys.IS_URL_KEY, true)
            bundle.putString(keys.LINK_KEY, linkInfo?.termsOfService)
            intent.putExtras(bundle)
            startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // The colour is fixed to theme_color rather than the textColor argument, and the
            // underline is removed.
            ds.color = ContextCompat.getColor(this@SubscriptionActivity, R.color.theme_color)
            ds.isUnderlineText = false
        }
    }

    /**
     * 隐私点击属性
     */
    inner class PrivacyClickableSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            if (linkInfo?.privacyRules.isNullOrEmpty()) {
                return
            }
            val intent = Intent(this@SubscriptionActivity, WebActivity::class.java)
            val bundle = Bundle()
            val keys = WebActivity.Companion
            bundle.putString(keys.TITLE_KEY, getString(R.string.subscription_privacy))
            bundle.putBoolean(keys.IS_URL_KEY, true)
            bundle.putString(keys.LINK_KEY, linkInfo?.privacyRules)
            intent.putExtras(bundle)
            startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(this@SubscriptionActivity, R.color.theme_color)
            ds.isUnderlineText = false
        }
    }

}
