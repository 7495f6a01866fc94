package com.zalsaro.common.tablet.dialog

import android.content.Context

/**
 * Tablet comment input: the phone dialog with the given window style.
 */
class BottomCommentDialog(context: Context?, themeResId: Int, text: String) :
    com.zalsaro.common.mobile.dialog.BottomCommentDialog(context, text, 0, themeResId) {

    class OnClickListener(clickSendButton: (String) -> Unit, clickEmoji: (String) -> Unit) :
        com.zalsaro.common.mobile.dialog.BottomCommentDialog.OnClickListener(clickSendButton, clickEmoji)
}
