/*
 * Maps a currency code to its display symbol.
 */
package com.zalsaro.common.expand

/**
 * @description 字符串扩展
 */
object StringExpand {

    /**
     * 货币码转货币符号
     * @param code USD/GBP/RMB/Euro/JPY
     */
    @JvmStatic
    fun currencyCodeToSign(code: String?): String {
        // Matching ignores case, so "usd" gives "$" and "EURO" gives "€"; null or any unlisted
        // code gives an empty string.
        return when {
            "USD".equals(code, true) -> {
                "$"
            }
            "GBP".equals(code, true) -> {
                "￡"
            }
            "RMB".equals(code, true) -> {
                "¥"
            }
            "Euro".equals(code, true) -> {
                "€"
            }
            "JPY".equals(code, true) -> {
                "J￥"
            }
            else -> ""
        }
    }
}
