/*
 * Supplies the media-route chooser dialog in CastControllerDialogTheme. The media router library
 * calls onCreateChooserDialog when it needs the device picker, and the bundle argument is ignored.
 */
package app.player.ui;

import android.content.Context;
import android.os.Bundle;

import com.zalsaro.player.R;

import androidx.mediarouter.app.MediaRouteChooserDialog;
import androidx.mediarouter.app.MediaRouteChooserDialogFragment;

public class CastControllerDialogFactory extends MediaRouteChooserDialogFragment {
    @Override
    public MediaRouteChooserDialog onCreateChooserDialog(Context context, Bundle sessionData) {
        return new MediaRouteChooserDialog(context, R.style.CastControllerDialogTheme);
    }
}
