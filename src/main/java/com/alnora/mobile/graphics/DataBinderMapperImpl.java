/*
 * Maps this module's 17 data binding layouts to their binding classes using three tables built in
 * static initializers. layoutIdsByCode turns a layout resource id into an internal code from 1 to
 * 17. LayoutIdMap turns a tag such as "layout/fragment_rss_0" back into the resource id, and
 * BrIdMap names binding variable ids 0 to 6. getDataBinder uses the code to choose a switch case,
 * checks that the view's tag is the expected string, and constructs that case's binding class.
 * collectDependencies names six other mappers, including the firebase module's, for layouts
 * outside this module.
 */
package com.alnora.mobile.graphics;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ArticleDetailBindingImpl;
import app.databinding.BannerSwipeRecyclerBinding;
import app.databinding.CheckableItemBindingImpl;
import app.databinding.CommentItemBindingImpl;
import app.databinding.EditProfileBinding;
import app.databinding.FollowProfileBinding;
import app.databinding.ManageListBinding;
import app.databinding.SearchHeaderBinding;
import app.databinding.SearchTabsBinding;
import app.databinding.SkinSwipeListBindingImpl;
import app.databinding.SwipeListBinding;
import app.databinding.SwipeListBindingImpl;
import app.databinding.SwipeRecyclerBinding2;
import app.databinding.SwipeRecyclerViewBinding;
import app.databinding.TabViewPagerBinding;
import app.databinding.UserHomeItemBindingImpl;
import app.databinding.VideoItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to internal binding codes.
  public static final SparseIntArray layoutIdsByCode = new SparseIntArray(17);

  public static class LayoutIdMap {
    /**
     * Holds the same 17 layouts as layoutIdsByCode, keyed by tag. Adding a layout needs an entry
     * here, an entry in layoutIdsByCode and a matching switch case.
     */
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(17);

    static {
      layoutIdsByName.put("layout/activity_fans_0", R.layout.activity_fans);
      layoutIdsByName.put("layout/activity_get_parise_0", R.layout.activity_get_parise);
      layoutIdsByName.put("layout/activity_graphicl_details_0", R.layout.activity_graphicl_details);
      layoutIdsByName.put("layout/activity_homepage_0", R.layout.activity_homepage);
      layoutIdsByName.put("layout/activity_third_part_page_0", R.layout.activity_third_part_page);
      layoutIdsByName.put("layout/fragment_find_container_0", R.layout.fragment_find_container);
      layoutIdsByName.put("layout/fragment_graphic_container_0", R.layout.fragment_graphic_container);
      layoutIdsByName.put("layout/fragment_graphic_content_0", R.layout.fragment_graphic_content);
      layoutIdsByName.put("layout/fragment_homepager_0", R.layout.fragment_homepager);
      layoutIdsByName.put("layout/fragment_hot_list_0", R.layout.fragment_hot_list);
      layoutIdsByName.put("layout/fragment_rss_0", R.layout.fragment_rss);
      layoutIdsByName.put("layout/fragment_rss_parent_0", R.layout.fragment_rss_parent);
      layoutIdsByName.put("layout/fragment_trends_0", R.layout.fragment_trends);
      layoutIdsByName.put("layout/item_graphic_details_recommend_0", R.layout.item_graphic_details_recommend);
      layoutIdsByName.put("layout/item_news_graphic_normal_one_pic_0", R.layout.item_news_graphic_normal_one_pic);
      layoutIdsByName.put("layout/item_small_video_detail_comment_0", R.layout.item_small_video_detail_comment);
      layoutIdsByName.put("layout/list_item_rss_0", R.layout.list_item_rss);
    }
  }

  public static class BrIdMap {
    /**
     * The index is the binding variable id; names are in alphabetical order after "_all" at 0.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<>(7);

    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "article");
      brIdNames.put(2, "comment");
      brIdNames.put(3, "commentList");
      brIdNames.put(4, "profile");
      brIdNames.put(5, "recommend");
      brIdNames.put(6, "userProfile");
    }
  }

  static {
    // Codes are given in the alphabetical order of layout names and must equal the case labels
    // below; for example, fragment_rss gets 11 and is built by case 11.
    layoutIdsByCode.put(R.layout.activity_fans, 1);
    layoutIdsByCode.put(R.layout.activity_get_parise, 2);
    layoutIdsByCode.put(R.layout.activity_graphicl_details, 3);
    layoutIdsByCode.put(R.layout.activity_homepage, 4);
    layoutIdsByCode.put(R.layout.activity_third_part_page, 5);
    layoutIdsByCode.put(R.layout.fragment_find_container, 6);
    layoutIdsByCode.put(R.layout.fragment_graphic_container, 7);
    layoutIdsByCode.put(R.layout.fragment_graphic_content, 8);
    layoutIdsByCode.put(R.layout.fragment_homepager, 9);
    layoutIdsByCode.put(R.layout.fragment_hot_list, 10);
    layoutIdsByCode.put(R.layout.fragment_rss, 11);
    layoutIdsByCode.put(R.layout.fragment_rss_parent, 12);
    layoutIdsByCode.put(R.layout.fragment_trends, 13);
    layoutIdsByCode.put(R.layout.item_graphic_details_recommend, 14);
    layoutIdsByCode.put(R.layout.item_news_graphic_normal_one_pic, 15);
    layoutIdsByCode.put(R.layout.item_small_video_detail_comment, 16);
    layoutIdsByCode.put(R.layout.list_item_rss, 17);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Example: R.layout.fragment_hot_list gives 10, which selects case 10. An id from another
    // module gives 0 and returns null at the next check.
    int internalCode = layoutIdsByCode.get(layoutId);
    if(internalCode <= 0) {
      return null;
    }
    Object tag = view.getTag();
    // A view without a tag cannot be matched to its layout variant, so this throws instead of
    // returning null.
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Each case accepts only the exact tag "layout/<name>_0" and otherwise throws
    // IllegalArgumentException naming the layout and the tag it received.
    switch(internalCode) {
      case  1: {
        if ("layout/activity_fans_0".equals(tag)) {
          return new SwipeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fans is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_get_parise_0".equals(tag)) {
          return new SkinSwipeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_parise is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_graphicl_details_0".equals(tag)) {
          return new ArticleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_graphicl_details is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_homepage_0".equals(tag)) {
          return new EditProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_homepage is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_third_part_page_0".equals(tag)) {
          return new FollowProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_third_part_page is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/fragment_find_container_0".equals(tag)) {
          return new SearchTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_container is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/fragment_graphic_container_0".equals(tag)) {
          return new SearchHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_graphic_container is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/fragment_graphic_content_0".equals(tag)) {
          return new ManageListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_graphic_content is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/fragment_homepager_0".equals(tag)) {
          return new SwipeRecyclerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_homepager is invalid. Received: " + tag);
      }
      // Example: a view tagged "layout/fragment_hot_list_0" gives a BannerSwipeRecyclerBinding; a
      // tag ending "_1" throws.
      case  10: {
        if ("layout/fragment_hot_list_0".equals(tag)) {
          return new BannerSwipeRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hot_list is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/fragment_rss_0".equals(tag)) {
          return new SwipeListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rss is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/fragment_rss_parent_0".equals(tag)) {
          return new TabViewPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rss_parent is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/fragment_trends_0".equals(tag)) {
          return new SwipeRecyclerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trends is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/item_graphic_details_recommend_0".equals(tag)) {
          return new UserHomeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_graphic_details_recommend is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/item_news_graphic_normal_one_pic_0".equals(tag)) {
          return new CheckableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_graphic_normal_one_pic is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/item_small_video_detail_comment_0".equals(tag)) {
          return new CommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_small_video_detail_comment is invalid. Received: " + tag);
      }
      // The last code in the table; no code above 17 is defined.
      case  17: {
        if ("layout/list_item_rss_0".equals(tag)) {
          return new VideoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_rss is invalid. Received: " + tag);
      }
    }
    // Reached only for a positive code with no case. The current table never produces one, but a
    // layoutIdsByCode entry added without a case would return null here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse lookup of the tag table. "layout/fragment_trends_0" gives R.layout.fragment_trends,
    // while a null tag or an unlisted tag such as "layout/fragment_trends_1" gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Ids outside 0 to 6 return null.
    return BrIdMap.brIdNames.get(id);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.alnora.firebase.DataBinderMapperImpl());
    result.add(new com.zalsaro.common.DataBinderMapperImpl());
    result.add(new com.zalsaro.im.DataBinderMapperImpl());
    result.add(new com.zalsaro.player.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles layouts inflated into several root views. None of this module's layouts has a case
   * here, so after the checks below every call returns null or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component,
      View[] views, int layoutId) {
    // An empty or null array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalCode = layoutIdsByCode.get(layoutId);
    if(internalCode <= 0) {
      return null;
    }
    // Only the first view's tag is checked; the other views are not inspected.
    Object tag = views[0].getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // A known layout whose first view has a tag still gets null, because no multi-view binding
    // exists in this module.
    return null;
  }
}
