/*
 * Declares an empty view model with no requests or fields.
 */
package com.zalsaro.network.viewModel

import com.zalsaro.common.base.BaseViewModel

class MeViewModel : BaseViewModel<Any, Any>()
