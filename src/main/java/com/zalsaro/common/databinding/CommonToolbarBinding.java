/*
 * Abstract binding for the common_toolbar layout that exposes its views as public final fields:
 * back, delete and purchaseHistory image views, the searchParent container, the title text and the
 * toolbar. The constructor only stores the views a subclass resolves from the inflated layout. The
 * static inflate and bind overloads fill in DataBindingUtil's default component when it is omitted
 * and end in inflateInternal or bind keyed by R.layout.common_toolbar.
 */
package com.zalsaro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.R;

public abstract class CommonToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView purchaseHistory;

  @NonNull
  public final RelativeLayout searchParent;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The fields are marked NonNull, so each view argument must come from the layout; the subclass
   * passes entries of its mapped bindings array.
   */
  public CommonToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView delete, ImageView purchaseHistory, RelativeLayout searchParent,
      TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.delete = delete;
    this.purchaseHistory = purchaseHistory;
    this.searchParent = searchParent;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the toolbar is inflated against root's layout params but not
    // added to it.
    return ViewDataBinding.<CommonToolbarBinding>inflateInternal(inflater, R.layout.common_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<CommonToolbarBinding>inflateInternal(inflater, R.layout.common_toolbar, null, false, component);
  }

  public static CommonToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from common_toolbar, since bind chooses the binding
    // class by layout id.
    return (CommonToolbarBinding)bind(component, view, R.layout.common_toolbar);
  }
}
