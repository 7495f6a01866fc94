/*
 * Binding helpers: one loads a URL into an ImageView with a fallback drawable, and the other hides
 * a TextView when its category name is null or empty.
 */
@file:JvmName("ViewBindingKt")

package app.live

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zalsaro.common.expand.viewExpand.loadImage

fun loadImageView(imageView: ImageView, url: String?, default: Drawable?) {
    imageView.loadImage(imageView.context, url, default)
}

fun bindTextVisibility(textView: TextView, categoryName: String?) {
    textView.visibility = if (TextUtils.isEmpty(categoryName)) View.GONE else View.VISIBLE
}
