package com.tellato.xmedia.elements;

/**
 * One short video of a recommendation list: its id, cover picture and name.
 */
public class ElementShortVideoInfo {
    public String videoId = "";
    public String poster = "";
    public String videoName = "";
}
