/*
 * Prepares the tablet-tab tests by initialising Hawk and CommonManager, starting a stub server on
 * a free port with the mobile_industry template, pointing the app at its base URL and signing the
 * demo member in; startSignedIn returns only once UserInfoUtils reports a logged-in member.
 */
package jobs.social2;

import static com.tellato.txmedia.android.StartTest.waitFor;
import android.app.Application;
import com.orhanobut.hawk.Hawk;
import com.zalsaro.common.CommonManager;
import com.zalsaro.common.util.UserInfoUtils;
import com.zalsaro.network.viewModel.LoginViewModel;
import org.robolectric.RuntimeEnvironment;
import stub.server.StubServer;


/** Backend stand-in under the news template with the demo member signed in, as the tablet tabs expect. */
final class Tabs {
    private Tabs() {}

    static StubServer startSignedIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Hawk.init(app).build();
        CommonManager.init(app);
        // Port 0 lets the system choose a free port, which is why the base URL is read back from
        // the server.
        StubServer server = StubServer.start(0);
        server.setTemplate("mobile_industry");
        UserInfoUtils.saveCurApiAddress(server.baseUrl());
        new LoginViewModel().login("demo@example.com", "secret1", "", "", false);
        waitFor(UserInfoUtils::isLogged);
        return server;
    }

}
