/*
 * Converts and filters the play URL lists from play authorization data, and picks the stream to
 * play first. Conversion copies each authorization entry into a player PlayUrl and drops entries
 * with no URL. The two selectors apply one rule to either form: prefer the entry flagged default,
 * and fall back to a listed quality when that entry's URL is empty. selectDefaultUrl also limits
 * the choice to h264 when no HEVC decoder is available.
 */
package app.player.support;

import app.model.text.PlayUrl;

import com.zalsaro.common.bean.PlayAuthData;

import java.util.ArrayList;
import java.util.List;

public class PlayUrlUtils {
    public static ArrayList<PlayUrl> filterEmptyUrls(ArrayList<PlayUrl> urls) {
        // Removes in place and returns the same list. Stepping index back after a removal makes
        // the element that slid into that slot get checked, so [a, "", "", b] becomes [a, b].
        for (int index = 0; index < urls.size(); index++) {
            if (urls.get( index ).playUrl.isEmpty() ) {
                urls.remove( index );
                index--;
            }
        }
        return urls;
    }

    public static ArrayList<PlayUrl> toStreamInfos(List<PlayAuthData.PlayUrl> urls) {
        ArrayList<PlayUrl> streams = new ArrayList<>();
        if (urls == null)
            return streams;
        for (PlayAuthData.PlayUrl url : urls) {
            PlayUrl info = new PlayUrl();
            info.isDefault = url.isDefault();
            // The default stream is the one that plays first, so the quality panel shows it chosen.
            info.selected = url.isDefault();
            info.qualityName = url.getQualityName();
            info.playUrl = url.getPlayUrl();
            info.timeShiftUrl = url.getTimeShiftUrl();
            info.codec = url.getCodec();
            streams.add( info );
        }
        filterEmptyUrls( streams );
        return streams;
    }

    public static List<PlayAuthData.PlayUrl> filterValidUrls(List<PlayAuthData.PlayUrl> urls) {
        List<PlayAuthData.PlayUrl> streams = new ArrayList<>();
        if (urls == null){
            return streams;
        }

        int sindex = 0;
        for (int index = 0; index < urls.size(); index++) {
            // Input order is kept. The quality check is case-sensitive, so only exactly "AUTO" is
            // dropped. sindex always equals the result's size, so each add appends.
            if (!urls.get( index ).getQualityName().equals( "AUTO" ) && !urls.get( index ).getPlayUrl().isEmpty()) {
                streams.add( sindex, urls.get( index ) );
                sindex++;
            }
        }
        return streams;
    }

    public static PlayUrl selectDefaultStream(ArrayList<PlayUrl> streams) {
        List<PlayUrl> temp = new ArrayList<>();
        temp.addAll( streams );
        if (temp.size() == 0) {
            temp.addAll( streams );
        }

        // Entries are scanned in order, and the first default entry with a non-empty URL wins. A
        // default entry with an empty URL triggers the fallback scan; if that finds nothing, the
        // outer scan moves on to later default entries. Null means no choice was made.
        for (int i = 0; i < temp.size(); i++) {
            PlayUrl playUrl = temp.get( i );
            if (playUrl.isDefault) {
                if (!playUrl.playUrl.isEmpty()) {
                    return playUrl;
                } else {
                    for (int j = 0; j < temp.size(); j++) {
                        PlayUrl fallback = temp.get( j );
                        // The fallback is the first entry whose URL is non-empty and not "lock" in
                        // any case, and whose quality is listed. It is flagged default in place,
                        // which also changes the caller's object, since temp holds the same
                        // references. For example, [720P default "", 480P "u"] returns the 480P
                        // entry.
                        if (!fallback.playUrl.isEmpty() && !fallback.playUrl.equalsIgnoreCase( "lock" )) {
                            switch (fallback.qualityName.toUpperCase()) {
                                case "240P":
                                case "240I":
                                case "360P":
                                case "360I":
                                case "480P":
                                case "480I":
                                case "720P":
                                case "720I":
                                case "1080P":
                                case "1080I":
                                case "AUTO": {
                                    fallback.isDefault = true;
                                    return fallback;
                                }
                            }
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Expects a non-null, non-empty list, because when nothing else is chosen the first entry is
     * returned.
     */
    static public PlayAuthData.PlayUrl selectDefaultUrl( List<PlayAuthData.PlayUrl> urls) {
        List<PlayAuthData.PlayUrl> temp = new ArrayList<>();
        // Without an HEVC decoder, an h264 entry is returned directly: the first h264 default,
        // else the first h264 entry, flagged default. If no h264 entry exists, temp stays empty
        // and the general selection runs over every URL.
        if( !MediaSourceHelper.isHevcDecoderAvailable() ){
            for (int index = 0; index < urls.size(); index++) {
                if( urls.get(index).getCodec().equalsIgnoreCase("h264") && urls.get(index).isDefault() ){
                    return urls.get(index);
                }
            }

            for (int index = 0; index < urls.size(); index++) {
                if( urls.get(index).getCodec().equalsIgnoreCase("h264")){
                    urls.get(index).setDefault( true );
                    return urls.get(index);
                }
            }
        }else {
            temp.addAll( urls );
        }

        if (temp.size() == 0) {
            temp.addAll( urls );
        }

        for (int i = 0; i < temp.size(); i++) {
            PlayAuthData.PlayUrl playUrl = temp.get( i );
            if (playUrl.isDefault()) {
                if (!playUrl.getPlayUrl().isEmpty()) {
                    return playUrl;
                } else {
                    for (int j = 0; j < temp.size(); j++) {
                        PlayAuthData.PlayUrl fallback = temp.get( j );
                        if (!fallback.getPlayUrl().isEmpty() && !fallback.getPlayUrl().equalsIgnoreCase( "lock" )) {
                            switch (fallback.getQualityName().toUpperCase()) {
                                case "240P":
                                case "240I":
                                case "360P":
                                case "360I":
                                case "480P":
                                case "480I":
                                case "720P":
                                case "720I":
                                case "1080P":
                                case "1080I":
                                case "AUTO": {
                                    fallback.setDefault( true );
                                    return fallback;
                                }
                            }
                        }
                    }
                }
            }
        }

        return temp.get( 0 );
    }


}
