/*
 * Declares a data-binding mapper that maps no layouts of its own but names 40 binding variables.
 * layoutCodes and InnerLayoutIdLookup are declared empty, so as declared both getDataBinder
 * overloads return null and getLayoutId returns 0. Its real work is in collectDependencies, which
 * returns mappers from eleven other packages, and in convertBrIdToString, which turns a variable
 * id into its name through BrIdMap.
 */
package com.tellato.txmedia.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * As declared it is empty, so get returns 0 for any layout id and the tmpCode > 0 branches below
   * are not entered.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 11 equals the number of mappers added, and each call creates new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.alnora.firebase.DataBinderMapperImpl());
    result.add(new com.alnora.mobile.graphics.DataBinderMapperImpl());
    result.add(new com.alnora.mobile.mine.DataBinderMapperImpl());
    result.add(new com.zalsaro.common.DataBinderMapperImpl());
    result.add(new com.zalsaro.home.DataBinderMapperImpl());
    result.add(new com.zalsaro.im.DataBinderMapperImpl());
    result.add(new com.zalsaro.mobile.DataBinderMapperImpl());
    result.add(new com.zalsaro.tablet_graphic.DataBinderMapperImpl());
    result.add(new com.zalsaro.tablet_mine.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 39 return names (for example, 10 gives "comment"); any other id returns null from
    // SparseArray.get.
    return BrIdMap.brIds.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int tmpCode = layoutCodes.get(layoutId);
    if(tmpCode > 0) {
      final Object tag = view.getTag();
      if(tag == null) throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted.
    if(views == null || views.length == 0) return null;
    int tmpCode = layoutCodes.get(layoutId);
    if(tmpCode > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  public static class BrIdMap {
    /**
     * Ids run without gaps from 0, with "_all" at 0 and the other names in alphabetical order,
     * filling the capacity of 40 exactly.
     */
    public static final SparseArray<String> brIds = new SparseArray<String>(40);

    static {
      brIds.put(0, "_all");
      brIds.put(1, "activity");
      brIds.put(2, "adapter");
      brIds.put(3, "areaInfo");
      brIds.put(4, "article");
      brIds.put(5, "categoryData");
      brIds.put(6, "categoryId");
      brIds.put(7, "channelData");
      brIds.put(8, "channelDetailInfo");
      brIds.put(9, "channelInfo");
      brIds.put(10, "comment");
      brIds.put(11, "commentList");
      brIds.put(12, "content");
      brIds.put(13, "detialsInfo");
      brIds.put(14, "dialog");
      brIds.put(15, "epgInfoData");
      brIds.put(16, "eventData");
      brIds.put(17, "favourites");
      brIds.put(18, "historyInfo");
      brIds.put(19, "historyKeyword");
      brIds.put(20, "holder");
      brIds.put(21, "info");
      brIds.put(22, "isBackVisible");
      brIds.put(23, "liveData");
      brIds.put(24, "messageInfo");
      brIds.put(25, "notificationData");
      brIds.put(26, "orderInfo");
      brIds.put(27, "profile");
      brIds.put(28, "purchaseInfo");
      brIds.put(29, "recommend");
      brIds.put(30, "searchInfo");
      brIds.put(31, "signInDialog");
      brIds.put(32, "subscriptionInfo");
      brIds.put(33, "tagInfo");
      brIds.put(34, "titleName");
      brIds.put(35, "titleValue");
      brIds.put(36, "topTitle");
      brIds.put(37, "userInfo");
      brIds.put(38, "userProfile");
      brIds.put(39, "vodDetailsData");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Empty as declared, so getLayoutId returns 0 for every non-null tag as well as for null.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
