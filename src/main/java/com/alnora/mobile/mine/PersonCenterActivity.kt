/*
 * Shows the personal center screen, opened through its ARouter path, with a toolbar titled by
 * home_me. It uses an empty view model and observes nothing, so its content comes only from the
 * layout.
 */
package com.alnora.mobile.mine

import android.os.Bundle
import app.mine.databinding.ToolbarBindingBase
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.network.viewModel.EmptyViewModel

@Route(path = "/mobile_mine/PersonCenterActivity")
class PersonCenterActivity : BaseVMActivity<EmptyViewModel, ToolbarBindingBase>() {

    override fun initVM(): EmptyViewModel {
        return EmptyViewModel()
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_person_center
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(R.string.home_me)
    }


    override fun startObserve() {

    }


}
