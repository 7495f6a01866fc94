package app.player.ui;

import android.content.Context;
import android.os.Bundle;

import com.zalsaro.player.R;

import f.v.a.c;
import f.v.a.d;

/**
 * Each call creates a new instance styled with CastControllerDialogTheme.
 */
public class CastControllerFragmentFactory extends d {
    @Override
    public c f(Context context, Bundle sessionData) {
        return new c(context, R.style.CastControllerDialogTheme);
    }
}
