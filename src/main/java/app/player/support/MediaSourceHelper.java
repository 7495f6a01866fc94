/*
 * Builds ExoPlayer media sources for a URL. detectContentType guesses the stream type from the URL
 * text and selects a Smooth Streaming, DASH, HLS or progressive source; all branches share one
 * user agent built from the app name, and the adaptive ones share a DRM session manager that is
 * created when the caller passes null. Downloaded DASH content instead reads its offline key from
 * the LitePal store and its data through DataSourceProvider. addSubtitleSource can wrap any result
 * with a side-loaded SubRip track, and isHevcDecoderAvailable reports decoder support apart from
 * the rest.
 */
package app.player.support;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;
import com.zalsaro.common.util.LogUtil;
import com.zalsaro.download.DownloadVideoInfo;
import com.zalsaro.player.R;

import org.litepal.LitePal;

import app.download.DataSourceProvider;

public class MediaSourceHelper {
    /**
     * 通过Uri创建媒体数据源
     *
     * @param url           uri
     * @param context       上下文
     * @param userAgentExt  Cookie，drmType 为 ase128 时加入请求头
     * @param drmType       加密类型
     * @param drmSessionManager drmSessionManager，为 null 时创建默认的
     * @return 媒体数据源
     */
    public static MediaSource createMediaSource2(String url, Context context,
                                                 String userAgentExt, String drmType,
                                                 DefaultDrmSessionManager drmSessionManager) {
        // Always passes false for fromDownload, so the DASH branch streams from the network.
        return createMediaSourceWithDownload(url, context,
                userAgentExt, drmType, drmSessionManager, false);
    }

    /**
     * The drm manager argument is applied to Smooth Streaming, DASH and HLS sources but not to the
     * progressive one, and userAgentExt is used only when drmType is "ase128".
     */
    public static MediaSource createMediaSourceWithDownload(String url, Context context,
                                                            String userAgentExt, String drmType, DefaultDrmSessionManager drmSessionManager, boolean fromDownload) {
        LogUtil.e("PlayerHelper", "url:   " + url);
        // Only whether a cookie was given is logged, not its value.
        LogUtil.e("PlayerHelper", "cookie:   " + (userAgentExt == null ? "null" : "***"));
        LogUtil.e("PlayerHelper", "drmType:   " + drmType);
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();

        String userAgent = Util.getUserAgent(context, context.getResources()
                .getString(R.string.app_name));


        DefaultDataSourceFactory dataSourceFactory =
                new DefaultDataSourceFactory(context, userAgent);


        Uri contentUri = Uri.parse(url);
        int type = detectContentType(url);
        LogUtil.e("PlayerHelper", "contentType:   " + type);

        // With no manager from the caller, a default one is built on an HTTP license callback
        // using the app user agent, so every adaptive branch below has a manager.
        if(drmSessionManager == null){
            DefaultHttpDataSourceFactory licenseDataSourceFactory =
                    new DefaultHttpDataSourceFactory(userAgent);
            HttpMediaDrmCallback drmCallback = new HttpMediaDrmCallback("",
                    licenseDataSourceFactory);
            drmSessionManager = new DefaultDrmSessionManager.Builder().build(drmCallback);
        }


        switch (type) {
            // This is the MediaSource representing the media to be played.
            case C.TYPE_SS:

                // Manifest and chunks both come from the DefaultDataSourceFactory, which serves
                // local and network URIs alike.
                DefaultSsChunkSource.Factory ssChunkSourceFactory =
                        new DefaultSsChunkSource.Factory(dataSourceFactory);
                MediaSource videoSource = new SsMediaSource.Factory(ssChunkSourceFactory,
                        dataSourceFactory).setDrmSessionManager(drmSessionManager).createMediaSource(contentUri);

                return videoSource;

            case C.TYPE_DASH:


                // Downloaded videos use the stored DRM key and the download data source.
                if(fromDownload){
                   // Expects a stored download whose playUrl equals url exactly. Its drm key
                   // string is turned into bytes with the platform default charset and set in
                   // playback mode, so the manager uses that stored key set instead of fetching a
                   // new license.
                   DownloadVideoInfo downloadVideoInfo = LitePal.where("playUrl=?", url).findFirst(DownloadVideoInfo.class);
                    drmSessionManager.setMode(DefaultDrmSessionManager.MODE_PLAYBACK, downloadVideoInfo.getDrmKey().getBytes());
                    // This single factory takes the place of both the manifest and the chunk
                    // factories, so all reads go through DataSourceProvider's shared factory
                    // instead of dataSourceFactory.
                    DataSource.Factory downloadDataSourceFactory = DataSourceProvider.getInstance().getDataSourceFactory();
                    videoSource = new DashMediaSource.Factory(downloadDataSourceFactory)
                            .setDrmSessionManager(drmSessionManager).createMediaSource(Uri.parse(url));
                }else{
                    DefaultDashChunkSource.Factory dashChunkSourceFactory =
                            new DefaultDashChunkSource.Factory(dataSourceFactory);
                    videoSource = new DashMediaSource.Factory(dashChunkSourceFactory,
                            dataSourceFactory).setDrmSessionManager(drmSessionManager).createMediaSource(contentUri);
                }


                return videoSource;

            case C.TYPE_HLS:


                // A plain HTTP factory with the bandwidth meter replaces dataSourceFactory here,
                // so HLS URLs have to be HTTP or HTTPS.
                HttpDataSource.BaseFactory mediaDataSourceFactory = new DefaultHttpDataSourceFactory(userAgent, bandwidthMeter);

                // For "ase128", compared case-insensitively, the cookie from userAgentExt and a
                // Connection: close header go into the factory's default request properties and
                // are sent with every request it makes. Both paths build the same HLS source; only
                // these headers differ.
                if (drmType != null && drmType.equalsIgnoreCase("ase128")) {
                    HttpDataSource.RequestProperties requestProperties = mediaDataSourceFactory.getDefaultRequestProperties();
                    requestProperties.set("Cookie", userAgentExt);
                    requestProperties.set("Connection", "close");
                    return new HlsMediaSource.Factory(mediaDataSourceFactory).setDrmSessionManager(drmSessionManager).createMediaSource(contentUri);
                }

                videoSource = new HlsMediaSource.Factory(mediaDataSourceFactory).setDrmSessionManager(drmSessionManager)
                        .createMediaSource(contentUri);

                return videoSource;

            default:

                // Progressive sources follow the same header rule but get no drm session manager.
                mediaDataSourceFactory = new DefaultHttpDataSourceFactory(userAgent,
                        bandwidthMeter);

                if (drmType != null && drmType.equalsIgnoreCase("ase128")) {
                    HttpDataSource.RequestProperties requestProperties = mediaDataSourceFactory.getDefaultRequestProperties();
                    requestProperties.set("Cookie", userAgentExt);
                    requestProperties.set("Connection", "close");
                }

                return new ProgressiveMediaSource.Factory(mediaDataSourceFactory).createMediaSource(contentUri);
        }

    }

