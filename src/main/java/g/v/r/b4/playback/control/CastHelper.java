/*
 * Tracks a Google Cast session and pushes the current media to the receiver. initCastContext
 * obtains the shared CastContext, and registerSessionListener, which needs that context, hooks
 * CastSessionListener into the session manager. Session start and resume store the session and
 * call updateSession, which loads a MediaInfo built from mediaCallback onto the session's
 * RemoteMediaClient. Session ending clears mediaCallback, and session start or end reports the
 * current cast state to connectedListener. mediaCallback, castSession and remoteClient are public
 * state shared between the listener callbacks and the outer methods.
 */
package g.v.r.b4.playback.control;

import android.content.Context;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.zalsaro.common.util.LogUtil;

import app.home.menu.PlayerControl;

public class CastHelper {
    public CastStateListener connectedListener;
    public CastContext castContext;
    public CastSession castSession;
    public RemoteMediaClient remoteClient;
    /**
     * Set from outside; while it is null, updateSession loads nothing and seekCast does not seek.
     */
    public PlayerControl mediaCallback;
    public final SessionManagerListener<CastSession> sessionListener = new CastSessionListener();

    public interface CastStateListener {
        void onCastStateChanged(int state);
    }

    /**
     * Receives the session manager's callbacks; only start, resume, ending and end change state,
     * and the others only log.
     */
    public class CastSessionListener implements SessionManagerListener<CastSession> {
        public CastSessionListener() {
        }

        @Override
        public void onSessionStarting(CastSession session) {
            LogUtil.e("CastUtils", "onSessionStarting");

        }

        @Override
        public void onSessionStarted(CastSession session, String sessionId) {
            LogUtil.e("CastUtils", "onSessionStarted");
            CastHelper.this.castSession = session;
            // updateSession re-reads the manager's current session, then loads media only if
            // mediaCallback is already set.
            CastHelper.this.updateSession();
            if (CastHelper.this.connectedListener != null) {
                CastHelper.this.connectedListener.onCastStateChanged(CastHelper.this.castContext.getCastState());
            }
        }

        @Override
        public void onSessionStartFailed(CastSession session, int error) {
            LogUtil.e("CastUtils", "onSessionStartFailed" + session.getApplicationStatus());


        }

        @Override
        public void onSessionEnding(CastSession session) {
            LogUtil.e("CastUtils", "onSessionEnding");
            // With the media source cleared, a later session start or resume loads nothing until
            // mediaCallback is set again.
            CastHelper.this.mediaCallback = null;
        }

        @Override
        public void onSessionEnded(CastSession session, int error) {
            LogUtil.e("CastUtils", "onSessionEnded");
            // The stored session is cleared only if it is the one that ended, so an ended older
            // session cannot wipe a newer one.
            if (session == CastHelper.this.castSession) {
                CastHelper.this.castSession = null;
            }

            CastHelper.this.mediaCallback = null;

            if (CastHelper.this.connectedListener != null) {
                CastHelper.this.connectedListener.onCastStateChanged(CastHelper.this.castContext.getCastState());
            }

        }

        @Override
        public void onSessionResuming(CastSession session, String sessionId) {
            LogUtil.e("CastUtils", "onSessionResuming");
        }

        @Override
        public void onSessionResumed(CastSession session, boolean wasSuspended) {
            LogUtil.e("CastUtils", "onSessionResumed");
            CastHelper.this.castSession = session;
            CastHelper.this.updateSession();
        }

        @Override
        public void onSessionResumeFailed(CastSession session, int error) {
            LogUtil.e("CastUtils", "onSessionResumeFailed" + session.getApplicationStatus());
        }

        @Override
        public void onSessionSuspended(CastSession session, int reason) {
            LogUtil.e("CastUtils", "onSessionSuspended" + session.getApplicationStatus());
        }
    }

    public CastHelper() {
    }

    /**
     * Does nothing until initCastContext has obtained the context.
     */
    public void registerSessionListener() {
        if (this.castContext != null) {
            this.castContext.getSessionManager().addSessionManagerListener(this.sessionListener, CastSession.class);
        }
    }

    /**
     * Adds the same listener object in the same way as registerSessionListener.
     */
    public void restoreSessionListener() {
        if (this.castContext != null) {
            this.castContext.getSessionManager().addSessionManagerListener(this.sessionListener, CastSession.class);
        }
    }

    /**
     * With a media source set, the seek goes to it. Otherwise, when a context exists but is not
     * connected, initCastContext is retried. If castContext is still null, nothing happens at all.
     */
    public void seekCast(long pos, Context context) {
        if (this.mediaCallback != null) {
            this.mediaCallback.seekTo(pos);
        } else if (this.castContext != null && this.castContext.getCastState() != CastState.CONNECTED) {
            this.initCastContext(context);
        }

    }

    public void setOnConnectedListener(CastStateListener listener) {
        this.connectedListener = listener;
    }

    public void notifyCastState() {
        if (this.castContext != null && this.connectedListener != null) {
            this.connectedListener.onCastStateChanged(this.castContext.getCastState());
        }

    }

    /**
     * The shared instance is fetched once and kept. If fetching it or reading the state throws,
     * the exception is logged and castContext stays as it was, possibly null.
     */
    public void initCastContext(Context context) {
        try {
            if (this.castContext == null) {
                this.castContext = CastContext.getSharedInstance(context);
            }

            // An already connected session gets the media here without waiting for a session
            // callback.
            if (this.castContext.getCastState() == CastState.CONNECTED) {
                this.updateSession();
            }
        } catch (Exception e) {
            LogUtil.e("CastUtils", e.toString());
        }

    }

    /**
     * Reads the current session from the manager rather than relying on castSession, refreshes
     * remoteClient, and calls load only when both the client and mediaCallback are present. When
     * no session is current, castSession becomes null and remoteClient keeps its old value.
     */
    public final void updateSession() {
        if (this.castContext != null) {
            this.castSession = this.castContext.getSessionManager().getCurrentCastSession();
            if (this.castSession != null) {
                this.remoteClient = this.castSession.getRemoteMediaClient();
                if (this.remoteClient != null && this.mediaCallback != null) {
                    this.remoteClient.load(this.buildMediaInfo(this.mediaCallback));
                }
            }
        }

    }

    /**
     * Builds a buffered-stream MediaInfo whose content id is the source. The content type is M3U8
     * only when detectStreamType reports C.TYPE_HLS; every other result is labelled MPD.
     */
    public final MediaInfo buildMediaInfo(PlayerControl media) {
        LogUtil.e("CastUtils", "buildMediaInfo");
        // Stream and content type as app.player.support.CastHelper sends them for a VOD source.
        String source = media.getSource();
        return new MediaInfo.Builder(source).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType(app.player.support.CastHelper.detectStreamType(source) == C.TYPE_HLS
                        ? MimeTypes.APPLICATION_M3U8 : MimeTypes.APPLICATION_MPD).build();
    }
}
