package jobs.phonevod;

import static com.tellato.txmedia.android.StartTest.waitFor;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.hawk.Hawk;
import com.zalsaro.common.CommonManager;
import com.zalsaro.common.util.UserInfoUtils;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import stub.server.StubServer;


/** Backend stand-in for the phone VOD, live and search screens, and a home-like host for tab fragments. */
final class Phone {
    private Phone() {}

    static StubServer start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Hawk.init(app).build();
        CommonManager.init(app);
        StubServer server = StubServer.start(0);
        UserInfoUtils.saveCurApiAddress(server.baseUrl());
        return server;
    }

    /** Adds a home tab fragment to a plain activity, as HomeActivity's pager does. */
    static <F extends Fragment> F showTab(F fragment) {
        AppCompatActivity host = Robolectric.buildActivity(HomeHost.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** Whether a list under root holds an item whose fields include text (rows need not be laid out). */
    static boolean lists(View root, String text) {
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() instanceof BaseQuickAdapter) {
            for (Object item : ((BaseQuickAdapter<?, ?>) ((RecyclerView) root).getAdapter()).getData()) {
                if (String.valueOf(item).contains(text)) return true;
            }
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (lists(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The host activity for tab fragments, themed like the app. */
    public static class HomeHost extends AppCompatActivity {
        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            setTheme(com.zalsaro.mobile.R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }
}
