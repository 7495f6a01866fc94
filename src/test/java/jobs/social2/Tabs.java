package jobs.social2;

import android.app.Application;
import android.os.Looper;
import com.orhanobut.hawk.Hawk;
import com.zalsaro.common.CommonManager;
import com.zalsaro.common.util.UserInfoUtils;
import com.zalsaro.network.viewModel.LoginViewModel;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.RuntimeEnvironment;
import stub.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Backend stand-in under the news template with the demo member signed in, as the tablet tabs expect. */
final class Tabs {
    private Tabs() {}

    static StubServer startSignedIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Hawk.init(app).build();
        CommonManager.init(app);
        StubServer server = StubServer.start(0);
        server.setTemplate("mobile_industry");
        UserInfoUtils.saveCurApiAddress(server.baseUrl());
        new LoginViewModel().login("demo@example.com", "secret1", "", "", false);
        waitFor(UserInfoUtils::isLogged);
        return server;
    }

    /** Runs the main looper until done holds (at most 10 s): replies come from the server thread. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("condition not reached");
    }
}
