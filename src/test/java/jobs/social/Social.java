/*
 * Shared setup for the social tests. It initialises Hawk storage and CommonManager, starts a stub
 * server, points the app's API address at it, then logs in and blocks until the app reports a
 * signed-in member.
 */
package jobs.social;

import static com.tellato.txmedia.android.StartTest.waitFor;
import android.app.Application;
import com.orhanobut.hawk.Hawk;
import com.zalsaro.common.CommonManager;
import com.zalsaro.common.util.UserInfoUtils;
import com.zalsaro.network.viewModel.LoginViewModel;
import org.robolectric.RuntimeEnvironment;
import stub.server.StubServer;


/** Backend stand-in plus a signed-in member, as the news/profile screens expect. */
final class Social {
    private Social() {}

    static StubServer startSignedIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Hawk.init(app).build();
        CommonManager.init(app);
        // Port 0 lets the server pick a free port; baseUrl carries it.
        StubServer server = StubServer.start(0);
        // Must come before login so the login request reaches the stub server.
        UserInfoUtils.saveCurApiAddress(server.baseUrl());
        new LoginViewModel().login("demo@example.com", "secret1", "", "", false);
        waitFor(UserInfoUtils::isLogged);
        return server;
    }

}
