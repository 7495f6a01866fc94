/*
 * Resolves the tablet graphic module's seven data-bound layouts to their generated binding
 * classes. layoutCodes turns a layout resource id into a code from 1 to 7. getDataBinder switches
 * on that code and checks the root view's tag before it builds the binding. getLayoutId maps a tag
 * back to a resource id through TabletGraphicLayoutTags, and convertBrIdToString names variable
 * ids from TabletGraphicBrIds. collectDependencies returns the mappers of the libraries and
 * modules this one relies on.
 */
package com.zalsaro.tablet_graphic;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.comment.ui.ArticleDetailTabletBinding;
import app.comment.ui.ArticleDetailToolbarBinding;
import app.comment.ui.CommentItemBinding;
import app.comment.ui.ConstraintLayoutBinding;
import app.comment.ui.GraphicMenuBinding;
import app.comment.ui.TabPagerBinding;
import app.comment.ui.UserHomeItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The capacity of 7 matches the seven entries; an id missing here reads back as 0.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(7);

  static {
    layoutCodes.put(R.layout.tablet_graphic_activity_news_details, 1);
    layoutCodes.put(R.layout.tablet_graphic_content_fragment, 2);
    layoutCodes.put(R.layout.tablet_graphic_details_recommend_item, 3);
    layoutCodes.put(R.layout.tablet_graphic_fragment_graphic, 4);
    layoutCodes.put(R.layout.tablet_graphic_item_small_video_detail_comment, 5);
    layoutCodes.put(R.layout.tablet_graphic_menu_fragment, 6);
    layoutCodes.put(R.layout.tablet_graphic_menu_item, 7);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.alnora.firebase.DataBinderMapperImpl());
    result.add(new com.zalsaro.common.DataBinderMapperImpl());
    result.add(new com.zalsaro.im.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 3 give "_all", "article", "comment" and "recommend"; any other id returns null.
    return TabletGraphicBrIds.brNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    // A code of 0 means the layout id is not one of the seven here, so the tag check is skipped
    // and null is returned.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view with no tag cannot be matched to a layout variant, so the method throws
      // instead of guessing.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag made from the layout's name and the suffix _0. For example,
      // code 4 needs "layout/tablet_graphic_fragment_graphic_0" and returns a TabPagerBinding. A
      // mismatched tag throws IllegalArgumentException naming the value received.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/tablet_graphic_activity_news_details_0".equals(tag)) {
            // The binding class names do not follow the layout names; code 1 builds
            // ArticleDetailToolbarBinding. Changing a layout's binding means editing this case and
            // its import together.
            return new ArticleDetailToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tablet_graphic_activity_news_details is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/tablet_graphic_content_fragment_0".equals(tag)) {
            return new ArticleDetailTabletBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tablet_graphic_content_fragment is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/tablet_graphic_details_recommend_item_0".equals(tag)) {
            return new UserHomeItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tablet_graphic_details_recommend_item is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/tablet_graphic_fragment_graphic_0".equals(tag)) {
            return new TabPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tablet_graphic_fragment_graphic is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/tablet_graphic_item_small_video_detail_comment_0".equals(tag)) {
            return new CommentItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tablet_graphic_item_small_video_detail_comment is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/tablet_graphic_menu_fragment_0".equals(tag)) {
            return new GraphicMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tablet_graphic_menu_fragment is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/tablet_graphic_menu_item_0".equals(tag)) {
            // Code 7, the menu item layout, is bound with ConstraintLayoutBinding.
            return new ConstraintLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tablet_graphic_menu_item is invalid. Received: " + tag);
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
    // For example "layout/tablet_graphic_menu_item_0" returns R.layout.tablet_graphic_menu_item.
    // An unknown tag gives 0, just as null does above.
    Integer tmpVal = TabletGraphicLayoutTags.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases in the switch, a known layout whose first view has a tag still ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * This is keyed by tag, the reverse of layoutCodes. Each tag here must equal the string checked
   * in the matching getDataBinder case, or getLayoutId would return a layout that getDataBinder
   * rejects.
   */
  public static class TabletGraphicLayoutTags {
    public static final HashMap<String, Integer> layoutIdsByTag;

    static {
      layoutIdsByTag = new HashMap<String, Integer>(7);
      layoutIdsByTag.put("layout/tablet_graphic_activity_news_details_0", R.layout.tablet_graphic_activity_news_details);
      layoutIdsByTag.put("layout/tablet_graphic_content_fragment_0", R.layout.tablet_graphic_content_fragment);
      layoutIdsByTag.put("layout/tablet_graphic_details_recommend_item_0", R.layout.tablet_graphic_details_recommend_item);
      layoutIdsByTag.put("layout/tablet_graphic_fragment_graphic_0", R.layout.tablet_graphic_fragment_graphic);
      layoutIdsByTag.put("layout/tablet_graphic_item_small_video_detail_comment_0", R.layout.tablet_graphic_item_small_video_detail_comment);
      layoutIdsByTag.put("layout/tablet_graphic_menu_fragment_0", R.layout.tablet_graphic_menu_fragment);
      layoutIdsByTag.put("layout/tablet_graphic_menu_item_0", R.layout.tablet_graphic_menu_item);
    }
  }

  /**
   * The index of each name is the variable id that convertBrIdToString looks up.
   */
  public static class TabletGraphicBrIds {
    public static final SparseArray<String> brNames;

    static {
      brNames = new SparseArray<String>(4);
      brNames.put(0, "_all");
      brNames.put(1, "article");
      brNames.put(2, "comment");
      brNames.put(3, "recommend");
    }
  }
}
