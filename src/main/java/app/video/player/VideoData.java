/*
 * Per-video settings that VideoManager2.loadMedia reads to pick the render view, build DRM and
 * assemble the media source. Fields start as empty strings, zero or false, except autoPlay, which
 * starts true. Most fields have a plain getter and setter; getStreamType is the only derived
 * value.
 */
package app.video.player;

import com.google.android.exoplayer2.C;
import com.zalsaro.common.util.LogUtil;
import app.player.support.MediaSourceHelper;

import java.io.Serializable;

public class VideoData implements Serializable {
  /**
   * A non-empty value makes loadMedia build an HTTP DRM session manager against this URL; an empty
   * value means no DRM.
   */
  public String drmLicenseUrl = "";
  public String encryptionType = "";
  public String aesCookie = "";
  /**
   * Feeds getStreamType, whose result decides between a SurfaceView (DASH) and a TextureView
   * (everything else) in loadMedia.
   */
  public String url = "";
  public String videoName = "";

  public int contentType = 0;
  public String scheduleId = "";
  public String targetMemberId = "";
  public int position=0;
  public String poster="";
  /**
   * Has no setter, so it must be assigned directly. It is only read by loadMedia when clipping is
   * on.
   */
  public String subtitleUrl="";
  public String audioName="";
  public String startTime="";
  public int quality=0;
  public boolean live=false;
  public String duration="";
  public String title="";
  public int resolution=0;
  public String referer="";
  public String licenseToken="";
  public String headers="";
  public String ticket="";
  /**
   * Read only through isAutoPlay and has no setter here; unlike the other flags it starts true.
   */
  public boolean autoPlay=true;



  public void setDuration(String duration) {
    this.duration = duration;
  }

  public void setEncryptionType(String encryptionType) {
    this.encryptionType = encryptionType;
  }


  public void setTitle(String title) {
    this.title = title;
  }

  public void setStartTime(String startTime) {
    this.startTime = startTime;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public void setPoster(String poster) {
    this.poster = poster;
  }

  public void setLive(boolean live) {
    this.live = live;
  }

  public void setQuality(int quality) {
    this.quality = quality;
  }


  public void setScheduleId(String scheduleId) {
    this.scheduleId = scheduleId;
  }


  public void setTicket(String ticket){
       this.ticket = ticket;
  }


  public void setLicenseToken(String licenseToken) {
    this.licenseToken = licenseToken;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public void setVideoName(String videoName) {
    this.videoName = videoName;
  }

  /**
   * Delegates detection to MediaSourceHelper. Only a null url takes the fallback path, which logs
   * and returns C.TYPE_OTHER; the empty default is still passed to the detector.
   */
  public int getStreamType() {
    if (url != null) {
      return MediaSourceHelper.detectContentType(url);
    } else {
      LogUtil.e("VideoData","please setUrl first,geSteamType() current user default value");
      return C.TYPE_OTHER;
    }
  }

  public String getAesCookie() {
    return aesCookie;
  }

  public String getReferer() {
    return referer;
  }

  public String getHeaders() {
    return headers;
  }

  public int getResolution() {
    return resolution;
  }


  public String getDrmLicenseUrl() {
    return drmLicenseUrl;
  }

  public String getDuration() {
    return duration;
  }

  public String getEncryptionType() {
    return encryptionType;
  }

  public String getTitle() {
    return title;
  }

  /**
   * Concatenating "" turns a null startTime into the text "null" instead of returning null.
   */
  public String getStartTime() {
    return startTime+"";
  }

  public int getPosition() {
    return position;
  }

  public String getPoster() {
    return poster;
  }

  public int getQuality() {
    return quality;
  }

  public String getScheduleId() {
    return scheduleId;
  }

  public String getSubtitleUrl() {
    return subtitleUrl;
  }

  public String getTicket(){
    return ticket;
  }

  public String getLicenseToken() {
    return licenseToken;
  }


  public String getUrl() {
    return url;
  }

  public String getVideoName() {
    return videoName;
  }

  public boolean isLive() {
    return live;
  }




  @Override
  public String toString() {
    // Lists only a subset of the fields; ticket, licenseToken, headers, referer, live, quality and
    // autoPlay do not appear.
    return "VideoData{" +
        "drmLicenseUrl='" + drmLicenseUrl + '\'' +
        ", encryptionType='" + encryptionType + '\'' +
        ", aesCookie='" + aesCookie + '\'' +
        ", url='" + url + '\'' +
        ", videoName='" + videoName + '\'' +
        ", duration=" + duration +
        ", contentType=" + contentType +
        ", schduleId='" + scheduleId + '\'' +
        ", position=" + position +
        ", poster='" + poster + '\'' +
        ", subtitleUrl='" + subtitleUrl + '\'' +
        ", audioName='" + audioName + '\'' +
        '}';
  }

  public boolean isAutoPlay() {
    return autoPlay;
  }

  public void setAesCookie(String aesCookie) {
    this.aesCookie = aesCookie;
  }

  public void setReferer(String referer) {
    this.referer = referer;
  }

  public void setHeaders(String headers) {
    this.headers = headers;
  }

  public void setResolution(int resolution) {
    this.resolution = resolution;
  }

  public void setDrmLicenseUrl(String drmLicenseUrl) {
    this.drmLicenseUrl = drmLicenseUrl;
  }
}
