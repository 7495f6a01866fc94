/*
 * Holds one page of notification messages with its resultCode, description and pageCount. Message
 * and its nested NotificationInfo implement Parcelable, each writing its fields in a fixed order
 * and reading them back in that same order. Message writes its NotificationInfo as a nested
 * Parcelable. @Keep stops code shrinking from removing or renaming these classes and their
 * members.
 */
package com.alnora.network.bean;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The member's notifications. Message is Parcelable because the list screens hand it to the
 * detail screens as the extra "messageInfo".
 */
@Keep
public class NotificationData {
  /**
   * Fields start as "" or an empty list, so the getters give those values when nothing assigns
   * them.
   */
  private String description = "";
  private int resultCode;
  private int pageCount;
  private List<Message> messages = new ArrayList<>();

  public String getDescription() { return description; }
  public int getResultCode() { return resultCode; }
  public int getPageCount() { return pageCount; }
  public List<Message> getMessages() { return messages; }

  @Keep
  public static class Message implements Parcelable {
    private String id = "";
    private String title = "";
    private String content = "";
    private long createTime;
    /** "0" system message, otherwise a push. */
    private String msgType = "";
    /** "1" shows the time as text. */
    private String showType = "";
    /** "Y" once read. */
    private String isRead = "N";
    /**
     * May stay null; writeParcelable and readParcelable carry a null through.
     */
    private NotificationInfo notificationInfo;

    public Message() {}

    /**
     * Reads in the order writeToParcel writes: id, title, content, createTime, msgType, showType,
     * isRead, notificationInfo. Changing one side without the other shifts every field after the
     * change.
     */
    protected Message(Parcel in) {
      id = in.readString();
      title = in.readString();
      content = in.readString();
      createTime = in.readLong();
      msgType = in.readString();
      showType = in.readString();
      isRead = in.readString();
      // NotificationInfo's class loader lets readParcelable find its CREATOR.
      notificationInfo = in.readParcelable(NotificationInfo.class.getClassLoader());
    }

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getContent() { return content; }
    public long getCreateTime() { return createTime; }
    public String getMsgType() { return msgType; }
    public String getShowType() { return showType; }
    public String getIsRead() { return isRead; }
    /**
     * The only setter, so read state is the one field a screen can change on a received message.
     */
    public void setIsRead(String isRead) { this.isRead = isRead; }
    public NotificationInfo getNotificationInfo() { return notificationInfo; }

    /** createTime as "yyyy-MM-dd HH:mm". */
    public String getCreateDate() {
      // A new formatter on each call, because SimpleDateFormat is not thread-safe. It uses the
      // device locale and time zone: createTime 0 gives "1970-01-01 00:00" in a UTC zone.
      return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
          .format(new Date(createTime));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(id);
      dest.writeString(title);
      dest.writeString(content);
      dest.writeLong(createTime);
      dest.writeString(msgType);
      dest.writeString(showType);
      dest.writeString(isRead);
      // The flags are passed on unchanged to the nested object.
      dest.writeParcelable(notificationInfo, flags);
    }

    @Override
    public int describeContents() { return 0; }

    /**
     * Parcelable needs a public static field named CREATOR to rebuild Message from a Parcel.
     */
    public static final Creator<Message> CREATOR = new Creator<Message>() {
      @Override
      public Message createFromParcel(Parcel in) { return new Message(in); }

      @Override
      public Message[] newArray(int size) { return new Message[size]; }
    };

    /** What the notification opens: a content of type vod, live, article... */
    @Keep
    public static class NotificationInfo implements Parcelable {
      private String type = "";
      private String contentId = "";
      private String sort = "";
      private String channelId = "";
      private String scheduleId = "";

      public NotificationInfo() {}

      /**
       * Same order as writeToParcel below: type, contentId, sort, channelId, scheduleId.
       */
      protected NotificationInfo(Parcel in) {
        type = in.readString();
        contentId = in.readString();
        sort = in.readString();
        channelId = in.readString();
        scheduleId = in.readString();
      }

      public String getType() { return type; }
      public String getContentId() { return contentId; }
      public String getSort() { return sort; }
      public String getChannelId() { return channelId; }
      public String getScheduleId() { return scheduleId; }

      @Override
      public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(contentId);
        dest.writeString(sort);
        dest.writeString(channelId);
        dest.writeString(scheduleId);
      }

      @Override
      public int describeContents() { return 0; }

      public static final Creator<NotificationInfo> CREATOR = new Creator<NotificationInfo>() {
        @Override
        public NotificationInfo createFromParcel(Parcel in) { return new NotificationInfo(in); }

        @Override
        public NotificationInfo[] newArray(int size) { return new NotificationInfo[size]; }
      };
    }
  }
}
