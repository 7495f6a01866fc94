/*
 * Acts as the orientation callback by setting the matching ActivityInfo orientation on the given
 * VideoView. VideoManager2.init installs it, and play hands it to OrientationHelper.
 */
package app.ui.listener;

import android.content.pm.ActivityInfo;

import com.zalsaro.ott.player.player.signlePlayer.VideoView;

public class ScreenModeSwitcher implements OrientationHelper.OrientationCallback {
    @Override
    public void onPortraitMode(VideoView videoView) {
        videoView.setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onReverseLandscapeMode(VideoView videoView) {
        videoView.setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
    }

    @Override
    public void onLandscapeMode(VideoView videoView) {
        videoView.setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
}
