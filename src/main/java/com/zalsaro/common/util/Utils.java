/*
 * Answers device-state questions through a Context. The connectivity checks read the active
 * NetworkInfo, and the orientation lookup unwraps the context until it finds an Activity.
 */
package com.zalsaro.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network and orientation queries.
 */
public class Utils {

    /**
     * Returns null when there is no ConnectivityManager or no active network, and both callers
     * treat null as not connected.
     */
    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifi(Context context) {
        NetworkInfo info = activeNetwork(context);
        // Only a connected Wi-Fi network gives true; a connected mobile network gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * The requested orientation of the activity behind context; portrait when there is none.
     */
    public static int getRequestedOrientation(Context context) {
        // Walks down base contexts so that a wrapper around an Activity still finds it; an
        // application context ends the loop without one and falls back to portrait.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return ((Activity) context).getRequestedOrientation();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
}
