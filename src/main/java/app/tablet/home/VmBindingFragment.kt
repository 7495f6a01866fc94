/*
 * Base for view-model fragments that adds an abstract refresh() hook; SearchUserFragment
 * implements it by restarting its pull-to-refresh.
 */
package app.tablet.home

import androidx.databinding.ViewDataBinding
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.base.BaseViewModel

abstract class VmBindingFragment<VM : BaseViewModel<Any,Any>, DB : ViewDataBinding> : BaseVMFragment<VM, DB>() {
    /**
     * 刷新页面
     */
    abstract fun refresh()

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
