/*
 * Checks two parts of the home's VOD tab: the recommendation rows it loads from the stub server,
 * and the banner page indicator drawn into a bitmap. The row test waits for the adapter to fill,
 * then collects the titles of rows that carry a recommendation. The indicator test needs no
 * server: it sets sizes and colours, selects a page, lays the view out by hand and reads one
 * pixel.
 */
package jobs.phonevod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;
import app.home.menu.RecommendSelectItem;
import com.zalsaro.ott.VodFragment;
import com.zalsaro.ott.adapterRecommend.RecommendRvAdapter;
import com.zalsaro.ott.weight.BannerIndicator;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import stub.server.StubServer;
import com.tellato.txmedia.android.StartTest;

/** P3: the home's VOD tab lists the menu's recommendation rows from the backend. */
@RunWith(RobolectricTestRunner.class)
public class VodTabTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Keeping the server that Phone.start returns lets tearDown close it.
        server = Phone.start();
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void vodTabShowsRecommendRows() throws Exception {
        VodFragment tab = Phone.showTab(VodFragment.Companion.newInstance(1, "0", false));
        RecyclerView rows = tab.getDataBinding().recyclerView;
        // The adapter is attached and filled asynchronously, so both are waited for.
        StartTest.waitFor(() -> rows.getAdapter() != null && !((RecommendRvAdapter) rows.getAdapter()).getData().isEmpty());
        RecommendRvAdapter adapter = (RecommendRvAdapter) rows.getAdapter();
        List<String> titles = new ArrayList<>();
        for (RecommendSelectItem row : adapter.getData()) {
            // Rows without a recommendation are skipped, so only titled rows are compared.
            if (row.getRecommend() != null) titles.add(row.getRecommend().getTitle());
        }
        // The collected titles go into the failure message.
        assertTrue(titles.toString(), titles.contains("Movies") && titles.contains("Series"));
    }

    /**
     * Native graphics mode makes Canvas drawing produce real pixels, which the pixel read below
     * depends on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bannerDotsAfterTheShownPageStayInPlace() {
        BannerIndicator dots = new BannerIndicator(RuntimeEnvironment.getApplication());
        dots.getIndicatorConfig().setNormalWidth(8).setSelectedWidth(16).setIndicatorSpace(4)
                .setNormalColor(Color.BLUE).setSelectedColor(Color.RED);
        dots.onPageChanged(3, 1); // a banner row shows the second of three pages
        // Zero is MeasureSpec.UNSPECIFIED with size 0 for both sides, so the indicator picks its
        // own size.
        dots.measure(0, 0);
        // Laying out at the measured size gives the view a non-zero width and height for the
        // bitmap.
        dots.layout(0, 0, dots.getMeasuredWidth(), dots.getMeasuredHeight());
        Bitmap shot = Bitmap.createBitmap(dots.getWidth(), dots.getHeight(), Bitmap.Config.ARGB_8888);
        dots.draw(new Canvas(shot));
        // With normal dots 8 wide, the selected dot 16 wide and gaps of 4, the third dot spans x
        // 32 to 40. Blue there means it is drawn as a normal dot in its own place.
        assertEquals(Color.BLUE, shot.getPixel(36, 4)); // the third dot's centre: 16 + 2 * 12 - 4
    }
}
