// Stand-in for Android-skin-support (skin.support:skin-support, not served here): the stored skin
// name and loader strategy (SharedPreferences "meta-data"). Before init the default skin is reported.
package skin.support.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SkinPreference {

    private static final SkinPreference instance = new SkinPreference();
    private SharedPreferences prefs;

    public static void init(Context context) {
        instance.prefs = context.getApplicationContext().getSharedPreferences("meta-data", Context.MODE_PRIVATE);
    }

    public static SkinPreference getInstance() {
        return instance;
    }

    /** The current skin name; "" for the default skin. */
    public String getSkinName() {
        return prefs == null ? "" : prefs.getString("skin-name", "");
    }

    public SkinPreference setSkinName(String name) {
        if (prefs != null) prefs.edit().putString("skin-name", name).apply();
        return this;
    }

    public int getSkinStrategy() {
        return prefs == null ? -1 : prefs.getInt("skin-strategy", -1);
    }

    public SkinPreference setSkinStrategy(int strategy) {
        if (prefs != null) prefs.edit().putInt("skin-strategy", strategy).apply();
        return this;
    }
}
