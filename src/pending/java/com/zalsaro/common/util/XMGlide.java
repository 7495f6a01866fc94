package com.zalsaro.common.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import g.e.a.b;
import g.e.a.g_2;
import g.e.a.o.o.j_2;
import g.e.a.s.f_2;

public class XMGlide {

    private static XMGlide mGlide;

    /**
     * Lazily created single instance, synchronized so concurrent first calls share one object.
     */
    public static synchronized XMGlide getInstance() {
        if (mGlide == null) {
            mGlide = new XMGlide();
        }
        return mGlide;
    }

    private f_2 getOption() {
        return new f_2().Z(g_2.NORMAL).k(j_2.b);
    }
    /**
     * The default resource is passed to X, and the request also uses PREFER_RGB_565 and W(480,
     * 270).
     */
    private f_2 getOption(int defaultRes) {
        return new f_2().Z(g_2.NORMAL)
                .X(defaultRes)
                .m(g.e.a.o.b.PREFER_RGB_565)
                .W(480, 270).
                        k(j_2.b);
    }

    public void loadBitmap(ImageView imageView, String url, Context context) {
        if (imageView == null) {
            return;
        }
        f_2 options = getOption();
        if (!TextUtils.isEmpty(url)) {

            b.t(context)
                    .m(url)
                    .a(options)
                    .x0(imageView);
        }
    }

    public void loadBitmap(ImageView imageView, String url, int defaultRes, Context context) {
        if (imageView == null) {
            return;
        }
        f_2 options = getOption(defaultRes);
        if (!TextUtils.isEmpty(url)) {

            b.t(context)
                    .m(url)
                    .a(options)
                    .x0(imageView);
        } else {
            // An empty url shows the default resource directly without starting a load.
            imageView.setImageResource(defaultRes);
        }
    }

    public void loadBitmap(ImageView imageView, String url, g.e.a.s.j.g_2<Drawable> simpleTarget, Context context) {
        // With an empty url or a null imageView, simpleTarget is never called; imageView is not
        // used otherwise.
        if (TextUtils.isEmpty(url) || imageView == null) {
            return;
        }
            f_2 options = getOption();
            b.t(context)
                    .l(new MyGlideUrl(url))
                    .a(options)
                    .u0(simpleTarget);
    }

    /**
     * Loads a resource id rather than a url; a null imageView skips the load.
     */
    public void loadGif(ImageView imageView, int id, Context context) {
        if (imageView == null) {
            return;
        }
        b.t(context).k(id).x0(imageView);
    }

    public void loadWidthMactchBitmap(ImageView imageView, String url, Context context) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
            f_2 options = getOption();
            b.t(context)
                    .l(new MyGlideUrl(url))
                    .a(options)
                    .u0(new g.e.a.s.j.g_2<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, g.e.a.s.k.b<? super Drawable>  transition) {
                            // An intrinsic size of -1 (no intrinsic size) sets the layout param to
                            // MATCH_PARENT.
                            int w = resource.getIntrinsicWidth();
                            int h = resource.getIntrinsicHeight();
                            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                            layoutParams.height = h;
                            layoutParams.width = w;
                            // FIT_XY stretches the drawable to the layout size just set from its
                            // own pixel dimensions.
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            imageView.setImageDrawable(resource);
                        }
                    });
    }
}
