// Stand-in for Tencent IM SDK v2 (com.tencent.imsdk:imsdk-plus, not served here): an in-process IM
// service with no network (see V2TIMManager).
package com.tencent.imsdk.v2;

public class V2TIMGroupInfoResult {
    private final V2TIMGroupInfo groupInfo;

    V2TIMGroupInfoResult(V2TIMGroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }

    public int getResultCode() {
        return 0;
    }

    public V2TIMGroupInfo getGroupInfo() {
        return groupInfo;
    }
}
