/*
 * Drives the member account screens end to end in Robolectric. Each test points UserInfoUtils at a
 * newly started StubServer, types into the real layout bindings, clicks their buttons, and then
 * checks either the shared UserInfoUtils store (token and member profile) or the latest toast. The
 * helpers signIn, registerForm and phoneForm build the screen and return its binding, so a test
 * calls one first and then fills the returned form. Work that goes over the network is awaited by
 * polling with waitFor, while checks made only on the device are settled by idle(), which drains
 * the main looper. To prove something was kept on the server, a test clears local data, signs in
 * again and reads the values back.
 */
package jobs.account;

import static com.tellato.txmedia.android.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.ads.signing.ToastUtil;
import app.mine.databinding.AccountFormBindingBase;
import app.mine.databinding.AccountFormBindingBase2;
import app.mine.databinding.BasePinLockBinding;
import app.mine.databinding.EmailVerifyBindingBase;
import app.mine.databinding.EditInfoBaseBinding;
import app.mine.databinding.SettingsItemBindingBase;
import app.mine.register.RegisterVerifyFragment;
import com.alnora.mobile.mine.CaptureLoginActivity;
import com.alnora.mobile.mine.EditEmailActivity;
import com.alnora.mobile.mine.MeActivity;
import com.alnora.mobile.mine.ParentLockActivity;
import com.alnora.mobile.mine.R;
import com.alnora.mobile.mine.login.AreaActivity;
import com.alnora.mobile.mine.login.LoginActivity;
import com.alnora.mobile.mine.login.RegisterActivity;
import com.alnora.mobile.mine.login.SetNewPasswordActivity;
import com.alnora.mobile.mine.mediaPersonCenter.v1.EditInfoActivity;
import com.zalsaro.common.bean.LoginData;
import com.zalsaro.common.util.DateUtils;
import com.zalsaro.common.util.UserInfoUtils;
import com.zalsaro.network.viewModel.EditInfoViewModel;
import com.zalsaro.network.util.XMediaBASE64Util;
import g.u.c.b.dialog.QrScanResultHandler;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stub.server.StubServer;

