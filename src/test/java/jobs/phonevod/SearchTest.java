package jobs.phonevod;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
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
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search.getDataBinding().searchContent.setText("Long");
        search.getDataBinding().searchContent.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Application app = RuntimeEnvironment.getApplication();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("Long", started.getStringExtra("key_work"));
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, started).setup().get();
        // The user opens the VOD tab.
        androidx.viewpager.widget.PagerAdapter tabs = results.getDataBinding().viewPager.getAdapter();
        String vod = results.getString(com.zalsaro.mobile.R.string.search_category_vod_all_caps);
        for (int i = 0; i < tabs.getCount(); i++) {
            if (vod.contentEquals(tabs.getPageTitle(i))) results.getDataBinding().viewPager.setCurrentItem(i);
        }
        StartTest.waitFor(() -> Phone.lists(results.getWindow().getDecorView(), "The Long Ride"));
    }

    @Test
    public void userTabListsTheMatchingMember() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search.getDataBinding().searchContent.setText("Nomad");
        search.getDataBinding().searchContent.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, started).setup().get();
        androidx.viewpager.widget.PagerAdapter tabs = results.getDataBinding().viewPager.getAdapter();
        String users = results.getString(com.zalsaro.mobile.R.string.search_category_user);
        for (int i = 0; i < tabs.getCount(); i++) {
            if (users.contentEquals(tabs.getPageTitle(i))) results.getDataBinding().viewPager.setCurrentItem(i);
        }
        StartTest.waitFor(() -> Phone.lists(results.getWindow().getDecorView(), "Nomad Stories"));
    }

    @Test
    public void enterSendsTheWordWithoutANewLine() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search.getDataBinding().searchContent.setText("Long");
        // A real Enter press: key-down, then key-up.
        search.getDataBinding().searchContent.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        search.getDataBinding().searchContent.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("Long", started.getStringExtra("key_work"));
    }
}
