// Stand-in for Android-skin-support (skin.support:skin-support, not served here): keeps the current
// skin (name + strategy, in SkinPreference), reports to the loader listener, and re-applies the skin
// to every SkinCompatSupportable view of the live activities. Skins are built into the app: with
// strategy 1 a resource "<name>_<skin>" replaces "<name>" (2: "<skin>_<name>"); see
// SkinCompatResources. Skin packages (strategy 0, from assets) are not loaded.
package skin.support;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import skin.support.app.SkinLayoutInflater;
import skin.support.utils.SkinPreference;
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

    private static volatile SkinCompatManager instance;
    private final List<SkinLayoutInflater> inflaters = new ArrayList<>();
    private final List<Activity> activities = new ArrayList<>();

    public static SkinCompatManager withoutActivity(Application application) {
        SkinPreference.init(application);
        SkinCompatManager manager = getInstance();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                manager.activities.add(activity);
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

    public void loadSkin(String skinName, SkinLoaderListener listener, int strategy) {
        if (listener != null) listener.onStart();
        if (strategy == SKIN_LOADER_STRATEGY_ASSETS) {
            if (listener != null) listener.onFailed("Skin packages from assets are not supported: " + skinName);
            return;
        }
        boolean none = skinName == null || skinName.isEmpty() || strategy == SKIN_LOADER_STRATEGY_NONE;
        SkinPreference.getInstance().setSkinName(none ? "" : skinName).setSkinStrategy(none ? SKIN_LOADER_STRATEGY_NONE : strategy);
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity instanceof SkinCompatSupportable) ((SkinCompatSupportable) activity).applySkin();
            if (activity.getWindow() != null) applySkin(activity.getWindow().getDecorView());
        }
        if (listener != null) listener.onSuccess();
    }

    public void restoreDefaultTheme() {
        loadSkin("", SKIN_LOADER_STRATEGY_NONE);
    }

    private static void applySkin(View view) {
        if (view instanceof SkinCompatSupportable) ((SkinCompatSupportable) view).applySkin();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) applySkin(group.getChildAt(i));
        }
    }
}
