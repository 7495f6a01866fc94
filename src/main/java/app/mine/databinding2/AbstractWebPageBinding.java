/*
 * Base binding for a page wrapping a single WebView, which subclasses pass in from their mapped
 * views and expose as a final field.
 */
package app.mine.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractWebPageBinding extends ViewDataBinding {

    @NonNull
    public final android.webkit.WebView webView;

    public AbstractWebPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.webView = webView;
    }
}
