/*
 * Plugs the two themed fragments into androidx media routing. The library asks this factory for
 * the chooser fragment while no route is selected, and for the controller fragment once a route is
 * selected.
 */
package app.player.ui;

import androidx.mediarouter.app.MediaRouteChooserDialogFragment;
import androidx.mediarouter.app.MediaRouteControllerDialogFragment;
import androidx.mediarouter.app.MediaRouteDialogFactory;

public class CastControllerProviderFactory extends MediaRouteDialogFactory {
    @Override
    public MediaRouteChooserDialogFragment onCreateChooserDialogFragment() {
        return new CastControllerDialogFactory();
    }

    @Override
    public MediaRouteControllerDialogFragment onCreateControllerDialogFragment() {
        return new CastControllerFragmentFactory();
    }
}
