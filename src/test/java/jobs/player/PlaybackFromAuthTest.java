/*
 * Tests that the app's own player starts from a play auth answer and that its position then moves.
 * Each test runs Robolectric with a paused main looper. It starts a StubServer and saves its base
 * URL as the app's API address. It posts JSON requests through OkHttp and decodes the replies with
 * Gson. It then binds the details and auth to a VOD or live controller wired to a PlayerView.
 * Nothing on the main thread runs until advance moves the looper clock, so each check comes after
 * a set amount of fake time. The server, activity and player view are rebuilt for every test, and
 * the server is closed after it.
 */
package jobs.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;
import com.zalsaro.adPlayer.PlayerAdView;
import com.zalsaro.common.CommonManager;
import com.zalsaro.common.bean.PlayAuthData;
import com.zalsaro.common.util.UserInfoUtils;
import com.zalsaro.network.bean.VodDetailsData;
import com.zalsaro.network.viewModel.VodViewModel;
import com.zalsaro.player.PlayerView;
import com.zalsaro.player.PlayerControlView;
import com.zalsaro.widget.SettingView;
import com.tellato.txmedia.android.StartTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;


import app.core.player.PlayerState;
import app.live.play.VodPlayAuthController;
import app.live.playback.LivePlayAuthController;
import com.zalsaro.network.bean.ChannelDetailInfo;
import com.zalsaro.network.viewModel.LiveViewModel;
import g.v.vodplayinfo.PlayInfoMapper;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stub.server.StubServer;

