/*
 * Runs the launch screen. It asks for storage and camera permissions, shows a splash ad, then
 * hands off to HomeActivity. If an earlier start left a cached video, it plays the downloaded file
 * at once. The ad reply from SplashViewModel either shows an image through Glide or plays an MP4,
 * and queues a newer video for download. Both kinds of ad start a countdown from the cached ad's
 * duration. The countdown's end, the skip tap, a load or play error, the end of the video and a
 * failed reply all lead to navigateToHome, which forwards the video URL and deep-link data and
 * then finishes. A separate template reply picks the UI orientation and skin.
 */
package com.zalsaro.ott

import android.Manifest
import android.content.Intent
import android.graphics.drawable.Drawable
import android.media.MediaCodecList
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.databinding2.AbstractAdVideoBinding
import app.common.countdown.CountdownTimer
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.orhanobut.hawk.Hawk
import app.player.manager.BasePlaybackState
import app.analytics.ActionCollectionHelper
import app.deeplink.DeepLinkHandler
import com.tellato.qucikplayer.signlePlayer.base.BasePlayController
import com.tellato.qucikplayer.signlePlayer.shortVideo.VideoManager
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.DownloadMp4Utils
import com.zalsaro.common.util.PermissionUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.mobile.R
import com.zalsaro.network.bean.ad.SplashAd
import com.zalsaro.network.viewModel.AdViewModel
import com.zalsaro.network.viewModel.NotificationViewModel
import com.zalsaro.network.viewModel.SplashViewModel
import io.reactivex.disposables.Disposable
import skin.support.SkinCompatManager
import java.io.File
import java.util.concurrent.TimeUnit

