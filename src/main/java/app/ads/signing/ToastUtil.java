/*
 * Shows toasts centered on screen from any thread by posting to the main looper, and throttles
 * them with one shared flag: a call made while the flag is set is dropped, and the flag clears
 * 3500 ms after it was raised. The two show methods differ only in duration and vertical offset,
 * while the other two resolve the text from a code or resource first.
 */
package app.ads.signing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {

    /**
     * Shared by both show methods, so a toast from either blocks the other.
     */
    public static volatile boolean toastShowing = false;

    public ToastUtil() {
    }

    public static void showErrorCodeToast(int errorCode, Context context) {
        showToast(ErrorMessageUtil.getErrorMessage(context, errorCode), context);
    }

    public static void showToastRes(int id, Context context) {
        showToast(context.getString(id), context);
    }

    public static synchronized void showToast(String message, Context context) {
        if (!toastShowing && context != null) {
            toastShowing = true;
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> {
                Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            });
            // Cleared on a timer, not when the toast hides.
            handler.postDelayed(() -> {
                toastShowing = false;
            }, 3500);
        }
    }

    public static synchronized void showToastWithOffset(Context context, CharSequence message) {
        if (!toastShowing && context != null) {
            toastShowing = true;
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> {
                Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 200);
                toast.show();
            });
            handler.postDelayed(() -> {
                toastShowing = false;
            }, 3500);
        }
    }
}
