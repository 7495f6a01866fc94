/*
 * Plain mutable holder with no checks and no listeners. Fields start filled (empty strings, zero
 * counts, false flags except ascending) and change only through the setters. Nothing is told when
 * a setter runs, so a bound view shows a new value only after it is bound again.
 */
package app.player.manager;

/**
 * One video item of the quick player: what VideoManager plays (playUrl) plus the item's own
 * labels, counters and flags that the short-video screens bind.
 */
public class BasePlaybackState {
    /**
     * String fields start as "" rather than null, so the getters return non-null text until a
     * setter is passed null.
     */
    private String playUrl = "";
    private String assetId = "";
    private String memberId = "";
    private String nickName = "";
    private String avatar = "";
    private String description = "";
    private String primaryLabel = "";
    private String secondaryLabel = "";
    private String headerLabel = "";
    /**
     * Counters start at 0 and accept any int, negatives included.
     */
    private int commentCount;
    private int hitCount;
    private int likes;
    private int count;
    private int index;
    private boolean favourite;
    private boolean enabled;
    /**
     * ascending is the only flag that starts true; favourite and enabled start false.
     */
    private boolean ascending = true;
    private int adapterPosition;

    public void setAdapterPosition(int adapterPosition) {
        this.adapterPosition = adapterPosition;
    }

    /** Identity of the item: its asset id. */
    public String id() {
        return assetId;
    }

    public String getPlayUrl() { return playUrl; }
    /**
     * The setters store the value as given, without trimming or null checks.
     */
    public void setPlayUrl(String playUrl) { this.playUrl = playUrl; }
    public String getAssetId() { return assetId; }
    public void setAssetId(String assetId) { this.assetId = assetId; }
    public String getMemberId() { return memberId; }
    public void setMemberId(String memberId) { this.memberId = memberId; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getPrimaryLabel() { return primaryLabel; }
    public void setPrimaryLabel(String value) { this.primaryLabel = value; }
    public String getSecondaryLabel() { return secondaryLabel; }
    public void setSecondaryLabel(String value) { this.secondaryLabel = value; }
    public String getHeaderLabel() { return headerLabel; }
    public void setHeaderLabel(String value) { this.headerLabel = value; }
    public int getCommentCount() { return commentCount; }
    public void setCommentCount(int commentCount) { this.commentCount = commentCount; }
    public int getHitCount() { return hitCount; }
    public void setHitCount(int hitCount) { this.hitCount = hitCount; }
    public int getLikes() { return likes; }
    public void setLikes(int likes) { this.likes = likes; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public int getIndex() { return index; }
    public void setIndex(int index) { this.index = index; }
    public boolean isFavourite() { return favourite; }
    public void setFavourite(boolean favourite) { this.favourite = favourite; }
    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public boolean isAscending() { return ascending; }
    public void setAscending(boolean ascending) { this.ascending = ascending; }
}
