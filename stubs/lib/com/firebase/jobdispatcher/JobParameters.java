// Stand-in for Firebase JobDispatcher (com.firebase:firebase-jobdispatcher, not served here): jobs
// are kept by the driver; no Google Play scheduler runs them here.
package com.firebase.jobdispatcher;

/** The job as seen by its JobService. */
public interface JobParameters {
    String getTag();

    String getService();
}
