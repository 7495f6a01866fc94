// Stand-in for Tencent IM SDK v2 (com.tencent.imsdk:imsdk-plus, not served here): an in-process IM
// service with no network. initSDK connects at once, login/logout set the login status, groups are
// joined and left in memory, and a text sent to a joined group succeeds with the sent message (as
// with the real SDK, the sender's own receive listeners are not called for it); the other logged-in
// members of the group (each V2TIMManager instance is one client, getInstance() is this app's)
// receive it on their simple-message listeners. The service takes each request at once, but its
// answers and messages come later on the main thread, as the SDK's do. Error codes follow the SDK:
// 6013 not initialized, 6014 not logged in, 10007 not a group member, 10013 already a member.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {

    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMGroupManager groupManager = new V2TIMGroupManager();

    boolean initialized;
    String userID;
    final V2TIMUserFullInfo profile = new V2TIMUserFullInfo();
    /** groupID -> member user ids, shared by every client in the run (the service side). */
    static final Map<String, Set<String>> groups = new HashMap<>();
    /** userID -> the client logged in as that user. */
    static final Map<String, V2TIMManager> online = new HashMap<>();
    final List<V2TIMSimpleMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    V2TIMGroupListener groupListener;

    /** Another client in the same run, such as a second member's device. */
    public V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMGroupManager getGroupManager() {
        return groupManager;
    }

    public synchronized boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        initialized = true;
        if (listener != null) {
            listener.onConnecting();
            listener.onConnectSuccess();
        }
        return true;
    }

    public int getLoginStatus() {
        return userID != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (!initialized) {
            later(() -> callback.onError(6013, "sdk not init"));
        } else if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            later(() -> callback.onError(6017, "invalid userID or userSig"));
        } else {
            synchronized (V2TIMManager.class) {
                if (this.userID != null) online.remove(this.userID);
                this.userID = userID;
                online.put(userID, this);
            }
            later(callback::onSuccess);
        }
    }

    public void logout(V2TIMCallback callback) {
        synchronized (V2TIMManager.class) {
            if (userID != null) {
                for (Set<String> members : groups.values()) members.remove(userID);
                online.remove(userID);
            }
            userID = null;
        }
        if (callback != null) later(callback::onSuccess);
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (userID == null) {
            later(() -> callback.onError(6014, "not logged in"));
            return;
        }
        synchronized (this) {
            if (info.getNickname() != null) profile.setNickname(info.getNickname());
            if (info.getFaceUrl() != null) profile.setFaceUrl(info.getFaceUrl());
        }
        later(callback::onSuccess);
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        int code;
        synchronized (V2TIMManager.class) {
            if (userID == null) {
                code = 6014;
            } else {
                Set<String> members = groups.get(groupID);
                if (members == null) groups.put(groupID, members = new LinkedHashSet<>());
                code = members.add(userID) ? 0 : 10013;
            }
        }
        if (code == 0) later(callback::onSuccess);
        else later(() -> callback.onError(code, code == 6014 ? "not logged in" : "already group member"));
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        boolean left;
        synchronized (V2TIMManager.class) {
            Set<String> members = groups.get(groupID);
            left = userID != null && members != null && members.remove(userID);
        }
        if (left) later(callback::onSuccess);
        else if (userID == null) later(() -> callback.onError(6014, "not logged in"));
        else later(() -> callback.onError(10007, "not a group member"));
    }

    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        String msgID = UUID.randomUUID().toString();
        String sender;
        boolean member;
        List<V2TIMManager> receivers = new ArrayList<>();
        synchronized (V2TIMManager.class) {
            sender = userID;
            Set<String> members = groups.get(groupID);
            member = sender != null && members != null && members.contains(sender);
            if (member) {
                for (String id : members) {
                    V2TIMManager client = online.get(id);
                    if (client != null && client != this) receivers.add(client);
                }
            }
        }
        if (sender == null) {
            later(() -> callback.onError(6014, "not logged in"));
        } else if (!member) {
            later(() -> callback.onError(10007, "not a group member"));
        } else {
            later(() -> callback.onSuccess(new V2TIMMessage(msgID, groupID, sender, text)));
            V2TIMGroupMemberInfo from = new V2TIMGroupMemberInfo(sender, profile);
            later(() -> {
                for (V2TIMManager client : receivers) {
                    for (V2TIMSimpleMsgListener listener : client.msgListeners) {
                        listener.onRecvGroupTextMessage(msgID, groupID, from, text);
                    }
                }
            });
        }
        return msgID;
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !msgListeners.contains(listener)) msgListeners.add(listener);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        msgListeners.remove(listener);
    }

    public void setGroupListener(V2TIMGroupListener listener) {
        groupListener = listener;
    }

    /** An answer or a message, delivered on the main thread after the caller's own work. */
    static void later(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    static synchronized List<String> members(String groupID) {
        Set<String> members = groups.get(groupID);
        return members == null ? new ArrayList<>() : new ArrayList<>(members);
    }
}
