/*
 * Holds one request to start an activity for a result. Any extra bundle is merged into the intent
 * when the task is built. Once onActivityResult is called, the task stores the result code and
 * data and then notifies the callback. The status queries read only resultCode, so until a result
 * arrives the task reports failed, not ok or cancelled.
 */
package com.zalsaro.common.result

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/**
 * 页面请求
 */
open class ActivityRequestTask(
    val requestIntent: Intent,
    val requestData: Bundle?,
    private val callback: Callback
) {

    var resultCode: Int? = null
    var data: Intent? = null

    init {
        requestIntent.apply {
            requestData?.run {
                putExtras(this)
            }
        }
    }

    /**
     *
     * isResultOk
     * 是否成功处理
     * @return Boolean
     */
    fun isResultOk(): Boolean {
        resultCode?.run {
            return this == Activity.RESULT_OK
        }
        return false
    }

    /**
     *
     * isResultFailed
     * 是否未处理
     * @return Boolean
     */
    fun isResultFailed(): Boolean {
        // This is also true after OnActivityResultHelper delivers a null code because launching
        // the activity threw.
        return resultCode == null
    }

    /**
     *
     * isResultCancel
     * 是否取消
     * @return Boolean
     */
    fun isResultCancel(): Boolean {
        resultCode?.run {
            return this == Activity.RESULT_CANCELED
        }
        return false
    }

    fun onActivityResult(resultCode: Int?, data: Intent?) {
        this.resultCode = resultCode
        this.data = data
        callback.onTaskResult(this)
    }
}