class SplashActivity : BaseVMActivity<SplashViewModel, AbstractAdVideoBinding>(),
    DeepLinkHandler.OnMessageClickListener {

    /**
     * Start time in milliseconds, reset when a video starts; timeHandler measures its 2000 ms
     * window from it.
     */
    private var startTime: Long = 0
    /**
     * The ad being shown; navigateToHome reads its type and URL to decide whether HomeActivity
     * gets SplashVideoUrl.
     */
    private var adAnimation: SplashAd.Animation? = null
    /**
     * Set to true once an image ad has been drawn.
     */
    private var adReady: Boolean = false
    /**
     * Handle from CountdownTimer, stored in onSubscribe so the skip tap can stop the countdown.
     */
    private var countdownDisposable: Disposable? = null

    /**
     * Requested together at start; the ad request waits until this check is settled.
     */
    private val permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )
    /**
     * Read once when the activity is built, so cacheAnimation calls made during this screen do not
     * change it. Later code dereferences it with !!, so getCachedAnimation must return an object
     * here, though its url may be empty.
     */
    private var cachedAnimation = SplashViewModel.getCachedAnimation()

    /**
     * Reposts message 1298 to itself every 100 ms until 2000 ms have passed since startTime, then
     * stops; it changes no other state. If it is first run 300 ms after startTime, it runs again
     * at 400, 500 and so on, up to the first run at or after 2000.
     */
    private val timeHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (System.currentTimeMillis() - startTime >= 2000) {
                removeMessages(1298)
            } else {
                removeMessages(1298)
                this.sendEmptyMessageDelayed(1298, 100)
            }
        }
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_splash
    }

    override fun initVM(): SplashViewModel {
        return SplashViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActionCollectionHelper.default.refreshSession()

        startTime = System.currentTimeMillis()
        // The ad request is sent from the permission callbacks, so no ad is fetched until the
        // permission check is settled.
        requestPermissions()
        checkH265Support()
        AdViewModel().signDevice()
        // The time label also acts as a skip button. Disposing the countdown first keeps onTimeEnd
        // from calling navigateToHome a second time.
        dataBinding.time.setOnClickListener {
            countdownDisposable!!.dispose()
            navigateToHome()
        }
    }

    override fun startObserve() {
        viewModel.splashAd.observe(this, Observer {
            // A video ad is downloaded for the next start, and cached once its file is complete.
            if (it?.animation?.type == "video") {
                val offered = it.animation
                // Passes the cached ad's URL along with the offered one. Only a successful
                // download replaces the cache with the offered animation; onFail does nothing, so
                // the earlier ad stays cached.
                DownloadMp4Utils.startDownload(cachedAnimation!!.url, offered.url, object : DownloadMp4Utils.OnDownloadListener {
                    override fun onSuccess(file: File?) = SplashViewModel.cacheAnimation(offered)
                    override fun onFail() {}
                    override fun onProgress(progress: Int) {}
                })
            }
            // 如果只有视频;但是本地没有缓存，直接跳过
            if (cachedAnimation!!.url.isNullOrEmpty() && it?.animation?.type == "video") {
                navigateToHome()
                return@Observer
            }
            // A reply with resultCode 0 and an animation is an ad to show; any other reply,
            // including a null one, goes straight home.
            if (null != it?.animation && it.resultCode == 0) {
                // A cached video already plays with its own countdown, which any reply leaves alone.
                if (VideoManager.instance.isPlaying()) {
                    return@Observer
                }
                adAnimation = it.animation
                // Image path, taken only when the type is not "video" and the URL does not end in
                // ".mp4". For example, type "image" with "a.jpg" loads through Glide, while type
                // "image" with "b.mp4" goes to the video branch.
                if (adAnimation?.type != "video" && !adAnimation?.url!!.endsWith(".mp4")) {
                    // Disk caching is turned off, so the image is fetched again on each start; the
                    // ad itself is remembered through cacheAnimation.
                    val requestOptions = RequestOptions().skipMemoryCache(false)
                        .priority(Priority.IMMEDIATE)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                    //Ad present
                    try {
                        adAnimation = it.animation
                        Glide.with(this).load(adAnimation?.url)
                            .apply(requestOptions)
                            .into(object : SimpleTarget<Drawable>() {
                                override fun onLoadFailed(errorDrawable: Drawable?) {
                                    super.onLoadFailed(errorDrawable)
                                    navigateToHome()
                                }

                                override fun onResourceReady(
                                    resource: Drawable,
                                    transition: Transition<in Drawable>?
                                ) {
                                    // Must run before startCountdown, which reads the duration
                                    // from the cache rather than from the reply.
                                    SplashViewModel.cacheAnimation(it.animation)
                                    startCountdown()
                                    dataBinding.startAd.setImageDrawable(resource)
                                    adReady = true
                                    // Starts timeHandler's 2-second polling.
                                    timeHandler.sendEmptyMessage(1298)
                                }
                            })
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {   //mp4类型
                    // This branch plays the downloaded file at DownloadMp4Utils.FILE_PATH, not the
                    // URL in the reply.
                    val animIn =
                        AnimationUtils.loadAnimation(
                            this@SplashActivity,
                            R.anim.dialog_anim_in
                        )
                    dataBinding.startAd?.visible()
                    dataBinding.startAd?.startAnimation(animIn)
                    playVideoAd()
                }
            } else {
                navigateToHome()
            }
        })

        // Only the listed template codes switch the UI template and skin. Any other code with
        // resultCode 0 is only stored (FeatureFlags reads it) and does not navigate.
        viewModel.template.observe(this, {
            // A nonzero resultCode sends the user home even while the ad flow is still running.
            if (it.resultCode == 0) {
                Hawk.put("template", it.data.templateCode)
                // The vertical codes restore the default theme and the horizontal code loads the
                // "mgr" skin; both save the orientation and set the skin-change flag first.
                when (it.data.templateCode) {
                    // 竖版
                    "mobile_ott", "mobile_tv" ->  {
                        UserInfoUtils.saveUiTemplate("vertical")
                        UserInfoUtils.setSkinChange(true)
                        SkinCompatManager.getInstance().restoreDefaultTheme()
                    }

                    // 横版
                    "mobile_industry" -> {
                        UserInfoUtils.saveUiTemplate("horizontal")
                        UserInfoUtils.setSkinChange(true)
                        SkinCompatManager.getInstance().loadSkin("mgr", 1)
                    }
                }
            } else {
                navigateToHome()
            }
        })
    }

    private fun navigateToHome() {
        window.setBackgroundDrawable((ContextCompat.getDrawable(this, R.drawable.main_bg)))
        val bundle = Bundle()
        // Only a video ad is forwarded: type "video" or a URL ending in ".mp4" puts that URL under
        // SplashVideoUrl. An image ad, or no ad, leaves the bundle empty.
        if (adAnimation != null) {
            //是有效视频广告
            if (adAnimation?.type == "video" || adAnimation?.url!!.endsWith(".mp4")) {
                bundle.putString("SplashVideoUrl", adAnimation?.url)
            }
        }
        val intent = Intent(this@SplashActivity, HomeActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
        // Deep-link data is read from the intent that launched the splash, after HomeActivity has
        // been started. This activity is passed as the OnMessageClickListener, so the handler can
        // call onMessageClick.
        DeepLinkHandler.getInstance().resolveDynamicLink(this@SplashActivity.intent, this@SplashActivity, true, this@SplashActivity, null)
        DeepLinkHandler.getInstance().handleIntentExtras(this@SplashActivity.intent, this@SplashActivity, this)
        overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        // Finishing removes the splash from the back stack, so pressing back from HomeActivity
        // does not return here.
        finish()
    }


    private fun requestPermissions() {

        PermissionUtils.checkMorePermissions(
            this@SplashActivity,
            permissions,
            object : PermissionUtils.PermissionCheckCallBack {

                override fun onHasPermission() {
                    // A cached ad from an earlier start (non-empty URL) plays at once from the
                    // local file, before the new reply arrives; the reply observer then leaves it
                    // alone while it plays.
                    if (!cachedAnimation!!.url.isNullOrEmpty()) {
                        val animIn =
                            AnimationUtils.loadAnimation(
                                this@SplashActivity,
                                R.anim.dialog_anim_in
                            )
                        dataBinding.startAd?.visible()
                        dataBinding.startAd?.startAnimation(animIn)
                        playVideoAd()
                    }
                    viewModel.requestAd() //广告请求
                }

                // Both denial callbacks ask again with request code 0, which
                // onRequestPermissionsResult handles.
                override fun onUserHasAlreadyTurnedDown(vararg permission: String) {
                    PermissionUtils.requestMorePermissions(
                        this@SplashActivity,
                        permissions, 0
                    )
                }

                override fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permission: String) {
                    PermissionUtils.requestMorePermissions(
                        this@SplashActivity,
                        permissions, 0
                    )
                }

            })
    }

    private fun startCountdown() {

        // Takes the ad from the cache, not the reply, and overwrites adAnimation with it. The
        // callers write the cache just before this runs, except when a cached video replays with
        // adAnimation unset; then the ad cached by the earlier start is used.
        adAnimation = SplashViewModel.getCachedAnimation()
        val animation = adAnimation
            ?: return // 兜底，没有缓存的广告时不倒计时

        // Counts down animation.duration seconds. Each tick value is shown with an "s" suffix, and
        // onTimeEnd writes "0s" before leaving.
        CountdownTimer.startSecondCountdown(
            animation.duration, TimeUnit.SECONDS, this,
            object : CountdownTimer.OnTimeEndListener {
                override fun onTimeEnd() {
                    dataBinding.time.text = "0s"
                    navigateToHome()
                }

                override fun onSubscribe(d: Disposable) {
                    dataBinding.time?.visibility = View.VISIBLE
                    countdownDisposable = d
                }

                override fun onTick(millisUntilFinished: Long) {
                    dataBinding.time.text = "${millisUntilFinished}s"
                }
            })
    }

    /**
     * Play video ad
     */
    private fun playVideoAd() {
        val mBinding = dataBinding
        // Resets the start time, so timeHandler's 2000 ms window, if it runs, counts from the
        // start of playback.
        startTime = System.currentTimeMillis()

        // VideoManager follows this activity's lifecycle from here on.
        lifecycle.addObserver(VideoManager.instance)

        mBinding.adView.playController = (
            BasePlayController(
                this,
                R.layout.splash_ad_controller
            )
        )

        val dataSource = BasePlaybackState()
        // Always plays the locally downloaded file, never a remote URL.
        dataSource.setPlayUrl(DownloadMp4Utils.FILE_PATH)

        VideoManager.instance.apply {
            // 设置playerView
            currentVideoView = mBinding.adView
            // The old player and its render view (an earlier start's) are released first, as the
            // other screens do, so a new render view is bound to the new player.
            releasePlayer()
            bindData(dataSource)
            startPlayback()

            startPlay()
        }

        VideoManager.instance.setPlayListener(
            object : VideoManager.ErrorListener {
                override fun onPlayStarted() {
                    // Caches the shown ad when it came from a reply, so the next start can replay
                    // it. When adAnimation is null, as in the replay at start, the cache is left
                    // as it is.
                    adAnimation?.let { SplashViewModel.cacheAnimation(it) }
                    mBinding.adView.visible()
                    startCountdown()
                }

                override fun onError() {
                    // A playback error and the end of the video both leave the screen, whichever
                    // comes first, racing the countdown.
                    navigateToHome()
                }

                override fun onPlayCompleted() {
                    navigateToHome()
                }
            }
        )
    }


    /**
     * Called by the deep-link handler; posts the open record for the action id and ignores a null
     * id.
     */
    override fun onMessageClick(actionId: String?) {
        actionId?.let {
            NotificationViewModel().postFirebaseOpenRecord(it)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reapplies sticky immersive fullscreen each time the window regains focus; KITKAT is the
        // first level with SYSTEM_UI_FLAG_IMMERSIVE_STICKY.
        if (hasFocus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_FULLSCREEN }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The ad is requested whatever the user chose, so the splash goes on without the
        // permissions too. The cached-video replay in requestPermissions does not run on this
        // path.
        if (requestCode == 0) {
            PermissionUtils.onRequestMorePermissionsResult(this, permissions,
                object : PermissionUtils.PermissionCheckCallBack {

                    override fun onHasPermission() {
                        viewModel.requestAd() //广告请求
                    }

                    override fun onUserHasAlreadyTurnedDown(vararg permission: String) {
                        viewModel.requestAd() //广告请求
                    }

                    override fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permission: String) {
                        viewModel.requestAd() //广告请求
                    }
                })
        }
    }

    /**
     * Scans every codec for a name containing both "decoder" and "hevc". The first match saves
     * true and returns true; if none matches, nothing is saved and false is returned.
     */
    private fun checkH265Support(): Boolean {
        val count = MediaCodecList.getCodecCount()
        for (i in 0 until count) {
            val name = MediaCodecList.getCodecInfoAt(i).name
            if (name.contains("decoder") && name.contains("hevc")) {
                UserInfoUtils.saveSupportH265(true)
                return true
            }
        }
        return false
    }

}
