/*
 * Abstract data-binding base that exposes a frame layout around a button; the constructor stores
 * the frame passed in by the concrete subclass and hands the count arguments to ViewDataBinding.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameButtonBinding extends ViewDataBinding {

  // views

  @NonNull
  public final FrameLayout buttonFrame;

public FrameButtonBinding(Object _bindingComponent, View _root, int _localFieldCount 
      , @NonNull ImageButton btnMain
      , @NonNull FrameLayout buttonFrame
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFrame = buttonFrame;
  }
}
