/*
 * Owns a PlayerSettingDialog and a PlayerSettingDialog2 built from the same settings and listener,
 * linked to each other so selections mirror across them. show only builds and links them;
 * setCasting decides which one is visible, with the counterpart shown while casting.
 */
package app.player.dialog.setting

import android.content.Context
import app.player.PlayerSettings
import app.player.dialog.setting.PlayerSettingDialog2.PlayerSettingListener

class SettingDialogHelper {

    var dialog: PlayerSettingDialog? = null
    var controller: PlayerSettingDialog2? = null
    
    private var casting : Boolean = false

    fun dismiss() {
        controller?.dismiss()
        dialog?.dismiss()
    }

    fun show(settingData: PlayerSettings, context: Context, videoType: String, onSettingClickListener: PlayerSettingListener) {
        controller = PlayerSettingDialog2(context)
        controller?.setListener(onSettingClickListener)
        controller?.setLive(videoType)
        controller?.setTracks(settingData)
        dialog = PlayerSettingDialog(context)
        dialog?.setOnSettingClickListener(onSettingClickListener)
        dialog?.setVideoType(videoType)
        dialog?.bindSettingData(settingData)
        controller?.setController(dialog)
        dialog?.setController(controller)
    }

    /**
     * While casting, the default audio comes from the counterpart dialog, otherwise from the
     * sheet; it is null before show.
     */
    val selectedValue: String? get() {
        if (casting) {
            return controller?.getDefaultAudio()
        }
        return dialog?.defaultAudio
    }

    /**
     * Rebinds both existing dialogs in place; before show both are null and nothing happens.
     */
    fun update(videoType: String, settingData: PlayerSettings) {
        dialog?.setVideoType(videoType)
        dialog?.bindSettingData(settingData)
        controller?.setLive(videoType)
        controller?.setTracks(settingData)
    }
    
    fun setCasting(casting: Boolean) {
        this.casting = casting
        if (casting) {
            dialog?.dismiss()
            controller?.show()
        }else{
            controller?.dismiss()
            dialog?.show()
        }
    }
}
