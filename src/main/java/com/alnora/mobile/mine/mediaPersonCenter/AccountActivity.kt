/*
 * Shows the account settings screen with entries for editing profile info, the parental lock and
 * changing the password. Its view model observes nothing, and each entry decides its destination
 * at click time from the current user info or feature flags. The change-password entry is hidden
 * for users who signed in through a third party.
 */
package com.alnora.mobile.mine.mediaPersonCenter

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alnora.mobile.mine.ChangePassWordActivity
import com.alnora.mobile.mine.ParentLockActivity
import com.alnora.mobile.mine.R
import app.mine.databinding.SettingsBinding
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.base.PopTipsDialog
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.viewModel.EmptyViewModel
import app.network.FeatureFlags
import com.zalsaro.common.expand.viewExpand.open

class AccountActivity : BaseVMActivity<EmptyViewModel, SettingsBinding>() {
    /**
     * The empty model only satisfies BaseVMActivity, which is why startObserve has nothing to
     * register.
     */
    override fun initVM() = ViewModelProvider(this).get(EmptyViewModel::class.java)

    override fun provideContentViewId() = R.layout.activity_account
    override fun startObserve() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbar(R.string.account_title)

        //第三方登录隐藏"修改密码"
        if (UserInfoUtils.getThirdPart())
            dataBinding.changePassword.gone()

        dataBinding.editInfoText.setOnClickListener { onEditInfoClick(it) }
        dataBinding.parentalLockText.setOnClickListener { onParentLockClick(it) }
        dataBinding.changePassword.setOnClickListener { onChangePasswordClick(it) }
    }

    private fun onEditInfoClick(view: View) {
        // FeatureFlags.onlyOtt is read on each click and picks the v1 edit route over the default
        // one.
        if (FeatureFlags.onlyOtt) {
            open("/mobile_mine/v1/EditInfoActivity")
        } else {
            open("/mobile_mine/EditInfoActivity")
        }
    }

    private fun onParentLockClick(view: View) {
        // The parental lock needs a bound email; without one, a dialog says so and its OK button
        // only dismisses it.
        if (UserInfoUtils.userInfo().userInfo.email.isEmpty()) {
            PopTipsDialog.Builder(this@AccountActivity)
                .setSingleButton(getString(R.string.dialog_ok)) {}
                .setMessage(getString(R.string.parent_lock_bind_email))
                .create().show()
        } else {
            val intent = Intent(this@AccountActivity, ParentLockActivity::class.java)
            startActivity(intent)
        }
    }

    private fun onChangePasswordClick(view: View) {
        startActivity(Intent(this, ChangePassWordActivity::class.java))
    }
}
