// Stand-in for Tencent IM SDK v2 (com.tencent.imsdk:imsdk-plus, not served here): an in-process IM
// service with no network (see V2TIMManager).
package com.tencent.imsdk.v2;

public abstract class V2TIMGroupListener {
    public void onReceiveRESTCustomData(String groupID, byte[] customData) {
    }
}
