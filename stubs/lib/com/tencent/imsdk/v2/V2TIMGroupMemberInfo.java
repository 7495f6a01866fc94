// Stand-in for Tencent IM SDK v2 (com.tencent.imsdk:imsdk-plus, not served here): an in-process IM
// service with no network (see V2TIMManager).
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo {
    final String userID;
    final String nickName;
    final String faceUrl;

    V2TIMGroupMemberInfo(String userID, V2TIMUserFullInfo profile) {
        this.userID = userID;
        this.nickName = profile.getNickname();
        this.faceUrl = profile.getFaceUrl();
    }

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
