/*
 * Plays a clip full screen, either from a network asset id or from a downloaded file. The launch
 * intent picks the path. An "assetId" extra asks VodViewModel for play authorisation, and the
 * LiveData result returns through startObserve to onPlayAuth. onPlayAuth picks a default stream,
 * derives the DRM and encryption fields and starts PlayerView. An "offline_download" parcel
 * instead loads tracks and DRM data from the stored record and seeks to the saved position, and
 * onPause writes the position back to the LitePal row. Both paths close the screen when playback
 * ends.
 */
package com.zalsaro.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.home.databinding.PlayerViewBinding
import app.model.text.PlayUrl
import app.model.text.StringQuad
import app.player.PlayerSettings
import app.player.support.PlayUrlUtils
import app.player.support.StatusBarHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.bean.PlayAuthData
import com.zalsaro.download.DownloadVideoInfo
import com.zalsaro.home.R
import com.zalsaro.network.viewModel.VodViewModel
import com.zalsaro.player.PlayerView
import org.litepal.LitePal

class TabletClipsActivity : BaseVMActivity<VodViewModel, PlayerViewBinding>() {

    //播放信息
    private var drmAuthUrl: String? = ""

    private var drmLicenseUrl: String? = null
    private var encryptionType: String? = null
    private var aesCookie: String? = null
    private var drmCode: String? = ""

    /**
     * Assigned only in onPlayAuth, so reading it before a play authorisation result arrives
     * throws.
     */
    private lateinit var playUrlList: ArrayList<PlayUrl>

    //下载
    private var downloadInfo: DownloadVideoInfo? = null

    override fun initVM() = ViewModelProvider(this).get(VodViewModel::class.java)

    /**
     * A null result closes the screen. A stream URL is handed to the player only when the default
     * stream exists and its URL is non-empty.
     */
    private fun onPlayAuth(result: PlayAuthData?) {
        if (result == null) {
            finish()
            return
        }
        this.drmAuthUrl = result.drmAuthUrl
        this.drmCode = result.drmCode

        playUrlList = PlayUrlUtils.toStreamInfos(result.playUrlList)

        val defaultPlayInfo = PlayUrlUtils.selectDefaultStream(playUrlList)
        // Must run before setDrmInfo below, because it fills drmLicenseUrl, encryptionType and
        // aesCookie.
        choosePlayUrl(playUrlList, defaultPlayInfo)
        findViewCached<PlayerView>(R.id.player_view)!!.setDrmInfo(this.drmLicenseUrl, this.encryptionType, this.aesCookie)
        findViewCached<PlayerView>(R.id.player_view)!!.setOnVodPlayEndListener{
            onPlayEnd()
        }
        if (defaultPlayInfo != null && defaultPlayInfo.playUrl.isNotEmpty()) {
            findViewCached<PlayerView>(R.id.player_view)!!.setPlayUrl(defaultPlayInfo.playUrl)
            findViewCached<PlayerView>(R.id.player_view)!!.resumePlayer()
        }
    }

    private fun onPlayEnd() {
        finish()
    }

    private fun onOfflinePlayEnd() {
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        // Registering the view as a lifecycle observer lets it follow the activity's lifecycle
        // events.
        lifecycle.addObserver(findViewCached<PlayerView>(R.id.player_view)!!)
        findViewCached<PlayerView>(R.id.player_view)!!.enterFullScreen()
        //常亮防止息屏
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // The two extras are checked independently, so an intent carrying both starts both paths.
        val assetId = intent.getStringExtra("assetId")
        if (assetId != null) {
            findViewCached<PlayerView>(R.id.player_view)!!.videoType = "CLIPS"
            viewModel.getPlayAuth(assetId)
        }

        val downloadVideoInfo = intent.getParcelableExtra<DownloadVideoInfo>("offline_download")
        if (downloadVideoInfo != null) {
            downloadInfo = downloadVideoInfo
            findViewCached<PlayerView>(R.id.player_view)!!.videoType = "CACHE"

            playOfflineDownload(downloadVideoInfo)
        }
        StatusBarHelper(this).run {
            setImmersiveMode()
        }
    }

