/*
 * Maps the pay module's layouts to their binding classes for androidx data binding. getDataBinder
 * turns a layout id into a local number from 1 to 4 through INTERNAL_LAYOUT_ID_LOOKUP, then checks
 * the root view's tag before building the binding. getLayoutId goes the other way, from tag to
 * layout id, through InnerLayoutIdLookup. collectDependencies adds the base adapters mapper so
 * that it is consulted too.
 */
package com.alnora.pay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pay.binding.ConstraintLayoutBinding;
import app.pay.binding.PayWebViewBinding;
import app.pay.binding.PaymentSheetBinding;
import app.pay.binding.SimpleLinearLayoutBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper of the pay module: its four layouts and the binding classes in app.pay.binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not in this table.
   */
  private static final int LAYOUT_PAYACTIVITY = 1;

  private static final int LAYOUT_PAYACTIVITYPAYPALWEBPAY = 2;

  private static final int LAYOUT_PAYACTIVITYSELECTPAYTYPE = 3;

  private static final int LAYOUT_PAYDIALOGSELECTPAYTYPE = 4;

  /**
   * Sized for exactly the four layouts put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_activity, LAYOUT_PAYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_activity_paypal_web_pay, LAYOUT_PAYACTIVITYPAYPALWEBPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_activity_select_pay_type, LAYOUT_PAYACTIVITYSELECTPAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_dialog_select_pay_type, LAYOUT_PAYDIALOGSELECTPAYTYPE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout id looks up to 0, skips this block and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The root view's tag decides which binding is built, so a view without one cannot be
        // bound.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PAYACTIVITY: {
          // Each layout accepts one tag. pay_activity needs "layout/pay_activity_0" and binds as
          // SimpleLinearLayoutBinding; any other tag throws an exception that names the tag
          // received.
          if ("layout/pay_activity_0".equals(tag)) {
            return new SimpleLinearLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYACTIVITYPAYPALWEBPAY: {
          if ("layout/pay_activity_paypal_web_pay_0".equals(tag)) {
            return new PayWebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_activity_paypal_web_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYACTIVITYSELECTPAYTYPE: {
          if ("layout/pay_activity_select_pay_type_0".equals(tag)) {
            return new ConstraintLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_activity_select_pay_type is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYDIALOGSELECTPAYTYPE: {
          if ("layout/pay_dialog_select_pay_type_0".equals(tag)) {
            return new PaymentSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_dialog_select_pay_type is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts not in the table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and this overload returns null even for a known,
      // tagged layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag gives 0, the same as an unknown tag.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes a found id; a tag not in the map gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known, as "_all"; SparseArray.get returns null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Lets the data binding library also use the mapper from androidx's base adapters.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its static block runs on first use of sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      // The keys are the same tag strings getDataBinder checks, so
      // getLayoutId("layout/pay_activity_0") gives R.layout.pay_activity.
      sKeys.put("layout/pay_activity_0", R.layout.pay_activity);
      sKeys.put("layout/pay_activity_paypal_web_pay_0", R.layout.pay_activity_paypal_web_pay);
      sKeys.put("layout/pay_activity_select_pay_type_0", R.layout.pay_activity_select_pay_type);
      sKeys.put("layout/pay_dialog_select_pay_type_0", R.layout.pay_dialog_select_pay_type);
    }
  }
}
