/*
 * Loads an image from a URL with Glide and hands the caller either the decoded bitmap drawable or
 * a failure signal with no detail. The request is tied to the given context through Glide.with.
 */
package app.player.support;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/***
 *  loadBitmap callback,load bitmap fail or success
 */
public class BitmapLoader {
    public interface BitmapCallback {
        void onBitmapLoaded(BitmapDrawable bitmap);

        void onBitmapFail();
    }

    public void loadBitmap(String url, Context context, final BitmapCallback callback) {
        RequestOptions options = new RequestOptions();
        // Immediate priority puts this request ahead of queued loads. With disk caching off, the
        // image is neither read from nor written to Glide's disk cache.
        options.priority( Priority.IMMEDIATE );
        options.diskCacheStrategy( DiskCacheStrategy.NONE );

        Glide.with( context )
            .load(url)
            .apply(options)
            .into( new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                    // The cast holds only when the URL decodes to a plain bitmap; any other
                    // Drawable type fails here.
                    callback.onBitmapLoaded( (BitmapDrawable) drawable );
                }

                @Override
                public void onLoadFailed(Drawable error) {
                    super.onLoadFailed( error );
                    callback.onBitmapFail();
                }
            } );
    }
}
