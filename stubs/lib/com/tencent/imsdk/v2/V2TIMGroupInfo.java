// Stand-in for Tencent IM SDK v2 (com.tencent.imsdk:imsdk-plus, not served here): an in-process IM
// service with no network (see V2TIMManager).
package com.tencent.imsdk.v2;

public class V2TIMGroupInfo {
    private final String groupID;
    private final int memberCount;

    V2TIMGroupInfo(String groupID, int memberCount) {
        this.groupID = groupID;
        this.memberCount = memberCount;
    }

    public String getGroupID() {
        return groupID;
    }

    public int getMemberCount() {
        return memberCount;
    }

    /** Groups are never muted as a whole here. */
    public boolean isAllMuted() {
        return false;
    }
}
