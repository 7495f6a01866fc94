// Stand-in for ExoPlayer (not served here): the Util helpers the app calls.
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import com.google.android.exoplayer2.C;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private Util() {
    }

    /** "appName/versionName (Linux;Android release) ExoPlayerLib/2.12.3", as the library builds it. */
    public static String getUserAgent(Context context, String applicationName) {
        String versionName;
        try {
            versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            versionName = "?";
        }
        return applicationName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE
                + ") ExoPlayerLib/2.12.3";
    }

    /** The stream type that the extension (or, without one, the URI's path) names. */
    public static int inferContentType(Uri uri, String overrideExtension) {
        String name = toLowerInvariant(overrideExtension == null || overrideExtension.isEmpty()
                ? String.valueOf(uri.getPath()) : "." + overrideExtension);
        if (name.endsWith(".mpd")) {
            return C.TYPE_DASH;
        } else if (name.endsWith(".m3u8")) {
            return C.TYPE_HLS;
        }
        return name.matches(".*\\.ism(l)?(/manifest(\\(.+\\))?)?") ? C.TYPE_SS : C.TYPE_OTHER;
    }

    public static String toLowerInvariant(String text) {
        return text == null ? text : text.toLowerCase(Locale.US);
    }

    public static String fromUtf8Bytes(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
