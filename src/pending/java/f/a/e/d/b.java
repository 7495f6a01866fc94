/*
 * A permission-request contract over a string array: it builds a request intent carrying the
 * permissions, answers at once when every permission is already granted, and otherwise turns the
 * returned intent into a map from permission to granted flag.
 */
package f.a.e.d;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class b extends a<String[], Map<String, Boolean>> {


    @SuppressLint("NewApi")
    public static Intent e(String[] permissions) {
        // The same permissions extra key is read back from the result intent in c.
        return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
    }

    @SuppressLint("NewApi")
    @Override
    public Intent a(Context context, String[] input) {
        return e(input);
    }

    @SuppressLint("NewApi")
    @Override
    public a.a_2<Map<String, Boolean>> b(
            Context context, @SuppressLint("UnknownNullness") String[] input) {
        // Nothing to ask for yields an immediate empty result.
        if (input == null || input.length == 0) {
            return new a.a_2<>(Collections.emptyMap());
        }
        boolean allGranted = true;
        Map<String, Boolean> permissionMap = new f.e.a<>();
        for (String permission : input) {
            // Every permission is checked and recorded, even after one is found missing.
            boolean granted = f.i.b.b.a(context, permission) == PackageManager.PERMISSION_GRANTED;
            permissionMap.put(permission, granted);
            if (!granted) {
                allGranted = false;
            }
        }
        if (allGranted) {
            return new a.a_2<>(permissionMap);
        }
        // Null when any permission is still ungranted, so no immediate result is given.
        return null;
    }

    @Override
    @SuppressLint("NewApi")
    @SuppressWarnings("deprecation")
    public Map<String, Boolean> c(int resultCode, Intent intent) {
        // A failed or cancelled request, a missing intent or missing arrays all give an empty map
        // rather than null.
        if (resultCode != Activity.RESULT_OK) {
            return Collections.emptyMap();
        }
        if (intent == null) {
            return Collections.emptyMap();
        }
        String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");

        if (grantResults == null || permissions == null) {
            return Collections.emptyMap();
        }

        Map<String, Boolean> result = new HashMap<>();
        // grantResults must be at least as long as permissions, since it is indexed by the
        // permissions count.
        int size = permissions.length;
        for (int i = 0; i < size; i++) {
            // For permissions A and B with results PERMISSION_GRANTED and PERMISSION_DENIED, the
            // map is A=true, B=false.
            result.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
        }
        return result;
    }
}
