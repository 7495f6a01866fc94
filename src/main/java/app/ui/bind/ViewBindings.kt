/*
 * Data binding adapters for XML attributes: image loading with an error drawable, hiding empty
 * text, and a message count label.
 */
@file:JvmName("ViewBindings")

package app.ui.bind

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.zalsaro.common.expand.viewExpand.loadImage

@BindingAdapter(value = ["image", "error"])
fun setImage(imageView: ImageView, url: String?, drawable: Drawable?) {
    imageView.loadImage(imageView.context, url, drawable)
}

/**
 * 根据文本是否为空显示或隐藏TextView
 *
 * @param textView 目标TextView
 * @param text 用于判断的文本
 */
@BindingAdapter(value = ["setTextOrHide"])
fun setTextOrHide(textView: TextView, text: String?) {
    // Only visibility changes here and the text itself is not set; both null and an empty string
    // give GONE.
    textView.visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
}

@BindingAdapter("msgCount")
fun setCountText(textView: TextView, count: Int) {
    // Zero shows nothing but keeps the view visible; any other count, negative included, shows as
    // its decimal string, e.g. 12 gives "12".
    textView.text = if (count == 0) "" else count.toString()
}
