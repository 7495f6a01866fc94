/*
 * Offers account actions: editing profile info, setting a new PIN and changing the password, each
 * opened by route on tap. FeatureFlags.onlyOtt decides which edit screen opens. The PIN action
 * requires a stored email, and the password row is hidden when UserInfoUtils.getThirdPart() is
 * true. Tapping the root finishes the screen with the same animation pair that start() uses.
 */
package com.zalsaro.tablet_mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.mine.databinding2.PageBaseBinding
import app.network.FeatureFlags
import app.ads.signing.ToastUtil
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.open
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.viewModel.LoginViewModel
import com.zalsaro.tablet_mine.R

@Route(path = "/tablet_mine/TabletAccountActivity")
class TabletAccountActivity : BaseVMActivity<LoginViewModel, PageBaseBinding>() {

    override fun initVM(): LoginViewModel {
        return LoginViewModel()
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_mine_activity_account
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.activity = this


        dataBinding.root.clickDelay {
            finish()
            overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        }

        bindItemClicks()
    }

    /**
     * Nothing is observed here, because this screen only navigates and reads stored user info.
     */
    override fun startObserve() {
    }

    private fun bindItemClicks() {
        //编辑资料
        dataBinding.subtitleItem.root.clickDelay {
            if (FeatureFlags.onlyOtt) {
                open("/tablet_mine/v1/EditInfoActivity")
            } else {
                open("/tablet_mine/TabletEditInfoActivity")
            }
        }
        //设置新PIN码
        dataBinding.actionItem.root.clickDelay {
            // If any link in userInfo()?.userInfo?.email is null, or the email is empty, the
            // bind-email toast is shown instead of opening the PIN screen.
            if (UserInfoUtils.userInfo()?.userInfo?.email.isNullOrEmpty()) {

                ToastUtil.showToastRes(R.string.parent_lock_bind_email, this)
            } else {
                ARouter.getInstance().build("/tablet_mine/TabletSetNewPINActivity").navigation(this)

            }
        }
        //修改密码
        dataBinding.titleItem.root.clickDelay {
            ARouter.getInstance().
            build("/tablet_mine/TabletChangePasswordActivity")
                .navigation(this)
        }

        // Visibility is set once, with no later refresh. Both branches are written out, so the
        // layout's default visibility does not matter.
        if (UserInfoUtils.getThirdPart()) {
            dataBinding.titleItem.root.visibility = View.GONE
        } else {
            dataBinding.titleItem.root.visibility = View.VISIBLE
        }

    }

    companion object Launcher {
        /**
         * context must be an Activity, or the cast that runs after startActivity throws.
         */
        fun start(context: Context) {
            val intent = Intent(context, TabletAccountActivity::class.java)
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(R.anim.dialog_anim_in, R.anim.dialog_anim_out)
        }
    }


}
