/*
 * Checks that the data-binding mappers of each module bind their layouts correctly. Each layout
 * that a module mapper claims is inflated twice. The mapper's own binder gives the expected
 * binding, and DataBindingUtil goes through the app-wide chain to give the actual one. The two
 * binding classes must match when that module is the first claimant in ORDER. Every final view
 * field of the expected binding must then be non-null. Problems are gathered per layout and
 * reported in one assertion per module. A separate test checks that the merged app mapper resolves
 * every tag any module knows to the same R id.
 */
package androidx.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every layout a module mapper names inflates through DataBindingUtil, as the app inflates it,
 * and comes back as the binding class that mapper creates, with all its views found. A plain
 * Application is enough here: inflating needs only the resources and the mappers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    /** The player views read Hawk as they inflate; the plain Application here does not build it. */
    @Before
    public void buildHawk() {
        // Runs before every test, because Robolectric gives each test a fresh application.
        com.orhanobut.hawk.Hawk.init(RuntimeEnvironment.getApplication()).build();
    }
    /** The mappers in the order the app-level mapper adds them; the first that knows a layout binds it. */
    private static final String[] ORDER = {"com.alnora.firebase", "com.zalsaro.common",
            "com.alnora.mobile.graphics", "com.zalsaro.im", "com.zalsaro.player", "com.alnora.mobile.mine",
            "com.alnora.pay", "com.zalsaro.home", "com.example.quickPlayer", "com.zalsaro.mobile",
            "com.zalsaro.tablet_graphic", "com.zalsaro.tablet_mine"};

    /**
     * Builds a fresh mapper by reflection from the package name plus DataBinderMapperImpl.
     * firstOwner calls this once per ORDER entry it tries, so a single layout can build up to
     * twelve mappers.
     */
    private static DataBinderMapper mapper(String pkg) throws Exception {
        return (DataBinderMapper) Class.forName(pkg + ".DataBinderMapperImpl").getDeclaredConstructor().newInstance();
    }

    /** Inflates each layout the mapper of pkg knows. (The firebase and im mappers know none.) */
    private static void checkMapper(String pkg) throws Exception {
        // The Material theme is wrapped around the application so that Material widgets, which
        // need a MaterialComponents theme, can inflate at all.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        LayoutInflater inflater = LayoutInflater.from(context);
        DataBinderMapper own = mapper(pkg);
        List<String> failures = new ArrayList<>();
        int checked = 0;
        // Every public field of the app's merged R.layout is a layout id, read statically with
        // getInt(null).
        for (Field f : Class.forName("com.tellato.txmedia.android.R$layout").getFields()) {
            String name = f.getName();
            int layoutId = f.getInt(null);
            // tablet_graphic_menu_item and activity_person_center hold fragments: they inflate with
            // their hosts (jobs.social2.TabletNewsPaneTest, jobs.mine.RedeemCodeJobTest).
            if (own.getLayoutId("layout/" + name + "_0") != layoutId || name.equals("tablet_graphic_menu_item")
                    || name.equals("activity_person_center")) {
                // A mapper claims a layout only when its tag "layout/<name>_0" (for example
                // "layout/item_row_0" for item_row) resolves to that layout's own id. A tag that
                // returns 0 or a different id is skipped.
                continue;
            }
            // Counts every layout attempted, including those that later fail, so the report reads
            // "k of checked".
            checked++;
            try {
                // The expected binding comes straight from this module's mapper for a separately
                // inflated view, with no component, bypassing the app-wide chain that
                // DataBindingUtil uses on the next line.
                ViewDataBinding expected = own.getDataBinder(null, inflater.inflate(layoutId, null, false), layoutId);
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
                // The classes are compared only when this module is the first claimant. Otherwise
                // an earlier mapper in ORDER binds the layout through DataBindingUtil, the class
                // can differ, and only the views are checked.
                String first = firstOwner(name, layoutId);
                if (expected == null || binding == null) {
                    failures.add(name + ": no binding");
                } else if (first.equals(pkg) && binding.getClass() != expected.getClass()) {
                    failures.add(name + ": got " + binding.getClass().getName() + ", mapper names " + expected.getClass().getName());
                } else {
                    // Null views are looked for on the expected binding, not on the one
                    // DataBindingUtil returned.
                    String missing = nullViews(expected);
                    if (!missing.isEmpty()) {
                        failures.add(name + " (" + expected.getClass().getSimpleName() + "): null " + missing);
                    }
                }
            } catch (Throwable e) {
                // Catching Throwable keeps errors such as a missing class from stopping the loop.
                // Unwrapping to the deepest cause reports the error that broke inflation rather
                // than its wrappers, with that error's top stack frame.
                Throwable c = e;
                while (c.getCause() != null) {
                    c = c.getCause();
                }
                failures.add(name + ": " + c + (c.getStackTrace().length > 0 ? " at " + c.getStackTrace()[0] : ""));
            }
        }
        // Guards against a module whose tags match no R.layout id, which would otherwise pass with
        // nothing checked.
        assertTrue(pkg + " names no layout", checked > 0);
        // One assertion lists every failing layout, so a single run shows them all.
        assertTrue(pkg + ": " + failures.size() + " of " + checked + " layouts fail:\n  "
                + String.join("\n  ", failures), failures.isEmpty());
    }

    /**
     * Returns the first package in ORDER whose mapper resolves the tag to this id, or "" when none
     * does. "" never equals a package name, so the class comparison is skipped in that case.
     */
    private static String firstOwner(String name, int layoutId) throws Exception {
        for (String p : ORDER) {
            if (mapper(p).getLayoutId("layout/" + name + "_0") == layoutId) {
                return p;
            }
        }
        return "";
    }

    /** Names of the binding's view and included-binding fields that are null. */
    private static String nullViews(ViewDataBinding binding) throws IllegalAccessException {
        StringBuilder sb = new StringBuilder();
        // Walks from the runtime binding class up through each superclass, stopping before
        // ViewDataBinding, whose own fields are not checked.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                // View subtypes, bindings of included layouts, and ViewStubProxy all count as
                // views.
                boolean view = View.class.isAssignableFrom(f.getType()) || ViewDataBinding.class.isAssignableFrom(f.getType())
                        || f.getType() == ViewStubProxy.class;
                // Only final instance fields, which the binding sets once from the inflated view,
                // are checked. Static and non-final fields are skipped.
                if (view && Modifier.isFinal(f.getModifiers()) && !Modifier.isStatic(f.getModifiers())) {
                    // Generated fields may not be public, so access is forced before reading.
                    f.setAccessible(true);
                    if (f.get(binding) == null) {
                        // Builds a comma-separated list, for example "title, icon".
                        sb.append(sb.length() == 0 ? "" : ", ").append(f.getName());
                    }
                }
            }
        }
        return sb.toString();
    }

    @Test
    public void appMapperReachesEveryModuleMapper() throws Exception {
        // This DataBinderMapperImpl is the app-level one in this package, which merges the module
        // mappers.
        MergedDataBinderMapper merged = new DataBinderMapperImpl();
        for (String p : ORDER) {
            DataBinderMapper m = mapper(p);
            for (Field f : Class.forName("com.tellato.txmedia.android.R$layout").getFields()) {
                String tag = "layout/" + f.getName() + "_0";
                // Only tags this module knows, with a non-zero id, are checked. The merged mapper
                // must return the R field's own id for each of them.
                if (m.getLayoutId(tag) != 0) {
                    assertTrue(p + " " + tag, merged.getLayoutId(tag) == f.getInt(null));
                }
            }
        }
    }

    /**
     * The two modules whose mappers know no layouts get no test here, since checkMapper would fail
     * them on checked > 0.
     */
    @Test public void common() throws Exception { checkMapper("com.zalsaro.common"); }
    @Test public void graphics() throws Exception { checkMapper("com.alnora.mobile.graphics"); }
    @Test public void player() throws Exception { checkMapper("com.zalsaro.player"); }
    @Test public void mine() throws Exception { checkMapper("com.alnora.mobile.mine"); }
    @Test public void pay() throws Exception { checkMapper("com.alnora.pay"); }
    @Test public void home() throws Exception { checkMapper("com.zalsaro.home"); }
    @Test public void quickPlayer() throws Exception { checkMapper("com.example.quickPlayer"); }
    @Test public void mobile() throws Exception { checkMapper("com.zalsaro.mobile"); }
    @Test public void tabletGraphic() throws Exception { checkMapper("com.zalsaro.tablet_graphic"); }
    @Test public void tabletMine() throws Exception { checkMapper("com.zalsaro.tablet_mine"); }
}
