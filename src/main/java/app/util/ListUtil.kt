package app.util

object ListUtil {
    /** Fails fast with a clear message when a list that is about to be indexed is null or empty. */
    fun check(list: List<*>?) {
        if (list.isNullOrEmpty()) throw IllegalStateException("empty list")
    }
}
