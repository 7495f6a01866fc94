/*
 * Full-screen Cast controller screen built on the framework's ExpandedControllerActivity, with the
 * Cast route button in its menu. Implementing CancelAdapt opts the screen out of AutoSize's
 * density adaptation. On tablets the screen is held in sensor landscape.
 */
package com.zalsaro.cast;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.zalsaro.common.CommonManager;
import com.zalsaro.player.R;

import me.jessyan.autosize.internal.CancelAdapt;

public class ExpandedControlsActivity extends ExpandedControllerActivity implements CancelAdapt {
    /**
     * Builds the same notification and expanded-controller settings as CastOptionsProvider, but
     * reads the receiver ID from the app_id string resource instead of a constant.
     */
    CastOptions createCastOptions(Context context) {
        NotificationOptions notificationOptions = new NotificationOptions.Builder()
                .setTargetActivityClassName(ExpandedControlsActivity.class.getName())
                .build();

        CastMediaOptions mediaOptions = new CastMediaOptions.Builder()
                .setNotificationOptions(notificationOptions)
                .setExpandedControllerActivityClassName(ExpandedControlsActivity.class.getName())
                .build();

        return new CastOptions.Builder()
                .setReceiverApplicationId(context.getString(R.string.app_id))
                .setCastMediaOptions(mediaOptions)
                .build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only tablets are restricted to landscape, following the sensor between its two sides.
        // Phones keep the default orientation.
        if (CommonManager.isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        CastOptions options = createCastOptions(this);
    }

    /**
     * Creates the options menu with the {@link MediaRouteButton}.
     *
     * @param menu the Android {@link Menu}
     * @return true if successfully created the menu
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.expanded_controller, menu);
        // Binds the Cast route button to the media_route_menu_item entry of the inflated menu.
        // Returning true makes the menu show.
        CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item);
        return true;
    }
}
