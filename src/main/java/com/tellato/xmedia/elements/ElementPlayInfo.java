package com.tellato.xmedia.elements;

/**
 * One stream of a play-auth answer: its URL, the key cookie (signCode) and the quality label.
 */
public class ElementPlayInfo {
    public String playUrl = "";
    public String signCode = "";
    public String qualityName = "";
}
