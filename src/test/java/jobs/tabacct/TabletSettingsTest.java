package jobs.tabacct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.mine.databinding2.PinVerifyBaseBinding;
import com.zalsaro.common.util.UserInfoUtils;
import com.zalsaro.tablet_mine.R;
import com.zalsaro.tablet_mine.activity.TabletMgrSettingActivity;
import com.zalsaro.tablet_mine.activity.TabletSetNewPINActivity;
import com.zalsaro.tablet_mine.activity.TabletSettingActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stub.server.StubServer;

/** T17: settings screens. */
@RunWith(RobolectricTestRunner.class)
public class TabletSettingsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Tablet.start(true);
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void mobileDataSwitchIsSharedByBothSettingsScreens() {
        TabletSettingActivity settings = Tablet.open(TabletSettingActivity.class);
        settings.dataBinding.switchToggle.setChecked(true);
        assertTrue(UserInfoUtils.canUseTrafficWatch());
        assertTrue(Tablet.open(TabletMgrSettingActivity.class).dataBinding.allowTrafficSwitch.isChecked());
    }

    @Test
    public void mismatchedNewPinsAreRefused() {
        PinVerifyBaseBinding form = Tablet.open(TabletSetNewPINActivity.class).dataBinding;
        form.pinView.setText("1234");
        form.oldPinView.setText("5678");
        form.appCompatEditText.setText("5679");
        form.setText.performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.parent_lock_pin_not_match), Tablet.toast());
    }
}
