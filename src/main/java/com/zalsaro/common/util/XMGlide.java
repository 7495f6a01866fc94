/*
 * Wraps Glide to load images from URLs or resources into ImageViews or custom targets, with disk
 * caching off for every URL load. The variant that takes a default resource adds a placeholder,
 * RGB_565 decoding and a fixed 480 by 270 size, and two methods wrap the URL in MyGlideUrl. Each
 * method returns quietly on a null view or an empty URL, as noted per method.
 */
package com.zalsaro.common.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class XMGlide {

    private static XMGlide mGlide;

    /**
     * Synchronized so concurrent first calls create one instance; the class keeps no state, so the
     * instance only groups the loading methods.
     */
    public static synchronized XMGlide getInstance() {
        if (mGlide == null) {
            mGlide = new XMGlide();
        }
        return mGlide;
    }

    /**
     * New options are built on each call, so no call changes the settings of another.
     */
    private RequestOptions getOption() {
        return new RequestOptions().priority(Priority.NORMAL).diskCacheStrategy(DiskCacheStrategy.NONE);
    }
    /**
     * The placeholder shows while loading; RGB_565 uses two bytes per pixel instead of four and
     * drops transparency, and override makes Glide decode to 480 by 270 instead of the view's
     * size.
     */
    private RequestOptions getOption(int defaultRes) {
        return new RequestOptions().priority(Priority.NORMAL)
                .placeholder(defaultRes)
                .format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)
                .override(480, 270).
                        diskCacheStrategy(DiskCacheStrategy.NONE);
    }

    /**
     * A null view returns at once; an empty URL makes no request and leaves the view's current
     * image in place.
     */
    public void loadBitmap(ImageView imageView, String url, Context context) {
        if (imageView == null) {
            return;
        }
        RequestOptions options = getOption();
        if (!TextUtils.isEmpty(url)) {

            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(imageView);
        }
    }

    public void loadBitmap(ImageView imageView, String url, int defaultRes, Context context) {
        if (imageView == null) {
            return;
        }
        RequestOptions options = getOption(defaultRes);
        if (!TextUtils.isEmpty(url)) {

            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(imageView);
        } else {
            // With no request to show the placeholder, the default image is set directly.
            imageView.setImageResource(defaultRes);
        }
    }

    /**
     * The view is only checked for null; the image goes to simpleTarget, and the URL is loaded
     * through MyGlideUrl instead of as a plain string.
     */
    public void loadBitmap(ImageView imageView, String url, com.bumptech.glide.request.target.SimpleTarget<Drawable> simpleTarget, Context context) {
        if (TextUtils.isEmpty(url) || imageView == null) {
            return;
        }
            RequestOptions options = getOption();
            Glide.with(context)
                    .load(new MyGlideUrl(url))
                    .apply(options)
                    .into(simpleTarget);
    }

    public void loadGif(ImageView imageView, int id, Context context) {
        if (imageView == null) {
            return;
        }
        // Loads a resource by id with Glide's default options, so the no-disk-cache setting used
        // elsewhere does not apply here.
        Glide.with(context).load(id).into(imageView);
    }

    /**
     * Loads at the image's original size, then resizes the view to match.
     */
    public void loadWidthMactchBitmap(ImageView imageView, String url, Context context) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
            RequestOptions options = getOption();
            Glide.with(context)
                    .load(new MyGlideUrl(url))
                    .apply(options)
                    .into(new com.bumptech.glide.request.target.SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable>  transition) {
                            // Intrinsic size in pixels; the layout params are changed in place,
                            // and FIT_XY stretches the drawable to fill the view exactly.
                            int w = resource.getIntrinsicWidth();
                            int h = resource.getIntrinsicHeight();
                            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                            layoutParams.height = h;
                            layoutParams.width = w;
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            imageView.setImageDrawable(resource);
                        }
                    });
    }
}