    private fun initSettingDialog(downloadInfo: DownloadVideoInfo) {
        Log.e(TAG, "initSettingDialog: ${downloadInfo.playTracks}")

        // playTracks holds a JSON array that is parsed into StringQuad entries, and these become
        // the player's track list at index 0.
        val playInfo = Gson().fromJson<List<StringQuad>>(downloadInfo.playTracks,
            object : TypeToken<List<StringQuad>>() {}.type)

        val playbackSetting = PlayerSettings(this)
        playbackSetting.tracks = playInfo
        findViewCached<PlayerView>(R.id.player_view)!!.setPlayerSettings(playbackSetting, 0)
    }


    /**
     * The row is fetched again by assetId so that the stored record is updated rather than the
     * intent's copy. The save runs before super.onPause.
     */
    override fun onPause() {
        downloadInfo?.let {
            val downloadInfo =
                LitePal.where("assetid=?", it.assetId).findFirst(DownloadVideoInfo::class.java)
            downloadInfo.playProgress = findViewCached<PlayerView>(R.id.player_view)!!.playProgress
            downloadInfo.updateAll("assetid=?", downloadInfo.assetId)
        }
        super.onPause()
    }

    /**
     * The loop stops at the first entry whose URL is null, or at once if playerData is null. A
     * case-insensitive URL match takes that stream's aesKey. A non-empty drmCode then overrides
     * encryptionType. For example, "DRM" also sets drmLicenseUrl to drmAuthUrl, while "abc" sets
     * only encryptionType.
     */
    private fun choosePlayUrl(playList: ArrayList<PlayUrl>, playerData: PlayUrl?) {
        for (playUrl in playList) {
            if (playUrl.playUrl == null || playerData == null) {
                break
            }
            if (playUrl.playUrl.equals(playerData.playUrl, ignoreCase = true)) {
                aesCookie = playUrl.aesKey
                encryptionType = "ase128"
                break
            }
        }
        if (!drmCode.isNullOrEmpty()) {
            if (drmCode.equals("drm", ignoreCase = true)) {
                drmLicenseUrl = drmAuthUrl
            }
            encryptionType = drmCode
        }
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_activity_clips
    }

    /**
     * Every play authorisation emission, including null, goes to onPlayAuth.
     */
    override fun startObserve() {
        viewModel.playAuthLiveData.observe(this) {
            onPlayAuth(it)
        }
    }

    /**
     * DRM values come from the intent's copy, but the resume point comes from the database row.
     * playProgress is divided by 1000 for seekToSeconds, so 95000 seeks to second 95.
     */
    private fun playOfflineDownload(downloadVideoInfo: DownloadVideoInfo) {
        initSettingDialog(downloadVideoInfo)
        val downloadInfo =
            LitePal.where("assetid=?", downloadVideoInfo.assetId).findFirst(DownloadVideoInfo::class.java)
        findViewCached<PlayerView>(R.id.player_view)!!.setDrmInfo(downloadVideoInfo.drmLicenseUrl, downloadVideoInfo.encryptionType, downloadVideoInfo.aesCookie)
        findViewCached<PlayerView>(R.id.player_view)!!.playPreviewUrl(downloadVideoInfo.playUrl, true)
        findViewCached<PlayerView>(R.id.player_view)!!.seekToSeconds((downloadInfo.playProgress / 1000))
        findViewCached<PlayerView>(R.id.player_view)!!.setOnVodPlayEndListener{
            onOfflinePlayEnd()
        }
    }

    companion object {
        /**
         * Both launchers put a single extra, which selects the matching branch in onCreate.
         */
        fun startByAssetId(context: Context, assetId: String) {
            val bundle = Bundle().apply {
                putString("assetId", assetId)
            }

            val intent = Intent(context, TabletClipsActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        fun startOffline(context: Context, downloadVideoInfo: DownloadVideoInfo) {
            val bundle = Bundle().apply {
                putParcelable("offline_download", downloadVideoInfo)
            }

            val intent = Intent(context, TabletClipsActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Only non-null lookups are cached. Because getOrPut is inline, the inner return null exits
     * findViewCached, so a missing view is looked up again on the next call. The unchecked cast
     * fails at the caller if the view has another type.
     */
    fun <T : View> findViewCached(id: Int): T? {
        @Suppress("UNCHECKED_CAST")
        return viewCache.getOrPut(id) { findViewById(id) ?: return null } as T
    }
}
