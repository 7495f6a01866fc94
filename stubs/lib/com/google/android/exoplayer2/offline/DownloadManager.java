// Stand-in for ExoPlayer (not served here): downloads each request's URI as one resource over
// the given DataSource.Factory (HTTP) on background threads, into the given SimpleCache under the
// request id (the URI, as the app builds its requests) so CacheDataSource reads it back as in the
// library, else into <filesDir>/exo-downloads/,
// resuming a partial file with a Range request. States: QUEUED, DOWNLOADING, COMPLETED, FAILED,
// STOPPED (stop reason != 0), REMOVING. Progress is polled (getCurrentDownloads, the index);
// listeners hear state changes on the Looper that created the manager. With a DatabaseProvider
// the downloads are kept in its SQLite database and reloaded on the next start. The media
// formats are not parsed: an HLS/DASH manifest is saved as the manifest file alone.
package com.google.android.exoplayer2.offline;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class DownloadManager {

    public interface Listener {
        default void onDownloadChanged(DownloadManager downloadManager, Download download, Exception finalException) {
        }

        default void onDownloadRemoved(DownloadManager downloadManager, Download download) {
        }

        /** No download is running or waiting to run. */
        default void onIdle(DownloadManager downloadManager) {
        }
    }

    private static final int MAX_PARALLEL_DOWNLOADS = 3;
    private static final String TABLE = "ExoPlayerDownloads";

    private final DataSource.Factory upstreamFactory;
    private final Executor executor;
    private final File directory;
    private final Handler handler;
    private final SQLiteDatabase database;
    private final SimpleCache cache;
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private final LinkedHashMap<String, Task> tasks = new LinkedHashMap<>();
    /** One lock per download id guards its file, so a removal and a new start never overlap. */
    private final HashMap<String, Object> fileLocks = new HashMap<>();
    private boolean downloadsPaused;
    private boolean idleReported = true;

    public DownloadManager(Context context, DatabaseProvider databaseProvider, Cache cache,
            DataSource.Factory upstreamFactory) {
        this(context, databaseProvider, cache, upstreamFactory, Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "ExoDownload");
            t.setDaemon(true);
            return t;
        }));
    }

    public DownloadManager(Context context, DatabaseProvider databaseProvider, Cache cache,
            DataSource.Factory upstreamFactory, Executor executor) {
        this.upstreamFactory = upstreamFactory;
        this.executor = executor;
        this.directory = new File(context.getFilesDir(), "exo-downloads");
        this.cache = cache instanceof SimpleCache ? (SimpleCache) cache : null;
        Looper looper = Looper.myLooper();
        this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        this.database = databaseProvider == null ? null : databaseProvider.getWritableDatabase();
        load();
        startQueued();
    }

    // ---- commands ----

    public void addDownload(DownloadRequest request) {
        addDownload(request, Download.STOP_REASON_NONE);
    }

    /** Re-adding a finished or failed download starts it again from the beginning. */
    public synchronized void addDownload(DownloadRequest request, int stopReason) {
        Task task = tasks.get(request.id);
        if (task != null && task.state != Download.STATE_COMPLETED && task.state != Download.STATE_FAILED
                && task.state != Download.STATE_REMOVING) {
            task.request = request;
            changed(task, null);
            return;
        }
        // Re-adding an id whose removal is still running starts a fresh QUEUED or STOPPED task, so
        // this stub never sets STATE_RESTARTING, which the library uses for that case; an active
        // download simply takes the new request, whereas the library merges the old and new
        // requests.
        if (task != null) {
            task.generation++;
        }
        task = new Task(request);
        task.stopReason = stopReason;
        task.state = stopReason == Download.STOP_REASON_NONE ? Download.STATE_QUEUED : Download.STATE_STOPPED;
        fileFor(request.id).delete();
        tasks.put(request.id, task);
        changed(task, null);
        startQueued();
    }

    public synchronized void removeDownload(String id) {
        final Task task = tasks.get(id);
        if (task == null || task.state == Download.STATE_REMOVING) {
            return;
        }
        task.generation++;
        task.state = Download.STATE_REMOVING;
        changed(task, null);
        executor.execute(() -> {
            synchronized (fileLock(task.request.id)) {
                synchronized (DownloadManager.this) {
                    if (tasks.get(task.request.id) != task) {
                        return; // added again meanwhile: the new download owns the file
                    }
                    fileFor(task.request.id).delete();
                    tasks.remove(task.request.id);
                    if (database != null) {
                        database.delete(TABLE, "id = ?", new String[] {task.request.id});
                    }
                    final Download removed = task.snapshot();
                    handler.post(() -> {
                        for (Listener l : listeners) {
                            l.onDownloadRemoved(DownloadManager.this, removed);
                        }
                    });
                    startQueued();
                    checkIdle();
                }
            }
        });
    }

    /** A non-zero reason stops the download (id null: all of them); zero lets it run again. */
    public synchronized void setStopReason(String id, int stopReason) {
        for (Task task : new ArrayList<>(tasks.values())) {
            if (id != null && !id.equals(task.request.id)) {
                continue;
            }
            task.stopReason = stopReason;
            if (stopReason != Download.STOP_REASON_NONE
                    && (task.state == Download.STATE_QUEUED || task.state == Download.STATE_DOWNLOADING)) {
                task.generation++;
                task.state = Download.STATE_STOPPED;
            } else if (stopReason == Download.STOP_REASON_NONE && task.state == Download.STATE_STOPPED) {
                task.state = Download.STATE_QUEUED;
            }
            changed(task, null);
        }
        startQueued();
    }

    /** Running downloads go back to QUEUED until resumeDownloads(). */
    public synchronized void pauseDownloads() {
        downloadsPaused = true;
        for (Task task : tasks.values()) {
            if (task.state == Download.STATE_DOWNLOADING) {
                task.generation++;
                task.state = Download.STATE_QUEUED;
                changed(task, null);
            }
        }
        checkIdle();
    }

    public synchronized void resumeDownloads() {
        downloadsPaused = false;
        startQueued();
    }

    // ---- queries ----

    /** Downloads not yet completed or failed, with their progress now. */
    public synchronized List<Download> getCurrentDownloads() {
        List<Download> list = new ArrayList<>();
        for (Task task : tasks.values()) {
            if (task.state != Download.STATE_COMPLETED && task.state != Download.STATE_FAILED) {
                list.add(task.snapshot());
            }
        }
        return list;
    }

    public DownloadIndex getDownloadIndex() {
        return new DownloadIndex() {
            @Override
            public Download getDownload(String id) {
                synchronized (DownloadManager.this) {
                    Task task = tasks.get(id);
                    return task == null ? null : task.snapshot();
                }
            }

            @Override
            public DownloadCursor getDownloads(int... states) {
                final List<Download> list = new ArrayList<>();
                synchronized (DownloadManager.this) {
                    for (Task task : tasks.values()) {
                        boolean match = states.length == 0;
                        for (int s : states) {
                            match |= s == task.state;
                        }
                        if (match) {
                            list.add(task.snapshot());
                        }
                    }
                }
                return new DownloadCursor() {
                    private int position = -1;

                    @Override
                    public Download getDownload() {
                        return list.get(position);
                    }

                    @Override
                    public int getCount() {
                        return list.size();
                    }

                    @Override
                    public int getPosition() {
                        return position;
                    }

                    @Override
                    public boolean moveToPosition(int newPosition) {
                        position = Math.max(-1, Math.min(newPosition, list.size()));
                        return position >= 0 && position < list.size();
                    }

                    @Override
                    public void close() {
                    }
                };
            }
        };
    }

    public synchronized boolean isIdle() {
        for (Task task : tasks.values()) {
            if (task.state == Download.STATE_DOWNLOADING || task.state == Download.STATE_REMOVING
                    || (task.state == Download.STATE_QUEUED && !downloadsPaused)) {
                return false;
            }
        }
        return true;
    }

    /** Stand-in only: the file a download's bytes are written to. */
    public File getDownloadFile(String id) {
        return fileFor(id);
    }

    public void addListener(Listener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /** Stops the running downloads (kept as QUEUED for the next start). */
    public synchronized void release() {
        for (Task task : tasks.values()) {
            task.generation++;
        }
        listeners.clear();
        handler.removeCallbacksAndMessages(null);
    }

    // ---- internals ----

    private static final class Task {
        DownloadRequest request;
        int state;
        int stopReason;
        int failureReason;
        long contentLength = C.LENGTH_UNSET;
        volatile long bytesDownloaded;
        long startTimeMs = System.currentTimeMillis();
        long updateTimeMs = startTimeMs;
        volatile int generation;

        Task(DownloadRequest request) {
            this.request = request;
        }

        Download snapshot() {
            return new Download(request, state, startTimeMs, updateTimeMs, contentLength, stopReason,
                    failureReason, bytesDownloaded);
        }
    }

    private synchronized void startQueued() {
        if (downloadsPaused) {
            return;
        }
        int running = 0;
        for (Task task : tasks.values()) {
            if (task.state == Download.STATE_DOWNLOADING) {
                running++;
            }
        }
        for (Task task : tasks.values()) {
            if (running >= MAX_PARALLEL_DOWNLOADS) {
                break;
            }
            if (task.state == Download.STATE_QUEUED) {
                running++;
                task.state = Download.STATE_DOWNLOADING;
                task.failureReason = Download.FAILURE_REASON_NONE;
                changed(task, null);
                final int generation = ++task.generation;
                final Task t = task;
                executor.execute(() -> download(t, generation));
            }
        }
        checkIdle();
    }

    /** Runs on a worker thread; stops at the next chunk once the task's generation moves on. */
    private void download(Task task, int generation) {
        synchronized (fileLock(task.request.id)) {
            if (task.generation != generation) {
                return;
            }
            File file = fileFor(task.request.id);
            long position = file.length();
            task.bytesDownloaded = position;
            Exception error = null;
            DataSource dataSource = upstreamFactory.createDataSource();
            try {
                long length;
                try {
                    length = dataSource.open(new DataSpec(task.request.uri, position, C.LENGTH_UNSET));
                } catch (HttpDataSource.InvalidResponseCodeException e) {
                    if (position > 0 && e.responseCode == 416) {
                        // Range not satisfiable: the partial file is already whole.
                        length = 0;
                    } else {
                        throw e;
                    }
                }
                if (length != C.LENGTH_UNSET) {
                    synchronized (this) {
                        task.contentLength = position + length;
                    }
                }
                directory.mkdirs();
                byte[] buffer = new byte[16 * 1024];
                try (FileOutputStream out = new FileOutputStream(file, position > 0)) {
                    int read;
                    while (length != 0 && (read = dataSource.read(buffer, 0, buffer.length)) != C.RESULT_END_OF_INPUT) {
                        if (task.generation != generation) {
                            return;
                        }
                        out.write(buffer, 0, read);
                        task.bytesDownloaded += read;
                    }
                }
            } catch (IOException | RuntimeException e) {
                // A single failed attempt is final here and leads straight to FAILED, whereas the
                // library retries a failing download up to its minimum retry count before giving
                // up.
                error = e;
            } finally {
                try {
                    dataSource.close();
                } catch (IOException ignored) {
                    // closing failed: the bytes are already written
                }
            }
            finish(task, generation, error);
        }
    }

    private synchronized void finish(Task task, int generation, Exception error) {
        if (task.generation != generation || task.state != Download.STATE_DOWNLOADING) {
            return;
        }
        if (error == null) {
            task.state = Download.STATE_COMPLETED;
            task.contentLength = task.bytesDownloaded;
        } else {
            task.state = Download.STATE_FAILED;
            task.failureReason = Download.FAILURE_REASON_UNKNOWN;
            fileFor(task.request.id).delete();
            task.bytesDownloaded = 0;
        }
        changed(task, error);
        startQueued();
    }

    /** Saves the task and tells the listeners (on the manager's Looper) with a snapshot. */
    private synchronized void changed(Task task, final Exception finalException) {
        task.updateTimeMs = System.currentTimeMillis();
        save(task);
        final Download download = task.snapshot();
        handler.post(() -> {
            for (Listener l : listeners) {
                l.onDownloadChanged(DownloadManager.this, download, finalException);
            }
        });
    }

    private synchronized void checkIdle() {
        boolean idle = isIdle();
        if (idle && !idleReported) {
            handler.post(() -> {
                for (Listener l : listeners) {
                    l.onIdle(DownloadManager.this);
                }
            });
        }
        idleReported = idle;
    }

    private Object fileLock(String id) {
        synchronized (fileLocks) {
            Object lock = fileLocks.get(id);
            if (lock == null) {
                lock = new Object();
                fileLocks.put(id, lock);
            }
            return lock;
        }
    }

    private File fileFor(String id) {
        if (cache != null) {
            return cache.fileForKey(id);
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(id.getBytes(StandardCharsets.UTF_8));
            return new File(directory, String.format("%040x", new BigInteger(1, digest)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void save(Task task) {
        if (database == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("id", task.request.id);
        values.put("uri", task.request.uri.toString());
        values.put("mime_type", task.request.mimeType);
        values.put("data", task.request.data);
        values.put("state", task.state);
        values.put("stop_reason", task.stopReason);
        values.put("failure_reason", task.failureReason);
        values.put("content_length", task.contentLength);
        values.put("start_time_ms", task.startTimeMs);
        values.put("update_time_ms", task.updateTimeMs);
        database.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    private synchronized void load() {
        if (database == null) {
            return;
        }
        database.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (id TEXT PRIMARY KEY, uri TEXT NOT NULL,"
                + " mime_type TEXT, data BLOB, state INTEGER, stop_reason INTEGER, failure_reason INTEGER,"
                + " content_length INTEGER, start_time_ms INTEGER, update_time_ms INTEGER)");
        try (Cursor c = database.query(TABLE, null, null, null, null, null, "start_time_ms")) {
            while (c.moveToNext()) {
                DownloadRequest request = new DownloadRequest.Builder(
                        c.getString(c.getColumnIndexOrThrow("id")),
                        Uri.parse(c.getString(c.getColumnIndexOrThrow("uri"))))
                        .setMimeType(c.getString(c.getColumnIndexOrThrow("mime_type")))
                        .setData(c.getBlob(c.getColumnIndexOrThrow("data")))
                        .build();
                Task task = new Task(request);
                task.state = c.getInt(c.getColumnIndexOrThrow("state"));
                task.stopReason = c.getInt(c.getColumnIndexOrThrow("stop_reason"));
                task.failureReason = c.getInt(c.getColumnIndexOrThrow("failure_reason"));
                task.contentLength = c.getLong(c.getColumnIndexOrThrow("content_length"));
                task.startTimeMs = c.getLong(c.getColumnIndexOrThrow("start_time_ms"));
                task.updateTimeMs = c.getLong(c.getColumnIndexOrThrow("update_time_ms"));
                task.bytesDownloaded = fileFor(request.id).length();
                if (task.state == Download.STATE_DOWNLOADING) {
                    task.state = Download.STATE_QUEUED;
                }
                if (task.state == Download.STATE_REMOVING) {
                    fileFor(request.id).delete();
                    database.delete(TABLE, "id = ?", new String[] {request.id});
                    continue;
                }
                tasks.put(request.id, task);
            }
        }
    }
}
