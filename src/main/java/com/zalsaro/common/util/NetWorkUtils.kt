/*
 * Uses ConnectivityManager to report whether the active network is cellular and whether an active
 * network of an accepted transport exists. Both methods look only at the transport of the active
 * network, not at whether it actually reaches the internet.
 */
package com.zalsaro.common.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build

class NetWorkUtils {
    companion object {
        /** Whether the active network is cellular (mobile data). */
        fun isMobileNetwork(context: Context): Boolean {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val networkCapabilities = manager?.getNetworkCapabilities(manager.activeNetwork) ?: return false
            return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        }

        @Suppress("DEPRECATION")
        fun isNetConnect(context: Context): Boolean {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val networkCapabilities =
                    manager?.getNetworkCapabilities(manager.activeNetwork) ?: return false
                // Wi-Fi, cellular and Ethernet count as connected. An active network with only
                // some other transport returns false.
                when {
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                        return true
                    }
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                        return true
                    }
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                        return true
                    }
                    else -> return false
                }
            } else {
                val info: NetworkInfo? = manager?.activeNetworkInfo
                // On older releases Ethernet is not accepted, so the same kind of connection can
                // give a different answer depending on API level.
                return info != null && (info.type == ConnectivityManager.TYPE_WIFI || info.type == ConnectivityManager.TYPE_MOBILE)
            }
        }
    }
}
