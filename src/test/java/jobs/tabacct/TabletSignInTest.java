/*
 * Covers sign-in, registration, password forms and area codes on the tablet screens against a stub
 * server. Each test starts its own server through Tablet.start, signed in or not, and tearDown
 * closes it if one was started. Verification codes are read back from the server under the account
 * they were sent to, so the tests type whatever code was issued. Success is judged by
 * Tablet.signedIn or the screen finishing, then by the cached profile; refusals are judged by the
 * latest toast, compared with a string resource.
 */
package jobs.tabacct;

import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalsaro.network.viewModel.EditInfoViewModel;
import com.zalsaro.tablet_mine.activity.TabletAreaActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.ads.signing.ToastUtil;
import app.mine.databinding2.ChangePasswordBinding;
import app.mine.databinding2.LoginBinding;
import app.mine.databinding2.SignUpBaseBinding;
import app.mine.databinding2.ThirdPartyLoginBaseBinding;
import com.zalsaro.common.util.UserInfoUtils;
import com.zalsaro.tablet_mine.R;
import com.zalsaro.tablet_mine.activity.TabletChangePasswordActivity;
import com.zalsaro.tablet_mine.activity.TabletForgetPasswordActivity;
import com.zalsaro.tablet_mine.activity.TabletLoginActivity;
import com.zalsaro.tablet_mine.activity.TabletRegisterActivity;
import com.zalsaro.tablet_mine.activity.TabletResetPasswordActivity;
import org.robolectric.Robolectric;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import stub.server.StubServer;
import com.tellato.txmedia.android.StartTest;

