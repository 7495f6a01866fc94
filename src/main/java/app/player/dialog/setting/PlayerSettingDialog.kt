/*
 * Shows a bottom sheet of playback options (quality, captions, audio tracks, screen ratio, speed),
 * each as a horizontal list whose section is hidden when its data is absent. bindSettingData
 * builds one adapter per list from a PlayerSettings. A tap on an item forwards the choice to
 * clickListener and mirrors the same position into the matching adapter of the linked
 * PlayerSettingDialog2, so both views stay in step. setVideoType must run before bindSettingData,
 * because the live/time-shift flag it sets decides whether the speed section is built at all.
 */
package app.player.dialog.setting

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.text.PlayUrl
import app.player.PlayerSettings
import app.player.databinding.PlayerSettingsBinding
import app.player.dialog.setting.PlayerSettingDialog2.PlayerSettingListener
import app.player.settings.ui.AudioAdapter
import app.player.settings.ui.PlayerSettingAdapter
import app.player.settings.ui.QualityAdapter
import app.player.settings.ui.SizeAdapter
import app.player.settings.ui.SubtitleAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.player.R

class PlayerSettingDialog (context: Context) : BottomSheetDialog(context) {

    /**
     * Inflated without a parent; the init block later installs its root as the content view, which
     * works because property initializers run before init in declaration order.
     */
    val binding: PlayerSettingsBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.dialog_player_portrait_setting,
        null,
        false
    )
    /**
     * Assigned only by bindSettingData; reading defaultAudio before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var settingData: PlayerSettings

    /**
     * True for the LIVE and TIME SHIFT video types, which hide the speed section.
     */
    private var liveOrTimeShift = false

    /**
     * Counterpart dialog whose adapters receive each selection made here; the null-safe calls let
     * taps still reach clickListener when it is not linked.
     */
    private var controller: PlayerSettingDialog2? = null

    var clickListener: PlayerSettingListener? = null

    /**
     * Each adapter below is created only by bindSettingData, and for quality, ratio and speed only
     * when the list is non-empty, so reading one before that throws.
     */
    lateinit var speedAdapter: AudioAdapter
    lateinit var qualityAdapter: QualityAdapter
    lateinit var sizeAdapter: SubtitleAdapter
    lateinit var audiosAdapter: PlayerSettingAdapter
    lateinit var subtitlesAdapter: SizeAdapter

    fun setController(controller: PlayerSettingDialog2?) {
        this.controller = controller
    }

    /**
     * The first audio track's primary value, or an empty string when there are no tracks.
     */
    val defaultAudio: String
        get() {
            val tracks = settingData.tracks
            return if (tracks!=null&&tracks.isNotEmpty()) {
                tracks[0].primary
            }else {
                ""
            }
        }

    init {
        setContentView(binding.root)
        val window = this.window

        // Window attributes are adjusted only when the dialog has a window; full width at the
        // bottom with a transparent background gives the sheet its look.
        if (window != null) {
            val params = window.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.gravity = Gravity.BOTTOM
            params.dimAmount = 0.7f// 设置黑暗度
            window.setBackgroundDrawableResource(R.color.transparent)
            setCanceledOnTouchOutside(true)
        }
        // A back press dismisses the sheet; the cancel button below does the same.
        setCancelable(true)
        //点击空白处dialog可以消失
        setCanceledOnTouchOutside(true)

        binding.cancel.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Same effect as assigning clickListener directly.
     */
    fun setOnSettingClickListener(onSettingClickListener: PlayerSettingListener) {
        clickListener = onSettingClickListener
    }



    fun setVideoType(videoType: String) {
        // Exact, case-sensitive match, so for example "live" does not count.
        liveOrTimeShift = videoType == "LIVE" || videoType == "TIME SHIFT"
    }


    /**
     * Can be called again (update does) to rebuild every section from new data; each call replaces
     * the adapters and their listeners.
     */
    fun bindSettingData(settingData: PlayerSettings){
        this.settingData = settingData

        // 画质 调整
        settingData.playUrls?.let {
            if (it.size>0){
                val layoutManager = LinearLayoutManager(context)
                layoutManager.orientation = RecyclerView.HORIZONTAL
                binding.qualityRecyclerView.layoutManager = layoutManager
                // 根据H265支持过滤播放地址
                val playUrls = ArrayList<PlayUrl>()
                // Empty URLs are dropped, and without H265 support only entries whose codec is
                // h264 in any case are kept. Example: [h264, h265, empty] gives [h264] on such a
                // device and [h264, h265] otherwise.
                for (i in it.indices) {
                    val playInfo = it[i]
                    val playUrl = playInfo.playUrl
                    if (playUrl.isNotEmpty()) {
                        if (!UserInfoUtils.isSupportH265()) {
                            if (playInfo.codec.equals("h264", true)) {
                                playUrls.add(playInfo)
                            }
                        } else {
                            playUrls.add(playInfo)
                        }
                    }
                }

                qualityAdapter = QualityAdapter(playUrls, context, false)
                // position indexes the filtered playUrls list, not settingData.playUrls, so the
                // callback and the mirrored selection both refer to filtered entries.
                qualityAdapter.setItemClickListener { position, selected ->
                    controller?.qualityAdapter?.selectIndex(position)
                    clickListener?.onQualitySelected(playUrls[position], selected, position)
                }
                binding.qualityRecyclerView.adapter = qualityAdapter
                binding.qualityParent.visibility = View.VISIBLE
            }else{
                binding.qualityParent.visibility = View.GONE
            }
        } ?: kotlin.run {
            binding.qualityParent.visibility = View.GONE
        }

        // 字幕
        settingData.captions?.let {
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = RecyclerView.HORIZONTAL
            binding.subtitlesRecyclerView.layoutManager = layoutManager
            // Unlike quality, this adapter is built even for an empty list; only the section's
            // visibility depends on the size.
            subtitlesAdapter = SizeAdapter(it, context, false)
            subtitlesAdapter.setItemClickListener { position ->
                controller?.captionAdapter?.selectIndex(position)
                clickListener?.onCaptionSelected(settingData.captions[position])
            }
            binding.subtitlesRecyclerView.adapter = subtitlesAdapter
            if (it.size > 0) {
                binding.subtitlesParent.visibility = View.VISIBLE
            }else{
                binding.subtitlesParent.visibility = View.GONE
            }
        }  ?: kotlin.run {
            binding.subtitlesParent.visibility = View.GONE
        }

        // 音轨
        settingData.tracks?.let {
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = RecyclerView.HORIZONTAL
            binding.audiosRecyclerView.layoutManager = layoutManager
            audiosAdapter = PlayerSettingAdapter(it, context, false)
            audiosAdapter.setItemClickListener { position ->
                controller?.audioAdapter?.selectIndex(position)
                // The listener receives the track object itself, whereas ratio and speed pass only
                // a field (mode, scale).
                clickListener?.onAudioSelected(settingData.tracks[position])
            }
            binding.audiosRecyclerView.adapter = audiosAdapter
            if (it.size > 0) {
                binding.audiosParent.visibility = View.VISIBLE
            }else{
                binding.audiosParent.visibility = View.GONE
            }
        } ?: kotlin.run {
            binding.audiosParent.visibility = View.GONE
        }

        // 缩放
        settingData.screenRatios?.let {
            if (it.size>0){
                val layoutManager = LinearLayoutManager(context)
                layoutManager.orientation = RecyclerView.HORIZONTAL
                binding.sizeRecyclerView.layoutManager = layoutManager
                sizeAdapter = SubtitleAdapter(it, context, false)
                sizeAdapter.setItemClickListener { position ->
                    controller?.sizeAdapter?.selectIndex(position)
                    clickListener?.onSizeSelected(settingData.screenRatios[position].mode)
                }
                binding.sizeRecyclerView.adapter = sizeAdapter
                binding.sizeParent.visibility = View.VISIBLE
            }else{
                binding.sizeParent.visibility = View.GONE
            }
        } ?: kotlin.run {
            binding.sizeParent.visibility = View.GONE
        }

        // 倍速
        if (!liveOrTimeShift){
            settingData.speeds?.let {
                if (it.size > 0) {
                    val layoutManager = LinearLayoutManager(context)
                    layoutManager.orientation = RecyclerView.HORIZONTAL
                    binding.speedRecyclerView.layoutManager = layoutManager
                    speedAdapter = AudioAdapter(it, context, false)
                    speedAdapter.setItemClickListener { position ->
                        controller?.speedAdapter?.selectIndex(position)
                        clickListener?.onSpeedSelected(settingData.speeds[position].scale)
                    }
                    binding.speedRecyclerView.adapter = speedAdapter
                    binding.speedParent.visibility = View.VISIBLE
                }else{
                    binding.speedParent.visibility = View.GONE
                }
            } ?: kotlin.run {
                binding.speedParent.visibility = View.GONE
            }
        }else{
            binding.speedParent.visibility = View.GONE
        }

    }
}
