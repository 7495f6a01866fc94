/*
 * Loads images into an ImageView through Glide, with overloads for URL or path strings, local
 * files, drawables and resource ids. String paths go through loadWithHeader, which picks between a
 * plain load and a GlideUrl, and placeholder options come from getOptions. Every loader does
 * nothing when the context is null, leaving the view as it was.
 */
package com.zalsaro.common.expand.viewExpand

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions
import com.zalsaro.common.R
import java.io.File

/**
 * Sentinel for the placeholder parameters: passing it skips the placeholder and applies a bare
 * RequestOptions. Android never assigns 0 as a resource id, so it cannot collide with a real
 * drawable.
 */
const val EMPTY_PLACE_HOLDER = 0

/**
 * dp is handed to RoundedCorners as a pixel radius. Only the default is converted, e.g. 6 dp on a
 * density-2.0 screen gives 12 px, while a value passed by the caller is used unconverted.
 */
fun ImageView.loadRoundCornerImage(context: Context?, path: String, dp: Int = 6f.getDpInt(), placeHolder: Int = R.drawable.placeholder_banner_1500x840) {
    val options = getOptions(placeHolder)
    context?.also {
        // The corner transform and the placeholder options are applied one after the other onto
        // the same request, so both take effect.
        Glide.with(it).loadWithHeader(path).apply(RequestOptions.bitmapTransform(RoundedCorners(dp))).apply(options).into(this)
    }
}

fun ImageView.loadCircleImage(context: Context?, path: String, placeHolder: Int = R.drawable.placeholder_banner_1500x840) {
    // circleCrop is added onto the placeholder options, so the placeholder and the crop travel in
    // one options object.
    val options = getOptions(placeHolder).circleCrop()
    context?.also {
        Glide.with(it).loadWithHeader(path).apply(options).into(this)
    }
}

fun ImageView.loadImage(context: Context?, path: String?, placeHolder: Int = R.drawable.placeholder_banner_1500x840) {
    if (placeHolder == EMPTY_PLACE_HOLDER) {
        context?.also {
            Glide.with(it).loadWithHeader(path).apply(RequestOptions()).into(this)
        }
    } else {
        context?.also {
            Glide.with(it).loadWithHeader(path).apply(getOptions(placeHolder)).into(this)
        }
    }
}

// 加载文件
fun ImageView.loadFileImage(context: Context?, path: String?, placeHolder: Int = R.drawable.placeholder_banner_1500x840) {
    if (placeHolder == EMPTY_PLACE_HOLDER) {
        context?.also {
            // A null path passes a null model to Glide instead of constructing a File.
            Glide.with(it).load(path?.let { p -> File(p) }).apply(RequestOptions()).into(this)
        }
    } else {
        context?.also {
            Glide.with(it).load(path?.let { p -> File(p) }).apply(getOptions(placeHolder)).into(this)
        }
    }
}

fun ImageView.loadImage(context: Context?, path: String?, drawable: Drawable?) {
    if (drawable == null) {
        context?.also {
            Glide.with(it).loadWithHeader(path).into(this)
        }
    } else {
        context?.also {
            Glide.with(it).loadWithHeader(path).apply(getOptions(drawable)).into(this)
        }
    }
}

fun ImageView.loadImage(context: Context?, drawable: Drawable, placeHolder: Int = R.drawable.placeholder_banner_1500x840) {
    if (placeHolder == EMPTY_PLACE_HOLDER) {
        context?.also {
            Glide.with(it).load(drawable).apply(RequestOptions()).into(this)
        }
    } else {
        context?.also {
            Glide.with(it).load(drawable).apply(getOptions(placeHolder)).into(this)
        }
    }
}

fun ImageView.loadImage(context: Context?, drawable: Int, placeHolder: Int = R.drawable.placeholder_banner_1500x840) {
    if (placeHolder == EMPTY_PLACE_HOLDER) {
        context?.also {
            Glide.with(it).load(drawable).apply(RequestOptions()).into(this)
        }
    } else {
        context?.also {
            Glide.with(it).load(drawable).apply(getOptions(placeHolder)).into(this)
        }
    }
}

/**
 * Paths starting with "http" in any letter case, which includes https, are wrapped in a GlideUrl
 * carrying Headers built from the map. Every other path, including null, is loaded as a plain
 * string.
 */
fun RequestManager.loadWithHeader(path: String?): RequestBuilder<Drawable> {
    if (path != null && path.isEmpty()) {
        return this.load(path)
    } else if (path?.startsWith("http", true) == true) {
        Uri.parse(path)
        val header = LinkedHashMap<String, String>()
        return this.load(GlideUrl(path, Headers { header }))
    } else {
        return this.load(path)
    }
}

/**
 * Each call builds a fresh RequestOptions, so additions such as circleCrop made by one caller
 * don't carry over to another request.
 */
fun getOptions(placeholder: Int): BaseRequestOptions<*> = RequestOptions().placeholder(placeholder)
fun getOptions(placeholder: Drawable): BaseRequestOptions<*> = RequestOptions().placeholder(placeholder)
