package jobs.tabacct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.mine.databinding2.LoginBinding;
import app.mine.databinding2.SignUpBaseBinding;
import com.zalsaro.common.util.UserInfoUtils;
import com.zalsaro.tablet_mine.R;
import com.zalsaro.tablet_mine.activity.TabletLoginActivity;
import com.zalsaro.tablet_mine.activity.TabletRegisterActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stub.server.StubServer;

/** T11: sign-in and sign-up on the tablet against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TabletSignInTest {
    private StubServer server;

    @After
    public void tearDown() {
        if (server != null) server.close();
    }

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
        Tablet.waitFor(UserInfoUtils::isLogged);
        assertEquals("demo@example.com", UserInfoUtils.userInfo().getUserInfo().getEmail());
    }

    @Test
    public void emptyPasswordIsRefusedBeforeAnyRequest() throws Exception {
        server = Tablet.start(false);
        TabletLoginActivity login = Tablet.open(TabletLoginActivity.class);
        login.dataBinding.etName.setText("demo@example.com");
        login.dataBinding.signInBtn.performClick();
        assertEquals(text(R.string.service_error_code_1017), Tablet.toast());
        assertFalse(UserInfoUtils.isLogged());
    }

    @Test
    public void registersWithEmailCodeAndIsSignedIn() throws Exception {
        server = Tablet.start(false);
        TabletRegisterActivity register = Tablet.open(TabletRegisterActivity.class);
        SignUpBaseBinding form = register.dataBinding;
        form.etEmail.setText("new.member@example.com");
        form.tvGetCode.performClick();
        Tablet.waitFor(() -> server.verificationCode("new.member@example.com") != null);
        form.etVerify.setText(server.verificationCode("new.member@example.com"));
        form.etPw.setText("secret22");
        form.etPwConfirm.setText("secret22");
        form.signUpSubmit.performClick();
        Tablet.waitFor(UserInfoUtils::isLogged);
        assertEquals("new.member@example.com", UserInfoUtils.userInfo().getUserInfo().getEmail());
        assertTrue(register.isFinishing());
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
        assertNull(server.verificationCode("other@example.com"));
    }
}
