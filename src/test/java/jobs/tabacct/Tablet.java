package jobs.tabacct;

import static com.tellato.txmedia.android.StartTest.waitFor;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import app.ads.signing.ToastUtil;
import com.orhanobut.hawk.Hawk;
import com.zalsaro.common.CommonManager;
import com.zalsaro.common.util.UserInfoUtils;
import com.zalsaro.network.viewModel.LoginViewModel;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stub.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Backend stand-in for the tablet account screens, optionally with the demo member signed in. */
final class Tablet {
    private Tablet() {}

    static StubServer start(boolean signedIn) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Hawk.init(app).build();
        ToastUtil.toastShowing = false;
        CommonManager.init(app);
        StubServer server = StubServer.start(0);
        UserInfoUtils.saveCurApiAddress(server.baseUrl());
        if (signedIn) {
            new LoginViewModel().login("demo@example.com", "secret1", "", "", false);
            waitFor(Tablet::signedIn);
        }
        return server;
    }

    /** Signs the demo member in again, so the cache holds what the server keeps. */
    static void relogin() throws InterruptedException {
        UserInfoUtils.Companion.clearAllData();
        new LoginViewModel().login("demo@example.com", "secret1", "", "", false);
        waitFor(Tablet::signedIn);
    }

    /** The profile is stored after the token, so it is the sign of a finished sign-in. */
    static boolean signedIn() {
        return !UserInfoUtils.userInfo().getUserInfo().getMemberId().isEmpty();
    }

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The text of the last toast, once the posted show has run. */
    static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

}
