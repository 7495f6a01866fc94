package app.mine.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.zalsaro.common.views.NoScrollViewPager;

/**
 * Base binding of a page with two radio tabs over a pager: the group, the email and phone
 * buttons and the pager.
 */
public abstract class RadioTabBinding extends ViewDataBinding {

  // views

  @NonNull
  public final RadioGroup radioGroup;
  @NonNull
  public final RadioButton registerEmail;
  @NonNull
  public final RadioButton registerPhone;
  @NonNull
  public final NoScrollViewPager viewPager;

  public RadioTabBinding(Object _bindingComponent, View _root, int _localFieldCount
      , @NonNull RadioGroup radioGroup
      , @NonNull RadioButton registerEmail
      , @NonNull RadioButton registerPhone
      , @NonNull NoScrollViewPager viewPager
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.registerEmail = registerEmail;
    this.registerPhone = registerPhone;
    this.viewPager = viewPager;
  }
}
