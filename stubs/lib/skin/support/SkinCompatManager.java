// Stand-in for Android-skin-support (skin.support:skin-support, not served here): keeps the current
// skin (name + strategy, in SkinPreference), reports to the loader listener, and re-applies the skin
// to every SkinCompatSupportable view of the live activities. As the library's layout factory does,
// each view an AppCompatActivity inflates keeps the resources it was inflated with (SkinCompatHelper)
// and the window background follows the skin. Skins are built into the app: with strategy 1 a
// resource "<name>_<skin>" replaces "<name>" (2: "<skin>_<name>"); see SkinCompatResources. Skin
// packages (strategy 0, from assets) are not loaded.
package skin.support;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import skin.support.app.SkinLayoutInflater;
import skin.support.content.res.SkinCompatResources;
import skin.support.utils.SkinPreference;
import skin.support.widget.SkinCompatHelper;
import skin.support.widget.SkinCompatSupportable;

public class SkinCompatManager {

    public static final int SKIN_LOADER_STRATEGY_NONE = -1;
    public static final int SKIN_LOADER_STRATEGY_ASSETS = 0;
    public static final int SKIN_LOADER_STRATEGY_BUILD_IN = 1;
    public static final int SKIN_LOADER_STRATEGY_PREFIX_BUILD_IN = 2;

    public interface SkinLoaderListener {
        void onStart();

        void onSuccess();

        void onFailed(String errMsg);
    }

    private static final String[] PREFIXES = {"android.widget.", "android.webkit.", "android.app.", "android.view."};
    private static volatile SkinCompatManager instance;
    private final List<SkinLayoutInflater> inflaters = new ArrayList<>();
    private final Map<Activity, List<SkinCompatHelper>> activities = new LinkedHashMap<>();

    public static SkinCompatManager withoutActivity(Application application) {
        SkinPreference.init(application);
        SkinCompatManager manager = getInstance();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
                List<SkinCompatHelper> helpers = new ArrayList<>();
                manager.activities.put(activity, helpers);
                if (activity instanceof AppCompatActivity) installFactory((AppCompatActivity) activity, helpers);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                updateWindowBackground(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                manager.activities.remove(activity);
            }
        });
        return manager;
    }

    public static SkinCompatManager getInstance() {
        if (instance == null) {
            synchronized (SkinCompatManager.class) {
                if (instance == null) instance = new SkinCompatManager();
            }
        }
        return instance;
    }

    /**
     * Inflaters are only stored here and never read; in the library each added inflater creates
     * the skin views for the tags it knows, while this stub creates views through AppCompat's
     * delegate and tracks them with SkinCompatHelper.
     */
    public SkinCompatManager addInflater(SkinLayoutInflater inflater) {
        inflaters.add(inflater);
        return this;
    }

    /** Loads the skin saved by the last successful load (none: the default skin). */
    public void loadSkin() {
        SkinPreference p = SkinPreference.getInstance();
        loadSkin(p.getSkinName(), null, p.getSkinStrategy());
    }

    public void loadSkin(String skinName, int strategy) {
        loadSkin(skinName, null, strategy);
    }

    /**
     * Runs at once on the calling thread and returns nothing, unlike the library, which loads the
     * skin in a background task and returns that task; so here all listener callbacks happen
     * before the call returns.
     */
    public void loadSkin(String skinName, SkinLoaderListener listener, int strategy) {
        if (listener != null) listener.onStart();
        // Unlike the library, which loads a skin package from assets for this strategy, this stub
        // only reports onFailed and leaves the stored skin and the views unchanged.
        if (strategy == SKIN_LOADER_STRATEGY_ASSETS) {
            if (listener != null) listener.onFailed("Skin packages from assets are not supported: " + skinName);
            return;
        }
        boolean none = skinName == null || skinName.isEmpty() || strategy == SKIN_LOADER_STRATEGY_NONE;
        SkinPreference.getInstance().setSkinName(none ? "" : skinName).setSkinStrategy(none ? SKIN_LOADER_STRATEGY_NONE : strategy);
        for (Map.Entry<Activity, List<SkinCompatHelper>> entry : new ArrayList<>(activities.entrySet())) {
            Activity activity = entry.getKey();
            updateWindowBackground(activity);
            for (SkinCompatHelper helper : entry.getValue()) helper.applySkin();
            if (activity instanceof SkinCompatSupportable) ((SkinCompatSupportable) activity).applySkin();
            if (activity.getWindow() != null) applySkin(activity.getWindow().getDecorView());
        }
        if (listener != null) listener.onSuccess();
    }

    public void restoreDefaultTheme() {
        loadSkin("", SKIN_LOADER_STRATEGY_NONE);
    }

    /** The theme's window background, looked up through the skin. */
    private static void updateWindowBackground(Activity activity) {
        TypedArray a = activity.obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        int id = SkinCompatHelper.checkResourceId(a.getResourceId(0, SkinCompatHelper.INVALID_ID));
        a.recycle();
        if (id != SkinCompatHelper.INVALID_ID && activity.getWindow() != null) {
            activity.getWindow().setBackgroundDrawable(SkinCompatResources.getDrawable(activity, id));
        }
    }

    /**
     * The activity's layout factory: creates each view as AppCompat would (or by its class name) and
     * keeps a SkinCompatHelper for it; fragments are left to the activity.
     */
    private static void installFactory(AppCompatActivity activity, List<SkinCompatHelper> helpers) {
        AppCompatDelegate delegate = activity.getDelegate();
        activity.getLayoutInflater().setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                View view = delegate.createView(parent, name, context, attrs);
                if (view == null && !name.equals("fragment") && !name.endsWith(".FragmentContainerView")) {
                    view = createView(context, name, attrs);
                }
                if (view != null) {
                    SkinCompatHelper helper = new SkinCompatHelper(view, attrs);
                    helpers.add(helper);
                    if (!SkinPreference.getInstance().getSkinName().isEmpty()) helper.applySkin();
                }
                return view;
            }

            @Override
            public View onCreateView(String name, Context context, AttributeSet attrs) {
                return onCreateView(null, name, context, attrs);
            }
        });
    }

    private static View createView(Context context, String name, AttributeSet attrs) {
        for (String prefix : name.indexOf('.') < 0 ? PREFIXES : new String[]{null}) {
            try {
                return LayoutInflater.from(context).createView(context, name, prefix, attrs);
            } catch (ClassNotFoundException e) {
                // the next prefix
            }
        }
        return null;
    }

    private static void applySkin(View view) {
        if (view instanceof SkinCompatSupportable) ((SkinCompatSupportable) view).applySkin();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) applySkin(group.getChildAt(i));
        }
    }
}
