/*
 * Shows a Google Mobile Ads banner in a frame that stays hidden until an ad loads. loadAd destroys
 * any previous AdView and starts a new one wrapped in an AutoSizeCompatLayout. The callbacks
 * report to FirebaseAdvertEventReport, and only the newest container, held in requestHolder, may
 * change visibility or be attached.
 */
package com.zalsaro.common.views.ad

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.zalsaro.common.Constant
import com.zalsaro.common.comm.firebase.FirebaseAdvertEventReport
import com.zalsaro.common.util.LogUtil

class XMediaBannerAdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

  /**
   * Newest container; callbacks from a replaced request fail the identity check and leave this
   * view alone.
   */
  private var requestHolder: Any? = null
  private var currentAdView: AdView? = null
  init {
    visibility = View.GONE
  }

  private fun loadGoogleBannerAd(adUnitID: String) {
    // The checked ID, not the raw argument, is used for the request and for every event report.
    val adUnitID = Constant.GoogleAD.checkGoogleBannerUnitID(adUnitID)
    // The AdView is built on the wrapper's NoAutoSizeContext and scaled back to this view's density.
    val adContainer = AutoSizeCompatLayout(context)
    requestHolder = adContainer

    val adView = AdView(adContainer.context)
    currentAdView = adView
    adContainer.addView(adView)
    adView.setAdSize(AdSize.BANNER)

    adView.adUnitId = adUnitID
    MobileAds.setRequestConfiguration(RequestConfiguration.Builder().build())
    val adRequest = AdManagerAdRequest.Builder().build()
    adView.adListener = object : AdListener() {
      override fun onAdClicked() {
        super.onAdClicked()

        FirebaseAdvertEventReport.impl?.onAdClick(adUnitID)
      }

      override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)

        FirebaseAdvertEventReport.impl?.onAdError(adUnitID, adError.message)

        LogUtil.e("onAdFailedToLoad", adView.adUnitId + " " + adError.message)

        // A failure hides the banner only if this request is still the newest one.
        if (requestHolder == adContainer) {
          visibility = View.GONE
        }
      }

      override fun onAdLoaded() {
        super.onAdLoaded()
        if (requestHolder == adContainer) {
          FirebaseAdvertEventReport.impl?.onAdShow(adUnitID)

          visibility = View.VISIBLE
          val layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT)
          layoutParams.gravity = Gravity.CENTER
          // onAdLoaded can fire again for the same AdView, and Android rejects adding a child that
          // already has a parent.
          if (adContainer.parent == null) {
            addView(adContainer, layoutParams)
          }
        }
      }

      override fun onAdOpened() {
        super.onAdOpened()
      }
    }
    adView.loadAd(adRequest)
  }

  /**
   * The view is hidden and the old AdView destroyed and removed before the new load, so at most
   * one container is attached.
   */
  fun loadAd(adUnitID:String){
    visibility = View.GONE

    currentAdView?.destroy()
    removeAllViews()

    loadGoogleBannerAd(adUnitID)
  }


}
