/*
 * Plays one clip full screen in landscape, either from a downloaded file or from a stream fetched
 * by asset id. For online play, onCreate asks the view model for play authorization, and
 * startObserve hands each result to handlePlayAuth. handlePlayAuth stores the DRM fields, converts
 * the URLs and picks a default stream, lets pickPlayUrl derive the key, encryption type and
 * licence URL, then passes a VideoData to the shared VideoManager2 and starts the video view. The
 * offline path skips authorization and gives the stored URL and encryption type straight to the
 * player.
 */
package com.zalsaro.ott

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.databinding2.PlayerBinding
import app.model.text.PlayUrl
import app.player.support.PlayUrlUtils
import app.video.player.VideoData
import app.video.player.VideoManager2
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.bean.PlayAuthData
import com.zalsaro.download.DownloadVideoInfo
import com.zalsaro.mobile.R
import com.zalsaro.network.viewModel.VodViewModel

class ClipsVodActivity : BaseVMActivity<VodViewModel, PlayerBinding>() {

    private lateinit var playUrlList: ArrayList<PlayUrl>
    private var drmAuthUrl: String? = ""
    private var drmCode: String? = ""
    /**
     * Filled by pickPlayUrl from the matching stream's aesKey and passed to the player as its AES
     * cookie; stays null when no stream matches.
     */
    private var playParam: String? = null
    private var drmUrl: String? = null
    private var encryptionType:String? = null

    companion object{
        fun handlePlayAuth(activity: com.zalsaro.ott.ClipsVodActivity, it: PlayAuthData) {
            if (it.playUrlList.isNullOrEmpty()) {
                activity.finish()
            }
            // drmAuthUrl and drmCode must be set before pickPlayUrl runs, because it reads them to
            // choose the licence URL and encryption type.
            activity.drmAuthUrl = it.drmAuthUrl
            activity.drmCode = it.drmCode

            activity.playUrlList = PlayUrlUtils.toStreamInfos(it.playUrlList)
            val defaultStream = PlayUrlUtils.selectDefaultStream(activity.playUrlList)

            if (defaultStream == null){
                activity.finish()
                return
            }

            activity.pickPlayUrl(activity.playUrlList, defaultStream)

            if (defaultStream.playUrl.isNullOrEmpty()){
                activity.finish()
                return
            }

            val videoData = VideoData()
            videoData.url = defaultStream.playUrl
            videoData.drmLicenseUrl = activity.drmUrl
            videoData.encryptionType = activity.encryptionType
            videoData.aesCookie = activity.playParam
            // The player reads its source from the VideoManager2 singleton, so the data is set
            // there before the view is initialised and started.
            VideoManager2.getInstance().data = videoData
            VideoManager2.getInstance().setAutoRotate(true)
            activity.dataBinding.videoView.initPlayerView(activity)
            activity.dataBinding.videoView.startPlayback()
            activity.dataBinding.videoView.prepareForeground()
            activity.dataBinding.videoView.setOnVodPlayEndListener {
                finishOnPlayEnd(activity)
            }
        }

        fun finishOnPlayEnd(activity: com.zalsaro.ott.ClipsVodActivity) {
            activity.finish()
        }
    }

    /**
     * Finds the default stream in the list by URL, ignoring case, and takes its aesKey while
     * marking the type as AES; a non-empty drmCode then overrides that type. For example, drmCode
     * "DRM" sets drmUrl to drmAuthUrl and encryptionType to "DRM", while any other non-empty code
     * changes only encryptionType and leaves drmUrl null.
     */
    private fun pickPlayUrl(playUrlList: ArrayList<PlayUrl>, defaultStream: PlayUrl?) {
        for (playUrl in playUrlList) {
            if (playUrl.playUrl == null || defaultStream == null) {
                break
            }
            if (playUrl.playUrl.equals(defaultStream?.playUrl, ignoreCase = true)) {
                playParam = playUrl.aesKey
                encryptionType = "ase128"
                break
            }
        }
        if (!drmCode.isNullOrEmpty()) {
            if (drmCode.equals("drm", ignoreCase = true)) {
                drmUrl = drmAuthUrl
            }
            encryptionType = drmCode
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

        val assetId = intent.getStringExtra("assetId")
        // Offline info takes precedence: when it is present the asset id is ignored, and when both
        // are missing nothing is played.
        val offlineVideoInfo = this.intent.getParcelableExtra<DownloadVideoInfo?>("offline_video_info")
        if (offlineVideoInfo != null) {
            dataBinding.videoView.setVideoType("CACHE")
            playOfflineVideo(offlineVideoInfo)
        } else {
            dataBinding.videoView.setVideoType("CLIPS")
            assetId?.let { viewModel.getPlayAuth(it) }
        }
        //播放器加入生命周期管理
        lifecycle.addObserver(dataBinding.videoView)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        dataBinding.videoView.enterFullScreen()
    }

    override fun initVM(): VodViewModel {
        return ViewModelProvider(this)[VodViewModel::class.java]
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_clips_vod
    }

    override fun startObserve() {
        // Every play-authorization result goes to handlePlayAuth, which builds and starts playback
        // from it.
        viewModel.playAuthLiveData.observe(this) {
            handlePlayAuth(this, it)
        }
    }

    private fun playOfflineVideo(videoInfo: DownloadVideoInfo) {
        val videoData = VideoData()
        videoData.url = videoInfo.playUrl
        videoData.encryptionType = videoInfo.encryptionType
        VideoManager2.getInstance().data = videoData
        dataBinding.videoView.setLocalVideo(true)
        dataBinding.videoView.startPlayback()
        dataBinding.videoView.prepareForeground()
    }
}
