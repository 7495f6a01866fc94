/*
 * Holds named integer ids, distinct and running from 0 to 73, that serve as keys for data binding
 * variables. DataBinderMapperImpl in this package turns only id 0 (_all) back into a name. The
 * names follow one alphabetical run up to vodDetailsData and a second run from actor onward.
 * Because these are static final int constants, Java copies their values into the classes that use
 * them, so changing a value requires recompiling those classes too.
 */
package com.zalsaro.common;

public class BR {
  /**
   * This is the single id that InnerBrLookup in DataBinderMapperImpl maps back to a string.
   */
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int adapter = 2;

  public static final int areaInfo = 3;

  public static final int article = 4;

  public static final int categoryData = 5;

  public static final int categoryId = 6;

  public static final int channelData = 7;

  public static final int channelDetailInfo = 8;

  public static final int channelInfo = 9;

  public static final int comment = 10;

  public static final int commentList = 11;

  public static final int content = 12;

  public static final int detialsInfo = 13;

  public static final int dialog = 14;

  public static final int epgInfoData = 15;

  public static final int eventData = 16;

  public static final int favourites = 17;

  public static final int historyInfo = 18;

  public static final int historyKeyword = 19;

  public static final int holder = 20;

  public static final int info = 21;

  public static final int isBackVisible = 22;

  public static final int liveData = 23;

  public static final int messageInfo = 24;

  public static final int notificationData = 25;

  public static final int orderInfo = 26;

  public static final int profile = 27;

  public static final int purchaseInfo = 28;

  public static final int recommend = 29;

  public static final int searchInfo = 30;

  public static final int signInDialog = 31;

  public static final int subscriptionInfo = 32;

  public static final int tagInfo = 33;

  public static final int titleName = 34;

  public static final int titleValue = 35;

  public static final int topTitle = 36;

  public static final int userInfo = 37;

  public static final int userProfile = 38;

  public static final int vodDetailsData = 39;

  /**
   * The second alphabetical run of names starts here and continues the numbering from 40.
   */
  public static final int actor = 40;

  public static final int area = 41;

  public static final int browse = 42;

  public static final int category = 43;

  public static final int channel = 44;

  public static final int comments = 45;

  public static final int contentInfo = 46;

  public static final int data = 47;

  public static final int description = 48;

  public static final int epgInfoAdapter = 49;

  public static final int event = 50;

  public static final int eventDetails = 51;

  public static final int favoritesContent = 52;

  public static final int flag = 53;

  public static final int followProfile = 54;

  public static final int hint = 55;

  public static final int item = 56;

  public static final int keyword = 57;

  public static final int label = 58;

  public static final int live = 59;

  public static final int message = 60;

  public static final int order = 61;

  public static final int product = 62;

  public static final int schedule = 63;

  public static final int showBack = 64;

  public static final int subscription = 65;

  public static final int text = 66;

  public static final int title = 67;

  public static final int toolbar = 68;

  public static final int viewHolder = 69;

  public static final int viewModel = 70;

  public static final int visible = 71;

  public static final int vodDetails = 72;

  public static final int watchContent = 73;
}
