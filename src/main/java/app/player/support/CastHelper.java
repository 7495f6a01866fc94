/*
 * Sends the current video to a Google Cast receiver. connect obtains the shared CastContext and,
 * if a receiver is already connected, loads the media at once; once the session listener is
 * registered, a session that starts or resumes also triggers a load. Each load takes the session's
 * RemoteMediaClient, builds a MediaInfo from playbackData and starts playback at the position held
 * in that VideoInfo's duration field, which seekAndConnect writes. castSession, remoteMediaClient
 * and metadata are shared state, replaced on every load or session event.
 */
package app.player.support;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.zalsaro.common.util.LogUtil;

import app.player.VideoInfo;

public class CastHelper {
    public CastSession     castSession;
    public CastContext     castContext;
    public MediaMetadata   metadata;
    public RemoteMediaClient remoteMediaClient;
    public VideoInfo           playbackData;
    private RemoteMediaClient.Listener mediaListener;

    public CastHelper(VideoInfo videoInfo) {
        playbackData = videoInfo;
    }

    /**
     * Has no effect until castContext is set, normally by connect, so registration must come after
     * connect; attachSessionListener performs the same registration with the same listener object.
     */
    public void registerSessionListener() {
        if (castContext != null) {
            castContext.getSessionManager().addSessionManagerListener(
                    sessionListener, CastSession.class);
        }
    }

    public final MediaInfo buildMediaInfo(VideoInfo videoInfo) {
        LogUtil.e("CastUtils", "buildMediaInfo");

        // Only a tag of exactly "LIVE" or "TIME SHIFT" marks the stream as live; the comparison is
        // case-sensitive, so "Live" gives a buffered stream. A null tag makes this call throw,
        // because it happens before the try block.
        boolean isLive = false;
        if (videoInfo.getTag().equals("LIVE") || videoInfo.getTag().equals(
                "TIME SHIFT")) {
            isLive = true;
        }
        LogUtil.e("CastUtils", "isLive: " + isLive);

        metadata =
                new MediaMetadata(com.google.android.gms.cast.MediaMetadata.MEDIA_TYPE_MOVIE);
        // The receiver's subtitle line shows the getUrl value, the title is getTitle and the image
        // is parsed from the getSubtitle value.
        metadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_SUBTITLE,
                videoInfo.getUrl());

        metadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE,
                videoInfo.getTitle());
        metadata.addImage(new WebImage(Uri.parse(
                videoInfo.getSubtitle())));

        videoInfo.setCoverUrl(videoInfo.getCoverUrl());

        MediaInfo mediaInfo = null;
        try {
            // The cover URL value is both the content ID and the input to type detection. Only
            // TYPE_HLS maps to the M3U8 MIME type; every other result, including TYPE_SS and
            // TYPE_OTHER, is sent as the DASH MIME type. An exception while building is logged and
            // null is returned, which loadMediaToCast treats as nothing to load.
            int contentType = detectStreamType(videoInfo.getCoverUrl());
            mediaInfo = new MediaInfo.Builder(
                    videoInfo.getCoverUrl())
                    .setStreamType(isLive ? MediaInfo.STREAM_TYPE_LIVE
                            : MediaInfo.STREAM_TYPE_BUFFERED)
                            .setContentType(contentType == C.TYPE_HLS ?
                                    MimeTypes.APPLICATION_M3U8 :
                                    MimeTypes.APPLICATION_MPD)
                    .setMetadata(metadata).build();
        } catch (Exception e) {
            LogUtil.e("CastUtils", e.toString());
        }

        return mediaInfo;

    }

    /**
     * Each guard returns silently, so nothing happens without a context, a current session or a
     * remote client. The session and client fields are read from the session manager on every
     * call, replacing whatever the session listener stored.
     */
    public final void loadMediaToCast() {
        if (castContext == null) return;

        castSession = castContext.getSessionManager()
                .getCurrentCastSession();

        if (castSession == null) return;

        remoteMediaClient = castSession.getRemoteMediaClient();

        if (remoteMediaClient == null) return;

        // The previous listener object is removed before a new one is added on each load, and all
        // of its callbacks are empty.
        if (mediaListener != null) {
            remoteMediaClient.removeListener(mediaListener);
        }
        mediaListener = new RemoteMediaClient.Listener() {
            @Override
            public void onStatusUpdated() {

            }

            @Override
            public void onMetadataUpdated() {

            }

            @Override
            public void onQueueStatusUpdated() {

            }

            @Override
            public void onPreloadStatusUpdated() {

            }

            @Override
            public void onSendingRemoteMediaRequest() {

            }

            @Override
            public void onAdBreakStatusUpdated() {

            }
        };
        remoteMediaClient.addListener(mediaListener);

        // The start time passed to the receiver is the getDuration value, which seekAndConnect
        // sets to the requested position.
        if (playbackData != null
                && buildMediaInfo(playbackData) != null) {
            MediaLoadRequestData loadRequest = new MediaLoadRequestData.Builder()
                    .setMediaInfo(buildMediaInfo(playbackData))
                    .setCurrentTime(playbackData.getDuration())
                    .build();

            remoteMediaClient.load(loadRequest);
        }
    }

    /**
     * Any exception from getSharedInstance or the load is logged and swallowed; if
     * getSharedInstance threw, castContext stays null and the next call tries again.
     */
    public void connect(Context context) {
        try {
            if (castContext == null) {
                castContext = CastContext.getSharedInstance(context);
            }

            LogUtil.e("CastUtils", "connect state:" + castContext.getCastState());
            if (castContext.getCastState() == CastState.CONNECTED) {
                this.loadMediaToCast();
            }
        } catch (Exception e) {
            LogUtil.e("CastUtils", e.toString());
        }
    }

    /**
     * Stores ts through setDuration so that the next load, whether from connect or from a session
     * start or resume event, begins at ts; playbackData must be non-null. connect runs here only
     * when castContext is already set and its state is not CONNECTED.
     */
    public void seekAndConnect(long ts, Context context) {
        playbackData.setDuration(ts);

        if (castContext != null
                && castContext.getCastState() != CastState.CONNECTED) {
            this.connect(context);
        }
    }



    /**
     * The tests run in order on the lowercased string, and String.matches must cover the whole
     * string, so the first two act as contains checks while the Smooth Streaming rule has to reach
     * the end: "a.ism/Manifest" gives TYPE_SS, but "a.ism/manifest?t=1" gives TYPE_OTHER. A string
     * containing both m3u8 and mpd counts as HLS.
     */
    public static int detectStreamType(String uri) {
        String lowerCaseUri = Util.toLowerInvariant(uri);
        return lowerCaseUri.matches(
                ".*m3u8.*") ? C.TYPE_HLS : lowerCaseUri.matches(
                ".*mpd.*") ? C.TYPE_DASH : lowerCaseUri.matches(
                ".*\\.ism(l)?(/manifest(\\(.+\\))?)?") ? C.TYPE_SS : C.TYPE_OTHER;
    }

    public void attachSessionListener() {
        if (castContext != null) {
            castContext.getSessionManager().addSessionManagerListener(
                    sessionListener, CastSession.class);
        }
    }

    /**
     * Created with the helper and shared by both registration methods; as an inner class it reads
     * and writes this helper's castSession.
     */
    public final SessionManagerListener<CastSession> sessionListener =
            new CastSessionListener();

    public class CastSessionListener implements SessionManagerListener<CastSession> {

        @Override
        public void onSessionEnded(CastSession session, int error) {
            LogUtil.e("CastUtils", "onSessionEnded");
            // Only the tracked session is cleared, so an end event for another session leaves the
            // current one in place.
            if (session == castSession) {
                castSession = null;
            }
        }

        @Override
        public void onSessionResumed(CastSession session, boolean wasSuspended) {
            LogUtil.e("CastUtils", "onSessionResumed");

            // Starting and resuming both store the session and load the media at once, although
            // loadMediaToCast then fetches the current session from the manager again.
            castSession = session;
            handleSession(castSession);
        }

        @Override
        public void onSessionResumeFailed(CastSession session, int error) {
            LogUtil.e("CastUtils",
                    "onSessionResumeFailed" + session.getApplicationStatus());
        }

        @Override
        public void onSessionStarted(CastSession session, String sessionId) {
            LogUtil.e("CastUtils", "onSessionStarted");

            castSession = session;
            handleSession(castSession);
        }

        @Override
        public void onSessionStartFailed(CastSession session, int error) {
            LogUtil.e("CastUtils",
                    "onSessionStartFailed" + session.getApplicationStatus());
        }

        @Override
        public void onSessionStarting(CastSession session) {
        }

        @Override
        public void onSessionEnding(CastSession session) {
        }

        @Override
        public void onSessionResuming(CastSession session, String sessionId) {
        }

        @Override
        public void onSessionSuspended(CastSession session, int reason) {
            LogUtil.e("CastUtils",
                    "onSessionSuspended" + session.getApplicationStatus());

        }

        public final void handleSession(CastSession session) {
            loadMediaToCast();
        }
    }
}
