package com.zalsaro.network.viewModel

import com.zalsaro.common.base.BaseViewModel

/**
 * 空ViewModel
 */
class EmptyViewModel : BaseViewModel<Any, Any>()
