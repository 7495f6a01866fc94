// Stand-in for ExoPlayer (not served here): loads an MPD through a DataSource and splits it into
// periods; a period's DRM init data is the Widevine <cenc:pssh> it declares (the library reads
// the init segment instead).
package com.google.android.exoplayer2.source.dash;

import android.net.Uri;
import android.util.Base64;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.source.dash.manifest.Period;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DashUtil {
    private static final String WIDEVINE_SCHEME = "urn:uuid:edef8ba9-79d6-4ace-a3c8-27dcd51d21ed";
    private static final Pattern PERIOD = Pattern.compile("<Period\\b([^>]*)>(.*?)</Period>", Pattern.DOTALL);
    private static final Pattern ID = Pattern.compile("\\bid\\s*=\\s*\"([^\"]*)\"");
    private static final Pattern PROTECTION = Pattern.compile(
            "<ContentProtection\\b([^>]*)>(.*?)</ContentProtection>", Pattern.DOTALL);
    private static final Pattern PSSH = Pattern.compile("<(?:\\w+:)?pssh\\b[^>]*>([^<]*)</(?:\\w+:)?pssh>");

    private DashUtil() {
    }

    public static DashManifest loadManifest(DataSource dataSource, Uri uri) throws IOException {
        String xml;
        try {
            dataSource.open(new DataSpec(uri));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = dataSource.read(buffer, 0, buffer.length)) != C.RESULT_END_OF_INPUT) {
                out.write(buffer, 0, read);
            }
            xml = new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            dataSource.close();
        }
        // A document without an MPD element fails with a plain IOException here, not the library's
        // parser error.
        if (!xml.contains("<MPD")) {
            throw new IOException("Not a DASH manifest: " + uri);
        }
        List<Period> periods = new ArrayList<>();
        Matcher m = PERIOD.matcher(xml);
        while (m.find()) {
            Matcher id = ID.matcher(m.group(1));
            periods.add(new Period(id.find() ? id.group(1) : null, m.group(2)));
        }
        // With no Period element, the whole document becomes one period whose id is null; the
        // library parses the manifest into real periods.
        if (periods.isEmpty()) {
            periods.add(new Period(null, xml));
        }
        return new DashManifest(periods);
    }

    /** Null when the period declares no Widevine PSSH. */
    public static Format loadFormatWithDrmInitData(DataSource dataSource, Period period) {
        Matcher m = PROTECTION.matcher(period.xml);
        while (m.find()) {
            // Only the first Widevine ContentProtection element that holds a pssh is used, and
            // only its first pssh; malformed Base64 there makes Base64.decode throw
            // IllegalArgumentException, a failure the library's segment reading does not have.
            if (!m.group(1).toLowerCase().contains(WIDEVINE_SCHEME)) {
                continue;
            }
            Matcher pssh = PSSH.matcher(m.group(2));
            if (pssh.find()) {
                byte[] data = Base64.decode(pssh.group(1).trim(), Base64.DEFAULT);
                return new Format.Builder().setId(period.id).setDrmInitData(data).build();
            }
        }
        return null;
    }
}
