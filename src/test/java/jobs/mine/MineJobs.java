package jobs.mine;

import static com.tellato.txmedia.android.StartTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.lifecycle.LiveData;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalsaro.common.util.UserInfoUtils;
import com.zalsaro.network.viewModel.LoginViewModel;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import stub.server.StubServer;

/** Starts the backend stand-in, signs the demo member in and opens screens by their routes. */
final class MineJobs {
    private MineJobs() {}

    // One server for the whole run: the app's Retrofit clients keep the first address they read.
    private static StubServer server;

    static StubServer startSignedIn() throws Exception {
        if (server == null) server = StubServer.start(0);
        UserInfoUtils.saveCurApiAddress(server.baseUrl());
        // ARouter keeps the first test's application in a static; routes without a context use it.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
                .getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        LoginViewModel login = new LoginViewModel();
        login.login("demo@example.com", "secret1", "", "", false);
        await(login.getLoginResult());
        return server;
    }

    /** Runs the main looper until the LiveData holds a value (at most 10 s). */
    static <T> T await(LiveData<T> live) throws InterruptedException {
        waitFor(() -> live.getValue() != null);
        return live.getValue();
    }

    /** Lets a request started inside a waitFor condition reach the server and post its reply. */
    static void pause() {
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Navigates the route as the app does and creates the activity it starts. */
    static Activity open(String path) throws Exception {
        ARouter.getInstance().build(path).navigation();
        return startNext();
    }

    static Activity startNext() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        // ARouter runs its interceptors on a pool thread, then starts the activity on the main looper.
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return start(next[0]);
    }

    static Activity start(Intent next) throws Exception {
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The first shown view whose text equals text, or null. */
    static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
                && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Swipes the screen's pager to the page whose tab title is title. */
    static void page(Activity activity, String title) throws InterruptedException {
        androidx.viewpager.widget.ViewPager pager = find(activity.getWindow().getDecorView(),
                androidx.viewpager.widget.ViewPager.class);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            if (title.contentEquals(pager.getAdapter().getPageTitle(i))) pager.setCurrentItem(i);
        }
        waitFor(() -> true);
    }

    /** Clicks the shown view with this id name on the pager's current page (or the screen). */
    static void click(Activity activity, String idName) throws InterruptedException {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View root = activity.getWindow().getDecorView();
        androidx.viewpager.widget.ViewPager pager = find(root, androidx.viewpager.widget.ViewPager.class);
        View target = null;
        if (pager != null) {
            // The current page is the one the pager's adapter made primary.
            Object primary = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager()
                    .getFragments().stream().filter(f -> f.isResumed() && f.getView() != null
                            && f.getView().getParent() == pager && f.getUserVisibleHint()).findFirst().orElse(null);
            if (primary != null) target = ((androidx.fragment.app.Fragment) primary).getView().findViewById(id);
        }
        if (target == null) target = root.findViewById(id);
        target.performClick();
        waitFor(() -> true);
    }

    /** Scrolls the screen's list to the row that shows text and taps it, as a user does. */
    static void clickRow(Activity activity, String text) throws InterruptedException {
        clickRow(activity, text, null);
    }

    /** Taps the view with id idName inside the row that shows text (the row itself when null). */
    static void clickRow(Activity activity, String text, String idName) throws InterruptedException {
        java.util.List<androidx.recyclerview.widget.RecyclerView> lists = new java.util.ArrayList<>();
        collect(activity.getWindow().getDecorView(), lists);
        for (androidx.recyclerview.widget.RecyclerView list : lists) {
            if (!list.isShown() || list.getAdapter() == null) continue;
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                waitFor(() -> true);
                androidx.recyclerview.widget.RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
                if (row != null && findText(row.itemView, text) != null) {
                    int id = activity.getResources().getIdentifier(String.valueOf(idName), "id", activity.getPackageName());
                    (idName == null ? row.itemView : row.itemView.findViewById(id)).performClick();
                    waitFor(() -> true);
                    return;
                }
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static void collect(View view, java.util.List<androidx.recyclerview.widget.RecyclerView> out) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) out.add((androidx.recyclerview.widget.RecyclerView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static boolean shows(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text) != null;
    }
}
