// Stand-in for LitePal (org.litepal.guolindev:core, not served here): the static entry point.
// Queries and deletes go to org.litepal.Operator, which keeps the SQLite database.
package org.litepal

import android.content.Context
import org.litepal.crud.LitePalSupport

object LitePal {

    @JvmStatic
    fun initialize(context: Context) = Operator.initialize(context)

    /** conditions[0] is the where clause with ? marks, the rest are its arguments. */
    @JvmStatic
    fun where(vararg conditions: String?) = FluentQuery(arrayOf(*conditions))

    @JvmStatic
    fun <T> findAll(modelClass: Class<T>): List<T> = Operator.find(modelClass, null, false, null)

    @JvmStatic
    fun <T> findAll(modelClass: Class<T>, isEager: Boolean): List<T> = Operator.find(modelClass, null, isEager, null)

    @JvmStatic
    fun deleteAll(modelClass: Class<*>, vararg conditions: String?): Int = Operator.deleteAll(modelClass, arrayOf(*conditions))

    /** Saves every model of the collection; false when any save fails. */
    @JvmStatic
    fun <T : LitePalSupport> saveAll(collection: Collection<T>): Boolean {
        var ok = true
        for (model in collection) ok = model.save() && ok
        return ok
    }
}
