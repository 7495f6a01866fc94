package app.player.ui;

import f.v.a.b;
import f.v.a.d;
import f.v.a.e;

/**
 * Each call returns a new factory; nothing is cached between calls.
 */
public class CastControllerProviderFactory extends e {
    @Override
    public b b() {
        return new CastControllerDialogFactory();
    }

    @Override
    public d c() {
        return new CastControllerFragmentFactory();
    }
}
