/*
 * Holds the RadioGroup of a radio-button layout binding. The constructor receives five buttons and
 * the group by position, but stores only the group.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LanguageBindingBase extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroup;

  public LanguageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioCn, RadioButton radioCnHk, RadioButton radioElRgr, RadioButton radioEn,
      RadioGroup radioGroup, RadioButton radioTh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
  }
}
