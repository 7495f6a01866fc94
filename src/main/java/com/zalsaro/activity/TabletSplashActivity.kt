/*
 * Shows a splash ad on tablets and then opens TabletHomeActivity. onCreate checks storage and
 * camera permissions. When they are granted, or refused once, the view model requests an ad; a
 * lasting refusal goes straight home. An image ad is loaded with Glide, a video ad plays from the
 * local download file, and any other result goes home. Both ad kinds reach showSplashImage, whose
 * countdown (stopped in onStop, resumed in onRestart through remainingMillis) or skip tap calls
 * goToHome, while a second observer applies the UI template and skin that the server reports.
 */
package com.zalsaro.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import app.home.databinding.AdPlayerBinding
import app.player.manager.BasePlaybackState
import app.analytics.ActionCollectionHelper
import app.deeplink.DeepLinkHandler
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.orhanobut.hawk.Hawk
import com.tellato.qucikplayer.signlePlayer.base.BasePlayController
import com.tellato.qucikplayer.signlePlayer.shortVideo.VideoManager
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.DownloadMp4Utils
import com.zalsaro.common.util.PermissionUtils
import com.zalsaro.common.util.TimerCountDownUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.home.R
import com.zalsaro.network.bean.ad.SplashAd
import com.zalsaro.network.viewModel.AdViewModel
import com.zalsaro.network.viewModel.NotificationViewModel
import com.zalsaro.network.viewModel.SplashViewModel
import me.jessyan.autosize.internal.CancelAdapt
import skin.support.SkinCompatManager

