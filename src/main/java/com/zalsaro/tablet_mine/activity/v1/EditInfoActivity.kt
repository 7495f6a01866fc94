/*
 * Hosts EditInfoDialog2 as a routable screen. onCreate shows the dialog over this activity and
 * finishes the activity once the dialog is dismissed, so closing the dialog also closes the
 * screen. Its ViewModel carries no data and startObserve does nothing.
 */
package com.zalsaro.tablet_mine.activity.v1

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.mine.databinding2.EmptyBaseBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.network.viewModel.EmptyViewModel
import com.zalsaro.tablet_mine.R
import tablet.mine.edit.EditInfoDialog2

@Route(path = "/tablet_mine/v1/EditInfoActivity")
class EditInfoActivity : BaseVMActivity<EmptyViewModel, EmptyBaseBinding>() {

    override fun initVM(): EmptyViewModel = ViewModelProvider(this).get(EmptyViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EditInfoDialog2(this).apply {
            // Without this, the activity would stay open behind its empty layout after the dialog
            // closes.
            setOnDismissListener {
                finish()
            }
        }.show()

    }

    override fun startObserve() {
    }

    override fun provideContentViewId(): Int = R.layout.tablet_mine_activity_editinfo_v1
}
