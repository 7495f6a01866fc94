/*
 * Shows confirmation dialogs on whichever activity was last given to getInstance or to the
 * constructor. The activity is held weakly, so before each show the code checks that it still
 * exists and is not finishing, and does nothing otherwise. showDefaultDialog wires both buttons to
 * dismiss, while showDialog passes in the caller's listener and cancelable setting.
 */
package g.u.c.b.dialog;

import android.app.Activity;

import java.lang.ref.WeakReference;

import com.alnora.mobile.mine.R;
import com.zalsaro.common.dialog.DefaultDialog;

/**
 * Holds one shared instance; the activity it shows dialogs on is held weakly in a static field.
 */
public class DefaultDialogManager {

    public static DefaultDialogManager instance;
    private static WeakReference<Activity> activityRef;

    /**
     * The first call creates the instance; later calls only swap the activity that the shared
     * instance shows dialogs on.
     */
    public static synchronized DefaultDialogManager getInstance(Activity activity) {
        if (instance == null) {
            instance = new DefaultDialogManager(activity);
        }else {
            activityRef = new WeakReference<>(activity);
        }
        return instance;
    }

    public DefaultDialogManager(Activity activity) {
        // activityRef is static, so building any new manager directly also changes the activity
        // used by the shared instance.
        activityRef = new WeakReference<>(activity);
    }

    public void showDefaultDialog(String title, String text, String leftHint, String rightHint) {
        Activity activity = activityRef == null ? null : activityRef.get();
        // A collected or finishing activity makes the call return quietly, with no dialog shown.
        if (activity == null || activity.isFinishing()) return;
        DefaultDialog defaultDialog = new DefaultDialog(activity, R.style.CenterDialog, R.layout.common_dialog_default);
        defaultDialog.setCanceledOnTouchOutside(true);
        defaultDialog.setCancelable(false);
        defaultDialog.show();
        defaultDialog.setInfo(title, text, leftHint, rightHint);
        defaultDialog.setDefaultDialogImp(new DefaultDialog.DefaultDialogListener() {
            @Override
            public void dialogOk(DefaultDialog dialog) {
                // The same dialog object is dismissed from both the ok and cancel callbacks.
                defaultDialog.dismiss();
            }

            @Override
            public void dialogCancel(DefaultDialog dialog) {
                defaultDialog.dismiss();
            }
        });
    }

    /**
     * The caller's listener receives both button callbacks and has to dismiss the dialog itself.
     */
    public void showDialog(String title, String text, String leftHint, String rightHint, DefaultDialog.DefaultDialogListener listener, boolean cancelable) {
        Activity activity = activityRef == null ? null : activityRef.get();
        if (activity == null || activity.isFinishing()) return;
        DefaultDialog defaultDialog = new DefaultDialog(activity, R.style.CenterDialog, R.layout.common_dialog_default);
        defaultDialog.setCanceledOnTouchOutside(true);
        defaultDialog.setCancelable(cancelable);
        defaultDialog.show();
        defaultDialog.setInfo(title, text, leftHint, rightHint);
        defaultDialog.setDefaultDialogImp(listener);
    }
}
