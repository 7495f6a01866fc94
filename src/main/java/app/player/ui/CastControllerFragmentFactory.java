/*
 * Supplies the media-route controller dialog in CastControllerDialogTheme. The media router
 * library calls onCreateControllerDialog once a route is connected, and the bundle argument is not
 * used.
 */
package app.player.ui;

import android.content.Context;
import android.os.Bundle;

import com.zalsaro.player.R;

import androidx.mediarouter.app.MediaRouteControllerDialog;
import androidx.mediarouter.app.MediaRouteControllerDialogFragment;

public class CastControllerFragmentFactory extends MediaRouteControllerDialogFragment {
    @Override
    public MediaRouteControllerDialog onCreateControllerDialog(Context context, Bundle sessionData) {
        return new MediaRouteControllerDialog(context, R.style.CastControllerDialogTheme);
    }
}
