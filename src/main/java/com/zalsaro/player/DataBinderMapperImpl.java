/*
 * Links the player module's one data-bound layout to its generated binding class. A layout
 * resource id goes through layoutCodes to a local code, and getDataBinder switches on that code
 * and checks the root view's tag before it builds the binding. getLayoutId goes the other way,
 * from a tag to a resource id, through PlayerLayoutTags. collectDependencies hands the framework
 * the mappers of other libraries and modules.
 */
package com.zalsaro.player;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.player.databinding.PlayerSettingsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Gives each layout resource id of this module a code from 1; SparseIntArray.get returns 0 for
   * any id not put here.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(1);

  static {
    layoutCodes.put(R.layout.dialog_player_portrait_setting, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zalsaro.common.DataBinderMapperImpl());
    result.add(new com.zalsaro.im.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an unregistered id, so only id 0 resolves, to "_all".
    String localizedName = PlayerBrIds.brNames.get(localId);
    return localizedName;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    // A code of 0 means layoutId is not this module's layout, so the method skips the tag check
    // and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the tag with the layout's own name and the suffix _0 is accepted; any other tag
          // throws, so no binding is built for a view from a different layout.
          if ("layout/dialog_player_portrait_setting_0".equals(tag)) {
            return new PlayerSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_player_portrait_setting is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example "layout/dialog_player_portrait_setting_0" yields
    // R.layout.dialog_player_portrait_setting, and any other tag yields 0.
    Integer tmpVal = PlayerLayoutTags.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view still returns null,
      // while an untagged first view throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  public static class PlayerLayoutTags {
    public static final HashMap<String, Integer> layoutIdsByTag;

    static {
      layoutIdsByTag = new HashMap<String, Integer>(1);
      layoutIdsByTag.put("layout/dialog_player_portrait_setting_0", R.layout.dialog_player_portrait_setting);
    }
  }

  /**
   * The index of each name is the variable id that convertBrIdToString receives.
   */
  public static class PlayerBrIds {
    public static final SparseArray<String> brNames;

    static {
      brNames = new SparseArray<String>(1);
      brNames.put(0, "_all");
    }
  }
}
