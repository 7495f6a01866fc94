/*
 * Keeps the mutable state of one playback session: stream URL, live, ready and visible flags, ad
 * switch and list, series, episode and season identifiers, display text and watch progress.
 * Callers write through public fields or setters and read back through getters, and no method
 * checks or synchronizes anything. Progress is held as a float, filled from a number or from
 * parsed text, and read back as a whole long.
 */
package app.core.player;

import com.zalsaro.common.util.LogUtil;
import com.zalsaro.network.bean.VodDetailsData;

import java.util.List;

/**
 * 播放器相关状态值的存储，包括视频信息、进度、广告等信息
 */
public class PlayerState {

    //是否正在观看直播
    public boolean live;
    //直播的流地址
    public String url;
    //是否开启广告
    public boolean adEnabled;
    //播放器准备完毕
    public boolean ready;
    //播放器是否可见
    public boolean visible;

    //视频播放进度
    private float progress = 0;
    //当前集所属剧集的的下标
    public int index;
    //集数（同一个剧集的合集数）
    public int count;

    //广告列表
    public List<VodDetailsData.ContentInfo.Ads> adList;
    //剧集的ID
    public String contentId;
    //当前视频的ID
    public String assetId;
    //视频标题
    public String title = "";
    public String tag = "";

    /**
     * Whole content record; the separate contentId, title and count fields are not read from it
     * here.
     */
    public VodDetailsData.ContentInfo contentInfo;
    public VodDetailsData.ContentInfo getContentInfo() {
        return contentInfo;
    }
    public void setContentInfo(VodDetailsData.ContentInfo contentInfo) {
        this.contentInfo = contentInfo;
    }

    //描述
    public String subtitle = "";

    //季的下标
    public int seasonIndex;

    //播放授权返回的播放码，用于上报播放时长
    public String playCode = "";

    /**
     * Setters only store values and notify no one, so readers must poll the getters.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getContentId() {
        return contentId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Truncates toward zero, so a stored 12.9 reads as 12; each call also logs the raw float.
     */
    public long getProgress() {
        LogUtil.e("currentProgress", "" + this.progress);
        return (long) this.progress;
    }

    public int getCount() {
        return count;
    }

    public String getUrl() {
        return url;
    }

    public String getAssetId() {
        return assetId;
    }

    public String getTag() {
        return tag;
    }


    public boolean isAdEnabled() {
        return adEnabled;
    }


    public boolean isVisible() {
        return visible;
    }

    public boolean isLive() {
        return live;
    }

    public boolean isReady() {
        return ready;
    }

    public void setAdList(List<VodDetailsData.ContentInfo.Ads> adList) {
        this.adList = adList;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Stored as a float, so large longs round: 16777217 is kept as 16777216.
     */
    public void setProgress(long progress) {
        this.progress = progress;
    }

    /**
     * Resets to 0 first, so null or empty text leaves progress at 0; "95.5" stores 95.5, which
     * getProgress reads as 95. Non-numeric text makes Float.valueOf throw NumberFormatException
     * with progress already at 0.
     */
    public void setProgressText(String progress) {
        this.progress = 0;
        if (progress != null && !progress.isEmpty()) {
            this.progress = Float.valueOf(progress);
        }
        // Logs the input string, not the parsed number.
        LogUtil.e("currentProgress", "" + progress);

    }

    public void setCount(int count) {
        this.count = count;
    }


    public void setAdEnabled(boolean adEnabled) {
        this.adEnabled = adEnabled;
    }

    public void setFullscreen(boolean fullscreen) {
    }

    public void setDescription(String description) {

    }

    public void setCoverUrl(String coverUrl) {
    }

    public void setNotice(String notice) {

    }

    public void setError(String error) {
    }
}
