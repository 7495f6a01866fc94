/*
 * A bottom sheet for choosing between PayPal and Alipay: the two option rows set the selection,
 * each row's selected state shows it, and tapping the title view confirms it. Confirming passes
 * the chosen type string to selectedListener and dismisses, while the outer root and the close
 * button cancel without calling it. PayPal is preselected when the sheet is built.
 */
package pay.dialog.paytype

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.pay.binding.PaymentSheetBaseBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.alnora.pay.R

class PayTypeDialog(context: Context) : BottomSheetDialog(context) {

    private var selectedType: String? = null
    var selectedListener: ((String) -> Unit)? = null

    private val binding: PaymentSheetBaseBinding

    init {

        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pay_dialog_select_pay_type, null, false)

        setContentView(binding.root)

        binding.root.setOnClickListener {
            onRootClick(it)
        }

        binding.closeButton.setOnClickListener {
            onCloseClick(it)
        }

        // The do-nothing handler makes the inner layout consume its taps, so they don't reach the
        // root, whose click cancels the sheet.
        binding.rootLayout.setOnClickListener {
            ignoreClick(it)
        }

        binding.paypalLayout.setOnClickListener {
            onPaypalClick(it)
        }

        binding.alipayLayout.setOnClickListener {
            onAlipayClick(it)
        }

        binding.titleView.setOnClickListener {
            onConfirmClick(it)
        }

        selectPayType("paypal")

    }

    fun onRootClick(view: View) {
        cancel()
    }

    /**
     * Because init always selects a type, this fires whenever a listener is set; without one,
     * confirming only dismisses.
     */
    fun onConfirmClick(view: View) {
        selectedType?.let { type ->
            selectedListener?.invoke(type)
            dismiss()
        }
    }

    fun onPaypalClick(view: View) {
        selectPayType("paypal")
    }

    fun onAlipayClick(view: View) {
        selectPayType("alipay")
    }

    fun onCloseClick(view: View) {
        cancel()
    }

    fun ignoreClick(view: View) {
    }

    fun setPrice(price: String) {
        binding.cancel.text = price
    }

    fun setConfirmText(text: String) {
        binding.titleView.text = text
    }

    /**
     * Any string other than paypal or alipay clears both highlights but is still stored and
     * reported on confirm.
     */
    fun selectPayType(type: String) {
        selectedType = type
        binding.paypalLayout.isSelected = (selectedType == "paypal")
        binding.alipayLayout.isSelected = (selectedType == "alipay")
    }


}