@Route(path = "/tablet/splash")
class TabletSplashActivity : BaseVMActivity<SplashViewModel, AdPlayerBinding>(),CancelAdapt,
    DeepLinkHandler.OnMessageClickListener {
    /**
     * Set only for an ad with resultCode 0 and a non-empty animation URL; goToHome forwards its
     * URL to the home screen, and showSplashImage does nothing while it is null.
     */
    private var splashAd: SplashAd? = null
    private var countDownTimer: TimerCountDownUtils? = null
    /**
     * Milliseconds left on the countdown, refreshed on every tick so onRestart can resume from it.
     */
    private var remainingMillis = 0L
    override fun provideContentViewId(): Int = R.layout.tablet_activity_splash
    override fun initVM(): SplashViewModel = SplashViewModel()
    override fun startObserve() {
        // A null ad, a nonzero resultCode or an empty animation URL all end in goToHome, so the
        // splash never waits on a missing ad.
        viewModel.splashAd.observe(this) { ad ->
            if (ad?.resultCode == 0) {
                if (ad.animation?.url.isNullOrEmpty()) {
                    goToHome()
                } else {
                    splashAd = ad
                    if (ad.animation.type == "video") { //处理开屏视频播放
                        // The start button fades in only if the binding exposes it, since the
                        // binding property may be null.
                        val alphaAnimation = AnimationUtils.loadAnimation(this, R.anim.dialog_anim_in)
                        dataBinding.startAdButton?.let {
                            it.visible()
                            it.startAnimation(alphaAnimation)
                        }
                        // Playback reads the local file at DownloadMp4Utils.FILE_PATH, not the ad
                        // URL; as on the phone, the offered video is downloaded there for the next start.
                        val offered = ad.animation
                        // The first argument is the URL recorded from an earlier successful
                        // download. Failures and progress are ignored, so a failed download leaves
                        // that record unchanged, and playVideoAd below starts at once without
                        // waiting for the download.
                        DownloadMp4Utils.startDownload(SplashViewModel.getCachedAnimation().url, offered.url, object : DownloadMp4Utils.OnDownloadListener {
                            override fun onSuccess(file: java.io.File?) = SplashViewModel.cacheAnimation(offered)
                            override fun onFail() {}
                            override fun onProgress(progress: Int) {}
                        })
                        playVideoAd()
                    } else {
                        // Memory caching stays on while disk caching is off, and the request runs
                        // at the highest priority so the image shows quickly.
                        val options = RequestOptions().skipMemoryCache(false)
                            .priority(Priority.IMMEDIATE)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                        Glide.with(this).load(splashAd!!.animation.url).apply(options).into(
                            object : SimpleTarget<Drawable?>() {
                                override fun onResourceReady(
                                    resource: Drawable,
                                    transition: Transition<in Drawable?>?
                                ) {
                                    (getCachedView(R.id.start_ad) as ImageView).setImageDrawable(
                                        resource
                                    )
                                    showSplashImage()
                                }

                                // If the image fails to load, the splash is skipped and home opens
                                // at once.
                                override fun onLoadFailed(errorDrawable: Drawable?) {
                                    super.onLoadFailed(errorDrawable)
                                    goToHome()
                                }
                            })
                    }
                }
            } else {
                goToHome()
            }
        }

        // Both tablet and OTT codes select the vertical template with the default theme, and the
        // industry code selects the horizontal one with the "mgr" skin. Any other non-null code is
        // still stored under "template", with no skin change.
        viewModel.template.observe(this) { template ->
            when(template?.data?.templateCode) {
                "mobile_tv", "mobile_ott" -> {
                    UserInfoUtils.saveUiTemplate("vertical")
                    UserInfoUtils.setSkinChange(true)
                    SkinCompatManager.getInstance().restoreDefaultTheme()
                }
                "mobile_industry" -> {
                    UserInfoUtils.saveUiTemplate("horizontal")
                    UserInfoUtils.setSkinChange(true)
                    SkinCompatManager.getInstance().loadSkin("mgr", 1)
                }
            }
            template?.data?.templateCode?.let {
                Hawk.put("template", it)
            }
        }
    }

    @SuppressLint("NewApi")
    private fun goToHome() {
        // The bundle stays empty when no ad was accepted, so the home screen gets no
        // SplashVideoUrl extra.
        var bundle = Bundle()
        splashAd?.let {
            bundle.putString("SplashVideoUrl", it.animation.url)
        }
        val intent = Intent(
            this@TabletSplashActivity,
            TabletHomeActivity::class.java
        )
        intent.putExtras(bundle)
        startActivity(intent)
        // Links are read from the intent that launched this activity; passing this activity as the
        // listener routes clicked messages to onMessageClick.
        DeepLinkHandler.getInstance().resolveDynamicLink(this.intent,this,true,this,null)
        DeepLinkHandler.getInstance().handleIntentExtras(this.intent,this,this)
        overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        // Finishing removes the splash from the back stack, so Back from home does not return
        // here.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActionCollectionHelper.instance.refreshSession()
        // The ad is requested only through the permission callbacks, never directly from onCreate.
        checkPermissions()
        AdViewModel().signDevice()
    }

    private fun checkPermissions() {
        PermissionUtils.checkMorePermissions(this, requiredPermissions, object : PermissionUtils.PermissionCheckCallBack {
            override fun onHasPermission() {
                viewModel.requestAd()
            }

            override fun onUserHasAlreadyTurnedDown(vararg permission: String?) {
                // Request code 0 must match the check in onRequestPermissionsResult, or the ad
                // request after the user answers would never run.
                PermissionUtils.requestMorePermissions(this@TabletSplashActivity, requiredPermissions, 0)
            }

            override fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permission: String?) {
                PermissionUtils.requestMorePermissions(this@TabletSplashActivity, requiredPermissions, 0)
            }
        })
    }

    fun playVideoAd() {
        val binding = dataBinding
        System.currentTimeMillis()
        // VideoManager is added as a lifecycle observer, so it receives this activity's lifecycle
        // events.
        lifecycle.addObserver(VideoManager.instance)
        binding.videoView.playController = (
            BasePlayController(
                this@TabletSplashActivity,
                R.layout.splash_ad_controller
            )
        )
        val baseVideoItem = BasePlaybackState()
        // The player reads the downloaded file path, not the ad URL, so it plays whatever file an
        // earlier download left there.
        baseVideoItem.setPlayUrl(DownloadMp4Utils.FILE_PATH)


        VideoManager.instance.currentVideoView = binding.videoView
        // An earlier start's player and render view are released first, as on the phone.
        VideoManager.instance.releasePlayer()
        VideoManager.instance.bindData(baseVideoItem)
        VideoManager.instance.startPlayback()
        VideoManager.instance.startPlay()
        VideoManager.instance.setPlayListener(object : VideoManager.ErrorListener {
            override fun onError() {
                goToHome()
            }

            override fun onPlayCompleted() {
                goToHome()
            }

            // The countdown and skip button start only once playback has begun, so a video that
            // never starts is ended by onError instead.
            override fun onPlayStarted() {
                binding.videoView.visible()
                showSplashImage()
            }
        })
    }

    fun showSplashImage() {
        // Without an accepted ad there is nothing to count down, and the method returns before
        // touching any view.
        val ad = splashAd ?: return
        val alphaAnimation = AnimationUtils.loadAnimation(this, R.anim.dialog_anim_in)
        (getCachedView(R.id.start_ad) as ImageView).apply {
            visibility = View.VISIBLE
            startAnimation(alphaAnimation)
        }
        (getCachedView(R.id.time) as TextView).visibility = View.VISIBLE

        countDownTimer = TimerCountDownUtils()
        // For a duration of 5, remainingMillis starts at 5000. runTimer takes the seconds, while
        // each tick passes milliseconds, so a tick of 3000 shows "3s".
        remainingMillis = ad.animation.duration.toLong() * 1000
        countDownTimer?.runTimer(ad.animation.duration.toLong(), 1000L, { goToHome() }, {
            remainingMillis = it.toLong()
            (getCachedView(R.id.time) as TextView).text = "${it/1000}s"
        })
        (getCachedView(R.id.time) as TextView).setOnClickListener {
            countDownTimer?.cancel()
            goToHome()
        }
    }

    // Views found by id are kept so each is looked up only once
    private val viewCache = mutableMapOf<Int, View>()
    fun getCachedView(id: Int): View? {
        // When findViewById returns null, the return inside the lambda exits the whole method, so
        // nothing is cached and a later call looks the id up again.
        return viewCache.getOrPut(id) { findViewById(id) ?: return null }
    }

    /**
     * Storage and camera permissions are both checked and requested together as one set.
     */
    private val requiredPermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // After a single refusal the ad is still requested; only a refusal with "don't ask again"
        // skips straight home.
        if (requestCode == 0) {
            PermissionUtils.onRequestMorePermissionsResult(this, permissions, object :PermissionUtils.PermissionCheckCallBack{
                override fun onHasPermission() {
                    viewModel.requestAd()
                }

                override fun onUserHasAlreadyTurnedDown(vararg permission: String?) {
                    viewModel.requestAd()
                }

                override fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permission: String?) {
                    goToHome()
                }
            })
        }
    }

    override fun onStop() {
        super.onStop()
        // Without this, the timer could finish while the activity is hidden and open home in the
        // background.
        countDownTimer?.cancel()
    }

    override fun onRestart() {
        super.onRestart()
        // A countdown cancelled in onStop continues from the time it had left.
        if (countDownTimer != null) {
            // A new timer is built only if one had been started, so an image that never loaded
            // starts no countdown.
            countDownTimer = TimerCountDownUtils()
            // runTimer takes whole seconds.
            countDownTimer?.runTimer((remainingMillis + 999) / 1000, 1000L, { goToHome() }, {
                remainingMillis = it.toLong()
                (getCachedView(R.id.time) as TextView).text = "${it/1000}s"
            })
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The flags are set again each time focus returns, which keeps the splash full screen with
        // the navigation hidden; IMMERSIVE_STICKY needs KitKat or later.
        if (hasFocus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
    }

    override fun onMessageClick(link: String?) {
        // Only non-null links are reported as opened notifications.
        link?.let {
            NotificationViewModel().postFirebaseOpenRecord(link)
        }
    }
}
