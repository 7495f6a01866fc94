/*
 * Declares an open view model that holds an EmptyApi taken from RetrofitClient. Its init block
 * constructs twenty-four MutableLiveData objects without storing them, so it exposes no observable
 * state of its own.
 */
package com.zalsaro.network.viewModel

import androidx.lifecycle.MutableLiveData
import app.network.RetrofitClient
import app.network.api.EmptyApi
import com.zalsaro.common.base.BaseViewModel

open class ShoppingViewModel : BaseViewModel<Any, Any>() {
    /**
     * Declared var in an open class, so a subclass or caller can swap in another EmptyApi after
     * construction.
     */
    var shoppingApi: EmptyApi = RetrofitClient.emptyApiSingleton

    init {
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
    }
}
