/*
 * Sends the same LoginViewModel a wrong password and then the right one, reading each result from
 * its LiveData. After each step it checks whether UserInfoUtils reports a stored login.
 */
package com.zalsaro.network.viewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalsaro.common.bean.LoginData;
import com.zalsaro.common.util.UserInfoUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stub.server.StubServer;

/** Login as the login screen calls it: a wrong password is refused, the right one stores the token. */
@RunWith(RobolectricTestRunner.class)
public class LoginViewModelTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = NetTestSupport.start();
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void wrongPasswordIsRefusedAndRightOneStoresTheToken() throws Exception {
        LoginViewModel vm = new LoginViewModel();
        vm.login("demo@example.com", "wrong-one", "", "", false);
        LoginData refused = NetTestSupport.await(vm.getLoginResult(), d -> true);
        // The refusal arrives as result code 1002 and leaves no stored login.
        assertEquals(1002, refused.getResultCode());
        assertFalse(UserInfoUtils.isLogged());

        vm.login("demo@example.com", "secret1", "", "", false);
        // LiveData keeps its last value, so an always-true predicate would return the refused
        // result at once; the identity check waits for a new LoginData object.
        LoginData ok = NetTestSupport.await(vm.getLoginResult(), d -> d != refused);
        assertEquals(0, ok.getResultCode());
        assertTrue(UserInfoUtils.isLogged());
        // The stored token must equal the one in the response, and the stored profile must carry
        // the stub's nickname.
        assertEquals(ok.getToken(), UserInfoUtils.getToken());
        assertEquals("Demo", UserInfoUtils.userInfo().getUserInfo().getNickName());
    }
}
