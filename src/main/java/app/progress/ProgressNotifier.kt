/*
 * Collects byte counts as a Graph request's body is written and reports progress to the request's
 * callback only when enough new bytes have built up. addTotalBytes grows the expected size and
 * addProgress grows the pending count. Once pending bytes reach the last reported value plus the
 * SDK threshold, or reach the total, notifyIfNeeded sends the pair. It runs on the given handler
 * if there is one, otherwise on the calling thread.
 */
package app.progress

import android.os.Handler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.GraphRequest

class ProgressNotifier(private val handler: Handler?, private val request: GraphRequest) {
    private val threshold: Long = com.facebook.FacebookSdk.getOnProgressThreshold()
    private var lastNotifiedBytes: Long = 0
    private var pendingBytes: Long = 0
    private var totalBytes = 0L

    private class Dispatch(
        private val callback: GraphRequest.Callback,
        private val bytes: Long,
        private val total: Long
    ) : Runnable {
        override fun run() {
            // Crash-shielded wrapper: a throw from the user's onProgress is passed to
            // CrashShieldHandler instead of escaping the handler's thread.
            if (CrashShieldHandler.isObjectCrashing(this)) return
            try {
                (callback as GraphRequest.OnProgressCallback).onProgress(bytes, total)
            } catch (t: Throwable) {
                CrashShieldHandler.handleThrowable(t, this)
            }
        }
    }

    fun addProgress(bytes: Long) {
        pendingBytes += bytes
        // With a threshold of 8192 and 0 last reported, adding 5000 then 4000 bytes reports at
        // 9000. Reaching totalBytes also reports, so the final chunk is never held back.
        if (pendingBytes >= lastNotifiedBytes + threshold || pendingBytes >= totalBytes) {
            notifyIfNeeded()
        }
    }

    fun addTotalBytes(bytes: Long) {
        totalBytes += bytes
    }

    fun notifyIfNeeded() {
        if (pendingBytes > lastNotifiedBytes) {
            val callback = request.callback
            // Nothing is reported while no total is known or the callback is not an
            // OnProgressCallback, and lastNotifiedBytes stays unchanged.
            if ((totalBytes > 0) && (callback is GraphRequest.OnProgressCallback)) {
                val handler = handler
                if (handler != null) {
                    handler.post(Dispatch(callback, pendingBytes, totalBytes))
                } else {
                    callback.onProgress(pendingBytes, totalBytes)
                }
                lastNotifiedBytes = pendingBytes
            }
        }
    }
}
