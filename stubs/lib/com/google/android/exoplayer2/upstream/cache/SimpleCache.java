// Stand-in for ExoPlayer (not served here): one file per cached resource in a folder, LRU-evicted.
// Simpler than the library: a resource is cached only once read to its end; no partial spans.
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.database.DatabaseProvider;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;

public final class SimpleCache implements Cache {
    private static final HashSet<File> lockedFolders = new HashSet<>();

    private final File cacheDir;
    private final LeastRecentlyUsedCacheEvictor evictor;
    private boolean released;

    /** Like the library, only one instance may use a folder at a time (IllegalStateException). */
    public SimpleCache(File cacheDir, LeastRecentlyUsedCacheEvictor evictor, DatabaseProvider databaseProvider) {
        synchronized (lockedFolders) {
            if (!lockedFolders.add(cacheDir.getAbsoluteFile())) {
                throw new IllegalStateException("Another SimpleCache instance uses the folder: " + cacheDir);
            }
        }
        this.cacheDir = cacheDir;
        this.evictor = evictor;
        cacheDir.mkdirs();
    }

    @Override
    public synchronized void release() {
        if (!released) {
            released = true;
            synchronized (lockedFolders) {
                lockedFolders.remove(cacheDir.getAbsoluteFile());
            }
        }
    }

    /** The cached file for key, or null. Reading it counts as a use for eviction. */
    synchronized File getCachedFile(String key) {
        File file = fileFor(key);
        if (!file.isFile()) {
            return null;
        }
        file.setLastModified(System.currentTimeMillis());
        return file;
    }

    synchronized File newTempFile() throws IOException {
        cacheDir.mkdirs();
        return File.createTempFile("part", ".tmp", cacheDir);
    }

    synchronized void commit(String key, File tempFile) {
        File target = fileFor(key);
        target.delete();
        if (!tempFile.renameTo(target)) {
            tempFile.delete();
            return;
        }
        evict();
    }

    private void evict() {
        File[] files = cacheDir.listFiles((dir, name) -> name.endsWith(".exo"));
        if (files == null) {
            return;
        }
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (File f : files) {
            if (total <= evictor.maxBytes) {
                break;
            }
            total -= f.length();
            f.delete();
        }
    }

    /** Stand-in only: the file that holds key, where a download writes it (see DownloadManager). */
    public File fileForKey(String key) {
        return fileFor(key);
    }

    private File fileFor(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(key.getBytes(StandardCharsets.UTF_8));
            return new File(cacheDir, String.format("%040x", new BigInteger(1, digest)) + ".exo");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