    public static MediaSource addSubtitleSource(MediaSource source, String subtitleUrl, Context context, DefaultDrmSessionManager drmSessionManager) {
        String userAgent = Util.getUserAgent(context, context.getResources()
                .getString(R.string.app_name));

        DefaultHttpDataSourceFactory httpDataSourceFactory = new DefaultHttpDataSourceFactory(userAgent);

        // The format has no id or language and is flagged as the default selection; C.TIME_UNSET
        // leaves the subtitle duration unknown.
        Format subTitles = Format.createTextSampleFormat(null, MimeTypes.APPLICATION_SUBRIP, C.SELECTION_FLAG_DEFAULT, null);
        SingleSampleMediaSource srtMediaSource = new SingleSampleMediaSource.Factory(httpDataSourceFactory).createMediaSource(Uri.parse(subtitleUrl), subTitles, C.TIME_UNSET);

        // The merged source plays the main media and the subtitle track side by side on one
        // timeline.
        return new MergingMediaSource(source, srtMediaSource);
    }

    /**
     * Uses the same rules as CastHelper.detectStreamType.
     */
    public static int detectContentType(String uri) {
        String lowerCaseUri = Util.toLowerInvariant(uri);
        return lowerCaseUri.matches(".*m3u8.*") ? C.TYPE_HLS : lowerCaseUri.matches(".*mpd.*") ? C.TYPE_DASH : lowerCaseUri.matches(".*\\.ism(l)?(/manifest(\\(.+\\))?)?") ? C.TYPE_SS : C.TYPE_OTHER;
    }

    /**
     * Checks every codec the platform lists by name only, with case-sensitive substring tests:
     * "c2.android.hevc.decoder" returns true, while encoders and names spelled another way, such
     * as with upper-case HEVC, do not match.
     */
    public static boolean isHevcDecoderAvailable() {
        int numberOfCodecs = MediaCodecList.getCodecCount();

        for (int i = 0; i < numberOfCodecs; ++i) {
            MediaCodecInfo info = MediaCodecList.getCodecInfoAt(i);
            String name = info.getName();
            if (name.contains("decoder") && name.contains("hevc")) {
                return true;
            }
        }

        return false;
    }
}
