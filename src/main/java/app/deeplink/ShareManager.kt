/*
 * Shares text through the system chooser, using one instance kept in the companion object.
 */
package app.deeplink

import android.content.Context
import android.content.Intent

/**
 * Shares a link through the system chooser as plain text, the title first when there is one.
 */
class ShareManager private constructor() {

    fun share(context: Context?, url: String?, title: String?) {
        // A null context ends the call without sharing anything.
        context ?: return
        val text = if (title.isNullOrEmpty()) url.orEmpty() else "$title\n${url.orEmpty()}"
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
            if (!title.isNullOrEmpty()) putExtra(Intent.EXTRA_SUBJECT, title)
        }
        val chooser = Intent.createChooser(send, title)
        // A context that is not an Activity has no task to start into, so Android needs
        // FLAG_ACTIVITY_NEW_TASK to start the chooser from it.
        if (context !is android.app.Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }

    companion object {
        private val instance = ShareManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
