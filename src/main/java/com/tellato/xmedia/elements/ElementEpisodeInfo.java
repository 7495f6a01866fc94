package com.tellato.xmedia.elements;

/**
 * One episode of a series as the episode lists show it: its name and poster.
 */
public class ElementEpisodeInfo {
    public String name = "";
    public String poster = "";
}
