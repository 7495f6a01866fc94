package com.zalsaro.common.util

object StringUtils {

    fun unescapeHTML(string: String): String {
        // &amp is replaced last so the ampersand it produces is not taken as the start of another
        // entity in this pass.
        return string.replace(Regex("&lt;?"), "<").replace(Regex("&gt;?"), ">").replace(Regex("&quot;?"), "\"")
            .replace(Regex("&amp;?"), "&")
    }
}
