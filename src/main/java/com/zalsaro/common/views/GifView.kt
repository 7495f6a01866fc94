package com.zalsaro.common.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import java.io.File

/**
 * Image view that plays an animated GIF (the "playing" marker, screenshot GIFs).
 */
class GifView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    fun setGifResource(file: File) {
        Glide.with(this).asGif().load(file).into(this)
    }
}
