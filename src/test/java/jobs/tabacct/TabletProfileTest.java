/*
 * Checks the tablet profile screens against a stub server started with the demo member signed in.
 * Edits made on TabletEditInfoActivity, the phone editor, the v1 edit-info dialog and the gender
 * picker are each submitted, and a fresh sign-in then reloads the profile, so the assertions read
 * what the server kept rather than the local cache. Other tests follow the demo member from a
 * second account and find that fan on the "me" pane's fans list, and sign out through the settings
 * confirm dialog. post sends raw JSON over OkHttp, and Host gives the fragment the app theme.
 */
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
import com.zalsaro.tablet_mine.activity.TabletChangePhoneActivity;
import com.zalsaro.tablet_mine.activity.TabletEditInfoActivity;
import com.zalsaro.tablet_mine.activity.TabletSettingActivity;
import com.zalsaro.tablet_mine.activity.v1.EditInfoActivity;
import org.robolectric.Robolectric;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalsaro.tablet_mine.activity.TabletFanActivity;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONObject;
import com.zalsaro.network.bean.FansDate;
import tablet.mine.fragment.TabletMgrMeFragment;
import static org.robolectric.Shadows.shadowOf;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stub.server.StubServer;
import tablet.mine.edit.EditInfoDialog2;
import com.tellato.txmedia.android.StartTest;

