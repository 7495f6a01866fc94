// Stand-in for Tencent IM SDK v2 (com.tencent.imsdk:imsdk-plus, not served here): an in-process IM
// service with no network (see V2TIMManager).
package com.tencent.imsdk.v2;

public class V2TIMTextElem {
    private final String text;

    V2TIMTextElem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
