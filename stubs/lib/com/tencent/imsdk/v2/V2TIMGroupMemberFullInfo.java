// Stand-in for Tencent IM SDK v2 (com.tencent.imsdk:imsdk-plus, not served here): an in-process IM
// service with no network (see V2TIMManager).
package com.tencent.imsdk.v2;

/** A group member; nobody is muted here (muteUntil 0). */
public class V2TIMGroupMemberFullInfo extends V2TIMGroupMemberInfo {
    V2TIMGroupMemberFullInfo(String userID, V2TIMUserFullInfo profile) {
        super(userID, profile);
    }

    public long getMuteUntil() {
        return 0;
    }
}
