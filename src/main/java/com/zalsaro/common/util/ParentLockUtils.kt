/*
 * Remembers which key objects have passed the parent lock check. The weak map drops an entry once
 * its key is garbage-collected.
 */
package com.zalsaro.common.util

import java.util.WeakHashMap

object ParentLockUtils {
    private val parentCheckRecord = WeakHashMap<Any, Boolean>()
    fun isHaveCheckParentLock(key: Any) = parentCheckRecord[key] == true

    fun setHaveCheckParentLock(key: Any) {
        parentCheckRecord[key] = true
    }
}
