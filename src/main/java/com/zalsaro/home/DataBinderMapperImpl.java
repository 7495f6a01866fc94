/*
 * Builds Android data-binding objects for sixty tablet layouts. A resource layout id is turned
 * into a dense local number from 1 to 60 through tabletLayoutIds, and getDataBinder uses that
 * number to pick one of two factory methods. The factory checks the root view's tag against the
 * expected "layout/<name>_0" string before it constructs the binding class that its switch assigns
 * to that layout. getLayoutId goes the other way, from a tag string back to a resource id through
 * InnerLayoutIdLookup, and convertBrIdToString turns a binding-variable number into its name
 * through InnerBrLookup. All tables are static and filled once when their class loads, and a
 * layout resolves end to end only if the tables and the switches list it consistently.
 */
package com.zalsaro.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.databinding.AdPlayerBindingImpl;
import app.home.databinding.BaseDialogBindingImpl;
import app.home.databinding.CategoryFilterBindingImpl;
import app.home.databinding.CategoryItemBindingImpl;
import app.home.databinding.CategoryItemBindingImpl2;
import app.home.databinding.CategoryItemBindingImpl3;
import app.home.databinding.ChannelDetailBinding;
import app.home.databinding.ChannelRelatedItemBinding2;
import app.home.databinding.CommentInputBindingImpl;
import app.home.databinding.CommentItemBinding2;
import app.home.databinding.CommentItemBinding3;
import app.home.databinding.CommentItemBindingImpl;
import app.home.databinding.DialogHeaderBindingImpl;
import app.home.databinding.EpgScheduleItemBinding;
import app.home.databinding.EpgTabBinding;
import app.home.databinding.EventDetailsBindingImpl;
import app.home.databinding.EventItemBinding;
import app.home.databinding.GraphicTabBindingImpl;
import app.home.databinding.HistoryItemBindingImpl;
import app.home.databinding.HomeNavigationBinding;
import app.home.databinding.ListWithToolbarBindingImpl;
import app.home.databinding.MainSearchBindingImpl;
import app.home.databinding.MessageDetailBindingImpl;
import app.home.databinding.NotificationItemBinding2;
import app.home.databinding.PackageListBinding;
import app.home.databinding.ParentLockActivityBindingImpl;
import app.home.databinding.PlayerViewBindingImpl;
import app.home.databinding.PopularSearchBindingImpl;
import app.home.databinding.PosterItemBindingImpl;
import app.home.databinding.PosterItemBindingImpl2;
import app.home.databinding.ProductItemBinding;
import app.home.databinding.PurchaseOrderBindingImpl;
import app.home.databinding.RecyclerBindingImpl;
import app.home.databinding.RecyclerRefreshBindingImpl;
import app.home.databinding.RecyclerToolbarBinding;
import app.home.databinding.RecyclerViewBindingImpl;
import app.home.databinding.RelatedVideosBinding;
import app.home.databinding.SearchActivityBindingImpl;
import app.home.databinding.SearchBinding;
import app.home.databinding.SearchEpisodeItemBindingImpl;
import app.home.databinding.SearchHistoryItemBindingImpl;
import app.home.databinding.SearchKeywordBindingImpl;
import app.home.databinding.SearchPageBindingImpl;
import app.home.databinding.SearchResultItemBindingImpl;
import app.home.databinding.SearchResultItemBindingImpl2;
import app.home.databinding.SearchResultItemBinding2;
import app.home.databinding.SwipeRecyclerBinding2;
import app.home.databinding.SwipeRecyclerBindingImpl;
import app.home.databinding.SwipeRefreshBindingImpl;
import app.home.databinding.TabLayoutBinding;
import app.home.databinding.TabLayoutViewPagerBindingImpl;
import app.home.databinding.TabletDialogBindingImpl;
import app.home.databinding.TagLabelBindingImpl;
import app.home.databinding.ToolbarSwipeRecyclerBinding;
import app.home.databinding.UserContentItemBindingImpl;
import app.home.databinding.VideoItemBinding;
import app.home.databinding.VideoItemBindingImpl;
import app.home.databinding.VodDetailsBinding;
import app.home.databinding.WatchHistoryEpisodeBindingImpl;
import app.home.databinding.TordaRiaVideoDetailBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this module's tablet layouts, answering the lookups the data-binding library makes
 * through DataBinderMapper. It keeps no instance state: every method reads only the static tables
 * below, so any number of instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run contiguously from 1 to 60 and are the switch labels in the two
   * factory methods. Zero is deliberately unused, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder treats 0 as "not one of ours". A new layout must take the next
   * free number, 61, and be added to tabletLayoutIds, InnerLayoutIdLookup and the matching factory
   * switch together.
   */
  private static final int LAYOUT_TABLETACTIVITYCATEGORY = 1;

  private static final int LAYOUT_TABLETACTIVITYCATEGORYFILTER = 2;

  private static final int LAYOUT_TABLETACTIVITYCLIPS = 3;

  private static final int LAYOUT_TABLETACTIVITYEVENTDETAILS = 4;

  private static final int LAYOUT_TABLETACTIVITYEVENTLIST = 5;

  private static final int LAYOUT_TABLETACTIVITYFAVOURITES = 6;

  private static final int LAYOUT_TABLETACTIVITYHOME = 7;

  private static final int LAYOUT_TABLETACTIVITYMGRNOTIFICATION = 8;

  private static final int LAYOUT_TABLETACTIVITYNOTIFICATION = 9;

  private static final int LAYOUT_TABLETACTIVITYPARENTCONTROLCHECK = 10;

  private static final int LAYOUT_TABLETACTIVITYPURCHASE = 11;

  private static final int LAYOUT_TABLETACTIVITYPURCHASEHISTORY = 12;

  private static final int LAYOUT_TABLETACTIVITYSEARCH = 13;

  private static final int LAYOUT_TABLETACTIVITYSEARCHMGR = 14;

  private static final int LAYOUT_TABLETACTIVITYSEARCHRESULT = 15;

  private static final int LAYOUT_TABLETACTIVITYSEARCHRESULTMGR = 16;

  private static final int LAYOUT_TABLETACTIVITYSPLASH = 17;

  private static final int LAYOUT_TABLETACTIVITYTOPCONTAINER = 18;

  private static final int LAYOUT_TABLETACTIVITYVODDETAILS = 19;

  private static final int LAYOUT_TABLETDIALOGNOTIFICATION = 20;

  private static final int LAYOUT_TABLETDIALOGTOPCONTAINER = 21;

  private static final int LAYOUT_TABLETFRAGMENTEPG = 22;

  private static final int LAYOUT_TABLETFRAGMENTGRAPHIC = 23;

  private static final int LAYOUT_TABLETFRAGMENTLIVE = 24;

  private static final int LAYOUT_TABLETFRAGMENTLIVEEPGINFO = 25;

  private static final int LAYOUT_TABLETFRAGMENTLIVERELATED = 26;

  private static final int LAYOUT_TABLETFRAGMENTSEARCHMGRNEWS = 27;

  private static final int LAYOUT_TABLETFRAGMENTSEARCHRESULT = 28;

  private static final int LAYOUT_TABLETFRAGMENTSHORTVIDEO = 29;

  private static final int LAYOUT_TABLETFRAGMENTSUBSCRIPTIONBASEPACKAGE = 30;

  private static final int LAYOUT_TABLETFRAGMENTVOD = 31;

  private static final int LAYOUT_TABLETFRAGMENTVODPARENT = 32;

  private static final int LAYOUT_TABLETITEMCATEGORYCONDITION = 33;

  private static final int LAYOUT_TABLETITEMCATEGORYHORIZONTAL = 34;

  private static final int LAYOUT_TABLETITEMCATEGORYVERTICAL = 35;

  private static final int LAYOUT_TABLETITEMCHANNEL = 36;

  private static final int LAYOUT_TABLETITEMEPGINFO = 37;

  private static final int LAYOUT_TABLETITEMEVENTLIST = 38;

  private static final int LAYOUT_TABLETITEMHOMEPAGEMAINVERVIDEO = 39;

  private static final int LAYOUT_TABLETITEMMGRSEARCHRESULTNEWS = 40;

  private static final int LAYOUT_TABLETITEMMGRSEARCHRESULTVIDEO = 41;

  private static final int LAYOUT_TABLETITEMMGRSEARCHRESULTVOD = 42;

  private static final int LAYOUT_TABLETITEMNEWSGRAPHICNORMALONEPIC = 43;

  private static final int LAYOUT_TABLETITEMNOTIFICATION = 44;

  private static final int LAYOUT_TABLETITEMPURCHASEHISTORYMGR = 45;

  private static final int LAYOUT_TABLETITEMSEARCHHISTORY = 46;

  private static final int LAYOUT_TABLETITEMSEARCHHISTORYMGR = 47;

  private static final int LAYOUT_TABLETITEMSEARCHPOPULAR = 48;

  private static final int LAYOUT_TABLETITEMSEARCHRESULTVIDEO = 49;

  /**
   * Number 50 is the last one that createFirstGroupBinding handles: (50 - 1) / 50 = 0 selects
   * group 0.
   */
  private static final int LAYOUT_TABLETITEMSMALLVIDEOCOMMENT = 50;

  /**
   * Number 51 is the first one routed to createSecondGroupBinding, because (51 - 1) / 50 = 1;
   * moving a case across this boundary without moving its switch branch makes getDataBinder return
   * null for it.
   */
  private static final int LAYOUT_TABLETITEMSMALLVIDEODETAILCOMMENT = 51;

  private static final int LAYOUT_TABLETITEMSUBSCRIPTIONBASEPACKAGE = 52;

  private static final int LAYOUT_TABLETITEMVODCATEGORYCONDITION = 53;

  private static final int LAYOUT_TABLETITEMVODEPISODEMGR = 54;

  private static final int LAYOUT_TABLETITEMWATCHHISTORY = 55;

  private static final int LAYOUT_TABLETITEMWATCHHISTORYVIDEOS = 56;

  private static final int LAYOUT_TABLETLIVERELATEDITEM = 57;

  private static final int LAYOUT_TABLETLIVEROOMFRAGMENT = 58;

  private static final int LAYOUT_TABLETSHORTACTIVITYDETAILS = 59;

  /**
   * Highest local number in use; (60 - 1) / 50 = 1, so it still lands in the second group. Numbers
   * 101 and up would compute group 2, which getDataBinder has no case for, so it would return
   * null.
   */
  private static final int LAYOUT_TABLETSHORTVIDEORECOMMENDITEM = 60;

  /**
   * Maps each R.layout resource id to its local number 1..60. The initial capacity of 60 equals
   * the number of entries added in the static block. Any layout id absent from this table reads
   * back as 0 and is rejected by getDataBinder.
   */
  public static final SparseIntArray tabletLayoutIds = new SparseIntArray(60);

  static {
    // The static block runs once, when the class is first loaded, so the table is complete before
    // any getDataBinder call can read it. Each put pairs a resource id with the constant whose
    // name spells the same layout; a pairing mistake here would send a view to the wrong factory
    // case, and its tag check would then throw.
    tabletLayoutIds.put(R.layout.tablet_activity_category, LAYOUT_TABLETACTIVITYCATEGORY);
    tabletLayoutIds.put(R.layout.tablet_activity_category_filter, LAYOUT_TABLETACTIVITYCATEGORYFILTER);
    tabletLayoutIds.put(R.layout.tablet_activity_clips, LAYOUT_TABLETACTIVITYCLIPS);
    tabletLayoutIds.put(R.layout.tablet_activity_event_details, LAYOUT_TABLETACTIVITYEVENTDETAILS);
    tabletLayoutIds.put(R.layout.tablet_activity_event_list, LAYOUT_TABLETACTIVITYEVENTLIST);
    tabletLayoutIds.put(R.layout.tablet_activity_favourites, LAYOUT_TABLETACTIVITYFAVOURITES);
    // Example: a view inflated from tablet_activity_home looks up to 7, and (7 - 1) / 50 = 0 sends
    // it to createFirstGroupBinding.
    tabletLayoutIds.put(R.layout.tablet_activity_home, LAYOUT_TABLETACTIVITYHOME);
    tabletLayoutIds.put(R.layout.tablet_activity_mgr_notification, LAYOUT_TABLETACTIVITYMGRNOTIFICATION);
    tabletLayoutIds.put(R.layout.tablet_activity_notification, LAYOUT_TABLETACTIVITYNOTIFICATION);
    tabletLayoutIds.put(R.layout.tablet_activity_parent_control_check, LAYOUT_TABLETACTIVITYPARENTCONTROLCHECK);
    tabletLayoutIds.put(R.layout.tablet_activity_purchase, LAYOUT_TABLETACTIVITYPURCHASE);
    tabletLayoutIds.put(R.layout.tablet_activity_purchase_history, LAYOUT_TABLETACTIVITYPURCHASEHISTORY);
    tabletLayoutIds.put(R.layout.tablet_activity_search, LAYOUT_TABLETACTIVITYSEARCH);
    tabletLayoutIds.put(R.layout.tablet_activity_search_mgr, LAYOUT_TABLETACTIVITYSEARCHMGR);
    tabletLayoutIds.put(R.layout.tablet_activity_search_result, LAYOUT_TABLETACTIVITYSEARCHRESULT);
    tabletLayoutIds.put(R.layout.tablet_activity_search_result_mgr, LAYOUT_TABLETACTIVITYSEARCHRESULTMGR);
    tabletLayoutIds.put(R.layout.tablet_activity_splash, LAYOUT_TABLETACTIVITYSPLASH);
    tabletLayoutIds.put(R.layout.tablet_activity_top_container, LAYOUT_TABLETACTIVITYTOPCONTAINER);
    tabletLayoutIds.put(R.layout.tablet_activity_vod_details, LAYOUT_TABLETACTIVITYVODDETAILS);
    tabletLayoutIds.put(R.layout.tablet_dialog_notification, LAYOUT_TABLETDIALOGNOTIFICATION);
    tabletLayoutIds.put(R.layout.tablet_dialog_top_container, LAYOUT_TABLETDIALOGTOPCONTAINER);
    tabletLayoutIds.put(R.layout.tablet_fragment_epg, LAYOUT_TABLETFRAGMENTEPG);
    tabletLayoutIds.put(R.layout.tablet_fragment_graphic, LAYOUT_TABLETFRAGMENTGRAPHIC);
    tabletLayoutIds.put(R.layout.tablet_fragment_live, LAYOUT_TABLETFRAGMENTLIVE);
    tabletLayoutIds.put(R.layout.tablet_fragment_live_epg_info, LAYOUT_TABLETFRAGMENTLIVEEPGINFO);
    tabletLayoutIds.put(R.layout.tablet_fragment_live_related, LAYOUT_TABLETFRAGMENTLIVERELATED);
    tabletLayoutIds.put(R.layout.tablet_fragment_search_mgr_news, LAYOUT_TABLETFRAGMENTSEARCHMGRNEWS);
    tabletLayoutIds.put(R.layout.tablet_fragment_search_result, LAYOUT_TABLETFRAGMENTSEARCHRESULT);
    tabletLayoutIds.put(R.layout.tablet_fragment_short_video, LAYOUT_TABLETFRAGMENTSHORTVIDEO);
    tabletLayoutIds.put(R.layout.tablet_fragment_subscription_base_package, LAYOUT_TABLETFRAGMENTSUBSCRIPTIONBASEPACKAGE);
    tabletLayoutIds.put(R.layout.tablet_fragment_vod, LAYOUT_TABLETFRAGMENTVOD);
    tabletLayoutIds.put(R.layout.tablet_fragment_vod_parent, LAYOUT_TABLETFRAGMENTVODPARENT);
    tabletLayoutIds.put(R.layout.tablet_item_category_condition, LAYOUT_TABLETITEMCATEGORYCONDITION);
    tabletLayoutIds.put(R.layout.tablet_item_category_horizontal, LAYOUT_TABLETITEMCATEGORYHORIZONTAL);
    tabletLayoutIds.put(R.layout.tablet_item_category_vertical, LAYOUT_TABLETITEMCATEGORYVERTICAL);
    tabletLayoutIds.put(R.layout.tablet_item_channel, LAYOUT_TABLETITEMCHANNEL);
    tabletLayoutIds.put(R.layout.tablet_item_epg_info, LAYOUT_TABLETITEMEPGINFO);
    tabletLayoutIds.put(R.layout.tablet_item_event_list, LAYOUT_TABLETITEMEVENTLIST);
    tabletLayoutIds.put(R.layout.tablet_item_home_page_main_ver_video, LAYOUT_TABLETITEMHOMEPAGEMAINVERVIDEO);
    tabletLayoutIds.put(R.layout.tablet_item_mgr_search_result_news, LAYOUT_TABLETITEMMGRSEARCHRESULTNEWS);
    tabletLayoutIds.put(R.layout.tablet_item_mgr_search_result_video, LAYOUT_TABLETITEMMGRSEARCHRESULTVIDEO);
    tabletLayoutIds.put(R.layout.tablet_item_mgr_search_result_vod, LAYOUT_TABLETITEMMGRSEARCHRESULTVOD);
    tabletLayoutIds.put(R.layout.tablet_item_news_graphic_normal_one_pic, LAYOUT_TABLETITEMNEWSGRAPHICNORMALONEPIC);
    tabletLayoutIds.put(R.layout.tablet_item_notification, LAYOUT_TABLETITEMNOTIFICATION);
    tabletLayoutIds.put(R.layout.tablet_item_purchase_history_mgr, LAYOUT_TABLETITEMPURCHASEHISTORYMGR);
    tabletLayoutIds.put(R.layout.tablet_item_search_history, LAYOUT_TABLETITEMSEARCHHISTORY);
    tabletLayoutIds.put(R.layout.tablet_item_search_history_mgr, LAYOUT_TABLETITEMSEARCHHISTORYMGR);
    tabletLayoutIds.put(R.layout.tablet_item_search_popular, LAYOUT_TABLETITEMSEARCHPOPULAR);
    tabletLayoutIds.put(R.layout.tablet_item_search_result_video, LAYOUT_TABLETITEMSEARCHRESULTVIDEO);
    tabletLayoutIds.put(R.layout.tablet_item_small_video_comment, LAYOUT_TABLETITEMSMALLVIDEOCOMMENT);
    tabletLayoutIds.put(R.layout.tablet_item_small_video_detail_comment, LAYOUT_TABLETITEMSMALLVIDEODETAILCOMMENT);
    tabletLayoutIds.put(R.layout.tablet_item_subscription_base_package, LAYOUT_TABLETITEMSUBSCRIPTIONBASEPACKAGE);
    tabletLayoutIds.put(R.layout.tablet_item_vod_category_condition, LAYOUT_TABLETITEMVODCATEGORYCONDITION);
    tabletLayoutIds.put(R.layout.tablet_item_vod_episode_mgr, LAYOUT_TABLETITEMVODEPISODEMGR);
    tabletLayoutIds.put(R.layout.tablet_item_watch_history, LAYOUT_TABLETITEMWATCHHISTORY);
    tabletLayoutIds.put(R.layout.tablet_item_watch_history_videos, LAYOUT_TABLETITEMWATCHHISTORYVIDEOS);
    tabletLayoutIds.put(R.layout.tablet_live_related_item, LAYOUT_TABLETLIVERELATEDITEM);
    tabletLayoutIds.put(R.layout.tablet_live_room_fragment, LAYOUT_TABLETLIVEROOMFRAGMENT);
    tabletLayoutIds.put(R.layout.tablet_short_activity_details, LAYOUT_TABLETSHORTACTIVITYDETAILS);
    // Last of the 60 entries; the count here must stay equal to the number of factory cases, or
    // some layouts will resolve to null.
    tabletLayoutIds.put(R.layout.tablet_short_video_recommend_item, LAYOUT_TABLETSHORTVIDEORECOMMENDITEM);
  }

  /**
   * Called by the data-binding library to find the mappers of the other modules this one depends
   * on, so that layouts outside this table can also be resolved.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list is built on every call, with the initial capacity 8 sized to the eight mappers
    // added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // Each entry is a new instance of another module's mapper class; the list order is the order
    // in which they are appended here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.quickPlayer.DataBinderMapperImpl());
    result.add(new com.alnora.firebase.DataBinderMapperImpl());
    result.add(new com.alnora.pay.DataBinderMapperImpl());
    result.add(new com.zalsaro.common.DataBinderMapperImpl());
    result.add(new com.zalsaro.im.DataBinderMapperImpl());
    result.add(new com.zalsaro.player.DataBinderMapperImpl());
    // The caller receives ownership of this list; nothing in this class keeps a reference to it.
    return result;
  }

  /**
   * Resolves the binding for a single root view. A layout id that is not in tabletLayoutIds gives
   * null rather than an exception, while a known layout whose view has no tag fails at once with a
   * RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, which is why the constants start at 1.
    // Example: an id not listed in the static block yields 0, the check below fails, and the
    // method returns null.
    int localizedLayoutId = tabletLayoutIds.get(layoutId);
    // Only positive numbers are ours; the tag is read only after this test, so views of unknown
    // layouts are never inspected.
    if(localizedLayoutId > 0) {
      // The root tag is compared against a layout string in the factory method, so it is read once
      // here and passed down rather than re-read per case.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding class, so this case
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50, one factory method per group
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Example: local number 33 gives (33 - 1) / 50 = 0 and goes to the first group; 55 gives (55
      // - 1) / 50 = 1 and goes to the second.
      switch(methodIndex) {
        // Group 0 covers local numbers 1 through 50.
        case 0: {
          return createFirstGroupBinding(component, view, localizedLayoutId, tag);
        }
        // Group 1 covers local numbers 51 through 100, of which only 51 through 60 are defined.
        case 1: {
          return createSecondGroupBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids and for any group index outside 0 and 1; null tells the
    // caller this mapper has no binding for the layout.
    return null;
  }

  /**
   * Variant for a layout whose content is given as several root views; only the first view's tag
   * is inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is touched, which avoids an
    // ArrayIndexOutOfBoundsException or NullPointerException on that access.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view variant: absent ids read as 0 and skip the tag check.
    int localizedLayoutId = tabletLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // After the tag check passes, or for unknown ids, this variant returns null.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to the R.layout resource id, backed by
   * InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is checked first because it is a defined "no layout" answer here, returning 0, rather
    // than something passed on to the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    // Only exact strings match. Example: "layout/tablet_activity_home_0" yields the
    // R.layout.tablet_activity_home id, while "layout/tablet_activity_home" without the suffix is
    // absent and yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing tag collapses to 0; the conditional is required, because auto-unboxing a null
    // Integer would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding-variable number into its name through InnerBrLookup; there is no null
   * check, and an unknown number comes back as null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key. Example: 17 gives "isBackVisible", while 28
    // or -1 give null because only 0 through 27 are stored.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The value is returned as is, including null, so callers must handle a missing name
    // themselves.
    return tmpVal;
  }

  /**
   * Factory for local numbers 1 through 50. Every case follows the same rule: construct the listed
   * binding when the tag equals the exact expected string, otherwise throw
   * IllegalArgumentException naming the layout and the tag that was received.
   */
  public final ViewDataBinding createFirstGroupBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The case labels are the LAYOUT_ constants, so this switch depends on those numbers rather
    // than on resource ids; renumbering a constant moves its layout to a different case
    // automatically.
    switch(localizedLayoutId) {
      // The binding class is chosen by this switch and not derived from the layout name;
      // tablet_activity_category, for instance, gets ListWithToolbarBindingImpl. To change which
      // binding a layout uses, edit the constructor call in its case.
      case  LAYOUT_TABLETACTIVITYCATEGORY: {
        // The literal goes on the left of equals, so a tag that is not a String simply compares
        // false and reaches the throw rather than causing a ClassCastException.
        if("layout/tablet_activity_category_0".equals(tag)) {
          return new ListWithToolbarBindingImpl(component, view);
        }
        // A known layout with a wrong tag is an error rather than a null result, so a view
        // inflated from a different resource is reported with the tag actually found.
        throw new IllegalArgumentException("The tag for tablet_activity_category is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETACTIVITYCATEGORYFILTER: {
        if("layout/tablet_activity_category_filter_0".equals(tag)) {
          return new CategoryFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_activity_category_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETACTIVITYCLIPS: {
        if("layout/tablet_activity_clips_0".equals(tag)) {
          return new PlayerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_activity_clips is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETACTIVITYEVENTDETAILS: {
        if("layout/tablet_activity_event_details_0".equals(tag)) {
          return new EventDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_activity_event_details is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETACTIVITYEVENTLIST: {
        if("layout/tablet_activity_event_list_0".equals(tag)) {
          return new ToolbarSwipeRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_activity_event_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETACTIVITYFAVOURITES: {
        if("layout/tablet_activity_favourites_0".equals(tag)) {
          return new MainSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_activity_favourites is invalid. Received: " + tag);
      }
      // Example: the tablet_activity_home root must carry exactly "layout/tablet_activity_home_0"
      // to produce a HomeNavigationBinding; any other string throws.
      case  LAYOUT_TABLETACTIVITYHOME: {
        if("layout/tablet_activity_home_0".equals(tag)) {
          return new HomeNavigationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETACTIVITYMGRNOTIFICATION: {
        if("layout/tablet_activity_mgr_notification_0".equals(tag)) {
          return new MessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_activity_mgr_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETACTIVITYNOTIFICATION: {
        if("layout/tablet_activity_notification_0".equals(tag)) {
          return new TabLayoutViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_activity_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETACTIVITYPARENTCONTROLCHECK: {
        if("layout/tablet_activity_parent_control_check_0".equals(tag)) {
          return new ParentLockActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_activity_parent_control_check is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETACTIVITYPURCHASE: {
        if("layout/tablet_activity_purchase_0".equals(tag)) {
          return new PackageListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_activity_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETACTIVITYPURCHASEHISTORY: {
        if("layout/tablet_activity_purchase_history_0".equals(tag)) {
          return new RecyclerToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_activity_purchase_history is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETACTIVITYSEARCH: {
        if("layout/tablet_activity_search_0".equals(tag)) {
          return new SearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETACTIVITYSEARCHMGR: {
        if("layout/tablet_activity_search_mgr_0".equals(tag)) {
          return new SearchPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_activity_search_mgr is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETACTIVITYSEARCHRESULT: {
        if("layout/tablet_activity_search_result_0".equals(tag)) {
          return new PopularSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_activity_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETACTIVITYSEARCHRESULTMGR: {
        if("layout/tablet_activity_search_result_mgr_0".equals(tag)) {
          return new SearchActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_activity_search_result_mgr is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETACTIVITYSPLASH: {
        if("layout/tablet_activity_splash_0".equals(tag)) {
          return new AdPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETACTIVITYTOPCONTAINER: {
        if("layout/tablet_activity_top_container_0".equals(tag)) {
          return new DialogHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_activity_top_container is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETACTIVITYVODDETAILS: {
        if("layout/tablet_activity_vod_details_0".equals(tag)) {
          return new VodDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_activity_vod_details is invalid. Received: " + tag);
      }
      // Dialog layouts follow the same tag rule as activity and fragment layouts; the prefix in
      // the tag is always "layout/".
      case  LAYOUT_TABLETDIALOGNOTIFICATION: {
        if("layout/tablet_dialog_notification_0".equals(tag)) {
          return new TabletDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_dialog_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETDIALOGTOPCONTAINER: {
        if("layout/tablet_dialog_top_container_0".equals(tag)) {
          return new BaseDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_dialog_top_container is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETFRAGMENTEPG: {
        if("layout/tablet_fragment_epg_0".equals(tag)) {
          return new RecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_fragment_epg is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETFRAGMENTGRAPHIC: {
        if("layout/tablet_fragment_graphic_0".equals(tag)) {
          return new GraphicTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_fragment_graphic is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETFRAGMENTLIVE: {
        if("layout/tablet_fragment_live_0".equals(tag)) {
          return new ChannelDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_fragment_live is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETFRAGMENTLIVEEPGINFO: {
        if("layout/tablet_fragment_live_epg_info_0".equals(tag)) {
          return new EpgTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_fragment_live_epg_info is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETFRAGMENTLIVERELATED: {
        if("layout/tablet_fragment_live_related_0".equals(tag)) {
          return new RelatedVideosBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_fragment_live_related is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETFRAGMENTSEARCHMGRNEWS: {
        if("layout/tablet_fragment_search_mgr_news_0".equals(tag)) {
          return new RecyclerRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_fragment_search_mgr_news is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETFRAGMENTSEARCHRESULT: {
        if("layout/tablet_fragment_search_result_0".equals(tag)) {
          return new SwipeRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_fragment_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETFRAGMENTSHORTVIDEO: {
        if("layout/tablet_fragment_short_video_0".equals(tag)) {
          return new SwipeRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_fragment_short_video is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETFRAGMENTSUBSCRIPTIONBASEPACKAGE: {
        if("layout/tablet_fragment_subscription_base_package_0".equals(tag)) {
          return new RecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_fragment_subscription_base_package is invalid. Received: " + tag);
      }
      // tablet_fragment_vod and tablet_fragment_short_video map to different swipe-recycler
      // binding classes, SwipeRecyclerBinding2 and SwipeRecyclerBindingImpl respectively, so the
      // two must not be swapped when editing.
      case  LAYOUT_TABLETFRAGMENTVOD: {
        if("layout/tablet_fragment_vod_0".equals(tag)) {
          return new SwipeRecyclerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_fragment_vod is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETFRAGMENTVODPARENT: {
        if("layout/tablet_fragment_vod_parent_0".equals(tag)) {
          return new TabLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_fragment_vod_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMCATEGORYCONDITION: {
        if("layout/tablet_item_category_condition_0".equals(tag)) {
          return new CategoryItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_category_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMCATEGORYHORIZONTAL: {
        if("layout/tablet_item_category_horizontal_0".equals(tag)) {
          return new PosterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_category_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMCATEGORYVERTICAL: {
        if("layout/tablet_item_category_vertical_0".equals(tag)) {
          return new PosterItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_category_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMCHANNEL: {
        if("layout/tablet_item_channel_0".equals(tag)) {
          return new CategoryItemBindingImpl3(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMEPGINFO: {
        if("layout/tablet_item_epg_info_0".equals(tag)) {
          return new EpgScheduleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_epg_info is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMEVENTLIST: {
        if("layout/tablet_item_event_list_0".equals(tag)) {
          return new EventItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_event_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMHOMEPAGEMAINVERVIDEO: {
        if("layout/tablet_item_home_page_main_ver_video_0".equals(tag)) {
          return new VideoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_home_page_main_ver_video is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMMGRSEARCHRESULTNEWS: {
        if("layout/tablet_item_mgr_search_result_news_0".equals(tag)) {
          return new SearchResultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_mgr_search_result_news is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMMGRSEARCHRESULTVIDEO: {
        if("layout/tablet_item_mgr_search_result_video_0".equals(tag)) {
          return new SearchResultItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_mgr_search_result_video is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMMGRSEARCHRESULTVOD: {
        if("layout/tablet_item_mgr_search_result_vod_0".equals(tag)) {
          return new SearchEpisodeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_mgr_search_result_vod is invalid. Received: " + tag);
      }
      // As elsewhere, the class named in the constructor is the one this layout binds to, whatever
      // the layout and class names suggest.
      case  LAYOUT_TABLETITEMNEWSGRAPHICNORMALONEPIC: {
        if("layout/tablet_item_news_graphic_normal_one_pic_0".equals(tag)) {
          return new CommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_news_graphic_normal_one_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMNOTIFICATION: {
        if("layout/tablet_item_notification_0".equals(tag)) {
          return new NotificationItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMPURCHASEHISTORYMGR: {
        if("layout/tablet_item_purchase_history_mgr_0".equals(tag)) {
          return new PurchaseOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_purchase_history_mgr is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMSEARCHHISTORY: {
        if("layout/tablet_item_search_history_0".equals(tag)) {
          return new SearchHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMSEARCHHISTORYMGR: {
        if("layout/tablet_item_search_history_mgr_0".equals(tag)) {
          return new SearchKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_search_history_mgr is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMSEARCHPOPULAR: {
        if("layout/tablet_item_search_popular_0".equals(tag)) {
          return new TagLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_search_popular is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMSEARCHRESULTVIDEO: {
        if("layout/tablet_item_search_result_video_0".equals(tag)) {
          return new SearchResultItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_search_result_video is invalid. Received: " + tag);
      }
      // Number 50, the last case this method handles; number 51 belongs to
      // createSecondGroupBinding.
      case  LAYOUT_TABLETITEMSMALLVIDEOCOMMENT: {
        if("layout/tablet_item_small_video_comment_0".equals(tag)) {
          return new CommentItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_small_video_comment is invalid. Received: " + tag);
      }
    }
    // Reached only if a number outside 1..50 is passed in; getDataBinder does not do this, because
    // the group calculation sends such numbers to the other method.
    return null;
  }

  /**
   * Factory for local numbers 51 through 60, with the same exact-tag rule and
   * IllegalArgumentException on a mismatch as the first group.
   */
  public final ViewDataBinding createSecondGroupBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Cases for numbers 1..50 are absent here, so a number from the first group passed directly to
    // this method gives null.
    switch(localizedLayoutId) {
      // First case of this group, number 51; (51 - 1) / 50 = 1 is what routes it here from
      // getDataBinder.
      case  LAYOUT_TABLETITEMSMALLVIDEODETAILCOMMENT: {
        if("layout/tablet_item_small_video_detail_comment_0".equals(tag)) {
          return new CommentItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_small_video_detail_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMSUBSCRIPTIONBASEPACKAGE: {
        if("layout/tablet_item_subscription_base_package_0".equals(tag)) {
          return new ProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_subscription_base_package is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMVODCATEGORYCONDITION: {
        if("layout/tablet_item_vod_category_condition_0".equals(tag)) {
          return new CategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_vod_category_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMVODEPISODEMGR: {
        if("layout/tablet_item_vod_episode_mgr_0".equals(tag)) {
          return new VideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_vod_episode_mgr is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMWATCHHISTORY: {
        if("layout/tablet_item_watch_history_0".equals(tag)) {
          return new WatchHistoryEpisodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_watch_history is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETITEMWATCHHISTORYVIDEOS: {
        if("layout/tablet_item_watch_history_videos_0".equals(tag)) {
          return new HistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_item_watch_history_videos is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETLIVERELATEDITEM: {
        if("layout/tablet_live_related_item_0".equals(tag)) {
          return new ChannelRelatedItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_live_related_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETLIVEROOMFRAGMENT: {
        if("layout/tablet_live_room_fragment_0".equals(tag)) {
          return new CommentInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_live_room_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLETSHORTACTIVITYDETAILS: {
        if("layout/tablet_short_activity_details_0".equals(tag)) {
          return new TordaRiaVideoDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_short_activity_details is invalid. Received: " + tag);
      }
      // Number 60, the highest local number defined; new layouts continue from 61 in this switch
      // until 100, the last number that still computes group 1.
      case  LAYOUT_TABLETSHORTVIDEORECOMMENDITEM: {
        if("layout/tablet_short_video_recommend_item_0".equals(tag)) {
          return new UserContentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tablet_short_video_recommend_item is invalid. Received: " + tag);
      }
    }
    // Returned for any number without a case, including 61..100 until cases are written for them.
    return null;
  }

  /**
   * Name table for binding-variable numbers, read only by convertBrIdToString; it is a nested
   * class so that its table is filled the first time it is used.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 28 matches the keys 0 through 27 put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // Key 0 holds "_all"; the names from 1 onward are in alphabetical order, so a new name
      // inserted in the middle shifts every later number.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "adapter");
      sKeys.put(3, "categoryData");
      sKeys.put(4, "categoryId");
      sKeys.put(5, "channelData");
      sKeys.put(6, "channelDetailInfo");
      sKeys.put(7, "comment");
      sKeys.put(8, "content");
      sKeys.put(9, "detialsInfo");
      sKeys.put(10, "dialog");
      sKeys.put(11, "epgInfoData");
      sKeys.put(12, "eventData");
      sKeys.put(13, "historyInfo");
      sKeys.put(14, "historyKeyword");
      sKeys.put(15, "holder");
      sKeys.put(16, "info");
      sKeys.put(17, "isBackVisible");
      sKeys.put(18, "messageInfo");
      sKeys.put(19, "notificationData");
      sKeys.put(20, "orderInfo");
      sKeys.put(21, "purchaseInfo");
      sKeys.put(22, "recommend");
      sKeys.put(23, "searchInfo");
      sKeys.put(24, "signInDialog");
      sKeys.put(25, "tagInfo");
      sKeys.put(26, "topTitle");
      // The highest key, 27; convertBrIdToString returns null for anything above it.
      sKeys.put(27, "vodDetailsData");
    }
  }

  /**
   * Tag-string-to-resource table read only by getLayoutId; its keys must equal the strings the
   * factory methods compare against, or the two directions of lookup disagree.
   */
  public static class InnerLayoutIdLookup {
    /**
     * One entry per layout, 60 in all, keyed by the full tag string including the "layout/" prefix
     * and the "_0" suffix.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

    static {
      // Each value is the same R.layout id used as the key in tabletLayoutIds, so getLayoutId
      // followed by getDataBinder leads back to the same factory case.
      sKeys.put("layout/tablet_activity_category_0", R.layout.tablet_activity_category);
      sKeys.put("layout/tablet_activity_category_filter_0", R.layout.tablet_activity_category_filter);
      sKeys.put("layout/tablet_activity_clips_0", R.layout.tablet_activity_clips);
      sKeys.put("layout/tablet_activity_event_details_0", R.layout.tablet_activity_event_details);
      sKeys.put("layout/tablet_activity_event_list_0", R.layout.tablet_activity_event_list);
      sKeys.put("layout/tablet_activity_favourites_0", R.layout.tablet_activity_favourites);
      sKeys.put("layout/tablet_activity_home_0", R.layout.tablet_activity_home);
      sKeys.put("layout/tablet_activity_mgr_notification_0", R.layout.tablet_activity_mgr_notification);
      sKeys.put("layout/tablet_activity_notification_0", R.layout.tablet_activity_notification);
      sKeys.put("layout/tablet_activity_parent_control_check_0", R.layout.tablet_activity_parent_control_check);
      sKeys.put("layout/tablet_activity_purchase_0", R.layout.tablet_activity_purchase);
      sKeys.put("layout/tablet_activity_purchase_history_0", R.layout.tablet_activity_purchase_history);
      sKeys.put("layout/tablet_activity_search_0", R.layout.tablet_activity_search);
      sKeys.put("layout/tablet_activity_search_mgr_0", R.layout.tablet_activity_search_mgr);
      sKeys.put("layout/tablet_activity_search_result_0", R.layout.tablet_activity_search_result);
      sKeys.put("layout/tablet_activity_search_result_mgr_0", R.layout.tablet_activity_search_result_mgr);
      sKeys.put("layout/tablet_activity_splash_0", R.layout.tablet_activity_splash);
      sKeys.put("layout/tablet_activity_top_container_0", R.layout.tablet_activity_top_container);
      sKeys.put("layout/tablet_activity_vod_details_0", R.layout.tablet_activity_vod_details);
      sKeys.put("layout/tablet_dialog_notification_0", R.layout.tablet_dialog_notification);
      sKeys.put("layout/tablet_dialog_top_container_0", R.layout.tablet_dialog_top_container);
      sKeys.put("layout/tablet_fragment_epg_0", R.layout.tablet_fragment_epg);
      sKeys.put("layout/tablet_fragment_graphic_0", R.layout.tablet_fragment_graphic);
      sKeys.put("layout/tablet_fragment_live_0", R.layout.tablet_fragment_live);
      sKeys.put("layout/tablet_fragment_live_epg_info_0", R.layout.tablet_fragment_live_epg_info);
      sKeys.put("layout/tablet_fragment_live_related_0", R.layout.tablet_fragment_live_related);
      sKeys.put("layout/tablet_fragment_search_mgr_news_0", R.layout.tablet_fragment_search_mgr_news);
      sKeys.put("layout/tablet_fragment_search_result_0", R.layout.tablet_fragment_search_result);
      sKeys.put("layout/tablet_fragment_short_video_0", R.layout.tablet_fragment_short_video);
      sKeys.put("layout/tablet_fragment_subscription_base_package_0", R.layout.tablet_fragment_subscription_base_package);
      sKeys.put("layout/tablet_fragment_vod_0", R.layout.tablet_fragment_vod);
      sKeys.put("layout/tablet_fragment_vod_parent_0", R.layout.tablet_fragment_vod_parent);
      sKeys.put("layout/tablet_item_category_condition_0", R.layout.tablet_item_category_condition);
      sKeys.put("layout/tablet_item_category_horizontal_0", R.layout.tablet_item_category_horizontal);
      sKeys.put("layout/tablet_item_category_vertical_0", R.layout.tablet_item_category_vertical);
      sKeys.put("layout/tablet_item_channel_0", R.layout.tablet_item_channel);
      sKeys.put("layout/tablet_item_epg_info_0", R.layout.tablet_item_epg_info);
      sKeys.put("layout/tablet_item_event_list_0", R.layout.tablet_item_event_list);
      sKeys.put("layout/tablet_item_home_page_main_ver_video_0", R.layout.tablet_item_home_page_main_ver_video);
      sKeys.put("layout/tablet_item_mgr_search_result_news_0", R.layout.tablet_item_mgr_search_result_news);
      sKeys.put("layout/tablet_item_mgr_search_result_video_0", R.layout.tablet_item_mgr_search_result_video);
      sKeys.put("layout/tablet_item_mgr_search_result_vod_0", R.layout.tablet_item_mgr_search_result_vod);
      sKeys.put("layout/tablet_item_news_graphic_normal_one_pic_0", R.layout.tablet_item_news_graphic_normal_one_pic);
      sKeys.put("layout/tablet_item_notification_0", R.layout.tablet_item_notification);
      sKeys.put("layout/tablet_item_purchase_history_mgr_0", R.layout.tablet_item_purchase_history_mgr);
      sKeys.put("layout/tablet_item_search_history_0", R.layout.tablet_item_search_history);
      sKeys.put("layout/tablet_item_search_history_mgr_0", R.layout.tablet_item_search_history_mgr);
      sKeys.put("layout/tablet_item_search_popular_0", R.layout.tablet_item_search_popular);
      sKeys.put("layout/tablet_item_search_result_video_0", R.layout.tablet_item_search_result_video);
      // The last entry handled by the first factory group, local number 50.
      sKeys.put("layout/tablet_item_small_video_comment_0", R.layout.tablet_item_small_video_comment);
      // The first entry handled by the second factory group, local number 51; the grouping does
      // not affect this table, which is flat.
      sKeys.put("layout/tablet_item_small_video_detail_comment_0", R.layout.tablet_item_small_video_detail_comment);
      sKeys.put("layout/tablet_item_subscription_base_package_0", R.layout.tablet_item_subscription_base_package);
      sKeys.put("layout/tablet_item_vod_category_condition_0", R.layout.tablet_item_vod_category_condition);
      sKeys.put("layout/tablet_item_vod_episode_mgr_0", R.layout.tablet_item_vod_episode_mgr);
      sKeys.put("layout/tablet_item_watch_history_0", R.layout.tablet_item_watch_history);
      sKeys.put("layout/tablet_item_watch_history_videos_0", R.layout.tablet_item_watch_history_videos);
      sKeys.put("layout/tablet_live_related_item_0", R.layout.tablet_live_related_item);
      sKeys.put("layout/tablet_live_room_fragment_0", R.layout.tablet_live_room_fragment);
      sKeys.put("layout/tablet_short_activity_details_0", R.layout.tablet_short_activity_details);
      // Final entry; a layout added elsewhere but left out of here makes getLayoutId return 0 for
      // its tag.
      sKeys.put("layout/tablet_short_video_recommend_item_0", R.layout.tablet_short_video_recommend_item);
    }
  }
}
