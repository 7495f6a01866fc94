/*
 * Single-method interface that a task calls, passing itself, once its result has been stored.
 */
package com.zalsaro.common.result

fun interface Callback {
    fun onTaskResult(task: ActivityRequestTask)
}
