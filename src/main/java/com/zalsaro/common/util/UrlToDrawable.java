/*
 * Loads an image from a URL with Glide at immediate priority and with disk caching off, then
 * either hands the decoded bitmap to a listener or only starts the load. Both overloads build
 * their options first and return before any request when the context is null or the URL is empty.
 * In the listener form, a Glide failure and a result that is not a BitmapDrawable both end in
 * onBitmapFail.
 */
package com.zalsaro.common.util;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.Transition;

/**
 * 通过url加载图片并转换成drawable
 */
public class UrlToDrawable {

    /**
     * Receives the outcome of the listener overload of transformDrawable: onBitmapLoaded gets the
     * drawable on success, and onBitmapFail is called when Glide reports a failure or returns a
     * drawable that is not a BitmapDrawable.
     */
    public interface onBitmapLoadedListener{
        void onBitmapLoaded(BitmapDrawable bitmap);

        void onBitmapFail();
    }
    /**
     * 可以传递回调的形式
     */
    public void transformDrawable(String url, Context context, onBitmapLoadedListener onBitmapLoadedListener) {
        RequestOptions options = new RequestOptions();
        options.priority(Priority.IMMEDIATE);
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        // This early return calls neither listener method, so a caller waiting for a result gets
        // no callback when the context is null or the URL is empty.
        if (context == null || url.isEmpty()) {
            return;
        }
        // SimpleTarget is bound to no view, so the loaded image reaches the caller only through
        // the listener.
        com.bumptech.glide.Glide.with(context)
                .load(url)
                .apply(options)
                .into(new com.bumptech.glide.request.target.SimpleTarget<Drawable>() {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // The superclass handler runs first, then the failure is passed to the
                        // listener.
                        super.onLoadFailed(errorDrawable);
                        onBitmapLoadedListener.onBitmapFail();
                    }

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable>  transition) {
                        // The result is handed on as a BitmapDrawable; a resource of any other kind
                        // is reported as a failure.
                        if (!(resource instanceof BitmapDrawable)) {
                            onBitmapLoadedListener.onBitmapFail();
                            return;
                        }
                        BitmapDrawable drawable = (BitmapDrawable) resource;
                        onBitmapLoadedListener.onBitmapLoaded(drawable);
                    }
                });
    }

    /**
     * 仅加载，不回调结果
     */
    public void transformDrawable(String url, Context context) {
        RequestOptions options = new RequestOptions();
        options.priority(Priority.IMMEDIATE);
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        // Same guard as the listener overload: a null context or an empty URL means no request is
        // made.
        if (context == null || url.isEmpty()) {
            return;
        }
        com.bumptech.glide.Glide.with(context)
                .load(url)
                .apply(options)
                .into(new com.bumptech.glide.request.target.SimpleTarget<Drawable>() {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {

                        super.onLoadFailed(errorDrawable);
                    }

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable>  transition) {
                        // The resource is cast but not kept or passed on, so this overload gives
                        // the caller no result and no way to learn whether the load worked.
                        BitmapDrawable drawable = (BitmapDrawable) resource;
                    }
                });
    }
}
