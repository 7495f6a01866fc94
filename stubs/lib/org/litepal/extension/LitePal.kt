// Stand-in for LitePal (org.litepal.guolindev:core, not served here): the Kotlin extensions.
package org.litepal.extension

import org.litepal.LitePal
import org.litepal.crud.LitePalSupport

inline fun <reified T> LitePal.findAll(): List<T> = findAll(T::class.java)

inline fun <reified T> LitePal.deleteAll(vararg conditions: String?): Int = deleteAll(T::class.java, *conditions)

fun <T : LitePalSupport> Collection<T>.saveAll(): Boolean = LitePal.saveAll(this)