/** T11: sign-in and sign-up on the tablet against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TabletSignInTest {
    private StubServer server;

    @After
    public void tearDown() {
        // The server is assigned inside each test, so it stays null if Tablet.start throws, and
        // the guard avoids a second failure there.
        if (server != null) server.close();
    }

    /**
     * Casting to TextView makes this work for EditText and any other text view; TabletProfileTest
     * also uses it.
     */
    static void type(android.app.Activity screen, int id, String text) {
        ((android.widget.TextView) screen.findViewById(id)).setText(text);
    }

    /**
     * Resolves the string in the test's current configuration, so it matches what the screen
     * itself would show.
     */
    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void signsInWithEmailAndPassword() throws Exception {
        server = Tablet.start(false);
        TabletLoginActivity login = Tablet.open(TabletLoginActivity.class);
        LoginBinding form = login.dataBinding;
        form.etName.setText("demo@example.com");
        form.etPw.setText("secret1");
        form.signInBtn.performClick();
        // signedIn polls for a non-empty member id, which shows that the profile has been stored.
        StartTest.waitFor(Tablet::signedIn);
        assertEquals("demo@example.com", UserInfoUtils.userInfo().getUserInfo().getEmail());
    }

    @Test
    @Config(qualifiers = "xlarge-land")
    public void signInButtonTakesATapAtItsCentre() throws Exception {
        server = Tablet.start(false);
        TabletLoginActivity login = Tablet.open(TabletLoginActivity.class);
        login.dataBinding.etName.setText("demo@example.com");
        login.dataBinding.etPw.setText("secret1");
        View button = login.dataBinding.signInBtn;
        // Waiting for layout gives the button a real size; before that its centre would be
        // computed as the origin.
        StartTest.waitFor(() -> button.getWidth() > 0);
        int[] at = new int[2];
        button.getLocationInWindow(at);
        // The centre is in window coordinates; for example, a button at (100, 200) sized 300 by 80
        // gives a tap at (250, 240).
        float x = at[0] + button.getWidth() / 2f, y = at[1] + button.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = login.getWindow().getDecorView();
        // A down and an up at the same point, 50 ms apart, sent to the decor view, so the touch
        // goes through hit testing rather than straight to performClick.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        StartTest.waitFor(Tablet::signedIn);
    }

    @Test
    public void emptyPasswordIsRefusedBeforeAnyRequest() throws Exception {
        server = Tablet.start(false);
        TabletLoginActivity login = Tablet.open(TabletLoginActivity.class);
        login.dataBinding.etName.setText("demo@example.com");
        login.dataBinding.signInBtn.performClick();
        // With no password typed, the screen shows the 1017 message and no sign-in happens.
        assertEquals(text(R.string.service_error_code_1017), Tablet.toast());
        assertFalse(UserInfoUtils.isLogged());
    }

    @Test
    public void registersWithEmailCodeAndIsSignedIn() throws Exception {
        server = Tablet.start(false);
        TabletRegisterActivity register = Tablet.open(TabletRegisterActivity.class);
        type(register, R.id.et_email, "new.member@example.com"); // typed into the views on screen
        register.findViewById(R.id.tv_get_code).performClick();
        // The code exists only once the get-code request has been handled, so it is polled for
        // before being typed.
        StartTest.waitFor(() -> server.verificationCode("new.member@example.com") != null);
        type(register, R.id.et_verify, server.verificationCode("new.member@example.com"));
        type(register, R.id.et_pw, "secret22");
        type(register, R.id.et_pw_confirm, "secret22");
        register.findViewById(R.id.sign_up_submit).performClick();
        StartTest.waitFor(register::isFinishing); // the screen closes on the login reply, after the profile is stored
        assertEquals("new.member@example.com", UserInfoUtils.userInfo().getUserInfo().getEmail());
    }

    @Test
    public void registersByPhoneFromThePhoneTab() throws Exception {
        server = Tablet.start(false);
        // With "Singapore +65" saved, the account becomes "+65" followed by "91234567", which is
        // "+6591234567".
        UserInfoUtils.Companion.saveFullAreaCode("Singapore +65");
        TabletRegisterActivity register = Tablet.open(TabletRegisterActivity.class);
        // The phone tab must make phone_container visible before the phone field is typed into.
        register.findViewById(R.id.register_phone).performClick();
        assertEquals(View.VISIBLE, register.findViewById(R.id.phone_container).getVisibility());
        type(register, R.id.et_phone, "91234567");
        register.findViewById(R.id.tv_get_code).performClick();
        StartTest.waitFor(() -> server.verificationCode("+6591234567") != null);
        type(register, R.id.et_verify, server.verificationCode("+6591234567"));
        type(register, R.id.et_pw, "secret22");
        type(register, R.id.et_pw_confirm, "secret22");
        register.findViewById(R.id.sign_up_submit).performClick();
        StartTest.waitFor(Tablet::signedIn);
        assertEquals("+6591234567", UserInfoUtils.userInfo().getUserInfo().getPhone());
    }

    @Test
    public void registersByPhoneWithNoAreaCodePicked() throws Exception {
        server = Tablet.start(false); // no area code saved, so the area label shows its placeholder
        TabletLoginActivity login = Tablet.open(TabletLoginActivity.class);
        // The taps go through StartTest.fingerTap, starting from the login screen's register link,
        // and the register screen is built from the intent it recorded.
        StartTest.fingerTap(login.dataBinding.tvRegisterRemind);
        TabletRegisterActivity register = Robolectric.buildActivity(TabletRegisterActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        StartTest.fingerTap(register.findViewById(R.id.register_phone));
        type(register, R.id.et_phone, "91234567");
        StartTest.fingerTap(register.findViewById(R.id.tv_get_code));
        // the default area number, as sign-in puts it before a phone number
        StartTest.waitFor(() -> server.verificationCode("8691234567") != null);
    }

    @Test
    public void passwordFormsRefuseShortMismatchedAndWrongCode() throws Exception {
        // Signed in, because the change-password form takes the member's current password.
        server = Tablet.start(true);
        ChangePasswordBinding change = Tablet.open(TabletChangePasswordActivity.class).dataBinding;
        change.etNowPw.setText("secret1");
        // "abc" is too short, so the length message is expected, even though both entries match.
        change.etPw.setText("abc");
        change.etPwConfirm.setText("abc");
        change.tvSubmit.performClick();
        assertEquals(text(R.string.dialog_pw_length_error), Tablet.toast());
        // Reset, as Tablet.start does, before the next form raises its toast.
        ToastUtil.toastShowing = false;
        Intent resetIntent = new Intent(RuntimeEnvironment.getApplication(), TabletResetPasswordActivity.class)
                .putExtra("account", "demo@example.com");
        ThirdPartyLoginBaseBinding reset =
                Robolectric.buildActivity(TabletResetPasswordActivity.class, resetIntent).setup().get().dataBinding;
        // "abcdefh" and "abcdefg" differ in the last letter, so the compare message is expected.
        reset.etPw.setText("abcdefh");
        reset.etPhone.setText("abcdefg");
        reset.tvSignUpSubmit.performClick();
        assertEquals(text(R.string.dialog_pw_compare_error), Tablet.toast());

        ToastUtil.toastShowing = false;
        TabletForgetPasswordActivity forgot = Tablet.open(TabletForgetPasswordActivity.class);
        forgot.dataBinding.emailInput.setText("demo@example.com");
        forgot.dataBinding.getCodeText.performClick();
        StartTest.waitFor(() -> server.verificationCode("demo@example.com") != null);
        // Chooses a code that cannot match: "111111" if the issued code is "000000", otherwise
        // "000000".
        forgot.dataBinding.verifyInput.setText("000000".equals(server.verificationCode("demo@example.com")) ? "111111" : "000000");
        forgot.dataBinding.submitText.performClick();
        // The server's refusal arrives asynchronously, so the toast is polled for until it shows
        // the 1004 message.
        StartTest.waitFor(() -> text(R.string.service_error_code_1004).equals(Tablet.toast()));
        // After the refusal no next screen is started and the form stays open.
        assertNull(shadowOf(forgot).getNextStartedActivity());
        assertFalse(forgot.isFinishing());
    }

    @Test
    public void mismatchedPasswordsAreRefused() throws Exception {
        server = Tablet.start(false);
        TabletRegisterActivity register = Tablet.open(TabletRegisterActivity.class);
        SignUpBaseBinding form = register.dataBinding;
        form.etEmail.setText("other@example.com");
        form.etVerify.setText("123456");
        form.etPw.setText("secret22");
        form.etPwConfirm.setText("secret23");
        form.signUpSubmit.performClick();
        assertEquals(text(R.string.dialog_pw_compare_error), Tablet.toast());
        // The refused submit must not have asked for a code either, since none was requested by a
        // tap.
        assertNull(server.verificationCode("other@example.com"));
    }

    @Test
    public void pickedAreaCodeIsPutBeforeThePhoneNumber() throws Exception {
        server = Tablet.start(true);
        EditInfoViewModel phone = new EditInfoViewModel(); // the member's phone is +976 88123456
        // The phone is stored as the area number followed by the local digits.
        phone.updatePhoneOrEmail("97688123456", "");
        StartTest.waitFor(() -> phone.getUpdateInfoResult().getValue() != null);
        // Clearing all local data signs the member out, so the login screen starts empty.
        UserInfoUtils.Companion.clearAllData();

        TabletLoginActivity login = Tablet.open(TabletLoginActivity.class);
        login.dataBinding.tvArea.performClick();
        TabletAreaActivity areas = Robolectric.buildActivity(TabletAreaActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        RecyclerView list = areas.dataBinding.recyclerView;
        // The area list holds four entries once loaded, and position 1 is picked by calling the
        // adapter's click listener directly.
        StartTest.waitFor(() -> list.getAdapter().getItemCount() == 4);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, list, 1); // the user picks Mongolia
        assertEquals("Mongolia 976", login.dataBinding.tvArea.getText().toString());
        // Only the local digits are typed; "976" followed by "88123456" gives "97688123456", the
        // stored phone the sign-in must match.
        login.dataBinding.etName.setText("88123456");
        login.dataBinding.etPw.setText("secret1");
        login.dataBinding.signInBtn.performClick();
        StartTest.waitFor(Tablet::signedIn);
        assertEquals("97688123456", UserInfoUtils.userInfo().getUserInfo().getPhone());
    }
}
