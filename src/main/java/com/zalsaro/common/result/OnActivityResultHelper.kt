/*
 * Routes startActivityForResult requests through a headless fragment, so callers get results
 * through a Callback instead of overriding onActivityResult. The helper finds or adds that
 * fragment under its tag, makes sure it is attached and hands it the task. The fragment assigns a
 * request code and keeps the task in a map until the matching result arrives. It then removes the
 * task and passes the code and data back to it.
 */
package com.zalsaro.common.result

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

object OnActivityResultHelper {

    /**
     * Generated once per process, so it cannot collide with tags chosen elsewhere in the host.
     */
    private val HELPER_FRAGMENT_TAG = UUID.randomUUID().toString()


    /**
     *
     * startActivityForResult
     * 页面请求
     * @param fragmentManager FragmentManager
     * @param intent Intent
     * @param bundle Bundle?
     * @param callback Callback
     */
    fun startActivityForResult(
        fragmentManager: FragmentManager,
        intent: Intent,
        bundle: Bundle?,
        callback: Callback
    ) {
        startActivityForResult(fragmentManager, ActivityRequestTask(intent, bundle, callback))
    }

    /**
     *
     * startActivityForResult
     * 页面请求
     * @param fragmentManager FragmentManager
     * @param activityRequestTask 请求参数
     */
    @Suppress("DEPRECATION")
    fun startActivityForResult(fragmentManager: FragmentManager, activityRequestTask: ActivityRequestTask) {
        val helperFragment = fragmentManager.findFragmentByTag(HELPER_FRAGMENT_TAG).let {
            if (it is HelperFragment) {
                it
            } else {
                HelperFragment()
            }
        }
        if (!helperFragment.isAdded) {
            val transaction = fragmentManager.beginTransaction()
            transaction.add(helperFragment, HELPER_FRAGMENT_TAG)
            // commitNow ensures the fragment is added before startTask calls
            // startActivityForResult, which needs an added fragment.
            transaction.commitNow()
        } else if (helperFragment.isDetached) {
            val transaction = fragmentManager.beginTransaction()
            transaction.attach(helperFragment)
            transaction.commitNow()
        }

        helperFragment.startTask(activityRequestTask)
    }

    internal class HelperFragment : Fragment() {
        private val requestCodeProvider = AtomicInteger(0)
        /**
         * Maps each request code to the task waiting for it; an entry is removed when its result
         * arrives or when its launch fails.
         */
        private val taskHolder = HashMap<Int, ActivityRequestTask>()

        /**
         * 最大同时等待的请求数
         **/
        private val maxTask = 1000

        @Suppress("DEPRECATION")
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Keep this instance, and its pending tasks, across host activity recreation.
            retainInstance = true
        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            // Codes that are not in the map are ignored.
            taskHolder.remove(requestCode)?.onActivityResult(resultCode, data)
        }

        fun startTask(task: ActivityRequestTask) {
            // Over the limit, the task is dropped silently and its callback never runs.
            if (taskHolder.size > maxTask) {
                return
            }
            var requestCode: Int
            do {
                requestCode = requestCodeProvider.incrementAndGet()
                // Fragment request codes must fit in 16 bits, so codes cycle from 1 to 0xfffe. For
                // example, reaching 0xffff resets the counter and yields 1, and the loop skips any
                // code that is still pending.
                if (requestCode >= 0xffff) {
                    requestCodeProvider.set(0)
                    requestCode = requestCodeProvider.incrementAndGet()
                }
            } while (taskHolder[requestCode] != null)

            taskHolder[requestCode] = task
            try {
                startActivityForResult(task.requestIntent, requestCode)
            } catch (e: Exception) {
                e.printStackTrace()
                // A failed launch is reported to the callback with a null result code, so
                // isResultFailed returns true.
                taskHolder.remove(requestCode)?.onActivityResult(null, null)
            }
        }
    }
}
