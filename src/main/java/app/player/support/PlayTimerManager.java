/*
 * Counts how many seconds the current content has played and triggers periodic progress reports
 * tagged with the content, source and session ids. A single shared instance runs two once-a-second
 * CountDownTimers. ElapsedTimer adds to elapsedSeconds, and ReportTimer adds to reportTicks until
 * a report is due. Callers set ids with setIds, start with startTracking, and stop with
 * stopTracking or stopTimer. Every report goes through submitReportAsync, which also cancels the
 * report timer.
 */
package app.player.support;

import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;

import com.zalsaro.common.util.LogUtil;

public class PlayTimerManager {
    public int elapsedSeconds = 0;
    /**
     * Starts at -1, so the first tick brings it to 0; cancelReportTimer restores -1.
     */
    public int reportTicks = -1;
    public ElapsedTimer elapsedTimer = new ElapsedTimer( Long.MAX_VALUE, 1000 );
    public ReportTimer reportTimer;
    public String contentId = "";
    public String sourceId = "";
    public String sessionId = "";
    public boolean started = false;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the instance, so
     * getInstance must first run on a looper thread. stopTimer posts through it.
     */
    public Handler mainHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage( msg );
        }
    };
    public static ReportTask reportTask;
    public static PlayTimerManager instance;

    public static PlayTimerManager getInstance() {
        if (instance == null)
            instance = new PlayTimerManager();
        return instance;
    }

    /**
     * Both timers are cancelled on the handler's thread after its pending messages; elapsedSeconds
     * is kept.
     */
    public void stopTimer() {
        this.mainHandler.post( new Runnable() {
            @Override
            public void run() {
                elapsedTimer.cancel();
                cancelReportTimer();
                started = false;
            }
        } );

    }

    public final void cancelReportTimer() {
        this.reportTicks = -1;
        if (this.reportTimer != null) {
            this.reportTimer.cancel();
            this.reportTimer.onFinish();
        }
    }

    /**
     * With endCount true, only the report timer is cancelled and elapsed counting continues. With
     * false, the elapsed count is also zeroed and stopped, and started is cleared so startTracking
     * can begin again.
     */
    public void stopTracking(boolean endCount) {
        if (!endCount) {
            this.elapsedSeconds = 0;
            this.elapsedTimer.cancel();
            this.started = false;
        }
        this.cancelReportTimer();
    }

    public void setIds(String contentId, String sourceId, String sessionId) {
        this.contentId = contentId;
        this.sourceId = sourceId;
        this.sessionId = sessionId;
        this.elapsedSeconds = 0;
    }

    public void startTracking() {
        // The started flag keeps repeated calls from restarting a running elapsed timer or
        // stacking report timers.
        if (!this.started) {
            this.elapsedTimer.start();
            this.started = true;
            this.startReportTimer();
        }
    }

    public final void startReportTimer() {
        // reportTicks is not reset here. On the ReportTimer path, submitReportAsync has already
        // set it to -1 through cancelReportTimer.
        this.reportTimer = new ReportTimer( Long.MAX_VALUE, 1000 );
        this.reportTimer.start();
    }

    public final void submitReportAsync(String contentId, String sourceId, String sessionId, String timestamp, String event) {
        // Only one report task is kept: a still-running previous task is cancelled before the new
        // one starts on the shared thread pool.
        if (PlayTimerManager.reportTask != null && PlayTimerManager.reportTask.getStatus() == AsyncTask.Status.RUNNING) {
            PlayTimerManager.reportTask.cancel( true );
        }
        PlayTimerManager.reportTask = new ReportTask();
        PlayTimerManager.reportTask.executeOnExecutor( AsyncTask.THREAD_POOL_EXECUTOR, contentId, sourceId, sessionId, timestamp, event );

        // Progress reports pass an empty event, so only the report timer is cancelled and the
        // elapsed count is kept.
        this.stopTracking( event.isEmpty() );
    }

    public void reportProgress() {
        if (!this.sessionId.isEmpty()) {
            String timestamp = this.elapsedSeconds >= 0 ? elapsedSeconds + "" : "0";
            this.submitReportAsync(
                this.contentId,
                this.sourceId,
                this.sessionId,
                timestamp,
                ""
            );
        }
    }

    public class ElapsedTimer extends CountDownTimer {
        public ElapsedTimer(long millisInFuture, long countDownInterval) {
            super( millisInFuture, countDownInterval );
        }

        @Override
        public void onTick(long millisUntilFinished) {
            elapsedSeconds++;
        }

        @Override
        public void onFinish() {
        }
    }

    public class ReportTimer extends CountDownTimer {
        public ReportTimer(long millisInFuture, long countDownInterval) {
            super( millisInFuture, countDownInterval );
        }

        @Override
        public void onTick(long millisUntilFinished) {
            reportTicks++;
            // 30 * 60 ticks at one per second puts about 30 minutes between reports. After
            // submitting, a new timer starts the next cycle from -1.
            if (reportTicks >= 30 * 60) {
                String timestamp = elapsedSeconds + "";
                submitReportAsync(
                    contentId,
                    sourceId,
                    sessionId,
                    timestamp,
                    ""
                );
                startReportTimer();
            }
        }

        @Override
        public void onFinish() {
        }
    }

    public class ReportTask extends AsyncTask<String, Void, String> {
        @Override
        public String doInBackground(String... args) {
            LogUtil.e( ">>>>", "reCode this feature" );
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            if (isCancelled()) {
                return;
            }
        }
    }
}
