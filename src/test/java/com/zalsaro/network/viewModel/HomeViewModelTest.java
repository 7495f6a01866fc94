/*
 * Drives HomeViewModel against the stub in two steps: it fetches the menus, then uses the first
 * menu's id to fetch that tab's recommendation rows. Each value is read by running the main looper
 * until the LiveData is set.
 */
package com.zalsaro.network.viewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zalsaro.common.bean.HomeMenuData;
import com.zalsaro.network.bean.HomeMenuRecommend;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stub.server.StubServer;

/** The home menus and a VOD tab's recommendation rows come from the stand-in into HomeViewModel. */
@RunWith(RobolectricTestRunner.class)
public class HomeViewModelTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = NetTestSupport.start();
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void menusAndVodRecommendationsComeFromTheServer() throws Exception {
        HomeViewModel vm = new HomeViewModel();
        vm.fetchMenuData(false, 0);
        // A predicate that always passes takes the first non-null value.
        HomeMenuData menus = NetTestSupport.await(vm.getMenuData(), m -> true);
        assertEquals(0, menus.getResultCode());
        HomeMenuData.Menu vod = menus.getMenus().get(0);
        assertEquals("Home", vod.getMenuName());
        assertEquals("vod", vod.getType());

        // The second fetch depends on the menu id from the first result, so the two calls must run
        // in this order.
        vm.fetchMenuRecommend(vod.getMenuId());
        List<HomeMenuRecommend.Menu.Recommend> rows =
                NetTestSupport.await(vm.getMenuRecommendList(), r -> true);
        // The titles must arrive in the stub's order, because the check compares whole lists.
        assertEquals(List.of("Featured", "Movies", "Series"),
                rows.stream().map(HomeMenuRecommend.Menu.Recommend::getTitle).collect(Collectors.toList()));
        HomeMenuRecommend.Menu.Recommend movies = rows.get(1);
        // Row index 1 is "Movies", which must hold three items, each with a non-empty title.
        assertEquals(3, movies.getRContent().size());
        assertTrue(movies.getRContent().stream().allMatch(c -> !c.getTitle().isEmpty()));
    }
}
