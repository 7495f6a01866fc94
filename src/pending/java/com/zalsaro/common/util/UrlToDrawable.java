package com.zalsaro.common.util;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import g.e.a.g_2;
import g.e.a.o.o.j_2;
import g.e.a.s.f_2;
import g.e.a.s.k.b;

/**
 * 通过url加载图片并转换成drawable
 */
public class UrlToDrawable {

    /**
     * Callback for the listener overload of transformDrawable: exactly one of the two methods is
     * called per started load.
     */
    public interface onBitmapLoadedListener{
        void onBitmapLoaded(BitmapDrawable bitmap);

        void onBitmapFail();
    }
    /**
     * 可以传递回调的形式
     */
    public void transformDrawable(String url, Context context, onBitmapLoadedListener onBitmapLoadedListener) {
        f_2 options = new f_2();
        options.Z(g_2.IMMEDIATE);
        options.k(j_2.b);
        // A null context or an empty url returns before any load starts, so the listener gets
        // neither callback.
        if (context == null || url.isEmpty()) {
            return;
        }
        g.e.a.b.t(context)
                .m(url)
                .a(options)
                .u0(new g.e.a.s.j.g_2<Drawable>() {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // The failure is reported only after the superclass handler has run.
                        onBitmapLoadedListener.onBitmapFail();
                    }

                    @Override
                    public void onResourceReady(Drawable resource, b<? super Drawable>  transition) {
                        // The result is handed on as a BitmapDrawable, so the loaded resource must
                        // be one.
                        BitmapDrawable drawable = (BitmapDrawable) resource;
                        onBitmapLoadedListener.onBitmapLoaded(drawable);
                    }
                });
    }

    /**
     * 仅加载，不回调结果
     */
    public void transformDrawable(String url, Context context) {
        f_2 options = new f_2();
        options.Z(g_2.IMMEDIATE);
        options.k(j_2.b);
        if (context == null || url.isEmpty()) {
            return;
        }
        g.e.a.b.t(context)
                .m(url)
                .a(options)
                .u0(new g.e.a.s.j.g_2<Drawable>() {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {

                        super.onLoadFailed(errorDrawable);
                    }

                    @Override
                    public void onResourceReady(Drawable resource, b<? super Drawable>  transition) {
                        // The result is cast but never used or kept.
                        BitmapDrawable drawable = (BitmapDrawable) resource;
                    }
                });
    }
}
