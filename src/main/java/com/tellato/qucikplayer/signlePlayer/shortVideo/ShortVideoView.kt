/*
 * Adds nothing to BaseVideoView. Its two-argument constructor lets XML layouts inflate it.
 */
package com.tellato.qucikplayer.signlePlayer.shortVideo

import android.content.Context
import android.util.AttributeSet
import com.tellato.qucikplayer.signlePlayer.base.BaseVideoView

class ShortVideoView(context: Context, attributeSet: AttributeSet?) :
    BaseVideoView(context, attributeSet)
