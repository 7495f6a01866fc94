package app.network

import android.content.Context
import app.network.api.PlayerCollectionApi

/**
 * Client for the player analytics endpoints (/collection/...). They live on the same API address
 * as the rest, so the Retrofit of RetrofitClient is shared.
 */
class ApiClient private constructor() {

    fun initRetrofit(context: Context): ApiClient {
        RetrofitClient.homePageApiSingleton.initRetrofit(context)
        return this
    }

    companion object {
        private val instance: ApiClient by lazy { ApiClient() }

        @JvmStatic
        fun getApiClientLazy(): ApiClient = instance

        @JvmStatic
        fun getPlayerApi(): PlayerCollectionApi =
            RetrofitClient.homePageApiSingleton.create(PlayerCollectionApi::class.java)
    }
}
