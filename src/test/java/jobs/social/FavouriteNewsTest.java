/*
 * Checks that a favourited article reaches the news tab of the favourites screen, and that
 * select-all then delete empties that tab. Each test starts from a signed-in server built by
 * Social.startSignedIn. One test favourites article a1 from its detail screen. It then opens the
 * favourites screen by its ARouter path and builds that screen from the recorded intent. The other
 * test favourites through a view model and drives edit mode by clicks. Both helpers find the
 * visible FavourGraphicsFragment and read its adapter's rows. The class config shadows route
 * scanning and instruments ARouter's utils package so the navigation call can run.
 */
package jobs.social;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import app.databinding.ManageListBaseBinding;
import app.graphic.favour.FavourGraphicsFragment;
import app.graphic.favour.FavouriteGraphicItem;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alnora.mobile.graphics.graphic.GraphicDetailActivity;
import com.alnora.mobile.mine.FavouritesActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellato.txmedia.android.ShadowRouteScan;
import com.zalsaro.network.viewModel.VodViewModel;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import stub.server.StubServer;
import com.tellato.txmedia.android.StartTest;

/** P9: an article favourited on its page shows in the news tab of "me" → favourites. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteScan.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class FavouriteNewsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh signed-in server for each test, closed in tearDown.
        server = Social.startSignedIn();
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void favouritedArticleShowsInNewsTab() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GraphicDetailActivity.class)
                .putExtra("article_id", "a1");
        GraphicDetailActivity article = Robolectric.buildActivity(GraphicDetailActivity.class, intent).setup().get();
        // waitFor polls until the detail's title has loaded, so the favourite click acts on a
        // loaded article.
        StartTest.waitFor(() -> "Ten days on horseback".contentEquals(article.getDataBinding().title.getText()));
        article.getDataBinding().collectContent.performClick();
        // Waits for the collection LiveData to read true, so the favourite has been answered
        // before the list is asked for.
        StartTest.waitFor(() -> Boolean.TRUE.equals(article.getViewModel().getCollectionLiveData().getValue()));

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Robolectric records the activity started from host instead of launching it, so the
        // intent is read from the shadow and built by hand below.
        ARouter.getInstance().build("/mobile_mine/FavouritesActivity").navigation(host);
        StartTest.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        FavouritesActivity favourites = Robolectric.buildActivity(FavouritesActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        StartTest.waitFor(() -> news(favourites) != null && !news(favourites).isEmpty());
        assertEquals("Ten days on horseback", news(favourites).get(0).getContentInfo().getTitle());
    }

    @Test
    public void selectAllAfterReenteringEditModeDeletesTheArticle() throws Exception {
        // Thread.sleep gives this call a fixed 300 ms before the screen is built; nothing waits on
        // its result.
        new VodViewModel().changeFavStatus("a1", 1, "article");
        Thread.sleep(300);
        FavouritesActivity favourites = Robolectric.buildActivity(FavouritesActivity.class).setup().get();
        StartTest.waitFor(() -> news(favourites) != null && news(favourites).size() == 1);
        ManageListBaseBinding tab = newsTab(favourites).getDataBinding();
        View edit = favourites.getDataBinding().titleText;

        // Select all, leave and re-enter edit mode, then select all again and delete.
        edit.performClick();
        tab.tvAll.performClick();
        // These two clicks on the title switch edit mode off and on again before the second
        // select-all.
        edit.performClick();
        edit.performClick();
        tab.tvAll.performClick();
        tab.tvDelete.performClick();
        StartTest.waitFor(() -> news(favourites).isEmpty());
    }

    /**
     * Returns the first FavourGraphicsFragment that has a view, or null before the tab is built.
     */
    private static FavourGraphicsFragment newsTab(FavouritesActivity favourites) {
        for (Fragment f : favourites.getSupportFragmentManager().getFragments()) {
            if (f instanceof FavourGraphicsFragment && f.getView() != null) return (FavourGraphicsFragment) f;
        }
        return null;
    }

    /** The rows of the favourites' news tab, or null before it is shown. */
    @SuppressWarnings("unchecked")
    private static List<FavouriteGraphicItem> news(FavouritesActivity favourites) {
        for (Fragment f : favourites.getSupportFragmentManager().getFragments()) {
            if (f instanceof FavourGraphicsFragment && f.getView() != null) {
                // The adapter is cast to BaseQuickAdapter to read its data list; the unchecked
                // cast is why the warning is suppressed.
                return ((BaseQuickAdapter<FavouriteGraphicItem, ?>) ((FavourGraphicsFragment) f)
                        .getDataBinding().recyclerView.getAdapter()).getData();
            }
        }
        return null;
    }
}
