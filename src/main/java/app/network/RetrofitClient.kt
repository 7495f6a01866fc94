/*
 * Builds one OkHttp-backed Retrofit and caches the service proxies made from it, all reached
 * through the lazily created homePageApiSingleton. Each lookup calls create, which first asks
 * retrofit() to compare the current saved address with the one the cached client used; on a
 * mismatch it clears every cached service and builds a fresh client with 15-second timeouts and a
 * header interceptor. Companion getters and functions are shortcuts to create, so repeated reads
 * return one proxy per interface until the address changes.
 */
package app.network

import android.content.Context
import app.core.network.api.LiveShoppingApi
import app.network.api.AdApi
import app.network.api.EmptyApi
import app.network.api.FilterApi
import app.network.api.IntegralApi
import app.network.api.MainApi
import app.network.api.OfflineDownloadApi
import app.network.api.PurchaseApi
import app.network.api.SearchApi
import app.network.api.SplashApi
import app.network.api.TordaRiaApi
import app.network.api.TordaRiaApi2
import app.network.api.VodApi
import com.zalsaro.common.util.UserInfoUtils
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * One Retrofit for every API interface. The base URL is the API address saved in UserInfoUtils
 * (saveCurApiAddress), read again on each lookup, so a changed address rebuilds the client and the
 * services made from it. Every request carries the session headers the server reads.
 */
class RetrofitClient private constructor() {

    /**
     * Cached client and the URL it was built for; both change together inside the synchronized
     * retrofit().
     */
    private var retrofit: Retrofit? = null
    private var baseUrl: String? = null
    /**
     * Service proxies keyed by interface, valid only for the current retrofit, so retrofit()
     * empties it on each rebuild.
     */
    private val services = ConcurrentHashMap<Class<*>, Any>()

    fun initRetrofit(context: Context): RetrofitClient {
        // Stores the application context when there is one, else the given context.
        appContext = context.applicationContext ?: context
        // Builds the client now, so a missing address fails here through the require in
        // apiAddress.
        retrofit()
        return this
    }

    @Synchronized
    fun retrofit(): Retrofit {
        val url = apiAddress()
        val current = retrofit
        // Reuse only when a client exists and the address is unchanged; for example a saved
        // address of 'x' after 'x/' still matches, since both normalise to 'x/'.
        if (current != null && url == baseUrl) return current
        // Drops proxies of the old client so create rebuilds them against the new base URL.
        services.clear()
        baseUrl = url
        return Retrofit.Builder()
            .baseUrl(url)
            .client(buildClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .also { retrofit = it }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> create(service: Class<T>): T {
        // Calls retrofit() first so an address change clears the cache before getOrPut reads it.
        val r = retrofit()
        return services.getOrPut(service) { r.create(service) as Any } as T
    }

    private fun buildClient(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .addInterceptor(Interceptor { chain ->
            val builder = chain.request().newBuilder()
            // Each header is added only when its value is non-blank; an exception in one reader
            // drops just that header.
            header { UserInfoUtils.getToken() }?.let { builder.header("token", it) }
            header { UserInfoUtils.getAccessToken() }?.let { builder.header("accessToken", it) }
            header { UserInfoUtils.getDeviceMac() }?.let { builder.header("mac", it) }
            header { UserInfoUtils.getUserLanguage() }?.let { builder.header("language", it) }
            header { UserInfoUtils.getCurTenantCode() }?.let { builder.header("tenantCode", it) }
            header { UserInfoUtils.getAdSign() }?.let { builder.header("adSign", it) }
            chain.proceed(builder.build())
        })
        .build()

    /** Blank values and a store that is not ready yet send no header. */
    private inline fun header(read: () -> String?): String? =
        try {
            read()?.takeIf { it.isNotBlank() }
        } catch (e: Exception) {
            null
        }

    companion object {
        private const val TIMEOUT_SECONDS = 15L

        var appContext: Context? = null
            private set

        /** The API address with a trailing slash, as Retrofit requires. */
        fun apiAddress(): String {
            val address = UserInfoUtils.getCurApiAddress()
            // Throws IllegalArgumentException when nothing is saved, so no client is built without
            // a base URL.
            require(!address.isNullOrBlank()) { "No API address saved in UserInfoUtils" }
            // Adds the slash Retrofit's baseUrl needs: 'api' becomes 'api/', while 'api/' stays as
            // is.
            return if (address.endsWith("/")) address else "$address/"
        }

        val homePageApiSingleton: RetrofitClient by lazy { RetrofitClient() }

        /**
         * Getters, not stored values: each read goes through create and returns the cached proxy,
         * and the several MainApi names share one instance.
         */
        val historyApiSingleton: MainApi get() = homePageApiSingleton.create(MainApi::class.java)
        val homeApi: MainApi get() = homePageApiSingleton.create(MainApi::class.java)
        val editInfoApi: MainApi get() = homePageApiSingleton.create(MainApi::class.java)
        val loginApi: MainApi get() = homePageApiSingleton.create(MainApi::class.java)
        val homePageApi: TordaRiaApi get() = homePageApiSingleton.create(TordaRiaApi::class.java)
        val tordaRiaApi: TordaRiaApi2 get() = homePageApiSingleton.create(TordaRiaApi2::class.java)
        val vodApi: VodApi get() = homePageApiSingleton.create(VodApi::class.java)
        val searchApiSingleton: SearchApi get() = homePageApiSingleton.create(SearchApi::class.java)
        val splashApiSingleton: SplashApi get() = homePageApiSingleton.create(SplashApi::class.java)
        val emptyApiSingleton: EmptyApi get() = homePageApiSingleton.create(EmptyApi::class.java)
        val payApiSingleton: IntegralApi get() = homePageApiSingleton.create(IntegralApi::class.java)
        val liveShoppingApi: LiveShoppingApi
            get() = homePageApiSingleton.create(LiveShoppingApi::class.java)

        /**
         * Same cached lookup as the properties, exposed as functions.
         */
        fun getAdApiSingleton(): AdApi = homePageApiSingleton.create(AdApi::class.java)
        fun getNotificationSingleton(): PurchaseApi = homePageApiSingleton.create(PurchaseApi::class.java)
        fun getCategoryApiSingleton(): FilterApi = homePageApiSingleton.create(FilterApi::class.java)
        fun getDownloadAuthApiSingleton(): OfflineDownloadApi =
            homePageApiSingleton.create(OfflineDownloadApi::class.java)
    }
}
