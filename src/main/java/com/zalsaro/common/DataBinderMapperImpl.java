/*
 * Connects layout resources to their binding classes for the three layouts in this module, and
 * lists other mappers to consult for every other layout. getDataBinder first maps a layout
 * resource id to a local constant. It then requires the root view's tag to equal the exact string
 * for that layout before creating the matching BindingImpl. getLayoutId performs the reverse
 * lookup from a tag string to a layout resource. convertBrIdToString names BR ids.
 * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup describe the same three layouts and must be
 * changed together.
 */
package com.zalsaro.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.databinding.CommonMobileFragmentEmptyBindingImpl;
import com.zalsaro.common.databinding.CommonTabletFragmentEmptyBindingImpl;
import com.zalsaro.common.databinding.CommonToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_COMMONMOBILEFRAGMENTEMPTY = 1;

  private static final int LAYOUT_COMMONTABLETFRAGMENTEMPTY = 2;

  private static final int LAYOUT_COMMONTOOLBAR = 3;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local constants start at 1 and 0 can
   * mean "not a layout of this module".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_mobile_fragment_empty, LAYOUT_COMMONMOBILEFRAGMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_tablet_fragment_empty, LAYOUT_COMMONTABLETFRAGMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_toolbar, LAYOUT_COMMONTOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout id returns null, which leaves the layout to the mappers returned by
    // collectDependencies.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tag is required because the binding class is chosen by the tag string, not only by the
      // layout id.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONMOBILEFRAGMENTEMPTY: {
          // A view of this layout carrying any other tag string is rejected with
          // IllegalArgumentException instead of being bound.
          if ("layout/common_mobile_fragment_empty_0".equals(tag)) {
            return new CommonMobileFragmentEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_mobile_fragment_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTABLETFRAGMENTEMPTY: {
          if ("layout/common_tablet_fragment_empty_0".equals(tag)) {
            return new CommonTabletFragmentEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_tablet_fragment_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTOOLBAR: {
          if ("layout/common_toolbar_0".equals(tag)) {
            return new CommonToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_toolbar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Returns null in every case; for a layout of this module it first requires views[0] to carry a
   * tag and throws otherwise.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Check for a valid array of views.
    if(views == null || views.length == 0) {
      return null;
    }
    // Determine the correct local layout id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so every other id gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Adds the base-adapters mapper and the quick-adapter library's mapper, so layouts from those
    // modules resolve as well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder checks, and the values are the layout
     * ids used in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/common_mobile_fragment_empty_0", R.layout.common_mobile_fragment_empty);
      sKeys.put("layout/common_tablet_fragment_empty_0", R.layout.common_tablet_fragment_empty);
      sKeys.put("layout/common_toolbar_0", R.layout.common_toolbar);
    }

    private InnerLayoutIdLookup() {}
  }
}
