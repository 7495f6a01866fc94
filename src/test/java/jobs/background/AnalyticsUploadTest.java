/*
 * Checks that analytics records saved in LitePal are sent to the StubServer and then removed from
 * the local tables, plus one start-up check that the androidx.startup provider installs the advert
 * event reporter. Because @Config installs a plain Application, setUp initialises Hawk,
 * CommonManager and LitePal itself and then points the API address at the server. The main looper
 * is paused, so timed work runs only when a test moves the clock forward. await alternates looper
 * idling with real sleeps so network threads can finish, and the playback test steps the clock to
 * land exactly on the server's 30-second cycle.
 */
package jobs.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import app.analytics.ActionCollectionHelper;
import app.tablet.player.CycleTimeCache;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;
import com.zalsaro.collection.CollectionService;
import com.zalsaro.common.CommonManager;
import com.zalsaro.common.comm.firebase.FirebaseAdvertEventReport;
import com.zalsaro.common.util.UserInfoUtils;
import com.zalsaro.network.bean.playerCollection.CycleTimeData;
import com.zalsaro.network.bean.playerCollection.PlayerBuffer;
import com.zalsaro.network.bean.playerCollection.PlayerErrorRecord;
import com.zalsaro.network.viewModel.PlayerModel;
import com.alnora.collection.bean.MenuActionData;
import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import stub.server.StubServer;

/** Playback and user-action records kept in LitePal reach the server and leave the local tables. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AnalyticsUploadTest {
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The plain Application does none of the app's start-up, so the libraries below are
        // initialised against it here.
        app = RuntimeEnvironment.getApplication();
        Hawk.init(app).build();
        CommonManager.init(app);
        LitePal.initialize(app);
        server = StubServer.start(0);
        // The address is saved after the other set-up steps, so requests made from here on go to
        // this test's server.
        UserInfoUtils.Companion.saveCurApiAddress(server.baseUrl());
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void appStartRegistersTheAdEventReporters() {
        // At process start the manifest's androidx.startup provider runs FirebaseModuleInitializer.
        FirebaseAdvertEventReport.Companion.setImpl(null);
        // The reporter was cleared just above, so a non-null value afterwards can only come from
        // this provider run.
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null); // a fresh process
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        // Set only by the initializer that the provider ran.
        assertNotNull(FirebaseAdvertEventReport.Companion.getImpl());
    }

    /**
     * Polls up to 1000 times, idling the main looper and sleeping 10 ms each round, which is about
     * 10 s. The final assertion fails the test if the condition still does not hold.
     */
    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Scans every event the server has received for one with this eventId.
     */
    private boolean received(String eventId) {
        for (JsonObject event : server.analytics()) {
            if (eventId.equals(event.get("eventId").getAsString())) return true;
        }
        return false;
    }

    @Test
    public void playbackRecordsGoOutOnTheServersCycle() throws Exception {
        // The home asks for the cycle and keeps it before binding the service.
        PlayerModel model = new PlayerModel();
        model.requestCycleTime();
        await(() -> model.getCycleTimeLiveData().getValue() != null);
        CycleTimeData.CycleTime cycle = model.getCycleTimeLiveData().getValue().getCycleTime();
        // The server's buffer cycle is 30 seconds, and the clock steps below are built on that
        // value.
        assertEquals(30, cycle.getBufferEventCycle());
        CycleTimeCache.Companion.saveCycleTime(cycle);

        // One buffer record and one error record are saved, and both must be uploaded and deleted.
        new PlayerBuffer("play-1", "2").save();
        new PlayerErrorRecord(0, "E1", "decoder", "play-1", "720P", "vod").save();
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CollectionService service = Robolectric.buildService(CollectionService.class).create().get();
        ((CollectionService.ServiceBinder) service.onBind(new Intent())).attach(home);

        // After 29 seconds, one short of the cycle, nothing has gone out yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertTrue(server.analytics().isEmpty());
        // The 30th second reaches the cycle. await then lets the upload finish and checks that
        // both tables are empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await(() -> received("player_buffer_event") && received("player_error_event")
                && LitePal.findAll(PlayerBuffer.class).size() == 0 && LitePal.findAll(PlayerErrorRecord.class).size() == 0);
    }

    @Test
    public void userActionsAreUploadedAsAFile() throws Exception {
        ActionCollectionHelper helper = ActionCollectionHelper.getInstance();
        // A new session comes before recording, so the collection uuid used below belongs to this
        // record.
        helper.refreshSession();
        helper.recordMenuClick(0, 7, "Movies", 4, "");
        // The menu click is saved as exactly one row.
        assertEquals(1, LitePal.findAll(MenuActionData.class).size());

        // As the homes do: the records go to a file, then the file is uploaded.
        helper.persistCollection();
        // Writing the file also empties the table.
        assertEquals(0, LitePal.findAll(MenuActionData.class).size());
        // The file is named after the collection uuid, in the app's files directory.
        File file = new File(app.getFilesDir(), helper.getCollectionUuid() + ".json");
        assertTrue(file.length() > 0);
        new PlayerModel().postActionCollection(helper.getCollectionUuid());
        await(() -> received("user_behavior"));
        JsonObject upload = server.analytics().get(server.analytics().size() - 1);
        // The server reports the uploaded size, and it matches the file's length, so the whole
        // file was sent.
        assertEquals(file.length(), upload.get("bytes").getAsLong());
    }
}
