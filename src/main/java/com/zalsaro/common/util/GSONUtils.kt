/*
 * Wraps one shared Gson instance, configured to write null fields, together with parse helpers.
 * The helpers catch any exception, print its stack trace and return null, or a partly filled list,
 * instead of throwing. Callers get null both for empty input and for malformed JSON, so they
 * cannot tell the two apart.
 */
package com.zalsaro.common.util

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import org.json.JSONArray

object GSONUtils {

    /**
     * serializeNulls makes toJSONString write fields holding null as explicit JSON null entries
     * instead of leaving them out.
     */
    private val gson: Gson = GsonBuilder().serializeNulls().create()

    fun <T> parseArray(json: String?, _class: Class<T>?): ArrayList<T>? {
        if (TextUtils.isEmpty(json) || _class == null) {
            return null
        }

        var list: ArrayList<T>? = null
        try {

            // Elements are first read as JsonObject because a TypeToken built from the generic T
            // cannot carry the element class at runtime. Each object is then bound to _class.
            val objectType = object : TypeToken<ArrayList<JsonObject>>() {}.type
            val arrays: ArrayList<JsonObject> = gson.fromJson(json, objectType)

            list = ArrayList(arrays.size)

            // If binding one element throws, the elements converted before it stay in the list
            // that is returned.
            arrays.forEachIndexed { _, jsonObject ->
                list.add(gson.fromJson(jsonObject, _class))
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return list
    }

    fun <T> parseObject(json: String?, _class: Class<T>?): T? {
        if (TextUtils.isEmpty(json) || _class == null) {
            return null
        }

        var bean: T? = null
        try {

            bean = gson.fromJson(json, _class)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return bean
    }

    /**
     * This method uses org.json rather than Gson. Text that is not a JSON array makes the
     * constructor throw, and the method then returns null.
     */
    fun parseStringArray(databaseValue: String): ArrayList<String>? {
        var list: ArrayList<String>? = null

        try {
            val jSONArray = JSONArray(databaseValue)

            list = ArrayList(jSONArray.length())
            for (i in 0 until jSONArray.length()) {
                val value = jSONArray.optString(i)
                list.add(value)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return list
    }

    fun toJSONString(value: Any?): String? {
        return if (value == null) {
            null
        } else {
            gson.toJson(value)
        }
    }

    fun <T> parseObject(element: JsonElement?, _class: Class<T>?): T? {
        if (element == null || _class == null) {
            return null
        }


        var bean: T? = null
        try {

            bean = gson.fromJson(element, _class)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return bean
    }
}
