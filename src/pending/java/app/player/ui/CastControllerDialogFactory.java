package app.player.ui;

import android.content.Context;
import android.os.Bundle;

import com.zalsaro.player.R;

import f.v.a.a;
import f.v.a.b;

/**
 * Each call creates a new instance styled with CastControllerDialogTheme.
 */
public class CastControllerDialogFactory extends b {
    @Override
    public a g(Context context, Bundle sessionData) {
        return new a(context, R.style.CastControllerDialogTheme);
    }
}
