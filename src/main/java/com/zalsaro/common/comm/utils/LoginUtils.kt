package com.zalsaro.common.comm.utils

import android.util.Patterns

object LoginUtils {

    /** Whether the text is a well-formed e-mail address. */
    @JvmStatic
    fun isEmail(text: String?): Boolean {
        return !text.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches()
    }
}
