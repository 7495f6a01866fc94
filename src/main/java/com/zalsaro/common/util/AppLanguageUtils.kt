package com.zalsaro.common.util

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

class AppLanguageUtils {
    companion object {
        const val LANGUAGE_EN = "en_US"

        /**
         * Applies a stored language such as "zh_CN", "el_GR" or "en_US" (language_COUNTRY) as the
         * locale of the given context and of the application, so resources resolve in it.
         */
        @JvmStatic
        fun changeAppLanguage(context: Context, language: String) {
            val locale = toLocale(language)
            Locale.setDefault(locale)
            apply(context, locale)
            context.applicationContext?.takeIf { it !== context }?.let { apply(it, locale) }
        }

        @JvmStatic
        fun toLocale(language: String): Locale {
            val parts = language.ifBlank { LANGUAGE_EN }.split('_', '-')
            return if (parts.size > 1) Locale(parts[0], parts[1]) else Locale(parts[0])
        }

        @Suppress("DEPRECATION")
        private fun apply(context: Context, locale: Locale) {
            val resources = context.resources
            val config = Configuration(resources.configuration)
            config.setLocale(locale)
            resources.updateConfiguration(config, resources.displayMetrics)
        }
    }
}
