/*
 * Abstract binding type for the common_mobile_fragment_empty layout, reached only through its
 * static inflate and bind entry points. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
 * Those deprecated overloads end in ViewDataBinding.inflateInternal or bind, keyed by
 * R.layout.common_mobile_fragment_empty.
 */
package com.zalsaro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.R;

public abstract class CommonMobileFragmentEmptyBinding extends ViewDataBinding {
  public CommonMobileFragmentEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonMobileFragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component set through DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonMobileFragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; when attachToRoot is false,
    // root only lends layout params and the view is not added to it.
    return ViewDataBinding.<CommonMobileFragmentEmptyBinding>inflateInternal(inflater, R.layout.common_mobile_fragment_empty, root, attachToRoot, component);
  }

  @NonNull
  public static CommonMobileFragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonMobileFragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot give a detached view whose root layout params are not
    // resolved against any parent.
    return ViewDataBinding.<CommonMobileFragmentEmptyBinding>inflateInternal(inflater, R.layout.common_mobile_fragment_empty, null, false, component);
  }

  public static CommonMobileFragmentEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonMobileFragmentEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from common_mobile_fragment_empty, since bind
    // chooses the binding class by that layout id.
    return (CommonMobileFragmentEmptyBinding)bind(component, view, R.layout.common_mobile_fragment_empty);
  }
}
