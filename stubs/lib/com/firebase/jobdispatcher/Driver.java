// Stand-in for Firebase JobDispatcher (com.firebase:firebase-jobdispatcher, not served here): jobs
// are kept by the driver; no Google Play scheduler runs them here.
package com.firebase.jobdispatcher;

/** Hands jobs to a scheduler. */
public interface Driver {
    /** One of FirebaseJobDispatcher.SCHEDULE_RESULT_*. */
    int schedule(Job job);
}
