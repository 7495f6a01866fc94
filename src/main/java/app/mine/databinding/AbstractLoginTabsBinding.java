/*
 * Abstract data-binding base that exposes two radio buttons, their radio group and a non-swiping
 * view pager as public final fields. A concrete subclass finds these views in the inflated layout
 * and hands them to the constructor, which only stores them.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.views.NoScrollViewPager;

public abstract class AbstractLoginTabsBinding extends ViewDataBinding {

  // views

  @NonNull
  public final RadioButton emailRadio;
  @NonNull
  public final RadioButton phoneRadio;
  @NonNull
  public final RadioGroup radioGroup;
  @NonNull
  public final NoScrollViewPager viewPager;

/**
 * _localFieldCount is passed up so ViewDataBinding can size its table of observed local fields;
 * LoginBinding passes zero.
 */
public AbstractLoginTabsBinding(Object _bindingComponent, View _root, int _localFieldCount 
      , @NonNull RadioButton emailRadio
      , @NonNull RadioButton phoneRadio
      , @NonNull RadioGroup radioGroup
      , @NonNull NoScrollViewPager viewPager
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailRadio = emailRadio;
    this.phoneRadio = phoneRadio;
    this.radioGroup = radioGroup;
    this.viewPager = viewPager;
  }
}
