/*
 * Signs in against the stub server, opens the event list, taps the Winter Watch Party row and
 * builds the details screen it starts, taps join, then polls event 1's details through a fresh
 * EventModel until its activity reports isConvert as Y.
 */
package jobs.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import com.alnora.mobile.mine.EventListActivity;
import com.zalsaro.network.viewModel.EventModel;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import com.tellato.txmedia.android.StartTest;

/** P20: an event picked from the event list is joined from its details screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = com.tellato.txmedia.android.ShadowRouteScan.class,
        instrumentedPackages = "com.alibaba.android.arouter.utils")
public class EventJobTest {
    @Before
    public void setUp() throws Exception {
        // Reuses one stub server across tests, points the app's API address at it and waits for
        // the login reply.
        MineJobs.startSignedIn();
    }

    @Test
    public void runningEventIsJoined() throws Exception {
        Activity list = MineJobs.start(new Intent(RuntimeEnvironment.getApplication(), EventListActivity.class));
        StartTest.waitFor(() -> MineJobs.shows(list, "Winter Watch Party"));
        MineJobs.clickRow(list, "Winter Watch Party");
        Activity details = MineJobs.startNext();
        StartTest.waitFor(() -> MineJobs.shows(details, "Winter Watch Party"));

        MineJobs.click(details, "tv_join");
        EventModel check = new EventModel();
        // Each poll asks again, and pause sleeps 100 ms and then idles the main looper, so the
        // reply to this round's request is posted before the value is read.
        StartTest.waitFor(() -> {
            check.getEventDetails(1);
            MineJobs.pause();
            return check.getEventDetailsLiveData().getValue() != null
                    && "Y".equals(check.getEventDetailsLiveData().getValue().getActivity().isConvert());
        });
        assertEquals("Y", check.getEventDetailsLiveData().getValue().getActivity().isConvert());
    }
}
