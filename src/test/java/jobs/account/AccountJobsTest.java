package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import androidx.fragment.app.Fragment;
import app.ads.signing.ToastUtil;
import com.facebook.FacebookSdk;
import app.mine.databinding.AccountFormBindingBase;
import app.mine.databinding.AccountFormBindingBase2;
import app.mine.databinding.EditInfoBaseBinding;
import app.mine.databinding.SettingsItemBindingBase;
import app.mine.register.RegisterVerifyFragment;
import com.alnora.mobile.mine.CaptureLoginActivity;
import com.alnora.mobile.mine.MeActivity;
import com.alnora.mobile.mine.R;
import com.alnora.mobile.mine.login.LoginActivity;
import com.alnora.mobile.mine.login.RegisterActivity;
import com.alnora.mobile.mine.login.SetNewPasswordActivity;
import com.alnora.mobile.mine.mediaPersonCenter.v1.EditInfoActivity;
import com.zalsaro.common.util.UserInfoUtils;
import com.zalsaro.network.util.XMediaBASE64Util;
import g.u.c.b.dialog.QrScanResultHandler;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stub.server.StubServer;

/** Phone account jobs (P13, P15, P16) against the backend stand-in: sign up, sign in, edit, sign out. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        UserInfoUtils.saveCurApiAddress(server.baseUrl());
        UserInfoUtils.clearAllData();
        ToastUtil.toastShowing = false;
        // What the SDK's init provider does in a merged manifest.
        FacebookSdk.setApplicationId("0");
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void registerByEmailWithCodeSignsIn() throws Exception {
        AccountFormBindingBase2 form = registerForm();
        form.topRow.verificationInput.setText("new@example.com");
        form.subtitle.performClick(); // get_verification
        waitFor(() -> server.verificationCode("new@example.com") != null);
        form.bottomRow.verificationInput.setText(server.verificationCode("new@example.com"));
        form.firstItem.phoneNumber.setText("abc123");
        form.secondItem.phoneNumber.setText("abc123");
        form.secondaryText.performClick(); // register_submit
        // Checked code, registered, then signed in as the new member.
        waitFor(() -> "new@example.com".equals(UserInfoUtils.userInfo().getUserInfo().getEmail()));
        assertFalse(UserInfoUtils.getToken().isEmpty());
    }

    @Test
    public void registerRefusesMismatchedPasswords() throws Exception {
        AccountFormBindingBase2 form = registerForm();
        form.topRow.verificationInput.setText("new@example.com");
        form.firstItem.phoneNumber.setText("abc123");
        form.secondItem.phoneNumber.setText("abc124");
        form.secondaryText.performClick();
        idle();
        assertEquals(string(R.string.dialog_pw_compare_error), ShadowToast.getTextOfLatestToast());
        assertTrue(UserInfoUtils.getToken().isEmpty());
    }

    @Test
    public void registerRefusesWrongCode() throws Exception {
        AccountFormBindingBase2 form = registerForm();
        form.topRow.verificationInput.setText("new@example.com");
        form.subtitle.performClick();
        waitFor(() -> server.verificationCode("new@example.com") != null);
        ToastUtil.toastShowing = false;
        form.bottomRow.verificationInput.setText("000000".equals(server.verificationCode("new@example.com")) ? "111111" : "000000");
        form.firstItem.phoneNumber.setText("abc123");
        form.secondItem.phoneNumber.setText("abc123");
        form.secondaryText.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(UserInfoUtils.getToken().isEmpty());
    }

    @Test
    public void loginWithPasswordSignsIn() throws Exception {
        LoginActivity login = signIn("demo@example.com", "secret1");
        waitFor(login::isFinishing);
        assertEquals("Demo", UserInfoUtils.userInfo().getUserInfo().getNickName());
        assertFalse(UserInfoUtils.getToken().isEmpty());
    }

    @Test
    public void loginRefusesEmptyName() throws Exception {
        signIn("", "secret1");
        idle();
        assertEquals(string(R.string.dialog_user_name_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(UserInfoUtils.getToken().isEmpty());
    }

    @Test
    public void editProfileSavesNickname() throws Exception {
        signIn("demo@example.com", "secret1");
        waitFor(() -> !UserInfoUtils.getToken().isEmpty());
        EditInfoActivity edit = Robolectric.buildActivity(EditInfoActivity.class).setup().get();
        EditInfoBaseBinding b = edit.dataBinding;
        b.nickNameView.setText("Demo Two");
        b.birthdayView.setText("1990-01-02");
        b.userIdView.performClick(); // save
        waitFor(edit::isFinishing);
        assertEquals("Demo Two", UserInfoUtils.userInfo().getUserInfo().getNickName());
        // The server keeps it: a new sign-in reads the new name back.
        UserInfoUtils.clearAllData();
        signIn("demo@example.com", "secret1");
        waitFor(() -> !UserInfoUtils.getToken().isEmpty());
        assertEquals("Demo Two", UserInfoUtils.userInfo().getUserInfo().getNickName());
    }

    @Test
    public void signOutClearsTheSession() throws Exception {
        signIn("demo@example.com", "secret1");
        waitFor(() -> !UserInfoUtils.getToken().isEmpty());
        MeActivity me = Robolectric.buildActivity(MeActivity.class).setup().get();
        me.dataBinding.signOut.performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(com.zalsaro.common.R.id.ok).performClick();
        idle();
        assertTrue(UserInfoUtils.getToken().isEmpty());
        Intent next = shadowOf(me).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void setNewPasswordRefusesShortPasswordAndEyeReveals() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetNewPasswordActivity.class)
                .putExtra("account", "demo@example.com");
        SetNewPasswordActivity reset = Robolectric.buildActivity(SetNewPasswordActivity.class, intent).setup().get();
        SettingsItemBindingBase b = reset.dataBinding;
        b.secondItem.verificationCode.setText("abc");
        b.firstItem.verificationCode.setText("abc");
        b.title.performClick(); // submit
        idle();
        assertEquals(string(R.string.dialog_pw_length_error), ShadowToast.getTextOfLatestToast());
        // The first tap on the eye shows the typed password.
        b.secondIcon.performClick();
        assertTrue(b.secondItem.verificationCode.getTransformationMethod() instanceof HideReturnsTransformationMethod);
    }

    @Test
    public void qrLoginWithTheAppTenantIsConfirmed() throws Exception {
        signIn("demo@example.com", "secret1");
        waitFor(() -> !UserInfoUtils.getToken().isEmpty());
        MeActivity me = Robolectric.buildActivity(MeActivity.class).setup().get();
        String json = "{\"action\":\"login\",\"mac\":\"tv-1\",\"tenantCode\":\""
                + UserInfoUtils.getCurTenantCode() + "\",\"timestamp\":\"1\",\"version\":\"1\"}";
        // What CaptureActivity returns for a scanned code.
        Intent scan = new Intent().putExtra("result_type", 1)
                .putExtra("result_string", XMediaBASE64Util.encode(json));
        QrScanResultHandler.Companion.handleScanResult(scan, me, null);
        Intent next = shadowOf(me).getNextStartedActivity();
        assertEquals(CaptureLoginActivity.class.getName(), next.getComponent().getClassName());
        CaptureLoginActivity confirm = Robolectric.buildActivity(CaptureLoginActivity.class, next).setup().get();
        confirm.dataBinding.sure.performClick();
        waitFor(confirm::isFinishing);
    }

    private LoginActivity signIn(String name, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AccountFormBindingBase b = login.dataBinding;
        b.firstInput.setText(name);
        b.secondInput.setText(password);
        b.hintText.performClick(); // sign_in_btn
        return login;
    }

    private AccountFormBindingBase2 registerForm() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The pager opens on the e-mail page.
            if (f instanceof RegisterVerifyFragment && f.isResumed() && f.getView() != null
                    && ((RegisterVerifyFragment) f).dataBinding.topRow.root.getVisibility() == View.VISIBLE) {
                return ((RegisterVerifyFragment) f).dataBinding;
            }
        }
        throw new AssertionError("no e-mail sign-up page");
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the server thread's replies reach the main thread until the condition holds (10 s). */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue("condition not reached", done.getAsBoolean());
    }
}
