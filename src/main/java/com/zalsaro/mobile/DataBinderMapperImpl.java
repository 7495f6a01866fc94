/*
 * Resolves data-binding requests for 36 layouts: from a layout resource id and a tagged root view
 * to a new binding object, from a layout tag string back to the resource id, and from a variable
 * id to its name. getDataBinder first turns the resource id into a local constant from 1 to 36
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one string its
 * case accepts before constructing the binding. All tables are static, filled once by static
 * initializers and only read afterwards, and collectDependencies supplies further mappers.
 */
package com.zalsaro.mobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding2.ActorItemBindingImpl;
import app.databinding2.AdVideoBinding;
import app.databinding2.CategoryItemBinding2;
import app.databinding2.ChannelDetailBinding2;
import app.databinding2.ChannelItemBindingImpl;
import app.databinding2.CommentBinding;
import app.databinding2.CommentItemBinding;
import app.databinding2.CommentListBindingImpl;
import app.databinding2.DownloadListBindingImpl;
import app.databinding2.EditableListBindingImpl;
import app.databinding2.EpgItemBindingImpl;
import app.databinding2.FilterListBinding;
import app.databinding2.HomeActivityBindingImpl;
import app.databinding2.HomeBindingImpl;
import app.databinding2.HomeBinding2;
import app.databinding2.ListRefreshBindingImpl;
import app.databinding2.LiveRoomItemBindingImpl;
import app.databinding2.PlayButtonTipsBinding;
import app.databinding2.RecyclerBinding;
import app.databinding2.RecyclerViewBindingImpl;
import app.databinding2.RelatedItemBinding;
import app.databinding2.RelatedListBinding;
import app.databinding2.SearchBinding2;
import app.databinding2.SearchBindingImpl;
import app.databinding2.SwipeRecyclerBinding;
import app.databinding2.TabBannerBinding;
import app.databinding2.TabLayoutBindingImpl;
import app.databinding2.TabPagerBinding;
import app.databinding2.TabViewPagerBindingImpl;
import app.databinding2.VideoCommentItemBinding;
import app.databinding2.VideoDetailBinding;
import app.databinding2.VideoPlayerBinding;
import app.databinding2.VideoPlayerBindingImpl;
import app.databinding2.VodDetailBindingImpl;
import app.databinding2.VodDetailsBindingImpl;
import app.databinding2.ViewPagerLayoutBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so any number of instances behave identically; every call reads the
 * shared static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids number the layouts 1 to 36 in alphabetical order of layout name: activity_ first,
   * then fragment_, item_ and view_. They must stay above zero, because SparseIntArray.get returns
   * 0 for a missing key and getDataBinder takes 0 to mean the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYCLIPSVOD = 1;

  private static final int LAYOUT_ACTIVITYDOWNLOAD = 2;

  private static final int LAYOUT_ACTIVITYFIRSTSTARTIPS = 3;

  private static final int LAYOUT_ACTIVITYHOME = 4;

  private static final int LAYOUT_ACTIVITYLIVE = 5;

  private static final int LAYOUT_ACTIVITYLIVERELATEDITEM = 6;

  private static final int LAYOUT_ACTIVITYMOREVIDEO = 7;

  private static final int LAYOUT_ACTIVITYNEWVODDETAILSTYLE = 8;

  private static final int LAYOUT_ACTIVITYSEARCH = 9;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 10;

  private static final int LAYOUT_ACTIVITYSHORTVIDEODETAIL = 11;

  private static final int LAYOUT_ACTIVITYSPLASH = 12;

  private static final int LAYOUT_ACTIVITYSWIPE = 13;

  private static final int LAYOUT_ACTIVITYVODDETAILS = 14;

  private static final int LAYOUT_FRAGMENTLIVE = 15;

  private static final int LAYOUT_FRAGMENTLIVECATCHUP = 16;

  private static final int LAYOUT_FRAGMENTLIVECHAT = 17;

  private static final int LAYOUT_FRAGMENTLIVEEPGCONTAINER = 18;

  private static final int LAYOUT_FRAGMENTLIVEPARENT = 19;

  private static final int LAYOUT_FRAGMENTRELATED = 20;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTUSER = 21;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTVIDEO = 22;

  private static final int LAYOUT_FRAGMENTSHORTVIDEO = 23;

  private static final int LAYOUT_FRAGMENTSHORTVIDEOPARENT = 24;

  private static final int LAYOUT_FRAGMENTTIKTOK = 25;

  private static final int LAYOUT_FRAGMENTVOD = 26;

  private static final int LAYOUT_FRAGMENTVODPARENT = 27;

  private static final int LAYOUT_ITEMLIVECATCHUP = 28;

  private static final int LAYOUT_ITEMLIVECHANNEL = 29;

  private static final int LAYOUT_ITEMLIVEROOM = 30;

  private static final int LAYOUT_ITEMNEWSGRAPHICNORMALONEPIC = 31;

  private static final int LAYOUT_ITEMSHORTVIDEODETAILRECOMMEND = 32;

  private static final int LAYOUT_ITEMSMALLVIDEODETAILCOMMENT = 33;

  private static final int LAYOUT_ITEMVODDETAILARTIST = 34;

  private static final int LAYOUT_ITEMVODTYPEHEADVIEW = 35;

  private static final int LAYOUT_VIEWVODDETAILPLAYBUTTON = 36;

  // Maps layout resource ids to the local ids used by getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Each resource id maps to one local id. A layout listed here but lacking a switch case would
    // pass the tag check, fall out of the switch and return null. One missing from
    // InnerLayoutIdLookup would make getLayoutId return 0 for its tag. The array is sized 36, the
    // number of puts, so it fills without growing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clips_vod, LAYOUT_ACTIVITYCLIPSVOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download, LAYOUT_ACTIVITYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first_star_tips, LAYOUT_ACTIVITYFIRSTSTARTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live, LAYOUT_ACTIVITYLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_related_item, LAYOUT_ACTIVITYLIVERELATEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_video, LAYOUT_ACTIVITYMOREVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_vod_detail_style, LAYOUT_ACTIVITYNEWVODDETAILSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_short_video_detail, LAYOUT_ACTIVITYSHORTVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_swipe, LAYOUT_ACTIVITYSWIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vod_details, LAYOUT_ACTIVITYVODDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live, LAYOUT_FRAGMENTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_catch_up, LAYOUT_FRAGMENTLIVECATCHUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_chat, LAYOUT_FRAGMENTLIVECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_epg_container, LAYOUT_FRAGMENTLIVEEPGCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_parent, LAYOUT_FRAGMENTLIVEPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_related, LAYOUT_FRAGMENTRELATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result_user, LAYOUT_FRAGMENTSEARCHRESULTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result_video, LAYOUT_FRAGMENTSEARCHRESULTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_short_video, LAYOUT_FRAGMENTSHORTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_short_video_parent, LAYOUT_FRAGMENTSHORTVIDEOPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tiktok, LAYOUT_FRAGMENTTIKTOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vod, LAYOUT_FRAGMENTVOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vod_parent, LAYOUT_FRAGMENTVODPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_catch_up, LAYOUT_ITEMLIVECATCHUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_channel, LAYOUT_ITEMLIVECHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_room, LAYOUT_ITEMLIVEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_graphic_normal_one_pic, LAYOUT_ITEMNEWSGRAPHICNORMALONEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_short_video_detail_recommend, LAYOUT_ITEMSHORTVIDEODETAILRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_small_video_detail_comment, LAYOUT_ITEMSMALLVIDEODETAILCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_detail_artist, LAYOUT_ITEMVODDETAILARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_type_head_view, LAYOUT_ITEMVODTYPEHEADVIEW);
    // The only view_ layout takes the last id, 36, which is also the size the array was created
    // with.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vod_detail_play_button, LAYOUT_VIEWVODDETAILPLAYBUTTON);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and new mapper instances are built on every call; the capacity of 8 equals the
    // number of add calls below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The base adapters mapper is listed first. The com.zalsaro.im mapper further down names it
    // again in its own collectDependencies, so a caller walking dependencies transitively meets it
    // twice unless it removes duplicates.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.quickPlayer.DataBinderMapperImpl());
    result.add(new com.alnora.firebase.DataBinderMapperImpl());
    result.add(new com.alnora.pay.DataBinderMapperImpl());
    result.add(new com.zalsaro.common.DataBinderMapperImpl());
    // This mapper's tables are empty, so it maps no layout ids, returns 0 from getLayoutId for
    // every tag and knows only the name for variable id 0.
    result.add(new com.zalsaro.im.DataBinderMapperImpl());
    result.add(new com.zalsaro.player.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id absent from the table yields 0, which skips the tag check and the switch and
    // returns null, so layouts owned by other mappers pass through without an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only from the given root view; for a layout listed here, a root with no
      // tag throws RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name written as layout/<name>_0, and throws
      // IllegalArgumentException for anything else. The comparison calls equals on the string
      // literal, so a tag of another type simply fails to match and throws.
      switch(localizedLayoutId) {
        // Example: R.layout.activity_clips_vod looks up to 1 and lands here. A root tagged
        // layout/activity_clips_vod_0 yields a VideoPlayerBindingImpl, while one tagged
        // layout/activity_home_0 throws even though that tag is valid for local id 4.
        case  LAYOUT_ACTIVITYCLIPSVOD: {
          if ("layout/activity_clips_vod_0".equals(tag)) {
            return new VideoPlayerBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch shows which tag arrived instead.
          throw new IllegalArgumentException("The tag for activity_clips_vod is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOAD: {
          if ("layout/activity_download_0".equals(tag)) {
            return new DownloadListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIRSTSTARTIPS: {
          if ("layout/activity_first_star_tips_0".equals(tag)) {
            return new ViewPagerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_first_star_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            // activity_home binds to HomeActivityBindingImpl; fragment_live and fragment_vod
            // further down use the separate classes HomeBindingImpl and HomeBinding2.
            return new HomeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVE: {
          if ("layout/activity_live_0".equals(tag)) {
            // activity_live builds ChannelDetailBinding2; the pairing of layout and class is fixed
            // by each case and cannot be read from either name.
            return new ChannelDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVERELATEDITEM: {
          if ("layout/activity_live_related_item_0".equals(tag)) {
            return new RelatedItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_related_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREVIDEO: {
          if ("layout/activity_more_video_0".equals(tag)) {
            return new FilterListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWVODDETAILSTYLE: {
          if ("layout/activity_new_vod_detail_style_0".equals(tag)) {
            return new VodDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_vod_detail_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            // activity_search and activity_search_result below take different classes,
            // SearchBindingImpl and SearchBinding2, chosen only by the layout id.
            return new SearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHRESULT: {
          if ("layout/activity_search_result_0".equals(tag)) {
            return new SearchBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHORTVIDEODETAIL: {
          if ("layout/activity_short_video_detail_0".equals(tag)) {
            return new VideoDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_short_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new AdVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWIPE: {
          if ("layout/activity_swipe_0".equals(tag)) {
            // activity_swipe constructs VideoPlayerBinding, a different class from the
            // VideoPlayerBindingImpl built for activity_clips_vod, so each layout yields its own
            // binding class.
            return new VideoPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_swipe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVODDETAILS: {
          if ("layout/activity_vod_details_0".equals(tag)) {
            // activity_vod_details uses VodDetailsBindingImpl, while activity_new_vod_detail_style
            // above uses VodDetailBindingImpl; the names differ by one letter.
            return new VodDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vod_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVE: {
          if ("layout/fragment_live_0".equals(tag)) {
            return new HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVECATCHUP: {
          if ("layout/fragment_live_catch_up_0".equals(tag)) {
            // fragment_live_catch_up uses RecyclerViewBindingImpl, while fragment_tiktok below
            // uses RecyclerBinding and fragment_short_video uses SwipeRecyclerBinding.
            return new RecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_catch_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVECHAT: {
          if ("layout/fragment_live_chat_0".equals(tag)) {
            return new CommentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEEPGCONTAINER: {
          if ("layout/fragment_live_epg_container_0".equals(tag)) {
            return new TabViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_epg_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEPARENT: {
          if ("layout/fragment_live_parent_0".equals(tag)) {
            return new TabBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRELATED: {
          if ("layout/fragment_related_0".equals(tag)) {
            return new RelatedListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_related is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRESULTUSER: {
          if ("layout/fragment_search_result_user_0".equals(tag)) {
            return new ListRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRESULTVIDEO: {
          if ("layout/fragment_search_result_video_0".equals(tag)) {
            return new EditableListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHORTVIDEO: {
          if ("layout/fragment_short_video_0".equals(tag)) {
            return new SwipeRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_short_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHORTVIDEOPARENT: {
          if ("layout/fragment_short_video_parent_0".equals(tag)) {
            // fragment_short_video_parent takes TabPagerBinding and fragment_vod_parent below
            // takes TabLayoutBindingImpl; the live parent and EPG container above use
            // TabBannerBinding and TabViewPagerBindingImpl.
            return new TabPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_short_video_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIKTOK: {
          if ("layout/fragment_tiktok_0".equals(tag)) {
            return new RecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tiktok is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOD: {
          if ("layout/fragment_vod_0".equals(tag)) {
            return new HomeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vod is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVODPARENT: {
          if ("layout/fragment_vod_parent_0".equals(tag)) {
            return new TabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vod_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVECATCHUP: {
          if ("layout/item_live_catch_up_0".equals(tag)) {
            return new EpgItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_catch_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVECHANNEL: {
          if ("layout/item_live_channel_0".equals(tag)) {
            // item_live_channel uses ChannelItemBindingImpl, separate from the
            // ChannelDetailBinding2 used for activity_live.
            return new ChannelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEROOM: {
          if ("layout/item_live_room_0".equals(tag)) {
            return new LiveRoomItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSGRAPHICNORMALONEPIC: {
          if ("layout/item_news_graphic_normal_one_pic_0".equals(tag)) {
            // item_news_graphic_normal_one_pic is bound with CommentItemBinding; the class is
            // picked by this case alone, not by the layout's name.
            return new CommentItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_graphic_normal_one_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHORTVIDEODETAILRECOMMEND: {
          if ("layout/item_short_video_detail_recommend_0".equals(tag)) {
            return new VideoCommentItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_short_video_detail_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSMALLVIDEODETAILCOMMENT: {
          if ("layout/item_small_video_detail_comment_0".equals(tag)) {
            // item_small_video_detail_comment uses CommentBinding, distinct from the
            // CommentItemBinding above and the CommentListBindingImpl used for fragment_live_chat.
            return new CommentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_small_video_detail_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVODDETAILARTIST: {
          if ("layout/item_vod_detail_artist_0".equals(tag)) {
            return new ActorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vod_detail_artist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVODTYPEHEADVIEW: {
          if ("layout/item_vod_type_head_view_0".equals(tag)) {
            return new CategoryItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vod_type_head_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVODDETAILPLAYBUTTON: {
          if ("layout/view_vod_detail_play_button_0".equals(tag)) {
            // Last case, local id 36. Every id from 1 to 36 has a case that either returns a
            // binding or throws, so no known layout falls through the switch.
            return new PlayButtonTipsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_vod_detail_play_button is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a resource id missing from INTERNAL_LAYOUT_ID_LOOKUP, since for known ids
    // the tag check and every case above either return or throw.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, but only the first view's tag is checked and no
    // binding is constructed. A known layout with an untagged first view throws; every other input
    // returns null.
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
    // A null tag returns 0 without touching the map; 0 is also the answer for any tag the map does
    // not hold.
    if (tag == null) {
      return 0;
    }
    // Inverse of the tag check in getDataBinder: layout/activity_home_0 gives
    // R.layout.activity_home, which INTERNAL_LAYOUT_ID_LOOKUP then turns into local id 4. Unboxing
    // happens only after the null check, so a missing key cannot throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0 to 10 yields null rather
    // than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names for variable ids 0 to 10, dense and without gaps; after _all at 0, the names run in
   * alphabetical order.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 maps to _all; ids 1 to 10 carry the only other names convertBrIdToString can return.
      sKeys.put(0, "_all");
      sKeys.put(1, "categoryData");
      sKeys.put(2, "channelDetailInfo");
      sKeys.put(3, "channelInfo");
      sKeys.put(4, "comment");
      sKeys.put(5, "content");
      sKeys.put(6, "epgInfoData");
      sKeys.put(7, "favourites");
      sKeys.put(8, "holder");
      sKeys.put(9, "liveData");
      // The highest id is 10; SparseArray grows on its own, so the capacity of 11 is only a
      // starting size.
      sKeys.put(10, "vodDetailsData");
    }
  }

  /**
   * Its keys are the same 36 strings the getDataBinder cases compare against, and its values are
   * the resource ids INTERNAL_LAYOUT_ID_LOOKUP is keyed on, so tag to id to binding round-trips. A
   * string changed in one place but not the other breaks that.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // HashMap rounds the requested 36 up to a table of 64 slots, whose resize threshold of 48 at
      // the default 0.75 load factor holds all 36 entries without resizing.
      sKeys.put("layout/activity_clips_vod_0", R.layout.activity_clips_vod);
      sKeys.put("layout/activity_download_0", R.layout.activity_download);
      sKeys.put("layout/activity_first_star_tips_0", R.layout.activity_first_star_tips);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_live_0", R.layout.activity_live);
      sKeys.put("layout/activity_live_related_item_0", R.layout.activity_live_related_item);
      sKeys.put("layout/activity_more_video_0", R.layout.activity_more_video);
      sKeys.put("layout/activity_new_vod_detail_style_0", R.layout.activity_new_vod_detail_style);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_result_0", R.layout.activity_search_result);
      sKeys.put("layout/activity_short_video_detail_0", R.layout.activity_short_video_detail);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_swipe_0", R.layout.activity_swipe);
      sKeys.put("layout/activity_vod_details_0", R.layout.activity_vod_details);
      // From here the fragment_ tags follow, in the same alphabetical order as the local ids.
      sKeys.put("layout/fragment_live_0", R.layout.fragment_live);
      sKeys.put("layout/fragment_live_catch_up_0", R.layout.fragment_live_catch_up);
      sKeys.put("layout/fragment_live_chat_0", R.layout.fragment_live_chat);
      sKeys.put("layout/fragment_live_epg_container_0", R.layout.fragment_live_epg_container);
      sKeys.put("layout/fragment_live_parent_0", R.layout.fragment_live_parent);
      sKeys.put("layout/fragment_related_0", R.layout.fragment_related);
      sKeys.put("layout/fragment_search_result_user_0", R.layout.fragment_search_result_user);
      sKeys.put("layout/fragment_search_result_video_0", R.layout.fragment_search_result_video);
      sKeys.put("layout/fragment_short_video_0", R.layout.fragment_short_video);
      sKeys.put("layout/fragment_short_video_parent_0", R.layout.fragment_short_video_parent);
      sKeys.put("layout/fragment_tiktok_0", R.layout.fragment_tiktok);
      sKeys.put("layout/fragment_vod_0", R.layout.fragment_vod);
      sKeys.put("layout/fragment_vod_parent_0", R.layout.fragment_vod_parent);
      sKeys.put("layout/item_live_catch_up_0", R.layout.item_live_catch_up);
      sKeys.put("layout/item_live_channel_0", R.layout.item_live_channel);
      sKeys.put("layout/item_live_room_0", R.layout.item_live_room);
      sKeys.put("layout/item_news_graphic_normal_one_pic_0", R.layout.item_news_graphic_normal_one_pic);
      sKeys.put("layout/item_short_video_detail_recommend_0", R.layout.item_short_video_detail_recommend);
      sKeys.put("layout/item_small_video_detail_comment_0", R.layout.item_small_video_detail_comment);
      sKeys.put("layout/item_vod_detail_artist_0", R.layout.item_vod_detail_artist);
      sKeys.put("layout/item_vod_type_head_view_0", R.layout.item_vod_type_head_view);
      // Last entry; its key matches the tag the LAYOUT_VIEWVODDETAILPLAYBUTTON case accepts,
      // completing the 36 pairs.
      sKeys.put("layout/view_vod_detail_play_button_0", R.layout.view_vod_detail_play_button);
    }
  }
}
