package com.zalsaro.common.expand.viewExpand

/**
 * Shared state of View.clickDelay: the last clicked view and when it was clicked.
 */
object ViewClickDelay {
    var hash: Int = 0
    var lastClickTime: Long = 0

    /** Minimum gap between two handled clicks on the same view, in ms. */
    const val SPACE_TIME: Long = 500
}
