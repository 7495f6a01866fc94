/*
 * Tests live chat over the Tencent IM SDK. The app side joins a group through GroupController, and
 * a second V2TIMManager logged in as "bob" joins the same group, so messages can be checked in
 * both directions. The phone tests sign in against a StubServer, host LiveChannelFragment in the
 * plain Host activity and open LiveActivity through openChannel. The tablet test drives
 * TabletHomeActivity to its Live tab. GroupController keeps a static group id, so leave() closes
 * screens, leaves the group, clears the nickname and logs out after every test. find walks nested
 * fragment managers to reach chat fragments held inside pagers.
 */
package jobs.background;

import static com.tellato.txmedia.android.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import com.tellato.txmedia.android.StartTest;
import android.content.ComponentName;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import android.app.Dialog;
import android.widget.EditText;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.config.LiveChatRoomData;
import app.live.LiveChannelFragment;
import app.live.LiveChatFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalsaro.ott.LiveActivity;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import app.tablet.home.TabletLiveChatFragment;
import app.tablet.home.TabletLiveFragment;
import com.orhanobut.hawk.Hawk;
import com.tellato.txmedia.android.MainApplication;
import com.zalsaro.activity.TabletHomeActivity;
import com.zalsaro.collection.CollectionService;
import com.zalsaro.common.CommonManager;
import com.zalsaro.common.util.UserInfoUtils;
import com.zalsaro.common.views.NavigationBarView;
import com.zalsaro.home.R;
import com.zalsaro.network.viewModel.LoginViewModel;
import org.robolectric.Robolectric;
import stub.server.StubServer;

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
    /**
     * Used where a call's result is not checked: success is ignored, and an error throws an
     * AssertionError carrying the code and description.
     */
    private static final V2TIMCallback IGNORE = new V2TIMCallback() {
        @Override public void onSuccess() { }
        @Override public void onError(int code, String desc) { throw new AssertionError(code + " " + desc); }
    };

    @After
    public void leave() {
        // Screens are closed first, and then the group is left and the IM user logged out, so the
        // next test starts outside any room.
        StartTest.closeScreens();
        GroupController.Companion.leaveGroup(true);
        ImConfigUtil.Companion.updateUserInfo("", ""); // the next test's member starts without a nickname
        ImConfigUtil.Companion.logout2();
    }

    @Test
    public void messagesReachTheOtherMember() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The SDK is initialised and logged in as alice before the group is joined.
        ImConfigUtil.Companion.init(app);
        ImConfigUtil.Companion.login2("alice", "sig-a", null);
        List<String> appReceived = new ArrayList<>();
        // Each message the app receives is recorded as "name: text".
        GroupController.Companion.addOnReceiveListener((icon, time, text, name) -> appReceived.add(name + ": " + text));
        GroupController.Companion.joinGroupChat("channel-7", "alice", "sig-a");
        // The group id is set once the join is done, so it marks the room as joined.
        waitFor(() -> "channel-7".equals(GroupController.Companion.getGroupId()));

        // Bob watches the same channel on his own device.
        V2TIMManager bob = new V2TIMManager();
        bob.initSDK(app, 1400628345, null, null);
        bob.login("bob", "sig-b", IGNORE);
        V2TIMUserFullInfo profile = new V2TIMUserFullInfo();
        profile.setNickname("Bob");
        bob.setSelfInfo(profile, IGNORE);
        // Bob joins only after the app has joined, so both members are in channel-7 when the app
        // sends.
        bob.joinGroup("channel-7", "", IGNORE);
        List<String> bobReceived = new ArrayList<>();
        bob.addSimpleMsgListener(new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
                bobReceived.add(sender.getUserID() + "@" + groupID + ": " + text);
            }
        });

        // The name passed in, "Alice", is what the app's own listener reports for this message.
        GroupController.Companion.sendGroupMessage("", "hello from the app", "Alice");
        waitFor(() -> bobReceived.size() == 1);
        // Bob sees the sender by user id, "alice", not by the nickname passed to the send call.
        assertEquals("[alice@channel-7: hello from the app]", bobReceived.toString());

        bob.sendGroupTextMessage("hi Alice", "channel-7", 2, new V2TIMValueCallback<V2TIMMessage>() {
            @Override public void onSuccess(V2TIMMessage message) { }
            @Override public void onError(int code, String desc) { throw new AssertionError(desc); }
        });
        // The app hears its own message (echoed by the send callback) and Bob's.
        waitFor(() -> appReceived.size() == 2);
        // "Bob" comes from the nickname set with setSelfInfo. The order follows the sends: the
        // app's message first, then Bob's.
        assertEquals("[Alice: hello from the app, Bob: hi Alice]", appReceived.toString());
    }

    /** A plain host for the live tab, as HomeActivity's pager holds it. */
    public static class Host extends AppCompatActivity {
        /**
         * The theme is set before super.onCreate, so the fragment's views inflate with the app
         * theme.
         */
        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            setTheme(com.zalsaro.mobile.R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    /** The phone's live tab: tapping a channel opens it; its chat tab shows once the room is joined. */
    private static ActivityController<LiveActivity> openChannel(LiveChannelFragment tab, int row) throws Exception {
        // Waits for the two channels the server lists, clicks one row, and starts LiveActivity
        // from the intent the tab fired. It returns once the screen shows its three tabs and a
        // group is joined.
        RecyclerView channels = tab.getDataBinding().recyclerView;
        waitFor(() -> channels.getAdapter() != null && channels.getAdapter().getItemCount() == 2);
        tab.onItemClick((BaseQuickAdapter<?, ?>) channels.getAdapter(), channels, row);
        ActivityController<LiveActivity> live = Robolectric.buildActivity(LiveActivity.class,
                shadowOf(tab.requireActivity()).getNextStartedActivity()).setup();
        waitFor(() -> live.get().getDataBinding().tabLayout.getTabCount() == 3 && GroupController.Companion.hasGroup());
        return live;
    }

    @Test
    @Config(application = MainApplication.class)
    public void phoneSecondChannelChatsAfterTheFirstIsLeft() throws Exception {
        // Opening a second channel after the first has been destroyed must still join the second
        // channel's room and send chat under the member's nickname.
        Application app = RuntimeEnvironment.getApplication();
        StubServer server = StubServer.start(0);
        try {
            UserInfoUtils.saveCurApiAddress(server.baseUrl());
            // Signs in through the view model directly, and the member id marks the sign-in as
            // done.
            new LoginViewModel().login("demo@example.com", "secret1", "", "", false);
            waitFor(() -> !UserInfoUtils.userInfo().getUserInfo().getMemberId().isEmpty());
            AppCompatActivity home = Robolectric.buildActivity(Host.class).setup().get();
            LiveChannelFragment tab = LiveChannelFragment.Factory.newInstance("live", 0);
            // commitNow attaches the tab at once, so its list binding exists when openChannel
            // reads it.
            home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

            // The user opens the first channel and leaves it, then opens the second.
            openChannel(tab, 0).pause().stop().destroy();
            waitFor(() -> !GroupController.Companion.hasGroup());
            LiveActivity second = openChannel(tab, 1).get();
            // "chat-c2" is the room of the second channel in the server's data.
            assertEquals("chat-c2", GroupController.Companion.getGroupId());

            // Bob in the same room hears what the user types under the member's nickname.
            V2TIMManager bob = new V2TIMManager();
            bob.initSDK(app, 1400628345, null, null);
            bob.login("bob", "sig-b", IGNORE);
            bob.joinGroup("chat-c2", "", IGNORE);
            // The listener is added before anything is sent, so the first message is caught.
            List<String> bobReceived = nicknamesAndTexts(bob);
            LiveChatFragment chat = find(second.getSupportFragmentManager(), LiveChatFragment.class);
            // Tapping the comment box opens a dialog, and the text is typed and sent from there.
            chat.getDataBinding().editComment.performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(com.zalsaro.common.R.id.edit_text)).setText("hello");
            dialog.findViewById(com.zalsaro.common.R.id.comment_send).performClick();
            waitFor(() -> bobReceived.size() == 1);
            // "Demo" is the member's nickname from the sign-in, not a name passed by the test.
            assertEquals("[Demo: hello]", bobReceived.toString());
        } finally {
            server.close();
        }
    }

    @Test
    @Config(application = MainApplication.class)
    public void phoneChannelJoinedBeforeItShowsAfterAnotherIsLeft() throws Exception {
        // The second channel joins its room while the screen is not yet resumed, and the chat box
        // must still accept taps once it is.
        StubServer server = StubServer.start(0);
        try {
            UserInfoUtils.saveCurApiAddress(server.baseUrl());
            new LoginViewModel().login("demo@example.com", "secret1", "", "", false);
            waitFor(() -> !UserInfoUtils.userInfo().getUserInfo().getMemberId().isEmpty());
            AppCompatActivity home = Robolectric.buildActivity(Host.class).setup().get();
            LiveChannelFragment tab = LiveChannelFragment.Factory.newInstance("live", 0);
            home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
            openChannel(tab, 0).pause().stop().destroy();
            waitFor(() -> !GroupController.Companion.hasGroup());

            // The user leaves one channel and opens another; the screen locks as it opens, so it loads and
            // joins its room before it is resumed.
            RecyclerView channels = tab.getDataBinding().recyclerView;
            tab.onItemClick((BaseQuickAdapter<?, ?>) channels.getAdapter(), channels, 1);
            ActivityController<LiveActivity> second = Robolectric.buildActivity(LiveActivity.class,
                    shadowOf(tab.requireActivity()).getNextStartedActivity()).create().start().postCreate(null);
            // The room is joined and the tabs are built while the screen is only started.
            waitFor(() -> second.get().getDataBinding().tabLayout.getTabCount() == 3 && GroupController.Companion.hasGroup());
            second.resume().visible();
            LiveChatFragment chat = find(second.get().getSupportFragmentManager(), LiveChatFragment.class);
            // The comment box is clickable after resume even though the room was joined before it.
            assertTrue(chat.getDataBinding().editComment.isClickable());
        } finally {
            server.close();
        }
    }

    /** What the member receives in her groups, as "nickname: text". */
    private static List<String> nicknamesAndTexts(V2TIMManager member) {
        // Records each group message as "nickname: text", so sends can be checked under the
        // member's nickname rather than the user id.
        List<String> received = new ArrayList<>();
        member.addSimpleMsgListener(new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
                received.add(sender.getNickName() + ": " + text);
            }
        });
        return received;
    }

    /**
     * Searches depth-first, descending into a fragment's child manager only when the fragment is
     * added. It returns the first match, or null if there is none.
     */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    @Config(application = MainApplication.class, qualifiers = "xlarge-land")
    public void tabletChatListShowsAnotherMembersMessage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This test initialises Hawk and CommonManager itself before signing in.
        Hawk.init(app).build();
        CommonManager.init(app);
        StubServer server = StubServer.start(0);
        try {
            UserInfoUtils.saveCurApiAddress(server.baseUrl());
            new LoginViewModel().login("demo@example.com", "secret1", "", "", false);
            waitFor(() -> !UserInfoUtils.userInfo().getUserInfo().getMemberId().isEmpty());
            // From here on, binding to CollectionService receives the binder of this service
            // instance.
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CollectionService.class),
                    Robolectric.setupService(CollectionService.class).onBind(new Intent()));
            GroupController.Companion.setGroupId(""); // the room an earlier test joined; a new process has none
            TabletHomeActivity home = StartTest.open(TabletHomeActivity.class);
            NavigationBarView nav = home.findViewById(R.id.bottom_navigation);
            // The bar's items load after start, so the test waits until they exist before
            // searching them.
            waitFor(() -> nav.getData() != null && nav.getChildCount() > 1);
            for (int i = 0; i < nav.getData().size(); i++) {
                // The Live tab is picked by its type, not by its position in the bar.
                if ("live".equals(nav.getData().get(i).getType())) nav.selectIcon(i); // the user picks the Live tab
            }
            // The channel's chat room is joined; the user opens the chat page.
            waitFor(() -> !GroupController.Companion.getGroupId().isEmpty());
            // The room the tablet joined is kept so Bob can join the same one.
            String room = GroupController.Companion.getGroupId();
            TabletLiveFragment live = find(home.getSupportFragmentManager(), TabletLiveFragment.class);
            ((ViewPager) live.requireView().findViewById(R.id.view_pager)).setCurrentItem(0);
            // The chat fragment and its adapter appear only after the page is shown, so the test
            // polls for both.
            waitFor(() -> {
                TabletLiveChatFragment chat = find(home.getSupportFragmentManager(), TabletLiveChatFragment.class);
                return chat != null && chat.getChatAdapter() != null;
            });

            V2TIMManager bob = new V2TIMManager();
            bob.initSDK(app, 1400628345, null, null);
            bob.login("bob", "sig-b", IGNORE);
            V2TIMUserFullInfo profile = new V2TIMUserFullInfo();
            profile.setNickname("Bob");
            bob.setSelfInfo(profile, IGNORE);
            bob.joinGroup(room, "", IGNORE);
            bob.sendGroupTextMessage("who is playing tonight?", room, 2, new V2TIMValueCallback<V2TIMMessage>() {
                @Override public void onSuccess(V2TIMMessage message) { }
                @Override public void onError(int code, String desc) { throw new AssertionError(desc); }
            });
            TabletLiveChatFragment chat = find(home.getSupportFragmentManager(), TabletLiveChatFragment.class);
            // Bob's single message becomes one row in the chat list.
            waitFor(() -> chat.getChatAdapter().getItemCount() == 1);
            LiveChatRoomData row = chat.getChatAdapter().getData().get(0);
            assertEquals("Bob", row.getUsername());
            assertEquals("who is playing tonight?", row.getMessage());

            // The tablet's answer reaches Bob under the member's nickname.
            List<String> bobReceived = nicknamesAndTexts(bob);
            // The tablet's comment box opens the same comment dialog as on the phone.
            chat.requireView().findViewById(R.id.comment_edit).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(com.zalsaro.common.R.id.edit_text)).setText("the final");
            dialog.findViewById(com.zalsaro.common.R.id.comment_send).performClick();
            waitFor(() -> bobReceived.size() == 1);
            // Bob sees the reply under the member's nickname "Demo".
            assertEquals("[Demo: the final]", bobReceived.toString());
        } finally {
            server.close();
        }
    }
}
