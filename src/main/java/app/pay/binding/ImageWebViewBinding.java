/*
 * Abstract base for web page layouts that exposes an ImageView and a WebView as public final
 * fields, assigned once by the subclass constructor.
 */
package app.pay.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageWebViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;
    @NonNull
    public final WebView webView;

    public ImageWebViewBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView image
            , TextView tvTitle
            , WebView webView
    ) {
        // localFieldCount sets how many observable fields the binding tracks; the pay subclass
        // passes 0.
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.webView = webView;
    }
}
