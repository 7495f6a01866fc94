/*
 * Provides coroutine launchers for view models that print failures instead of letting them escape,
 * plus a JSON request-body builder. The viewModelScope launchers stop when the view model is
 * cleared. launchIOAlways uses a fresh scope instead. The two-argument launchIO checks
 * connectivity first and sends any non-cancellation failure through handlerErrorCode to the
 * caller's onError.
 */
package com.zalsaro.common.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.zalsaro.common.CommonManager
import com.zalsaro.common.util.NetWorkUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import java.io.EOFException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

open class BaseViewModel<T, U> : ViewModel(), LifecycleObserver {

    fun getBody(map: Map<*, *>): RequestBody {
        // Gson writes each map entry as a JSON object field, so mapOf("id" to 5) becomes {"id":5}.
        val strJson: String = Gson().toJson(map)

        return strJson.toRequestBody("application/json".toMediaType())
    }

    fun launchIO(block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch {
            // The block runs on the IO dispatcher, off the main thread, but is still cancelled
            // with the view model.
            withContext(Dispatchers.IO) {
                try {
                    block()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun launchIOAlways(block: suspend CoroutineScope.() -> Unit) {
        // Each call creates a standalone scope, so the block outlives the view model and returns
        // no Job to cancel.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                block()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun launchUI(block: suspend CoroutineScope.() -> Unit): Job {
        // viewModelScope runs on the main dispatcher, so the block may update UI state directly.
        return viewModelScope.launch {
            try {
                block()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun launchIO(
        operation: suspend CoroutineScope.() -> Unit,
        onError: (code: Int, message: String) -> Unit = { _, _ -> }
    ): Job {
        return viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    if (NetWorkUtils.isNetConnect(CommonManager.context)) {
                        operation()
                    } else {
                        // Without a connection, operation never runs, and onError gets code 300 on
                        // the IO thread.
                        onError(300, "No internet connection")
                    }
                } catch (e: CancellationException) {
                    // Rethrowing lets cancellation propagate. Otherwise the generic catch would
                    // report it as code 700.
                    throw e
                } catch (e: Exception) {
                    handlerErrorCode(e, onError)
                    e.printStackTrace()
                }
            }
        }
    }

    // Maps the exception type to an error code and message for the handler
    internal fun handlerErrorCode(e: Exception, handler:(code:Int, message:String)->Unit) {
        // ConnectException extends SocketException, so it must come first to yield 404 rather than
        // 500.
        when(e) {
            is HttpException -> handler(e.code(), e.message())
            is UnknownHostException -> handler(404, "Unable to connect to server")
            is SocketTimeoutException -> handler(408, "Socket time out")
            is ConnectException -> handler(404, "Connect exception")
            is SocketException -> handler(500, "Socket exception")
            is EOFException -> handler(500, "EOF exception")
            is IllegalArgumentException -> handler(400, "Illegal argument exception")
            is SSLException -> handler(401, "SSL exception")
            is NullPointerException -> handler(600, "Null pointer exception")
            else -> handler(700, "Unknown exception")
        }
    }

    data class ErrorHandler(val code:Int, val message:String)
}
