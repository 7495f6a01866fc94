/*
 * Turns a QR scanner's result intent into one of three outcomes: a login screen for the app's own
 * tenant, a mismatch dialog for another tenant, or an invalid-code dialog that offers a retry.
 * handleScanResult decodes and checks the payload and falls back to showInvalidDialog, whose
 * DialogOkListener dismisses the dialog before it runs the caller's retry callback.
 */
package g.u.c.b.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.alnora.mobile.mine.CaptureLoginActivity
import com.alnora.mobile.mine.R
import com.alnora.mobile.mine.bean.QrCodeBean
import com.zalsaro.common.dialog.DefaultDialog
import com.zalsaro.network.util.XMediaBASE64Util
import com.zalsaro.common.util.UserInfoUtils

class QrScanResultHandler {

    companion object {
        fun handleScanResult(intent: Intent?, activity: Activity?, onOk: (() -> Unit)?) {
            intent?.let {
                // Set once the payload has been acted on or already answered with a dialog, so the
                // check after this block shows the invalid dialog at most once.
                var barcodeHandled = false
                val bundle = intent.extras
                // A null intent, or one with no extras, ends here with no dialog at all.
                if (bundle != null) {
                    val resultType = bundle.getInt("result_type")
                    // Only type 1 is decoded; any other type, or a missing string, leaves
                    // barcodeHandled false and ends in the invalid dialog.
                    if (resultType == 1) {
                        val text = bundle.getString("result_string")
                        if (text != null) {
                            try {
                                // The text is Base64 whose decoded bytes are read as UTF-8 JSON;
                                // any exception from decoding or from Gson goes to the catch
                                // below.
                                val json = String(XMediaBASE64Util.decode(text), Charsets.UTF_8)
                                if (json.isNotEmpty()) {
                                    val qrCodeBean = Gson().fromJson(json, QrCodeBean::class.java)
                                    // A payload that decodes to empty text, or that has an empty
                                    // mac or action, is not handled and so gets the invalid
                                    // dialog.
                                    if (qrCodeBean != null && qrCodeBean.mac.isNotEmpty() && qrCodeBean.action.isNotEmpty()) {
                                        // Only the app's own tenant code leads to login. Any other
                                        // code shows both codes joined by "|||".
                                        if (qrCodeBean.tenantCode == UserInfoUtils.getCurTenantCode()) {
                                            // With a null activity nothing is launched, yet the
                                            // payload is still marked handled, so no dialog
                                            // appears either.
                                            if (null != activity) {
                                                val data = Bundle()
                                                // The decoded JSON, not the Base64 text, is passed
                                                // on under the same result_string key.
                                                data.putString("result_string", json)
                                                val mIntent = Intent(activity, CaptureLoginActivity::class.java)
                                                mIntent.putExtras(data)
                                                activity.startActivity(mIntent)
                                            }
                                        } else {
                                            DefaultDialogManager.getInstance(activity).showDefaultDialog(activity?.getString(R.string.qr_code_tenant_id_mismatch), "${UserInfoUtils.getCurTenantCode()}|||${qrCodeBean.tenantCode}", activity?.getString(R.string.qr_code_tenant_sure), "")
                                        }
                                        barcodeHandled = true
                                    }
                                }
                            } catch (e: Exception) {
                                showInvalidDialog(activity, onOk)
                                barcodeHandled = true
                            }
                        }
                    }
                    if (!barcodeHandled) {
                        showInvalidDialog(activity, onOk)
                    }
                }
            }
        }


        /**
         * Shows nothing when either the activity or the retry callback is null, so a caller
         * passing null for onOk gets no feedback for a bad code.
         */
        fun showInvalidDialog(activity: Activity?, onOk: (() -> Unit)?) {
            if (null == activity) return
            if (null == onOk) return
            DefaultDialogManager.getInstance(activity)
                .showDialog(
                    activity.getString(R.string.qr_code_invalid),
                    "",
                    activity.getString(R.string.qr_code_retry), "",
                    DialogOkListener(onOk),
                    true
                )
        }

        /**
         * Cancel only dismisses; OK dismisses first and then runs the retry action.
         */
        class DialogOkListener(private val okAction: () -> Unit) :
            DefaultDialog.DefaultDialogListener {

            override fun dialogCancel(dialog: DefaultDialog?) {
                dialog?.dismiss()
            }

            override fun dialogOk(dialog: DefaultDialog?) {
                dialog?.dismiss()
                okAction.invoke()
            }

        }

    }

}