/** T12: the signed-in member edits the profile, then signs out from the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class TabletProfileTest {
    /**
     * A new server is started for each test and closed after it.
     */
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
        // Tablet.open runs the full create-start-resume lifecycle before the form is read.
        TabletEditInfoActivity edit = Tablet.open(TabletEditInfoActivity.class);
        ProfileBaseBinding form = edit.dataBinding;
        // "Demo" is the nickname the server holds for the member before any edit.
        assertEquals("Demo", form.hostText.getText().toString());
        form.hostText.setText("Tablet Demo");
        form.historyText.setText("Edited on a tablet");
        // The gender field takes the app's own female label rather than a literal, so it matches
        // the resource in any locale.
        form.followersText.setText(edit.getString(R.string.edit_info_female));
        // Tapping vipText submits the form, and the screen finishes once the save is done.
        form.vipText.performClick();
        StartTest.waitFor(edit::isFinishing);

        // Signing in again replaces the cached profile with the server's; the wait is on the
        // nickname because login completes asynchronously.
        new LoginViewModel().login("demo@example.com", "secret1", "", "", false);
        StartTest.waitFor(() -> "Tablet Demo".equals(UserInfoUtils.userInfo().getUserInfo().getNickName()));
        assertEquals("Edited on a tablet", UserInfoUtils.userInfo().getUserInfo().getAboutMe());
        // Female is code 2, as every form and the bean use.
        assertEquals("2", UserInfoUtils.userInfo().getUserInfo().getSex());
    }

    @Test
    public void phoneEditorSavesThePhoneTypedOnScreen() throws Exception {
        TabletEditInfoActivity edit = Tablet.open(TabletEditInfoActivity.class);
        // likesLayout opens the phone editor, which is built from the intent the edit screen
        // started.
        edit.dataBinding.likesLayout.performClick();
        TabletChangePhoneActivity phone = Robolectric.buildActivity(TabletChangePhoneActivity.class,
                shadowOf(edit).getNextStartedActivity()).setup().get();
        TabletSignInTest.type(phone, R.id.et_phone, "88123456");
        phone.findViewById(R.id.tv_get_code).performClick();
        // The code is looked up under the area number followed by the typed digits, the same
        // account string the profile must later hold.
        String account = UserInfoUtils.Companion.getAreaNum() + "88123456";
        // The server records the code only after the get-code request has been handled, so the
        // test polls for it.
        StartTest.waitFor(() -> server.verificationCode(account) != null);
        TabletSignInTest.type(phone, R.id.et_verify, server.verificationCode(account));
        phone.findViewById(R.id.phone_submit).performClick();
        StartTest.waitFor(phone::isFinishing);
        // relogin clears the cache and signs in again, so the phone asserted is the one the server
        // stored.
        Tablet.relogin();
        assertEquals(account, UserInfoUtils.userInfo().getUserInfo().getPhone());
    }

    @Test
    public void mgrMeFansCountListsTheFans() throws Exception {
        // Nomad Stories follows the demo member; the demo member follows nobody.
        String token = new JSONObject(post("/boapi/v2/user/login",
                "{\"username\":\"nomad@example.com\",\"password\":\"steppe22\"}", "")).getString("token");
        // Sent with the second account's token, so the follow is made by that account and not by
        // the app's signed-in member.
        post("/boapi/v1/subscribe/action", "{\"subscribeId\":\"1001\",\"action\":\"subscribe\"}", token);
        // Host sets AppTheme before the pane inflates, and commitNow attaches the fragment so its
        // binding exists before the tap.
        AppCompatActivity host = Robolectric.buildActivity(Host.class).setup().get();
        TabletMgrMeFragment me = new TabletMgrMeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();

        // The fans count opens TabletFanActivity, which is built from the intent the host
        // recorded.
        me.dataBinding.fansCount.performClick();
        TabletFanActivity fans = Robolectric.buildActivity(TabletFanActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView list = fans.dataBinding.recyclerView;
        // Polls until the adapter's rows, read as FansDate.Subscribes, include member 2001.
        StartTest.waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().stream()
                .anyMatch(row -> "2001".equals(((FansDate.Subscribes) row).getMemberId())));
    }

    /**
     * The login call passes an empty token. try-with-resources closes the response after its body
     * has been read once as a string.
     */
    private String post(String path, String json, String token) throws Exception {
        Request request = new Request.Builder().url(server.baseUrl() + path).header("token", token)
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** A host for the "me" pane, themed like the app. */
    public static class Host extends AppCompatActivity {
        /**
         * setTheme comes before super.onCreate so that the window and every view created after it
         * use the theme.
         */
        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            setTheme(com.zalsaro.mobile.R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    @Test
    public void signOutEndsTheSession() throws Exception {
        TabletSettingActivity settings = Tablet.open(TabletSettingActivity.class);
        // logoutDesc opens a confirm dialog, and its ok button starts the sign-out.
        settings.dataBinding.logoutDesc.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.ok).performClick();
        // Sign-out finishes asynchronously, so it is awaited before the assertion.
        StartTest.waitFor(() -> !UserInfoUtils.isLogged());
        assertFalse(UserInfoUtils.isLogged());
    }

    @Test
    public void unchangedDialogFormKeepsNicknameAndBirthday() throws Exception {
        // Sets a known nickname and birthday on the server, then relogin brings the cache into
        // line with it before the dialog reads it.
        EditInfoViewModel setup = new EditInfoViewModel();
        setup.updateInfo(1, "1990-05-07", "Demo", "", "", "", "");
        StartTest.waitFor(() -> setup.getUpdateInfoResult().getValue() != null);
        Tablet.relogin();

        EditInfoActivity host = Robolectric.buildActivity(EditInfoActivity.class).setup().get();
        // EditInfoActivity opens the dialog as soon as it is set up; submitting it untouched must
        // not blank out either field.
        ShadowDialog.getLatestDialog().findViewById(R.id.edit_info_submit).performClick();
        StartTest.waitFor(host::isFinishing);

        Tablet.relogin();
        assertEquals("Demo", UserInfoUtils.userInfo().getUserInfo().getNickName());
        // The birthday is held as a long, and convertLongToTime turns it back into date text for
        // the comparison.
        assertEquals("1990-05-07", DateUtils.convertLongToTime(UserInfoUtils.userInfo().getUserInfo().getBirthday()));
    }

    @Test
    public void genderPickedInTheDialogReachesTheServer() throws Exception {
        EditInfoViewModel setup = new EditInfoViewModel();
        setup.updateInfo(1, "1990-05-07", "Demo", "", "", "", "");
        StartTest.waitFor(() -> setup.getUpdateInfoResult().getValue() != null);
        Tablet.relogin();

        EditInfoActivity host = Robolectric.buildActivity(EditInfoActivity.class).setup().get();
        // The cast to EditInfoDialog2 gives access to its binding and the gender row inside it.
        EditInfoDialog2 dialog = (EditInfoDialog2) ShadowDialog.getLatestDialog();
        dialog.getDataBinding().gender.getRoot().performClick();
        // The gender row starts the picker from the host activity, so the picker is built from
        // that intent.
        Intent picker = shadowOf(host).getNextStartedActivity();
        TabletChangeGenderActivity genders = Robolectric.buildActivity(TabletChangeGenderActivity.class, picker).setup().get();
        genders.findViewById(R.id.radio_female).performClick();
        genders.findViewById(R.id.gender_submit).performClick();
        // The dialog is submitted after the picker's own submit, so the pick has to reach the
        // dialog's form before the update goes out.
        dialog.findViewById(R.id.edit_info_submit).performClick();
        StartTest.waitFor(host::isFinishing);

        Tablet.relogin();
        assertEquals("2", UserInfoUtils.userInfo().getUserInfo().getSex());
    }
}