/**
 * Playback through the app's own player: play auth from the backend stand-in, then the VOD
 * controller or PlayerView prepares the stream on the ExoPlayer stand-in and the position moves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PlaybackFromAuthTest {
    /**
     * Rebuilt in setUp; the trial test swaps in a second server mid-test, so tearDown closes
     * whichever one is current.
     */
    private StubServer server;
    private AppCompatActivity activity;
    private PlayerView playerView;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which baseUrl() then carries.
        server = StubServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        Hawk.init(app).build();
        CommonManager.init(app);
        // Points the app's requests at this test's server; the trial test calls it again after
        // restarting the server on a new port.
        UserInfoUtils.Companion.saveCurApiAddress(server.baseUrl());
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup() because an AppCompatActivity needs an AppCompat theme
        // when it is created; setup() then runs create, start and resume.
        host.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar);
        activity = host.setup().get();
        // The PlayerView sits inside the activity's content root so it is part of the window and
        // its overlays can report isShown and laid-out sizes.
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        playerView = new PlayerView(activity);
        root.addView(playerView);
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * Sends a synchronous POST and decodes the body into type whatever the HTTP status, so a
     * refusal such as result code 1009 arrives as a field of the decoded object;
     * try-with-resources closes the response.
     */
    private <T> T post(String path, String json, Class<T> type) throws Exception {
        Request request = new Request.Builder().url(server.baseUrl() + path)
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new Gson().fromJson(response.body().string(), type);
        }
    }

    /**
     * In PAUSED mode, posted main-thread work waits for this call; it moves the fake clock by ms
     * and runs every task due by then, so advance(3000) runs the player's position updates for
     * those three seconds.
     */
    private void advance(long ms) {
        ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    @Test
    public void vodPlaysFromPlayAuthThroughTheController() throws Exception {
        // The detail's content info is mapped to the PlayerState that the controller takes
        // together with the auth.
        VodDetailsData details = post("/boapi/v1/content/detail", "{\"contentId\":\"v100\"}", VodDetailsData.class);
        PlayerState playInfo = PlayInfoMapper.Companion.toPlayInfo(details.getContentInfo());
        PlayAuthData auth = post("/boapi/v1/play/auth", "{\"contentId\":\"v100\",\"type\":\"vod\"}", PlayAuthData.class);
        // A result code of 0 is the granted answer; the login test gets 1009 for v101 instead.
        assertEquals(0, auth.getResultCode());

        VodPlayAuthController controller = new VodPlayAuthController(activity, new VodViewModel());
        controller.bindPlayerView(playerView);
        PlayerAdView adView = new PlayerAdView(activity);
        controller.bindAdView(adView);
        // Bound in this order: player view, ad view, then auth and play info, and only then
        // startPlay.
        controller.bindPlayAuth("v100", auth, playInfo);
        controller.startPlay();
        // 100 ms of looper time is enough here for the prepared stream to reach STATE_READY.
        advance(100);

        assertNotNull(playerView.player);
        assertEquals(Player.STATE_READY, playerView.player.getPlaybackState());
        long before = playerView.getPlayProgress();
        // Allows 500 ms of slack: after 3000 ms of looper time the position must move at least
        // 2500 ms, so a start at 100 needs to reach 2600 or more.
        advance(3000);
        assertTrue("position moves: " + before + " -> " + playerView.getPlayProgress(),
                playerView.getPlayProgress() >= before + 2500);
    }

    @Test
    public void liveChannelPlaysFromPlayAuthThroughTheController() throws Exception {
        ChannelDetailInfo detail = post("/boapi/v2/livetv/channel/detail", "{\"contentId\":\"c1\"}", ChannelDetailInfo.class);
        LiveViewModel liveViewModel = new LiveViewModel();
        LivePlayAuthController controller = new LivePlayAuthController(activity, liveViewModel);
        controller.attachPlayerView(playerView);
        // The channel is loaded before any auth exists; playback starts only once the auth reaches
        // the view model's LiveData below.
        controller.loadChannel(detail.getChannel(), detail.getChannel().getScheduleId());
        // The screen's view model posts the backend's answer to the channel's play auth.
        PlayAuthData auth = post("/boapi/v1/play/auth",
                "{\"contentId\":\"" + detail.getChannel().getScheduleId() + "\",\"type\":\"live\"}", PlayAuthData.class);
        assertEquals(0, auth.getResultCode());
        // setValue must run on the main thread, which is where the Robolectric test itself runs;
        // its observers only act once the looper advances.
        liveViewModel.getPlayAuthLiveData().setValue(auth);
        advance(100);

        // Steppe News keeps two hours of time shift, so its live stream plays in time-shift mode.
        assertEquals("TIME SHIFT", playerView.getVideoType());
        assertEquals(Player.STATE_READY, playerView.player.getPlaybackState());
        long before = playerView.player.getCurrentPosition();
        advance(3000);
        // Same 2500 ms floor as the VOD test, read straight from the player's position.
        assertTrue(playerView.player.getCurrentPosition() >= before + 2500);
    }

    @Test
    public void trialCountdownEndsInTheRentalPrompt() throws Exception {
        // Only an item with a preview is answered with one: here v100 offers a preview.
        JsonObject data = StubServer.loadData(null);
        // Only v100 gets the preview flag; every other vod in the loaded data is left as loaded.
        for (JsonElement e : data.getAsJsonArray("vods")) {
            if ("v100".equals(e.getAsJsonObject().get("id").getAsString())) e.getAsJsonObject().addProperty("preview", true);
        }
        // The server from setUp serves the unmodified data, so it is closed and replaced by one
        // built on the edited data, which listens on a new port.
        server.close();
        server = new StubServer(0, data);
        UserInfoUtils.Companion.saveCurApiAddress(server.baseUrl());
        VodDetailsData details = post("/boapi/v1/content/detail", "{\"contentId\":\"v100\"}", VodDetailsData.class);
        PlayerState playInfo = PlayInfoMapper.Companion.toPlayInfo(details.getContentInfo());
        VodPlayAuthController controller = new VodPlayAuthController(activity, new VodViewModel());
        controller.bindPlayerView(playerView);
        controller.bindAdView(new PlayerAdView(activity));
        controller.bindPlayAuth("v100", post("/boapi/v1/play/auth", "{\"contentId\":\"v100\"}", PlayAuthData.class), playInfo);
        // A one-element array lets the lambda record the pay label; it stays null if the click
        // never reaches the listener.
        String[] paid = new String[1];
        playerView.setOnPayButtonClickListener(label -> paid[0] = label);

        // The preview auth answer starts the free trial (UserInfoUtils' VOD trial length, 5 s).
        controller.updatePreviewAuth(post("/boapi/v1/play/auth", "{\"contentId\":\"v100\",\"playType\":\"preview\"}", PlayAuthData.class));
        // One second into the trial, the state overlay must be hidden and the player running.
        advance(1000);
        PlayerControlView controls = playerView.controlView;
        assertEquals(View.GONE, controls.playerStateView.getVisibility());
        assertTrue(playerView.player.isPlaying());
        // The countdown reads white over the picture, as the other player texts do.
        assertTrue(controls.tryTimeView.isShown());
        assertEquals(Color.WHITE, controls.tryTimeView.getCurrentTextColor());

        // Six more seconds, seven in all, run past the trial's end, so the state view shows with
        // the rental label.
        advance(6000);
        assertEquals(View.VISIBLE, controls.playerStateView.getVisibility());
        assertEquals(activity.getString(com.zalsaro.player.R.string.rental), controls.stateControlButton.getText().toString());
        controls.stateControlButton.performClick();
        assertNotNull("rental prompt leads to purchase", paid[0]);
    }

    @Test
    public void afterTheTrialEndsAGrantedPlayAuthPlaysAgain() throws Exception {
        VodDetailsData details = post("/boapi/v1/content/detail", "{\"contentId\":\"v100\"}", VodDetailsData.class);
        PlayerState playInfo = PlayInfoMapper.Companion.toPlayInfo(details.getContentInfo());
        VodPlayAuthController controller = new VodPlayAuthController(activity, new VodViewModel());
        controller.bindPlayerView(playerView);
        controller.bindAdView(new PlayerAdView(activity));
        PlayAuthData auth = post("/boapi/v1/play/auth", "{\"contentId\":\"v100\"}", PlayAuthData.class);
        controller.bindPlayAuth("v100", auth, playInfo);
        // A preview answer plays the 5 s trial, which ends in the rental prompt.
        controller.updatePreviewAuth(auth);
        // Seven seconds covers the five-second trial with two to spare, so the rental label is up
        // before the item is bound again.
        advance(7000);
        assertEquals(activity.getString(com.zalsaro.player.R.string.rental), playerView.controlView.stateControlButton.getText().toString());

        // Once the item is granted, as after renting, its play auth plays it again.
        controller.bindPlayAuth("v100", auth, playInfo);
        controller.startPlay();
        advance(1000);
        assertTrue(playerView.player.isPlaying());
    }

    @Test
    @Config(qualifiers = "xlarge-land")
    public void tabletSettingsShowEveryChoiceAndAFingerPicksOne() throws Exception {
        playerView.setTablet(true);
        VodDetailsData details = post("/boapi/v1/content/detail", "{\"contentId\":\"v100\"}", VodDetailsData.class);
        VodPlayAuthController controller = new VodPlayAuthController(activity, new VodViewModel());
        controller.bindPlayerView(playerView);
        controller.bindAdView(new PlayerAdView(activity));
        controller.bindPlayAuth("v100", post("/boapi/v1/play/auth", "{\"contentId\":\"v100\"}", PlayAuthData.class),
                PlayInfoMapper.Companion.toPlayInfo(details.getContentInfo()));
        controller.startPlay();
        advance(100);
        // Full screen is entered before settings are opened; the panel is then checked at that
        // size.
        playerView.controlView.fullScreenCheck.performClick();
        playerView.controlView.settingButton.performClick();
        advance(100);

        // Every choice of each group lies whole on the panel: 720P and 480P, Original to 4:3, 0.5X to 2.0X.
        SettingView panel = playerView.settingView;
        for (RecyclerView row : new RecyclerView[] {panel.qualityRecycler, panel.sizeRecycler, panel.speedRecycler}) {
            // A RecyclerView lays out only the children it can show, so a child count equal to the
            // item count means no choice was left off the panel.
            assertEquals(row.getAdapter().getItemCount(), row.getChildCount());
            for (int i = 0; i < row.getChildCount(); i++) {
                View item = row.getChildAt(i);
                Rect seen = new Rect();
                // A visible rect as wide as the item means no part is clipped, and a right edge
                // within the row means it does not run past the row.
                assertTrue(item.getGlobalVisibleRect(seen) && seen.width() == item.getWidth()
                        && item.getRight() <= row.getWidth());
            }
        }
        // Each choice is picked by tapping its label; speed applies to the player straight away,
        // while quality needs looper time to switch the URL.
        StartTest.fingerTap(choice(panel.speedRecycler, "1.5X"));
        assertEquals(1.5f, playerView.player.getPlaybackParameters().speed, 0.001f);
        StartTest.fingerTap(choice(panel.qualityRecycler, "480P"));
        advance(100);
        // playUrl is the failure message, so a wrong stream shows its URL.
        assertTrue(playerView.playUrl, playerView.playUrl.endsWith("/media/v100-480.mp4"));
    }

    /**
     * Searches only the children laid out now and returns the label whose text equals text;
     * contentEquals compares characters, so a styled CharSequence still matches. A missing choice
     * fails the test with its text.
     */
    private static View choice(RecyclerView row, String text) {
        for (int i = 0; i < row.getChildCount(); i++) {
            TextView label = row.getChildAt(i).findViewById(com.zalsaro.player.R.id.type);
            if (text.contentEquals(label.getText())) return label;
        }
        throw new AssertionError(text + " not listed");
    }

    @Test
    public void paidVodWithoutLoginAsksForLogin() throws Exception {
        VodDetailsData details = post("/boapi/v1/content/detail", "{\"contentId\":\"v101\"}", VodDetailsData.class);
        PlayAuthData auth = post("/boapi/v1/play/auth", "{\"contentId\":\"v101\"}", PlayAuthData.class);
        // 1009 is the answer for the paid v101 here; the player must stay null while the state
        // view offers a button that reaches the login listener.
        assertEquals(1009, auth.getResultCode());
        VodPlayAuthController controller = new VodPlayAuthController(activity, new VodViewModel());
        controller.bindPlayerView(playerView);
        controller.bindAdView(new PlayerAdView(activity));
        controller.bindPlayAuth("v101", auth, PlayInfoMapper.Companion.toPlayInfo(details.getContentInfo()));
        // A one-element array lets the lambda flag that the login button was clicked.
        boolean[] login = new boolean[1];
        playerView.setLoginButtonClickListener(() -> login[0] = true);
        controller.startPlay();
        advance(100);

        assertEquals(null, playerView.player);
        assertEquals(View.VISIBLE, playerView.controlView.playerStateView.getVisibility());
        playerView.controlView.stateControlButton.performClick();
        assertTrue(login[0]);
    }
}
