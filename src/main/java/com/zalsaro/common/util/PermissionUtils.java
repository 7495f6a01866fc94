/*
 * Checks and requests Android runtime permissions and sorts each outcome into one of three
 * callbacks. checkMorePermissions gathers the permissions not yet granted and calls
 * onHasPermission when none remain. Otherwise reportDenied asks the Activity whether a rationale
 * should be shown and picks one of the two denial callbacks. requestPermission and
 * requestMorePermissions only start the system request. The caller then feeds the result into
 * onRequestPermissionResult or onRequestMorePermissionsResult, which end in the same callbacks.
 */
package com.zalsaro.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission checks and requests.
 */
public class PermissionUtils {

    public interface PermissionCheckCallBack {
        void onHasPermission();

        /** Denied before; asking again may still show the system prompt. */
        void onUserHasAlreadyTurnedDown(String... permission);

        /** Denied with "don't ask again" (or never asked yet). */
        void onUserHasAlreadyTurnedDownAndDontAsk(String... permission);
    }

    public static boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermission(Activity activity, String permission, int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
    }

    public static void requestMorePermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /**
     * The input order is kept, and an empty array gives an empty list, which checkMorePermissions
     * takes to mean that everything is granted.
     */
    private static List<String> deniedPermissions(Context context, String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (!checkPermission(context, p)) {
                denied.add(p);
            }
        }
        return denied;
    }

    private static void reportDenied(Context context, List<String> denied, PermissionCheckCallBack callBack) {
        String[] list = denied.toArray(new String[0]);
        // rationale becomes true if any denied permission would show a rationale. With two denied,
        // one of them with a rationale, onUserHasAlreadyTurnedDown receives both. A context that
        // is not an Activity cannot ask, so it always ends in the "don't ask" callback.
        boolean rationale = false;
        if (context instanceof Activity) {
            for (String p : list) {
                rationale |= ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, p);
            }
        }
        if (rationale) {
            callBack.onUserHasAlreadyTurnedDown(list);
        } else {
            callBack.onUserHasAlreadyTurnedDownAndDontAsk(list);
        }
    }

    public static void checkMorePermissions(Context context, String[] permissions, PermissionCheckCallBack callBack) {
        List<String> denied = deniedPermissions(context, permissions);
        if (denied.isEmpty()) {
            callBack.onHasPermission();
        } else {
            reportDenied(context, denied, callBack);
        }
    }

    public static void onRequestPermissionResult(Context context, String permission, int[] grantResults,
                                                 PermissionCheckCallBack callBack) {
        // Only the first grant result is read, which matches the single permission requested; an
        // empty result array counts as denied.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callBack.onHasPermission();
        } else {
            List<String> denied = new ArrayList<>();
            denied.add(permission);
            reportDenied(context, denied, callBack);
        }
    }

    public static void onRequestMorePermissionsResult(Context context, String[] permissions,
                                                      PermissionCheckCallBack callBack) {
        // The grant results are not used here; each permission is checked again against its
        // current state, so the outcome matches checkMorePermissions.
        checkMorePermissions(context, permissions, callBack);
    }
}
