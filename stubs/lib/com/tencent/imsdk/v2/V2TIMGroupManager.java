// Stand-in for Tencent IM SDK v2 (com.tencent.imsdk:imsdk-plus, not served here): group queries over
// the in-memory groups of V2TIMManager, answered later on the main thread.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMGroupManager {

    V2TIMGroupManager() {
    }

    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        if (V2TIMManager.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED) {
            V2TIMManager.later(() -> callback.onError(6014, "not logged in"));
            return;
        }
        List<V2TIMGroupInfoResult> result = new ArrayList<>();
        for (String id : groupIDList) {
            result.add(new V2TIMGroupInfoResult(new V2TIMGroupInfo(id, V2TIMManager.getInstance().members(id).size())));
        }
        V2TIMManager.later(() -> callback.onSuccess(result));
    }

    /** The listed users that are members of the group (only the logged-in user has a profile here). */
    public void getGroupMembersInfo(String groupID, List<String> memberList, V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        List<String> members = manager.members(groupID);
        if (manager.userID == null || !members.contains(manager.userID)) {
            int code = manager.userID == null ? 6014 : 10007;
            V2TIMManager.later(() -> callback.onError(code, code == 6014 ? "not logged in" : "not a group member"));
            return;
        }
        List<V2TIMGroupMemberFullInfo> result = new ArrayList<>();
        for (String id : memberList) {
            if (members.contains(id)) {
                result.add(new V2TIMGroupMemberFullInfo(id, id.equals(manager.userID) ? manager.profile : new V2TIMUserFullInfo()));
            }
        }
        V2TIMManager.later(() -> callback.onSuccess(result));
    }
}
