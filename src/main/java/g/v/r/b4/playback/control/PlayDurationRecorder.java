/*
 * Measures how long media has played and passes the total to APIXMediaPlay.playDurationRecord on a
 * background task. startCounting starts two one-second timers: CountTimer adds a second to a
 * shared total, while ReportTimer counts its own ticks and, after about 1800, sends the total and
 * restarts itself. reportCurrent sends the total on demand when a token is set, and stopRecording
 * or stopCountTimer end counting.
 */
package g.v.r.b4.playback.control;

import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;

import com.tellato.xmedia.acpi.APIXMediaPlay;
import com.tellato.xmedia.elements.ReturnDefaultElement;

public class PlayDurationRecorder {

    private static PlayDurationRecorder instance;

    /**
     * Ticks every 1000 ms, and each tick adds one to seconds, the total sent as the played time.
     */
    private CountTimer countTimer = new CountTimer(Long.MAX_VALUE,1000);
    private ReportTimer reportTimer;
    private int seconds = 0;
    /**
     * Starts at -1, so the first tick makes it 0 and a report fires on the 1801st tick, the one
     * that reaches 1800.
     */
    private int reportCount = -1;
    private String mediaId = "";
    private String sessionId = "";
    private String token = "";

    //已发Handler开始计时标志
    private boolean started = false;


    /**
     * Created without a looper argument, so it runs posted work on the looper of the thread that
     * builds the recorder; stopCountTimer relies on that.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };

    public static PlayDurationRecorder getInstance() {
        if (instance == null) {
            instance = new PlayDurationRecorder();
        }
        return instance;
    }

    public void stopCountTimer() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                countTimer.cancel();
                // With true, stopRecording leaves seconds untouched, so the played total survives;
                // the cancel and flag reset here cover what it skips.
                stopRecording(true);
                started = false;
            }
        });
    }

    public void stopRecording(boolean cleanParams) {
        // Only a false argument zeroes seconds and stops counting; either way the report counter
        // goes back to -1 and any report timer is cancelled.
        if (!cleanParams) {
            seconds = 0;
            countTimer.cancel();
            started = false;
        }
        reportCount = -1;
        if (reportTimer != null) {
            reportTimer.cancel();
            reportTimer.onFinish();
        }
    }

    public void startCounting() {
        // Repeated calls while already counting do not start a second pair of timers.
        if (!started) {
            countTimer.start();
            started = true;
            startReportTimer();
        }
    }

    private void startReportTimer() {
        reportTimer = new ReportTimer(Long.MAX_VALUE, 1000);
        reportTimer.start();
    }

    private void executeRecord(String mediaId, String sessionId, String token, String timePlayed, String stopFlag) {
        // Only one upload runs at a time: a still-running earlier task is cancelled before the new
        // one starts.
        if (uploadTask != null && uploadTask.getStatus() == AsyncTask.Status.RUNNING) {
            uploadTask.cancel(true);
        }
        uploadTask = new RecordTask();
        String[] params = {mediaId, sessionId, token, timePlayed, stopFlag};
        uploadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
        // Callers here pass an empty stop flag, which gives stopRecording(true): seconds keep
        // adding up while the report timer is cancelled and its count reset.
        stopRecording(stopFlag.isEmpty());
    }

    public void reportCurrent() {
        if (!token.isEmpty()) {
            executeRecord(mediaId, sessionId, token, (seconds >= 0) ? (seconds + "") : ("0"), "");
        }
    }

    public class ReportTimer extends CountDownTimer {
        public ReportTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }


        @Override
        public void onTick(long millisUntilFinished) {
            if (++reportCount >= 1800) {
                executeRecord(mediaId, sessionId, token, seconds + "", "");
                // executeRecord has just cancelled this timer through stopRecording, so a fresh
                // one takes over the counting.
                startReportTimer();
            }
        }

        @Override
        public void onFinish() {

        }
    }

    public class CountTimer extends CountDownTimer {
        public CountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            ++seconds;
        }

        @Override
        public void onFinish() {

        }
    }

    /**
     * Static, so the check for a running upload spans every recorder instance.
     */
    private static RecordTask uploadTask = null;

    class RecordTask extends AsyncTask<String, Void, ReturnDefaultElement> {

        public RecordTask() {
        }

        @Override
        protected ReturnDefaultElement doInBackground(String... params) {
            // A task cancelled before it starts skips the network call.
            if (isCancelled()) {
                return null;
            }
            APIXMediaPlay api = new APIXMediaPlay();
            return api.playDurationRecord(params[0], params[1], params[2], params[3], params[4]);
        }

        @Override
        protected void onPostExecute(ReturnDefaultElement result) {
            if (isCancelled()) {
                return;
            }
            if (result != null && result.resultCode != 0) {
                // failed
            }
        }
    }
}