/** Phone account jobs (P13, P15, P16) from a device-like start (manifest providers, so the Facebook SDK) against the backend stand-in: sign up, sign in, edit, sign out. */
@RunWith(DeviceStartRunner.class)
public class AccountJobsTest {
    /**
     * A new server is started for every test in startServer, and the same instance is closed in
     * stopServer.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // The app learns the server's address from baseUrl() rather than from a fixed value, so
        // whatever port the server got at start is the one the app uses.
        server = StubServer.start(0);
        // The address is saved before clearAllData, and tests that call clearAllData part-way
        // through sign in again without saving it, so they depend on the saved address surviving a
        // clear.
        UserInfoUtils.saveCurApiAddress(server.baseUrl());
        // Every test starts signed out, which the token-is-empty assertions depend on.
        UserInfoUtils.clearAllData();
        // The flag is static, so it carries over between tests. It is reset here, and again in
        // tests just before a toast they wait for.
        ToastUtil.toastShowing = false;
    }

    @After
    public void stopServer() {
        // @After runs whether the test passed or failed, so the server is closed either way.
        server.close();
    }

    @Test
    public void registerByEmailWithCodeSignsIn() throws Exception {
        AccountFormBindingBase2 form = registerForm();
        form.topRow.verificationInput.setText("new@example.com");
        form.subtitle.performClick(); // get_verification
        // The code is issued by a network call, so the test polls until the server holds a code
        // for this address before typing it in.
        waitFor(() -> server.verificationCode("new@example.com") != null);
        form.bottomRow.verificationInput.setText(server.verificationCode("new@example.com"));
        form.firstItem.phoneNumber.setText("abc123");
        form.secondItem.phoneNumber.setText("abc123");
        form.secondaryText.performClick(); // register_submit
        // Checked code, registered, then signed in as the new member.
        waitFor(() -> "new@example.com".equals(UserInfoUtils.userInfo().getUserInfo().getEmail()));
        // A non-empty token shows that the sign-in after registration also finished, not just the
        // registration itself.
        assertFalse(UserInfoUtils.getToken().isEmpty());
    }

    @Test
    public void registerByPhoneKeepsTheNumber() throws Exception {
        // The phone page is a different RegisterVerifyFragment from the e-mail page, and phoneForm
        // picks it by its hidden top row.
        AccountFormBindingBase2 form = phoneForm(Robolectric.buildActivity(RegisterActivity.class).setup().get());
        // The account is stored as the current area number followed by the typed digits, so the
        // expected value is built the same way while only the local part is typed. With "12345678"
        // typed, the account is getAreaNum() + "12345678".
        String account = UserInfoUtils.getAreaNum() + "12345678";
        form.inputField.setText("12345678");
        form.subtitle.performClick(); // get_verification
        // Both the code lookup and the later assertions use the full account, not the typed
        // digits.
        waitFor(() -> server.verificationCode(account) != null);
        form.bottomRow.verificationInput.setText(server.verificationCode(account));
        form.firstItem.phoneNumber.setText("abc123");
        form.secondItem.phoneNumber.setText("abc123");
        form.secondaryText.performClick(); // register_submit
        // The test waits on signedIn rather than on the token, because the profile fields read
        // below are stored after the token.
        waitFor(AccountJobsTest::signedIn);
        // The sign-in after sign-up reads the new member from the server, and the profile shows it.
        assertEquals(account, UserInfoUtils.userInfo().getUserInfo().getPhone());
        // The profile screen is built after sign-in, so the phone number it shows comes from the
        // stored member.
        EditInfoActivity profile = Robolectric.buildActivity(EditInfoActivity.class).setup().get();
        assertEquals(account, profile.dataBinding.phoneView.getText().toString());
        // The creator page's and the tablet's profile editors read the new member's sex as a number.
        Robolectric.buildActivity(com.alnora.mobile.mine.mediaPersonCenter.EditInfoActivity.class).setup();
    }

    @Test
    public void registerRefusesMismatchedPasswords() throws Exception {
        AccountFormBindingBase2 form = registerForm();
        form.topRow.verificationInput.setText("new@example.com");
        form.firstItem.phoneNumber.setText("abc123");
        form.secondItem.phoneNumber.setText("abc124");
        form.secondaryText.performClick();
        // The toast is posted on the main looper by the click, so it must be drained before the
        // latest toast is read.
        idle();
        assertEquals(string(R.string.dialog_pw_compare_error), ShadowToast.getTextOfLatestToast());
        // The refused form left the session empty.
        assertTrue(UserInfoUtils.getToken().isEmpty());
    }

    @Test
    public void registerRefusesWrongCode() throws Exception {
        AccountFormBindingBase2 form = registerForm();
        form.topRow.verificationInput.setText("new@example.com");
        form.subtitle.performClick();
        waitFor(() -> server.verificationCode("new@example.com") != null);
        // The reset happens between the code request and the submit, so the submit's error toast
        // is the one this test observes.
        ToastUtil.toastShowing = false;
        // The typed code always differs from the issued one. If the server issued "000000",
        // "111111" is typed; for any other code, "000000" is typed.
        form.bottomRow.verificationInput.setText("000000".equals(server.verificationCode("new@example.com")) ? "111111" : "000000");
        form.firstItem.phoneNumber.setText("abc123");
        form.secondItem.phoneNumber.setText("abc123");
        form.secondaryText.performClick();
        // The error text comes from the server's reply, so the test waits for any toast rather
        // than a fixed string.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(UserInfoUtils.getToken().isEmpty());
    }

    @Test
    public void loginWithPasswordSignsIn() throws Exception {
        // signIn only clicks the button and returns, so the waiting is done here.
        LoginActivity login = signIn("demo@example.com", "secret1");
        // LoginActivity finishing is what marks a successful sign-in on this screen.
        waitFor(login::isFinishing);
        assertEquals("Demo", UserInfoUtils.userInfo().getUserInfo().getNickName());
        assertFalse(UserInfoUtils.getToken().isEmpty());
    }

    @Test
    public void loginRefusesEmptyName() throws Exception {
        // An empty name is refused on the device, so no request is made and idle() is enough
        // before the toast check.
        signIn("", "secret1");
        idle();
        assertEquals(string(R.string.dialog_user_name_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(UserInfoUtils.getToken().isEmpty());
    }

    @Test
    public void editProfileSavesNicknameAndGender() throws Exception {
        signIn("demo@example.com", "secret1");
        waitFor(AccountJobsTest::signedIn);
        EditInfoActivity edit = Robolectric.buildActivity(EditInfoActivity.class).setup().get();
        EditInfoBaseBinding b = edit.dataBinding;
        b.nickNameView.setText("Demo Two");
        b.birthdayView.setText("1990-01-02");
        // Gender from its dialog: the member is male, so the dialog starts on male; pick female.
        b.sexView.performClick();
        // The gender dialog is the most recent dialog shown. Its buttons are looked up by ids from
        // the common module's resources.
        android.app.Dialog sex = ShadowDialog.getLatestDialog();
        sex.findViewById(com.zalsaro.common.R.id.woman).performClick();
        sex.findViewById(com.zalsaro.common.R.id.confirm).performClick();
        // The dialog's confirm writes the chosen gender's label back into the field.
        assertEquals(string(R.string.edit_info_female), b.sexView.getText().toString());
        b.userIdView.performClick(); // save
        // The screen finishes once the save has returned, so the local profile is read only after
        // that.
        waitFor(edit::isFinishing);
        assertEquals("Demo Two", UserInfoUtils.userInfo().getUserInfo().getNickName());
        // The server keeps them: a new sign-in reads the new name and gender back.
        UserInfoUtils.clearAllData();
        signIn("demo@example.com", "secret1");
        waitFor(AccountJobsTest::signedIn);
        assertEquals("Demo Two", UserInfoUtils.userInfo().getUserInfo().getNickName());
        // Female is read back as "2", and the PIN test reads the male member's gender as "1".
        assertEquals("2", UserInfoUtils.userInfo().getUserInfo().getSex());
    }

    @Test
    public void signOutClearsTheSession() throws Exception {
        signIn("demo@example.com", "secret1");
        waitFor(AccountJobsTest::signedIn);
        MeActivity me = Robolectric.buildActivity(MeActivity.class).setup().get();
        // Sign-out first shows a confirmation dialog, and draining the looper lets it appear
        // before its OK button is clicked.
        me.dataBinding.signOut.performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(com.zalsaro.common.R.id.ok).performClick();
        idle();
        // After confirming, the token is gone and the screen moves on to the sign-in page.
        assertTrue(UserInfoUtils.getToken().isEmpty());
        Intent next = shadowOf(me).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void facebookButtonOpensTheSdkScreen() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.dataBinding.formLayout.performClick(); // the Facebook button
        // The next intent is captured rather than started, so its target class can be checked by
        // name.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals("com.facebook.FacebookActivity", next.getComponent().getClassName());
        // Building the SDK screen from the captured intent checks that it can start from that
        // intent without throwing.
        Robolectric.buildActivity(com.facebook.FacebookActivity.class, next).setup();
    }

    @Test
    public void firstAvatarTapOpensThePicker() throws Exception {
        signIn("demo@example.com", "secret1");
        waitFor(AccountJobsTest::signedIn);
        // With the permission granted beforehand, choosing a photo goes straight to the picker
        // intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        MeActivity me = Robolectric.buildActivity(MeActivity.class).setup().get();
        me.dataBinding.ivAvatar.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.zalsaro.common.R.id.choose_photo).performClick();
        // The picker is started for a result, so it is read from the started-for-result queue, not
        // from the plain started-activity queue.
        assertEquals(Intent.ACTION_PICK, shadowOf(me).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void setNewPasswordRefusesShortPasswordAndEyeReveals() {
        // The reset screen reads the account to change from the "account" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetNewPasswordActivity.class)
                .putExtra("account", "demo@example.com");
        SetNewPasswordActivity reset = Robolectric.buildActivity(SetNewPasswordActivity.class, intent).setup().get();
        SettingsItemBindingBase b = reset.dataBinding;
        // The same three-letter password is typed in both fields, so the fields match and only the
        // length rule can refuse it.
        b.secondItem.verificationCode.setText("abc");
        b.firstItem.verificationCode.setText("abc");
        b.title.performClick(); // submit
        idle();
        // The length toast is raised on the device, before any request.
        assertEquals(string(R.string.dialog_pw_length_error), ShadowToast.getTextOfLatestToast());
        // The first tap on the eye shows the typed password.
        b.secondIcon.performClick();
        // HideReturnsTransformationMethod leaves the typed text visible, which is how the test
        // tells the password is shown.
        assertTrue(b.secondItem.verificationCode.getTransformationMethod() instanceof HideReturnsTransformationMethod);
    }

    @Test
    public void qrLoginWithTheAppTenantIsConfirmed() throws Exception {
        signIn("demo@example.com", "secret1");
        waitFor(AccountJobsTest::signedIn);
        MeActivity me = Robolectric.buildActivity(MeActivity.class).setup().get();
        // The scanned payload carries the app's own tenant code, so the handler treats it as a
        // login for this app.
        String json = "{\"action\":\"login\",\"mac\":\"tv-1\",\"tenantCode\":\""
                + UserInfoUtils.getCurTenantCode() + "\",\"timestamp\":\"1\",\"version\":\"1\"}";
        // What CaptureActivity returns for a scanned code.
        Intent scan = new Intent().putExtra("result_type", 1)
                .putExtra("result_string", XMediaBASE64Util.encode(json));
        // The handler takes the scan result intent as it would come back from the scanner, with
        // the base64-encoded JSON under "result_string".
        QrScanResultHandler.Companion.handleScanResult(scan, me, null);
        Intent next = shadowOf(me).getNextStartedActivity();
        // A matching login code leads to the confirmation screen, not straight to a login.
        assertEquals(CaptureLoginActivity.class.getName(), next.getComponent().getClassName());
        CaptureLoginActivity confirm = Robolectric.buildActivity(CaptureLoginActivity.class, next).setup().get();
        confirm.dataBinding.sure.performClick();
        // Tapping confirm sends the QR login, and the screen finishes once it completes.
        waitFor(confirm::isFinishing);
    }

    @Test
    public void pinChangeRefusesMismatchAndKeepsGenderBirthdayAndAbout() throws Exception {
        signIn("demo@example.com", "secret1");
        waitFor(AccountJobsTest::signedIn);
        // Gender 1 and a birthday are set on the server first, so the sign-in at the end can show
        // the PIN change left them as they were.
        EditInfoViewModel setup = new EditInfoViewModel();
        setup.updateInfo(1, "1990-05-07", "Demo", "", "", "", "");
        // The update is asynchronous, and its result value being non-null marks it done.
        waitFor(() -> setup.getUpdateInfoResult().getValue() != null);
        ParentLockActivity lock = Robolectric.buildActivity(ParentLockActivity.class).setup().get();
        BasePinLockBinding b = lock.dataBinding;
        // The new PIN "5678" and the confirmation "5679" differ, so submit is refused on the
        // device without the code "000000" ever being checked.
        b.nowPinCode.editText.setText("1234");
        b.newPinCode.editText.setText("5678");
        b.newPinCodeSec.editText.setText("5679");
        b.verificationCode.setText("000000");
        b.submit.performClick();
        idle();
        assertEquals(string(R.string.parent_lock_pin_not_match), ShadowToast.getTextOfLatestToast());
        // With the confirmation fixed, a real code is requested; it is issued for the member's
        // e-mail address.
        b.newPinCodeSec.editText.setText("5678");
        b.getVerification.performClick();
        waitFor(() -> server.verificationCode("demo@example.com") != null);
        b.verificationCode.setText(server.verificationCode("demo@example.com"));
        b.submit.performClick();
        // The new PIN appears in the stored profile once the server accepts it.
        waitFor(() -> "5678".equals(UserInfoUtils.userInfo().getUserInfo().getParentControlPin()));
        assertEquals("Watches everything", UserInfoUtils.userInfo().getUserInfo().getAboutMe()); // kept on the device
        // Only the PIN changed on the server: the male member keeps the gender and birthday.
        UserInfoUtils.clearAllData();
        signIn("demo@example.com", "secret1");
        waitFor(AccountJobsTest::signedIn);
        LoginData.UserInfo info = UserInfoUtils.userInfo().getUserInfo();
        // After a fresh sign-in the server's record has the new PIN.
        assertEquals("5678", info.getParentControlPin());
        assertEquals("1", info.getSex());
        // The birthday is held as a number and converted back to "1990-05-07" for comparison.
        assertEquals("1990-05-07", DateUtils.convertLongToTime(info.getBirthday()));
    }

    @Test
    public void editEmailRefusesEmptyAddressAndWrongCode() throws Exception {
        signIn("demo@example.com", "secret1");
        waitFor(AccountJobsTest::signedIn);
        EditEmailActivity edit = Robolectric.buildActivity(EditEmailActivity.class).setup().get();
        EmailVerifyBindingBase b = edit.dataBinding;
        // Submitting with no address is refused on the device.
        b.submit.performClick();
        idle();
        assertEquals(string(R.string.dialog_email_empty), ShadowToast.getTextOfLatestToast());
        b.emailAddress.setText("moved@example.com");
        b.getVerification.performClick();
        waitFor(() -> server.verificationCode("moved@example.com") != null);
        // The same reset as in the wrong-code sign-up test, so the submit's toast is the one
        // observed.
        ToastUtil.toastShowing = false;
        // The same rule as in registerRefusesWrongCode: "111111" if the issued code is "000000",
        // and "000000" otherwise.
        b.verificationCode.setText("000000".equals(server.verificationCode("moved@example.com")) ? "111111" : "000000");
        b.submit.performClick();
        // The test waits for the specific service_error_code_1004 text that the app shows for this
        // refusal.
        waitFor(() -> string(R.string.service_error_code_1004).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("demo@example.com", UserInfoUtils.userInfo().getUserInfo().getEmail());
        // A refused change keeps the screen open.
        assertFalse(edit.isFinishing());
    }

    @Test
    public void pickedAreaShowsOnThePhoneForm() throws Exception {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        AccountFormBindingBase2 phone = phoneForm(activity);
        phone.titleText.performClick(); // area_code
        // The area list is opened for a result, so the register screen receives the pick through
        // its result path.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        AreaActivity areas = Robolectric.buildActivity(AreaActivity.class, started.intent).setup().get();
        RecyclerView list = areas.findViewById(R.id.rv_area);
        // The rows load after the screen starts, so the test polls until a second row is bound.
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.performClick(); // the user picks Mongolia
        // The activities are built separately, so the area screen's result code and intent are
        // passed back to the register screen by hand.
        shadowOf(activity).receiveResult(started.intent, shadowOf(areas).getResultCode(), shadowOf(areas).getResultIntent());
        // The pick is shown on the phone form as the area's name and number.
        assertEquals("Mongolia 976", phone.titleText.getText().toString());
    }

    /**
     * Builds a new LoginActivity on every call and clicks sign-in without waiting. Callers wait
     * with signedIn or isFinishing, or idle for errors raised on the device.
     */
    private LoginActivity signIn(String name, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AccountFormBindingBase b = login.dataBinding;
        b.firstInput.setText(name);
        b.secondInput.setText(password);
        b.hintText.performClick(); // sign_in_btn
        return login;
    }

