package jobs.tabacct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import app.mine.databinding2.ProfileBaseBinding;
import com.zalsaro.common.util.UserInfoUtils;
import com.zalsaro.common.util.DateUtils;
import com.zalsaro.network.viewModel.EditInfoViewModel;
import com.zalsaro.network.viewModel.LoginViewModel;
import com.zalsaro.tablet_mine.R;
import com.zalsaro.tablet_mine.activity.TabletChangeGenderActivity;
import com.zalsaro.tablet_mine.activity.TabletEditInfoActivity;
import com.zalsaro.tablet_mine.activity.TabletSettingActivity;
import com.zalsaro.tablet_mine.activity.v1.EditInfoActivity;
import org.robolectric.Robolectric;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stub.server.StubServer;
import tablet.mine.edit.EditInfoDialog2;

/** T12: the signed-in member edits the profile, then signs out from the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class TabletProfileTest {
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
    public void editedProfileReachesTheServer() throws Exception {
        TabletEditInfoActivity edit = Tablet.open(TabletEditInfoActivity.class);
        ProfileBaseBinding form = edit.dataBinding;
        assertEquals("Demo", form.hostText.getText().toString());
        form.hostText.setText("Tablet Demo");
        form.historyText.setText("Edited on a tablet");
        form.followersText.setText(edit.getString(R.string.edit_info_female));
        form.vipText.performClick();
        Tablet.waitFor(edit::isFinishing);

        new LoginViewModel().login("demo@example.com", "secret1", "", "", false);
        Tablet.waitFor(() -> "Tablet Demo".equals(UserInfoUtils.userInfo().getUserInfo().getNickName()));
        assertEquals("Edited on a tablet", UserInfoUtils.userInfo().getUserInfo().getAboutMe());
        // Female is code 2, as every form and the bean use.
        assertEquals("2", UserInfoUtils.userInfo().getUserInfo().getSex());
    }

    @Test
    public void signOutEndsTheSession() throws Exception {
        TabletSettingActivity settings = Tablet.open(TabletSettingActivity.class);
        settings.dataBinding.logoutDesc.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.ok).performClick();
        Tablet.waitFor(() -> !UserInfoUtils.isLogged());
        assertFalse(UserInfoUtils.isLogged());
    }

    @Test
    public void unchangedDialogFormKeepsNicknameAndBirthday() throws Exception {
        EditInfoViewModel setup = new EditInfoViewModel();
        setup.updateInfo(1, "1990-05-07", "Demo", "", "", "", "");
        Tablet.waitFor(() -> setup.getUpdateInfoResult().getValue() != null);
        Tablet.relogin();

        EditInfoActivity host = Robolectric.buildActivity(EditInfoActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.edit_info_submit).performClick();
        Tablet.waitFor(host::isFinishing);

        Tablet.relogin();
        assertEquals("Demo", UserInfoUtils.userInfo().getUserInfo().getNickName());
        assertEquals("1990-05-07", DateUtils.convertLongToTime(UserInfoUtils.userInfo().getUserInfo().getBirthday()));
    }

    @Test
    public void genderPickedInTheDialogReachesTheServer() throws Exception {
        EditInfoViewModel setup = new EditInfoViewModel();
        setup.updateInfo(1, "1990-05-07", "Demo", "", "", "", "");
        Tablet.waitFor(() -> setup.getUpdateInfoResult().getValue() != null);
        Tablet.relogin();

        EditInfoActivity host = Robolectric.buildActivity(EditInfoActivity.class).setup().get();
        EditInfoDialog2 dialog = (EditInfoDialog2) ShadowDialog.getLatestDialog();
        dialog.getDataBinding().gender.getRoot().performClick();
        Intent picker = shadowOf(host).getNextStartedActivity();
        TabletChangeGenderActivity genders = Robolectric.buildActivity(TabletChangeGenderActivity.class, picker).setup().get();
        genders.findViewById(R.id.radio_female).performClick();
        genders.findViewById(R.id.gender_submit).performClick();
        dialog.findViewById(R.id.edit_info_submit).performClick();
        Tablet.waitFor(host::isFinishing);

        Tablet.relogin();
        assertEquals("2", UserInfoUtils.userInfo().getUserInfo().getSex());
    }
}
