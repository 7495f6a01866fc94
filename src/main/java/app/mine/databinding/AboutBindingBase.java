/*
 * Holds the three TextViews of the About layout as final fields. The subclass constructor sets
 * them once, after mapBindings has found them.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the About page: privacy, terms and version texts.
 */
public abstract class AboutBindingBase extends ViewDataBinding {

  // views

  @NonNull
  public final TextView privacyText;
  @NonNull
  public final TextView termsText;
  @NonNull
  public final TextView versionText;

  public AboutBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , @NonNull TextView privacyText
      , @NonNull TextView termsText
      , @NonNull TextView versionText
      ) {
    // The local field count is the number of observable objects the binding watches; AboutBinding
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.privacyText = privacyText;
    this.termsText = termsText;
    this.versionText = versionText;
  }
}
