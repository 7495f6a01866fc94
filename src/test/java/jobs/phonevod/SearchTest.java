/*
 * Drives search against a fresh stub server per test. The search helper types a word and sends an
 * Enter key-up, then checks that the started intent carries the word. It builds the results screen
 * from that intent and moves its pager to the page whose title matches a string resource. Two
 * tests use it to find a VOD title and a member; a third sends a full key-down and key-up Enter
 * and checks the word arrives unchanged.
 */
package jobs.phonevod;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import com.zalsaro.ott.SearchActivity;
import com.zalsaro.ott.SearchResultActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stub.server.StubServer;
import com.tellato.txmedia.android.StartTest;

/** P12: a keyword typed in search opens the results, whose VOD tab lists the matching title. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Phone.start();
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void keywordFindsVod() throws Exception {
        SearchResultActivity results = search("Long", com.zalsaro.mobile.R.string.search_category_vod_all_caps);
        StartTest.waitFor(() -> Phone.lists(results.getWindow().getDecorView(), "The Long Ride"));
    }

    @Test
    public void userTabListsTheMatchingMember() throws Exception {
        SearchResultActivity results = search("Nomad", com.zalsaro.mobile.R.string.search_category_user);
        StartTest.waitFor(() -> Phone.lists(results.getWindow().getDecorView(), "Nomad Stories"));
    }

    /** Types word in search and presses Enter; the results open on the tab titled tab, as the user picks it. */
    private static SearchResultActivity search(String word, int tab) {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search.getDataBinding().searchContent.setText(word);
        // Only a key-up is sent; the intent check just below shows that alone starts the results
        // screen.
        search.getDataBinding().searchContent.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // An exact match shows the word reaches the results screen in the key_work extra
        // unchanged.
        assertEquals(word, started.getStringExtra("key_work"));
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, started).setup().get();
        androidx.viewpager.widget.PagerAdapter tabs = results.getDataBinding().viewPager.getAdapter();
        // Pages are matched on their title text, so the choice follows the pager's titles rather
        // than a fixed index.
        String title = results.getString(tab);
        for (int i = 0; i < tabs.getCount(); i++) {
            // There is no break, so if several titles match, the last one stays selected; if none
            // matches, the pager keeps its current page.
            if (title.contentEquals(tabs.getPageTitle(i))) results.getDataBinding().viewPager.setCurrentItem(i);
        }
        return results;
    }

    @Test
    public void enterSendsTheWordWithoutANewLine() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search.getDataBinding().searchContent.setText("Long");
        // A real Enter press: key-down, then key-up.
        search.getDataBinding().searchContent.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        search.getDataBinding().searchContent.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The exact comparison shows the key-down added no line break to the word before the
        // key-up sent it.
        assertEquals("Long", started.getStringExtra("key_work"));
    }
}
