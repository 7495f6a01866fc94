/*
 * Lets the user type a redemption code and submit it through PayViewModel. The screen closes with
 * a dialog-style animation on success or when the root view is tapped. The submit listener stores
 * the trimmed input and either sends it or shows a local error toast. The redemptionResult
 * observer then chooses between a success toast plus exit and an error toast, based on the
 * returned resultCode.
 */
package com.zalsaro.tablet_mine.activity

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.network.viewModel.PayViewModel
import com.zalsaro.tablet_mine.R

import app.ads.signing.ToastUtil
import app.mine.databinding2.RedemptionCodeBinding

@Route(path = "/tablet_mine/TabletRedemptionCodeActivity")

class TabletRedemptionCodeActivity : BaseVMActivity<PayViewModel, RedemptionCodeBinding>() {

    private var code: String = ""

    override fun provideContentViewId(): Int {
        return R.layout.tablet_mine_activity_redemption_code
    }

    override fun initVM(): PayViewModel {
        return PayViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.activity = this
        dataBinding.root.clickDelay {
            finish()
            overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        }
        bindClickListeners()
    }

    private fun bindClickListeners() {
        // 提交
        dataBinding.tvSubmit.setOnClickListener {
            // Trimming means input of only spaces counts as empty and is never sent.
            code = dataBinding.etCode.text.toString().trim()
            if (code.isNotEmpty()) {
                viewModel.queryRedemptionCode(code)
            } else {
                ToastUtil.showErrorCodeToast(1042, this)
            }
        }
    }

    override fun startObserve() {
        viewModel.redemptionResult.observe(this) {
            // A resultCode of 0 is treated as success; any other value is passed on to the error
            // toast as is.
            if (it.resultCode == 0) {
                ToastUtil.showToastRes(
                    R.string.redemption_code_success_msg,
                    applicationContext
                )
                finish()
                overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
            } else {
                ToastUtil.showErrorCodeToast(it.resultCode, this)
            }
        }
    }

}
