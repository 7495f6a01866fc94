package com.zalsaro.common.util;

import com.bumptech.glide.load.model.GlideUrl;

/**
 * Image url whose disk/memory cache key leaves out the query string, so the same image fetched
 * with a fresh token or signature is served from the cache.
 */
public class MyGlideUrl extends GlideUrl {

    private final String url;

    public MyGlideUrl(String url) {
        super(url);
        this.url = url;
    }

    @Override
    public String getCacheKey() {
        int query = url.indexOf('?');
        return query < 0 ? url : url.substring(0, query);
    }
}
