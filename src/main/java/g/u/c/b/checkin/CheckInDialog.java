/*
 * Builds a check-in dialog from its layout in the constructor and exposes show and dismiss helpers
 * that guard against a null dialog. The layout's cancel view dismisses the dialog, and touching
 * outside does not close it.
 */
package g.u.c.b.checkin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alnora.mobile.mine.R;
import com.zalsaro.common.dialog.HorizontalDialog;

public class CheckInDialog {

    public HorizontalDialog dialog;

    public CheckInDialog(Context context) {
        // The layout is inflated with no parent, and the HorizontalDialog then takes it as its
        // content.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_check_in, null);
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        dialog = new HorizontalDialog(context, view);
        Window window = dialog.getWindow();
        // Clearing these two window flags lets the dialog window take focus and interact with the
        // soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.setCanceledOnTouchOutside(false);
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void showDialog() {
        // The isShowing check stops a second show call from showing a dialog that is already
        // visible.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }
}
