/*
 * Keeps one process-wide manager and a static reference to the most recently supplied Activity, on
 * which confirm dialogs and the login prompt are shown. getInstance creates the instance once and
 * afterwards only swaps the stored Activity. watch registers a single application-wide lifecycle
 * callback that clears that reference when its Activity is destroyed, so showConfirmDialog skips a
 * destroyed Activity.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.zalsaro.common.expand.ActivityExpand;
import com.zalsaro.mobile.R;

public class AlertDialogManager {

    public static Activity activity;

    public static AlertDialogManager instance;

    /**
     * Set once the lifecycle callback is registered and never reset, so repeated getInstance calls
     * register it only once per process.
     */
    private static boolean watching;

    public AlertDialogManager(Activity activity) {
        this.activity = activity;
        watch(activity);
    }

    public static synchronized AlertDialogManager getInstance(Activity activity){
        if(instance == null){
            instance = new AlertDialogManager(activity);
        }else {
            AlertDialogManager . activity = activity;
            watch(activity);
        }
        return instance;
    }

    private static void watch(Activity a) {
        if (watching || a == null) return;
        watching = true;
        a.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity act, Bundle state) {}
            @Override public void onActivityStarted(Activity act) {}
            @Override public void onActivityResumed(Activity act) {}
            @Override public void onActivityPaused(Activity act) {}
            @Override public void onActivityStopped(Activity act) {}
            @Override public void onActivitySaveInstanceState(Activity act, Bundle state) {}
            @Override public void onActivityDestroyed(Activity act) {
                synchronized (AlertDialogManager.class) {
                    // Compared by identity, so destroying some other Activity leaves the current
                    // one in place.
                    if (AlertDialogManager.activity == act) AlertDialogManager.activity = null;
                }
            }
        });
    }

    public void showConfirmDialog(String content,String detail,String positiveButtonText,String negativeButtonText){
        if(activity != null && !activity.isFinishing()) {
            ConfirmDialog dialog = new ConfirmDialog(activity,R.style.CenterDialog, R.layout.common_dialog_default);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(false);
            // show() comes before setContent because ConfirmDialog finds its text views in
            // onCreate, which runs during the first show; the later setCancelable(false) leaves it
            // non-cancelable, so the buttons close it.
            dialog.show();
            dialog.setContent(content,detail,positiveButtonText,negativeButtonText);
            dialog.setListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm(ConfirmDialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onCancel(ConfirmDialog dialog) {
                    dialog.dismiss();
                }
            });
        }
    }

    public void showLoginPrompt(){
        ActivityExpand.showLoginDialog(activity);
    }
}
