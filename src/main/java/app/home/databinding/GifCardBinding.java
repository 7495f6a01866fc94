/*
 * Declares the abstract binding for a GIF card layout: the constructor receives the root
 * ConstraintLayout, a GifView, a RoundedImageView poster and a title, and keeps only the root
 * layout as a field.
 */
package app.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.views.GifView;

public abstract class GifCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public GifCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, GifView videoCardGif, RoundedImageView poster, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
