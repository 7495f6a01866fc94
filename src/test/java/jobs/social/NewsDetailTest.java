/*
 * Tests the article detail screen, the hot list and the banner dots. Most tests run against a
 * signed-in server and open article a1 through open(), which waits until the title has loaded. The
 * comment test types into the input dialog and checks its contrast, then comments, likes and
 * follows. It destroys that screen and opens a new one, so what it sees comes back from the
 * server. The hot list test adds the fragment to a bare activity. The dot test draws a
 * BannerIndicator to a bitmap and reads one pixel.
 */
package jobs.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.find.ui.HotListFragment;
import com.zalsaro.network.bean.search.SearchHostData;
import app.databinding.ArticleDetailBinding;
import com.alnora.mobile.graphics.graphic.GraphicDetailActivity;
import com.alnora.mobile.graphics.weight.BannerIndicator;
import com.zalsaro.common.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import stub.server.StubServer;
import com.tellato.txmedia.android.StartTest;

/** P9: an article shows its date; its comment shows in its list; like and follow hold after reopening. */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Social.startSignedIn();
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * Returns the controller rather than the activity so a caller can pause, stop and destroy it
     * before opening the article again.
     */
    private static ActivityController<GraphicDetailActivity> open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GraphicDetailActivity.class)
                .putExtra("article_id", "a1");
        ActivityController<GraphicDetailActivity> c = Robolectric.buildActivity(GraphicDetailActivity.class, intent).setup();
        ArticleDetailBinding b = c.get().getDataBinding();
        StartTest.waitFor(() -> "Ten days on horseback".contentEquals(b.title.getText()));
        return c;
    }

    @Test
    public void shareOpensTheChooserWithTheLink() throws Exception {
        GraphicDetailActivity detail = open().get();
        detail.getDataBinding().shareContent.performClick();
        Intent[] chooser = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the lambda keeps it in the
        // array on the one poll that finds it.
        StartTest.waitFor(() -> (chooser[0] = shadowOf(detail).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        // The chooser carries the actual send intent as its EXTRA_INTENT.
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("assetId=a1"));
    }

    @Test
    public void commentLikeAndFollow() throws Exception {
        ActivityController<GraphicDetailActivity> first = open();
        ArticleDetailBinding b = first.get().getDataBinding();
        // The article's date reads as a sentence: a count, then its unit.
        assertTrue(b.time.getText().toString(), b.time.getText().toString().matches("\\d+ years? ago"));
        assertTrue(b.editComment.isClickable()); // comments are open on this article
        StartTest.fingerTap(b.editComment);
        android.app.Dialog input = ShadowDialog.getLatestDialog();
        TextView field = input.findViewById(R.id.edit_text), send = input.findViewById(R.id.comment_send);
        // The input row's text, hint and send label read on its fill (the theme's text is near-white).
        int fill = ((ColorDrawable) ((View) field.getParent()).getBackground()).getColor();
        // Text and the send label need a contrast ratio of at least 4.5 to 1 against the fill; the
        // hint needs 3 to 1.
        assertTrue(ColorUtils.calculateContrast(field.getCurrentTextColor(), fill) >= 4.5);
        assertTrue(ColorUtils.calculateContrast(field.getCurrentHintTextColor(), fill) >= 3);
        assertTrue(ColorUtils.calculateContrast(send.getCurrentTextColor(), fill) >= 4.5);
        field.setText("Great ride");
        StartTest.fingerTap(send);
        // The comment list must hold exactly one row once the sent comment comes back.
        StartTest.waitFor(() -> b.commentRecycler.getAdapter() instanceof BaseQuickAdapter
                && ((BaseQuickAdapter<?, ?>) b.commentRecycler.getAdapter()).getData().size() == 1);
        b.likeIcon.performClick();
        b.follow.performClick();
        StartTest.waitFor(() -> first.get().getViewModel().getFollowLiveData().getValue() != null
                && first.get().getViewModel().getThumbsUpLiveData().getValue() != null);
        // The first screen is fully torn down so the second instance must read comments, like and
        // follow from the server.
        first.pause().stop().destroy();

        ArticleDetailBinding again = open().get().getDataBinding();
        StartTest.waitFor(() -> again.commentRecycler.getAdapter() instanceof BaseQuickAdapter
                && ((BaseQuickAdapter<?, ?>) again.commentRecycler.getAdapter()).getData().size() == 1);
        assertTrue(again.likeIcon.isSelected());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.home_pager_followed), again.follow.getText().toString());
    }

    @Test
    public void hotListListsOnlyArticles() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment hot = HotListFragment.Companion.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, hot).commitNow();
        RecyclerView list = hot.requireView().findViewById(com.alnora.mobile.graphics.R.id.recycler_view);
        // Waits for at least one row, then every row must be of type "article".
        StartTest.waitFor(() -> list.getAdapter().getItemCount() > 0);
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            assertEquals("article", ((SearchHostData.Content) row).getType());
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bannerDotsAfterTheShownPageStayInPlace() {
        BannerIndicator dots = new BannerIndicator(RuntimeEnvironment.getApplication());
        dots.getIndicatorConfig().setNormalWidth(8).setSelectedWidth(16).setIndicatorSpace(4)
                .setNormalColor(Color.BLUE).setSelectedColor(Color.RED);
        // Three pages with index 1 shown, so one normal dot lies before the selected one and one
        // after.
        dots.onPageChanged(3, 1); // the news banner shows the second of three pages
        // measure(0, 0) passes UNSPECIFIED for both sides, so the indicator takes its own natural
        // size.
        dots.measure(0, 0);
        dots.layout(0, 0, dots.getMeasuredWidth(), dots.getMeasuredHeight());
        Bitmap shot = Bitmap.createBitmap(dots.getWidth(), dots.getHeight(), Bitmap.Config.ARGB_8888);
        dots.draw(new Canvas(shot));
        assertEquals(Color.BLUE, shot.getPixel(36, 4)); // the third dot's centre: 16 + 2 * 12 - 4
    }
}
