/*
 * Mutable holder for one video's duration, URL, cover URL, subtitle, title and tag, with a plain
 * getter and setter for each field.
 */
package app.player;

public class VideoInfo {

    public long duration;

    public String url;

    public String coverUrl;

    public String subtitle;

    public String title;

    /**
     * Starts as an empty string rather than null, unlike the other string fields, though setTag
     * can still set it to null.
     */
    public String tag = "";

    public long getDuration() {
        return duration;
    }

    public String getUrl() {
        return url;
    }
    public String getCoverUrl() {
        return coverUrl;
    }
    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getTag() {
        return tag;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setUrl(String url) {
        this.url = url;
    }
    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