    /**
     * Returns the e-mail sign-up form. It must be resumed and have its top row visible, so the
     * page the pager shows first is chosen.
     */
    private AccountFormBindingBase2 registerForm() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Draining the looper lets the pager attach its fragments before they are listed.
        idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The pager opens on the e-mail page.
            if (f instanceof RegisterVerifyFragment && f.isResumed() && f.getView() != null
                    && ((RegisterVerifyFragment) f).dataBinding.topRow.root.getVisibility() == View.VISIBLE) {
                return ((RegisterVerifyFragment) f).dataBinding;
            }
        }
        // Failing here with a named error makes a layout change show up as a clear failure.
        throw new AssertionError("no e-mail sign-up page");
    }

    /**
     * Returns the phone sign-up form, told apart by its hidden top row. Unlike registerForm it
     * does not need the fragment to be resumed.
     */
    private static AccountFormBindingBase2 phoneForm(RegisterActivity activity) {
        idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof RegisterVerifyFragment && f.getView() != null
                    && ((RegisterVerifyFragment) f).dataBinding.topRow.root.getVisibility() != View.VISIBLE) {
                return ((RegisterVerifyFragment) f).dataBinding;
            }
        }
        throw new AssertionError("no phone sign-up page");
    }

    /** The profile is stored after the token, so it is the sign of a finished sign-in. */
    private static boolean signedIn() {
        // The member id is empty until the profile is saved, which happens after the token is
        // stored.
        return !UserInfoUtils.userInfo().getUserInfo().getMemberId().isEmpty();
    }

    /**
     * Resolves strings through the application, so toast texts are compared in the same locale the
     * app used.
     */
    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * Runs only the main-looper tasks that are due now. Background network work is not covered,
     * which is why network results are awaited with waitFor.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

}
