package jobs.background;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.config.GroupController;
import app.config.ImConfigUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Live chat: the app joins a channel's group through GroupController and talks with another member. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveChatTest {
    private static final V2TIMCallback IGNORE = new V2TIMCallback() {
        @Override public void onSuccess() { }
        @Override public void onError(int code, String desc) { throw new AssertionError(code + " " + desc); }
    };

    @After
    public void leave() {
        GroupController.Companion.leaveGroup(true);
        ImConfigUtil.Companion.logout2();
    }

    @Test
    public void messagesReachTheOtherMember() {
        Application app = RuntimeEnvironment.getApplication();
        ImConfigUtil.Companion.init(app);
        ImConfigUtil.Companion.login2("alice", "sig-a", null);
        List<String> appReceived = new ArrayList<>();
        GroupController.Companion.addOnReceiveListener((icon, time, text, name) -> appReceived.add(name + ": " + text));
        GroupController.Companion.joinGroupChat("channel-7", "alice", "sig-a");
        assertEquals("channel-7", GroupController.Companion.getGroupId());

        // Bob watches the same channel on his own device.
        V2TIMManager bob = new V2TIMManager();
        bob.initSDK(app, 1400628345, null, null);
        bob.login("bob", "sig-b", IGNORE);
        V2TIMUserFullInfo profile = new V2TIMUserFullInfo();
        profile.setNickname("Bob");
        bob.setSelfInfo(profile, IGNORE);
        bob.joinGroup("channel-7", "", IGNORE);
        List<String> bobReceived = new ArrayList<>();
        bob.addSimpleMsgListener(new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
                bobReceived.add(sender.getUserID() + "@" + groupID + ": " + text);
            }
        });

        GroupController.Companion.sendGroupMessage("", "hello from the app", "Alice");
        assertEquals("[alice@channel-7: hello from the app]", bobReceived.toString());

        bob.sendGroupTextMessage("hi Alice", "channel-7", 2, new V2TIMValueCallback<V2TIMMessage>() {
            @Override public void onSuccess(V2TIMMessage message) { }
            @Override public void onError(int code, String desc) { throw new AssertionError(desc); }
        });
        // The app hears its own message (echoed by the send callback) and Bob's.
        assertEquals("[Alice: hello from the app, Bob: hi Alice]", appReceived.toString());
    }
}
