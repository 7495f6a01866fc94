/*
 * Abstract binding for a layout whose only referenced view is a WebView, kept as a public final
 * field set once in the constructor.
 */
package app.mine.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseWebViewBinding extends ViewDataBinding {
  public BaseWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  public final WebView webview;
}
