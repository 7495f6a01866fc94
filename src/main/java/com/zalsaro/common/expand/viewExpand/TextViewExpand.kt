/*
 * Extension helpers for TextView: marking clickable ranges in a SpannableStringBuilder, setting
 * skin-aware text colors and replacing compound drawables either at once from resource ids or
 * asynchronously through Glide. Every drawable setter fills one slot and clears the other three,
 * so calls don't stack and the last one to take effect wins.
 */
package com.zalsaro.common.expand.viewExpand

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import skin.support.content.res.SkinCompatResources

/**
 * Only the builder is changed and the receiver TextView is untouched, so the builder must still be
 * set as its text. start and end must lie within the builder, and EXCLUSIVE_EXCLUSIVE keeps text
 * inserted at either edge out of the clickable range.
 */
fun TextView.setTipsClick(style: SpannableStringBuilder, start: Int, end: Int, clickAction: (View) -> Unit) {
    return style.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            clickAction(widget)
        }
    }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun TextView.setTipsClick(style: SpannableStringBuilder, start: Int, end: Int, clickAction: ClickableSpan) {
    return style.setSpan(clickAction, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * The color id is resolved through the skin library's SkinCompatResources rather than plain
 * context resources.
 */
fun TextView.textColor(@ColorRes color: Int) {
    return setTextColor(SkinCompatResources.getColor(context, color))
}

fun TextView.drawableTop(@DrawableRes top: Int) {
    return setCompoundDrawablesWithIntrinsicBounds(0, top, 0, 0)
}

fun TextView.drawableBottom(@DrawableRes bottom: Int) {
    return setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, bottom)
}

fun TextView.drawableLeft(@DrawableRes left: Int) {
    return setCompoundDrawablesWithIntrinsicBounds(left, 0, 0, 0)
}

fun TextView.drawableRight(@DrawableRes right: Int) {
    return setCompoundDrawablesWithIntrinsicBounds(0, 0, right, 0)
}

/**
 * 0 in every slot clears all four drawables, the same result drawableNull reaches through the
 * Drawable overload.
 */
fun TextView.drawableEmpty() {
    return setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
}

fun TextView.drawableNull() {
    return setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
}

/**
 * The drawable appears only once Glide calls onResourceReady, and its intrinsic size sets its
 * bounds. Each call creates a new target object, so a slower earlier load can still land after a
 * later one.
 */
fun TextView.drawableRightToGlide(@DrawableRes right: Int) {
    Glide.with(this).load(right)
        .into(object : SimpleTarget<Drawable?>() {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable?>?
            ) {
                setCompoundDrawablesWithIntrinsicBounds(null, null, resource, null)
            }
        })
}

fun TextView.drawableLeftToGlide(@DrawableRes left: Int) {
    Glide.with(this).load(left)
        .into(object : SimpleTarget<Drawable?>() {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable?>?
            ) {
                setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null)
            }
        })
}

fun TextView.drawableRightToGlide(path: String) {
    Glide.with(this).load(path)
        .into(object : SimpleTarget<Drawable?>() {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable?>?
            ) {
                setCompoundDrawablesWithIntrinsicBounds(null, null, resource, null)
            }
        })
}

fun TextView.drawableLeftToGlide(path: String) {
    Glide.with(this).load(path)
        .into(object : SimpleTarget<Drawable?>() {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable?>?
            ) {
                setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null)
            }
        })
}
