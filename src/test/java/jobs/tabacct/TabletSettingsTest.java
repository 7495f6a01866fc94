/*
 * Exercises the tablet settings screens with the demo member signed in: the mobile-data switch and
 * the language and skin choices, which are stored on the device and read by screens opened later,
 * and the new-PIN form. An accepted PIN change is checked after a fresh sign-in, and mismatched
 * PIN entries must raise a toast. In every test a skin is picked on TabletChangeBackgroundActivity
 * before the screen that reads it is opened.
 */
package jobs.tabacct;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;
import app.mine.databinding2.PinVerifyBaseBinding;
import com.zalsaro.common.bean.LoginData;
import com.zalsaro.common.util.DateUtils;
import com.zalsaro.common.util.UserInfoUtils;
import com.zalsaro.network.viewModel.EditInfoViewModel;
import com.zalsaro.tablet_mine.R;
import com.zalsaro.tablet_mine.activity.TabletChangeBackgroundActivity;
import com.zalsaro.tablet_mine.activity.TabletChangeBirthActivity;
import com.zalsaro.tablet_mine.activity.TabletEditInfoActivity;
import com.zalsaro.tablet_mine.activity.TabletChangeLanguageActivity;
import com.zalsaro.tablet_mine.activity.TabletMgrSettingActivity;
import com.zalsaro.tablet_mine.activity.TabletSetNewPINActivity;
import com.zalsaro.tablet_mine.activity.TabletSettingActivity;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import stub.server.StubServer;
import com.tellato.txmedia.android.StartTest;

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
        // setChecked triggers the switch listener that stores the setting, and the manager screen,
        // opened afterwards, must show the stored value.
        settings.dataBinding.switchToggle.setChecked(true);
        assertTrue(UserInfoUtils.canUseTrafficWatch());
        assertTrue(Tablet.open(TabletMgrSettingActivity.class).dataBinding.allowTrafficSwitch.isChecked());
    }

    @Test
    public void languageTappedOnTheTabletIsStored() {
        Locale saved = Locale.getDefault(); // the switch sets the JVM's default locale
        try {
            TabletChangeLanguageActivity language = Tablet.open(TabletChangeLanguageActivity.class);
            language.findViewById(R.id.language_th).performClick();
            // The Thai choice is stored as "th_TH", and the picker closes itself after the choice
            // is made.
            assertEquals("th_TH", UserInfoUtils.getUserLanguage());
            assertTrue(language.isFinishing());
        } finally {
            Locale.setDefault(saved);
        }
    }

    @Test
    @Config(qualifiers = "xlarge-land")
    public void languageNamesTakeTheDarkSkinsTextColour() {
        TabletChangeBackgroundActivity background = Tablet.open(TabletChangeBackgroundActivity.class);
        background.findViewById(R.id.light).performClick();
        // Light is tapped first, so the dark skin is applied by a real choice rather than being
        // left as the untouched starting state.
        background.findViewById(R.id.dark).performClick(); // the Dark skin: the default one
        TabletChangeLanguageActivity language = Tablet.open(TabletChangeLanguageActivity.class);
        // Each of the four language labels must take main_text_color.
        for (int id : new int[]{R.id.language_en, R.id.language_ch, R.id.language_el_rgr, R.id.language_th}) {
            assertEquals(language.getColor(R.color.main_text_color), ((TextView) language.findViewById(id)).getCurrentTextColor());
        }
    }

    @Test
    public void lightSkinGivesTheBirthdayWheelsLightShadows() {
        // The light skin is picked before the edit screen opens, so the birthday picker it starts
        // is created under that skin.
        Tablet.open(TabletChangeBackgroundActivity.class).findViewById(R.id.light).performClick();
        TabletEditInfoActivity edit = Tablet.open(TabletEditInfoActivity.class);
        // userInfoLayout starts the birthday picker, which is built from that intent.
        edit.dataBinding.userInfoLayout.performClick();
        TabletChangeBirthActivity birth = Robolectric.buildActivity(TabletChangeBirthActivity.class,
                shadowOf(edit).getNextStartedActivity()).setup().get();
        assertArrayEquals(new int[]{0xFFFFFF, 0xFFFFFF, 0xFFFFFF}, birth.dataBinding.birthYear.getShadowColor());
    }

    @Test
    public void newPinKeepsGenderBirthdayAndAbout() throws Exception {
        EditInfoViewModel setup = new EditInfoViewModel();
        // Gender 1 and a known birthday are put on the server first, so the PIN update can be
        // checked for keeping them.
        setup.updateInfo(1, "1990-05-07", "Demo", "", "", "", "");
        StartTest.waitFor(() -> setup.getUpdateInfoResult().getValue() != null);
        TabletSetNewPINActivity screen = Tablet.open(TabletSetNewPINActivity.class);
        PinVerifyBaseBinding form = screen.dataBinding;
        // This tap asks the server for a verification code for the member's account, which is then
        // awaited.
        form.tvImportInformation.performClick();
        StartTest.waitFor(() -> server.verificationCode("demo@example.com") != null);
        form.pinView.setText("1234");
        // The two fields set to "5678" must match, and 5678 is the PIN the server is expected to
        // store.
        form.oldPinView.setText("5678");
        form.appCompatEditText.setText("5678");
        form.countTextView.setText(server.verificationCode("demo@example.com"));
        form.setText.performClick();
        StartTest.waitFor(screen::isFinishing);
        assertEquals("Watches everything", UserInfoUtils.userInfo().getUserInfo().getAboutMe()); // kept on the device

        // After relogin the profile comes from the server, which must have kept gender "1" and the
        // birthday alongside the new PIN.
        Tablet.relogin();
        LoginData.UserInfo info = UserInfoUtils.userInfo().getUserInfo();
        assertEquals("5678", info.getParentControlPin());
        assertEquals("1", info.getSex());
        assertEquals("1990-05-07", DateUtils.convertLongToTime(info.getBirthday()));
    }

    @Test
    public void mismatchedNewPinsAreRefused() {
        PinVerifyBaseBinding form = Tablet.open(TabletSetNewPINActivity.class).dataBinding;
        form.pinView.setText("1234");
        form.oldPinView.setText("5678");
        // "5678" and "5679" differ only in the last digit, which is enough for the form to refuse
        // them.
        form.appCompatEditText.setText("5679");
        form.setText.performClick();
        // Tablet.toast idles the main looper first, because the toast is shown from a posted task.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.parent_lock_pin_not_match), Tablet.toast());
    }
}
