/*
 * Shows a PIN-entry screen that gates a parent-control action and reports the result to a listener
 * supplied by the caller. Callers go through start, which stores the listener in the companion and
 * then opens the screen with a dialog-style transition. onCreate wires the close button and then
 * calls initViews, which loads the expected PIN and hooks up the submit and forgot-PIN buttons. A
 * matching PIN calls onSuccess and closes the screen, while the close button or back press calls
 * onCancel. The listener lives in the companion, so only the most recent caller of start is
 * notified.
 */
package com.zalsaro.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.ads.signing.ToastUtil
import app.home.databinding.ParentLockActivityBinding
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.home.R
import com.zalsaro.network.viewModel.LoginViewModel
import com.alibaba.android.arouter.launcher.ARouter
import skin.support.content.res.SkinCompatResources

class TabletParentControlCheckActivity :
  BaseVMActivity<LoginViewModel, ParentLockActivityBinding>() {

  // Default PIN, replaced by the stored one when present
  private var pinCode: String = "0000"

  companion object {
    private lateinit var listener: PinListener

    /**
     * The context must be an Activity because it is cast to apply the transition, and the listener
     * is stored before launching so it is set by the time any callback fires.
     */
    fun start(context: Context, listener: PinListener) {
      this.listener = listener
      context.startActivity(Intent(context, TabletParentControlCheckActivity::class.java))
      (context as Activity).overridePendingTransition(
          R.anim.dialog_anim_in,
          R.anim.dialog_anim_out
      )
    }
  }

  fun initViews() {
    // Falls back to "0000" when there is no stored user, no inner user info or no saved PIN.
    pinCode = UserInfoUtils.userInfo()?.userInfo?.parentControlPin ?: "0000"
    val black = SkinCompatResources.getColor(this, R.color.main_text_color)
    dataBinding.pinView.setPinTextColor(black)
    dataBinding.submitView.setOnClickListener { onConfirmClick(it) }
    dataBinding.forgetPinCodeView.setOnClickListener { onForgetPinClick(it) }
  }

  private fun onForgetPinClick(view: View) {
    val loginData = UserInfoUtils.userInfo()
    // Users without an email are sent to phone binding instead of the forget-PIN flow.
    if (loginData.userInfo.email.isNullOrEmpty()) {
      // bind phone
      ARouter.getInstance().build("/tablet_mine/TabletBindPhoneActivity")
          .navigation(this)
    } else {
      ARouter.getInstance().build("/tablet_mine/TabletForgetPINActivity")
          .navigation(this)
    }
  }

  private fun onConfirmClick(view: View) {
    // An empty entry also fails this check, for example a stored "1234" against a blank entry, and
    // it gets its own message below.
    if (pinCode == dataBinding.pinView.value) {
      val loginData = UserInfoUtils.userInfo()
      // Writes the matched PIN into the stored user info, so a PIN that matched the "0000"
      // fallback is also saved when user info exists.
      loginData?.userInfo?.parentControlPin = dataBinding.pinView.value
      loginData?.let { UserInfoUtils.saveUserInfo(it) }
      listener.onSuccess()
      finish()
      overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
    } else {
      if (dataBinding.pinView.value.isEmpty()) {
        ToastUtil.showToast(getString(R.string.parent_lock_pin_null), this)
      } else {
        ToastUtil.showToast(getString(R.string.parent_lock_dialog_pin_error), this)
      }
    }
  }

  override fun startObserve() = Unit

  override fun initVM() = LoginViewModel()

  override fun provideContentViewId() = R.layout.tablet_activity_parent_control_check

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    dataBinding.setActivity(this)
    dataBinding.topContainer.executePendingBindings()

    val closeView = dataBinding.topContainer.closeButton
    closeView.clickDelay {
      finish()
      overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
      listener.onCancel()
    }

    initViews()
  }

  /**
   * A back press reports a cancel, the same as the close button.
   */
  override fun onBackPressed() {
    super.onBackPressed()
    overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
    listener.onCancel()
  }

  interface PinListener {
    fun onSuccess()
    fun onCancel()
  }
}
