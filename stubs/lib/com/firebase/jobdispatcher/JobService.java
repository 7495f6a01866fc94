// Stand-in for Firebase JobDispatcher (com.firebase:firebase-jobdispatcher, not served here): jobs
// are kept by the driver; no Google Play scheduler runs them here.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The service a job runs in: onStartJob returns true while work goes on in the background. */
public abstract class JobService extends Service {

    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
