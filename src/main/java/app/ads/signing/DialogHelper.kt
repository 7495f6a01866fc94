/*
 * Shows a one-button PopTipsDialog, either with the text ErrorMessageUtil maps from an API error
 * code or with a given message string. Both variants label the button with dialog_ok and attach
 * callbacks whose bodies are empty, so the button runs no action of its own.
 */
package app.ads.signing

import android.content.Context
import com.zalsaro.common.base.PopTipsDialog
import com.zalsaro.network.R

class DialogHelper {
    companion object {
        fun showApiError(errorCode : Int, context: Context){
            PopTipsDialog.Builder(context)
                .setMessage(ErrorMessageUtil.getErrorMessage(context, errorCode))
                .setSingleButton(context.getString(R.string.dialog_ok), ShowOkAction)
                .create()
                .show()
        }

        fun showMessage(msg : String, context: Context){
            PopTipsDialog.Builder(context)
                .setMessage(msg)
                .setSingleButton(context.getString(R.string.dialog_ok), ShowMessageOkAction)
                .create()
                .show()
        }

        private object ShowOkAction : () -> Unit {
            override fun invoke() {

            }
        }

        private object ShowMessageOkAction : () -> Unit {
            override fun invoke() {

            }
        }
    }
}
