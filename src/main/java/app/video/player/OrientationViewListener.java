/*
 * Maps each OrientationHelper callback to a VideoView.applyOrientation call with the matching
 * ActivityInfo constant; VideoManager2 passes it to the helper from play().
 */
package app.video.player;

import android.content.pm.ActivityInfo;

import com.zalsaro.signlePlayer.VideoView;

public class OrientationViewListener implements OrientationHelper.OrientationCallback {

    @Override
    public void onPortrait(VideoView view) {
        view.applyOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onLandscape(VideoView view) {
        view.applyOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public void onReverseLandscape(VideoView view) {
        view.applyOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
    }
}
