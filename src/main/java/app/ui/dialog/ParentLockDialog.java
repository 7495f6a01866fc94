/*
 * Asks for the parental-control PIN in a BaseDialog and calls PinVerifyListener only when the
 * typed value equals the PIN stored in the current user's info. The forget link either opens the
 * forget-PIN screen or, when no email is bound, shows a confirm dialog asking the user to bind
 * one. The context is held weakly, and dismissDialog clears it along with closing the window.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalsaro.common.bean.LoginData;
import com.zalsaro.common.util.UserInfoUtils;
import com.zalsaro.common.views.PinView;
import com.zalsaro.mobile.R;

import app.ads.signing.ToastUtil;

import java.lang.ref.WeakReference;

public class ParentLockDialog {

    public BaseDialog dialog;
    public WeakReference<Context> contextRef;
    public PinView pinView;

    public interface PinVerifyListener {
        void onPinVerified();
    }

    public ParentLockDialog(final Context context, final PinVerifyListener listener, final boolean closeOnCancel) {
        contextRef = new WeakReference<>(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_parent_lock, null);
        pinView = (PinView) view.findViewById(R.id.pin_code_view);
        TextView message = (TextView) view.findViewById(R.id.message);
        View forgetButton = view.findViewById(R.id.forget_pin);
        View cancel = view.findViewById(R.id.cancel);
        View ok = view.findViewById(R.id.ok);
        forgetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkEmailBinding returns true when it has shown the bind-email prompt, which
                // stops the navigation.
                if(!checkEmailBinding()) {
                    ARouter.getInstance().build("/mobile_mine/ForgetPinActivity").navigation();
                }
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginData.UserInfo userInfo = UserInfoUtils.userInfo().getUserInfo();
                // String.equals makes the match exact and case-sensitive; on success the listener
                // runs before the dialog closes.
                if (pinView. getValue().equals(userInfo.getParentControlPin())) {
                    listener.onPinVerified();
                    dismissDialog();
                } else {
                    ToastUtil.showToast(contextRef.get().getString(R.string.parent_lock_dialog_pin_error),contextRef.get());
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With closeOnCancel false the cancel button does nothing, and outside taps are
                // also disabled below, so the dialog stays until the PIN matches.
                if(!closeOnCancel){
                    return;
                }
                // Closing also finishes the Activity found under the stored context.
                getActivity(contextRef.get()).finish();
                dismissDialog();
            }
        });

        dialog = new BaseDialog(context, view);
        Window window = dialog.getWindow();
        // Clearing both flags lets the window take focus and input-method focus, so the PIN field
        // can raise the soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.setCanceledOnTouchOutside(false);
    }

    public final Boolean checkEmailBinding(){
        if (UserInfoUtils.userInfo().getUserInfo().getEmail().isEmpty()) {
            AlertDialogManager.getInstance(getActivity(contextRef.get())).showConfirmDialog(getActivity(contextRef.get()).getString(R.string.parent_lock_bind_email),
                    "", getActivity(contextRef.get()).getString(R.string.dialog_ok),"");
           return true;
        }
        return false;
    }

    public void dismissDialog() {
        if (contextRef != null){
            contextRef.clear();
        }
        if (dialog != null) {
            dialog . dismiss();
        }
    }

    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Unwraps ContextWrapper layers recursively until an Activity is found; a context that is
     * neither yields null, and a theme wrapper around an Activity returns that Activity.
     */
    public static Activity getActivity (Context context){
        Activity activity =null;
        if (context != null) {
            if (context instanceof Activity) {
                activity = (Activity)context;
            } else if (context instanceof ContextWrapper) {
                activity = (getActivity(((ContextWrapper) context).getBaseContext()));
            }
        }
        return activity;
    }
}
