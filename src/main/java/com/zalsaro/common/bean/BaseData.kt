/*
 * Base result bean holding a numeric result code and a description.
 */
package com.zalsaro.common.bean

open class BaseData {
    var resultCode = 0
    val description = ""
}
