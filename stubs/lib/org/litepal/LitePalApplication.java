// Stand-in for LitePal (org.litepal.guolindev:core, not served here): an Application that
// initializes LitePal with itself.
package org.litepal;

import android.app.Application;

public class LitePalApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        LitePal.initialize(this);
    }
}
