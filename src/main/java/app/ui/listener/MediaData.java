/*
 * Serializable description of one media item, exposing URL, title, index and version, which the
 * video manager reads.
 */
package app.ui.listener;

import java.io.Serializable;

public class MediaData implements Serializable {
    public String getUrl() {
        throw null;
    }

    public String getTitle() {
        throw null;
    }

    public int getIndex() {
        throw null;
    }

    public int getVersion() {
        throw null;
    }
}
