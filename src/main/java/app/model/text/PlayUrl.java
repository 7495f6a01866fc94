package app.model.text;

/**
 * One playable stream of a play-auth answer, as the player and its settings panels read it
 * (built from PlayAuthData.PlayUrl by PlayUrlUtils.toStreamInfos).
 */
public class PlayUrl {
    public PlayUrl() {
    }

    public boolean isDefault;
    public String qualityName = "";
    public String playUrl = "";
    public String timeShiftUrl = "";
    public String codec = "";
    /** AES key/cookie of the stream, when the backend gives one. */
    public String aesKey = "";
    /** Whether the settings panel shows this stream as the chosen one. */
    public boolean selected;

    @Override
    public String toString() {
        return "PlayUrl{" + qualityName + ", " + playUrl + "}";
    }
}
