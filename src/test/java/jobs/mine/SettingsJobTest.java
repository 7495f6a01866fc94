/*
 * Checks that a language or background picked in settings takes effect on the home screen, using
 * Robolectric with a member signed in before each test. The language test changes the JVM default
 * locale, so the field records it when the test instance is created and tearDown puts it back.
 * startHome binds the collection service to a real service instance before opening home, and waits
 * until the drawer menu has rows, so the colour helpers have views to read. The background test
 * compares one home opened before the change with another opened after it.
 */
package jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import com.alnora.mobile.mine.R;
import com.alnora.mobile.mine.SettingActivity;
import com.alnora.mobile.mine.setting.BackgroundColorActivity;
import com.alnora.mobile.mine.setting.LanguageActivity;
import com.zalsaro.collection.CollectionService;
import com.zalsaro.common.router.RouterPath;
import com.zalsaro.common.util.UserInfoUtils;
import com.zalsaro.ott.HomeActivity;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import com.tellato.txmedia.android.StartTest;

/** P22: the language and the background chosen in settings reach the home screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = com.tellato.txmedia.android.ShadowRouteScan.class,
        instrumentedPackages = "com.alibaba.android.arouter.utils")
public class SettingsJobTest {
    /**
     * JUnit creates a new instance for each test method, so this holds the locale from before
     * setUp and before the test changes it.
     */
    private final Locale saved = Locale.getDefault();

    @Before
    public void setUp() throws Exception {
        MineJobs.startSignedIn();
    }

    @After
    public void tearDown() {
        // Screens opened by the test are closed first, so the next test does not start with them
        // still around.
        StartTest.closeScreens();
        Locale.setDefault(saved);
    }

    @Test
    public void languageChoiceRestartsHomeInIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SettingActivity settings = (SettingActivity) MineJobs.open(RouterPath.MOBILE_MINE_SETTING);
        settings.dataBinding.languageItem.performClick();
        LanguageActivity language = (LanguageActivity) MineJobs.startNext();
        // One tap on this option is expected to save zh_CN, finish the language screen and start
        // home, and each of these is asserted below.
        language.findViewById(R.id.radio_cn).performClick();

        assertEquals("zh_CN", UserInfoUtils.getUserLanguage());
        assertTrue(language.isFinishing());
        // A one-element array is used because a lambda can only capture effectively final locals;
        // the polled value is stored in it as a side effect.
        Intent[] home = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so the first non-null one is kept
        // and then checked as the home intent.
        StartTest.waitFor(() -> (home[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), home[0].getComponent().getClassName());
        // The recreate extra defaults to false, so this passes only if the language screen set it
        // explicitly.
        assertTrue(home[0].getBooleanExtra(RouterPath.MOBILE_HOME_IN_RECREATE_BOOLEAN, false));
        // Locale equality compares language and country, so new Locale("zh", "CN") matches the
        // zh_CN value saved above.
        assertEquals(new Locale("zh", "CN"), app.getResources().getConfiguration().getLocales().get(0));
        // A settings screen opened after the change must show its title in Chinese, which shows
        // that the resources follow the new locale.
        assertNotNull(MineJobs.findText(MineJobs.open(RouterPath.MOBILE_MINE_SETTING).getWindow().getDecorView(), "设置"));
    }

    @Test
    public void backgroundChoiceRecoloursHome() throws Exception {
        // The home opened before the change gives the reference colours; the assertions below show
        // it is the darker of the two skins.
        HomeActivity dark = startHome();
        int before = selectedMenuColour(dark);
        int darkBg = backgroundColour(dark), darkText = dark.dataBinding.setting.getCurrentTextColor();
        SettingActivity settings = (SettingActivity) MineJobs.open(RouterPath.MOBILE_MINE_SETTING);
        settings.dataBinding.backgroundColorItem.performClick();
        BackgroundColorActivity background = (BackgroundColorActivity) MineJobs.startNext();
        // This home is not read again; only a home started after the choice is expected to use the
        // light skin.
        background.findViewById(R.id.radio_light).performClick();

        HomeActivity lightHome = startHome();
        // getColor resolves the resource to its ARGB int, so it can be compared directly with a
        // TextView's current text colour.
        int light = ContextCompat.getColor(background, com.zalsaro.common.R.color.skin_theme_color_light);
        assertEquals(light, selectedMenuColour(lightHome));
        assertNotEquals(before, light);
        // The home's background and texts change with the skin, and its texts stay readable on each.
        int lightBg = backgroundColour(lightHome), lightText = lightHome.dataBinding.setting.getCurrentTextColor();
        assertNotEquals(darkBg, lightBg);
        assertNotEquals(darkText, lightText);
        // Luminance runs from 0 for black to 1 for white, so the light skin's background must be
        // measurably brighter.
        assertTrue(ColorUtils.calculateLuminance(darkBg) < ColorUtils.calculateLuminance(lightBg));
        // Contrast ratios run from 1 (same colour) to 21 (black on white); each skin must keep its
        // text at 4.5 or more against its own background.
        assertTrue(ColorUtils.calculateContrast(darkText, darkBg) >= 4.5);
        assertTrue(ColorUtils.calculateContrast(lightText, lightBg) >= 4.5);
    }

    private static int backgroundColour(HomeActivity home) {
        // The cast expects the window background to be a plain colour; any other drawable throws
        // ClassCastException and fails the test.
        return ((ColorDrawable) home.getWindow().getDecorView().getBackground()).getColor();
    }

    /** A newly started home, its drawer's menu filled. */
    private static HomeActivity startHome() throws Exception {
        // Robolectric hands this binder to any bindService call for the collection service's
        // component, and setupService runs the service through create so onBind can return its
        // real binder.
        Application app = RuntimeEnvironment.getApplication();
        // Binding the collection service hands over its own binder, as the system would.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CollectionService.class),
                Robolectric.setupService(CollectionService.class).onBind(new Intent()));
        // The home is opened only after the binding is registered, so its bindService call finds
        // the binder.
        HomeActivity home = StartTest.open(HomeActivity.class);
        // A child count above zero means the menu adapter has laid out at least one row.
        StartTest.waitFor(() -> home.dataBinding.menuList.getChildCount() > 0);
        return home;
    }

    /** The text colour of the home drawer's selected menu entry. */
    private static int selectedMenuColour(HomeActivity home) {
        // getChildAt counts only rows that are laid out, and index 0 is the first of these, so
        // this reads the first drawer entry's tv_title.
        return ((TextView) home.dataBinding.menuList.getChildAt(0).findViewById(com.zalsaro.home.R.id.tv_title)).getCurrentTextColor();
    }
}
