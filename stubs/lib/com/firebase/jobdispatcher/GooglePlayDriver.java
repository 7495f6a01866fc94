// Stand-in for Firebase JobDispatcher (com.firebase:firebase-jobdispatcher, not served here): jobs
// are kept by the driver; no Google Play scheduler runs them here.
package com.firebase.jobdispatcher;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/** Keeps the scheduled jobs by tag (a newer job replaces one with the same tag). */
public final class GooglePlayDriver implements Driver {

    private static final Map<String, Job> scheduled = new LinkedHashMap<>();

    public GooglePlayDriver(Context context) {
    }

    @Override
    public int schedule(Job job) {
        synchronized (scheduled) {
            scheduled.put(job.getTag(), job);
        }
        return FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS;
    }
}
