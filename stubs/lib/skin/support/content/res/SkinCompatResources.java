// Stand-in for Android-skin-support (skin.support:skin-support, not served here): resolves a
// resource for the current skin. With a skin loaded by strategy 1, a resource of the same type named
// "<name>_<skin>" replaces "<name>" (strategy 2: "<skin>_<name>"); otherwise the resource itself.
package skin.support.content.res;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import skin.support.utils.SkinPreference;

public class SkinCompatResources {

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, skinId(context, resId));
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        return AppCompatResources.getColorStateList(context, skinId(context, resId));
    }

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, skinId(context, resId));
    }

    private static int skinId(Context context, int resId) {
        String skin = SkinPreference.getInstance().getSkinName();
        int strategy = SkinPreference.getInstance().getSkinStrategy();
        if (skin.isEmpty() || (strategy != 1 && strategy != 2)) return resId;
        Resources res = context.getResources();
        try {
            String name = res.getResourceEntryName(resId);
            String skinned = strategy == 1 ? name + "_" + skin : skin + "_" + name;
            int id = res.getIdentifier(skinned, res.getResourceTypeName(resId), res.getResourcePackageName(resId));
            return id != 0 ? id : resId;
        } catch (Resources.NotFoundException e) {
            return resId;
        }
    }
}
