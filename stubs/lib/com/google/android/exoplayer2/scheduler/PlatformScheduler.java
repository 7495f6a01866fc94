// Stand-in for ExoPlayer (not served here): the JobScheduler-based scheduler, plain: it schedules
// nothing itself; cancel() drops its job id from the JobScheduler.
package com.google.android.exoplayer2.scheduler;

import android.app.job.JobScheduler;
import android.content.Context;

public final class PlatformScheduler implements Scheduler {
    private final Context context;
    private final int jobId;

    public PlatformScheduler(Context context, int jobId) {
        this.context = context.getApplicationContext();
        this.jobId = jobId;
    }

    @Override
    public boolean cancel() {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler != null) {
            jobScheduler.cancel(jobId);
        }
        return true;
    }
}
