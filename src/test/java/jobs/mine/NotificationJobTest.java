/*
 * Records the unread notification count, opens the notification list by its route and taps the
 * Welcome row. It checks that the started screen is a NotificationDetailActivity showing its text,
 * then polls the count until it is one lower.
 */
package jobs.mine;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.alnora.mobile.mine.NotificationDetailActivity;
import com.zalsaro.network.viewModel.NotificationViewModel;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import com.tellato.txmedia.android.StartTest;

/** P19: a notification picked from the list opens its detail and counts as read. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = com.tellato.txmedia.android.ShadowRouteScan.class,
        instrumentedPackages = "com.alibaba.android.arouter.utils")
public class NotificationJobTest {
    @Before
    public void setUp() throws Exception {
        MineJobs.startSignedIn();
    }

    @Test
    public void notificationOpensItsDetailAndIsRead() throws Exception {
        NotificationViewModel count = new NotificationViewModel();
        count.queryNotificationCount();
        int unread = MineJobs.await(count.getUnreadCount());

        Activity notifications = MineJobs.open("/mobile_mine/NotificationActivity");
        // New season showing means the list has loaded; clickRow then scrolls each shown list
        // position by position to find Welcome.
        StartTest.waitFor(() -> MineJobs.shows(notifications, "New season"));
        MineJobs.clickRow(notifications, "Welcome");
        Activity detail = MineJobs.startNext();
        assertTrue(detail instanceof NotificationDetailActivity);
        assertTrue(MineJobs.shows(detail, "Thanks for joining."));

        // The read mark is sent after the detail opens; the unread count follows it.
        StartTest.waitFor(() -> {
            count.queryNotificationCount();
            MineJobs.pause();
            // The value may still be null or stale on early polls, which equals treats as not yet;
            // with 3 unread at the start, it waits for 2.
            return Integer.valueOf(unread - 1).equals(count.getUnreadCount().getValue());
        });
    }
}
