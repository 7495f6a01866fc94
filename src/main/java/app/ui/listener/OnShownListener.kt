/*
 * Callback interface with one method, onShown, for notifying a listener.
 */
package app.ui.listener

interface OnShownListener {

    fun onShown()
}
