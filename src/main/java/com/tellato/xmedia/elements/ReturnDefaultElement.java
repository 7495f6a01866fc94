package com.tellato.xmedia.elements;

import java.util.ArrayList;

/**
 * Answer of an xmedia request. resultCode 0 is success; for play auth it carries the streams and
 * the DRM settings (drmCode empty when the stream is not DRM-protected).
 */
public class ReturnDefaultElement {
    public int resultCode = -1;
    public String description = "";
    public ArrayList<ElementPlayInfo> playUrlList = new ArrayList<>();
    public String drmCode = "";
    public String drmAuthUrl = "";
    public String drmToken = "";
}
