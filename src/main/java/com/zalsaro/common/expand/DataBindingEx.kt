/*
 * Binding adapters let layouts set images, visibility, counts and star ratings through custom
 * attributes; image loading goes to the loadImage extensions, and the other adapters map empty or
 * zero values to hidden or blank views.
 */
package com.zalsaro.common.expand

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.zalsaro.common.R
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.views.StarBar

/**
 * [BindingAdapter]扩展
 */
object DataBindingEx {
    /**
     * 加载GIF
     *
     * @param drawable
     */
    @BindingAdapter("bindGif")
    @JvmStatic
    fun bindGif(imageView: ImageView, drawable: Drawable) {
        imageView.loadImage(imageView.context, drawable)
    }

    /**
     * 加载Url图片
     *
     * @param url
     */
    @BindingAdapter("bindImg", "bindImgDefault", requireAll = false)
    @JvmStatic
    fun bindImgUrl(imageView: ImageView, url: String?, default: Drawable?) {
        // With requireAll = false either attribute may be set alone, and the missing one arrives
        // as null.
        imageView.loadImage(imageView.context, url, default)
    }

    /**
     * 加载Url图片
     *
     * @param url
     */
    @BindingAdapter("channelBgImg")
    @JvmStatic
    fun bindVerticalImgUrl(imageView: ImageView, url: String?) {
        // Always uses the fixed banner placeholder while loading or when url is empty.
        imageView.loadImage(imageView.context, url, R.drawable.placeholder_banner_948x1332)
    }

    /**
     * 文本为空时隐藏View
     *
     * @param text
     */
    @BindingAdapter("textEmpty")
    @JvmStatic
    fun checkTextEmpty(view: View, text: String?) {
        view.visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
    }

    @BindingAdapter("countText")
    @JvmStatic
    fun setCountNotZero(textView: TextView, count: Int) {
        // Zero shows as blank, e.g. 0 gives "" and 12 gives "12"; negative counts are shown as
        // numbers.
        textView.text = if (count == 0) "" else count.toString()
    }

    @BindingAdapter("toDate")
    @JvmStatic
    fun strFormatLong(ratingBar: StarBar, score: String?) {
        // Null or empty gives 0 stars; otherwise the string is parsed as a float, e.g. "4.5" sets
        // 4.5, and a non-numeric string throws NumberFormatException.
        if (TextUtils.isEmpty(score)) {
            ratingBar.setStarMark(0f)
        } else {
            ratingBar.setStarMark(score!!.toFloat())
        }
    }

    @BindingAdapter("countTextEmpty")
    @JvmStatic
    fun checkTextEmpty(textView: TextView, count: Int) {
        // GONE removes the view from layout when count is 0, so it takes no space; any other
        // count, negatives included, stays visible.
        textView.visibility = if (count == 0) View.GONE else View.VISIBLE
    }
}
