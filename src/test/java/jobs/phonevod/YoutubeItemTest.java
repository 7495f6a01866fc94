/*
 * Opens the home's VOD tab against a stub server and finds the "Series" recommendation row. Inside
 * that row it finds the first card whose type is youtube_content. The card's click listener is
 * called directly, and the intent it records on the hosting activity is replayed into
 * YoutubePlayerActivity. The test then checks that the player received the card's video id and is
 * playing.
 */
package jobs.phonevod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalsaro.mobile.R;
import com.zalsaro.network.bean.HomeMenuRecommend;
import com.zalsaro.ott.VodFragment;
import com.zalsaro.ott.YoutubePlayerActivity;
import com.zalsaro.ott.adapterRecommend.RecommendRvAdapter;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stub.server.StubServer;
import com.tellato.txmedia.android.StartTest;

/** S2: a YouTube item in a row of the home's VOD tab opens the YouTube player with its video id. */
@RunWith(RobolectricTestRunner.class)
public class YoutubeItemTest {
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
    public void youtubeItemPlaysItsVideo() throws Exception {
        VodFragment tab = Phone.showTab(VodFragment.Companion.newInstance(1, "0", false));
        RecyclerView rows = tab.getDataBinding().recyclerView;
        // The wait needs the Series row itself, not just any data, so the search below always
        // finds it.
        StartTest.waitFor(() -> rows.getAdapter() != null && ((RecommendRvAdapter) rows.getAdapter()).getData().stream()
                .anyMatch(r -> r.getRecommend() != null && "Series".equals(r.getRecommend().getTitle())));
        RecommendRvAdapter adapter = (RecommendRvAdapter) rows.getAdapter();
        // Linear search for the Series row's index in the adapter's data.
        int index = 0;
        while (adapter.getData().get(index).getRecommend() == null
                || !"Series".equals(adapter.getData().get(index).getRecommend().getTitle())) index++;
        // The adapter's positions count its header views before the data, so the header count is
        // added to the data index.
        int row = index + adapter.getHeaderLayoutCount();
        // Scrolling first makes the RecyclerView lay out and bind that row, so its holder can be
        // found.
        rows.scrollToPosition(row);
        StartTest.waitFor(() -> rows.findViewHolderForAdapterPosition(row) != null);
        // Each row holds its own RecyclerView of cards, reached through the row's item view.
        RecyclerView cards = rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.vod_video_recycler_view);
        // The cards' adapter is read as a BaseQuickAdapter so its click listener and items can be
        // used directly.
        BaseQuickAdapter<?, ?> cardAdapter = (BaseQuickAdapter<?, ?>) cards.getAdapter();
        int card = 0;
        while (!"youtube_content".equals(((HomeMenuRecommend.Menu.Recommend.RContent) cardAdapter.getItem(card)).getType())) card++;
        cardAdapter.getOnItemClickListener().onItemClick(cardAdapter, cards, card); // the user taps it

        // The start is recorded on the shadow of the activity hosting the tab.
        Intent next = shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), next.getComponent().getClassName());
        YoutubePlayerActivity player = Robolectric.buildActivity(YoutubePlayerActivity.class, next).setup().get();
        // Idling the main looper runs work posted during setup before the player's state is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The player must hold the card's video id as its content key.
        assertEquals("M7lc1UVf-VE", player.contentKey);
        // The embedded player only plays once it has been given a video id.
        assertTrue(player.youTubePlayer.isPlaying());
    }
}
