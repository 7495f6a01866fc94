/*
 * Extends ShoppingViewModel with a LiveShoppingApi client taken from RetrofitClient.
 */
package com.zalsaro.network.viewModel

import app.network.RetrofitClient
import app.core.network.api.LiveShoppingApi

class LiveShoppingViewModel : ShoppingViewModel() {
    private val repository: LiveShoppingApi = RetrofitClient.liveShoppingApi
}
