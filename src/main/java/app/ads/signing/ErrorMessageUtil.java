/*
 * Turns a service error code into a user-facing string by looking up a string resource named
 * service_error_code_ plus the code, so 12 finds service_error_code_12.
 */
package app.ads.signing;

import android.content.Context;
import android.text.TextUtils;

import com.zalsaro.network.R;

public class ErrorMessageUtil {


    public static String getErrorMessage(Context context, int error_code) {
        String error_msg = "";
        if (error_code >= 0) {
            try {
                int id = context.getResources().getIdentifier("service_error_code_" + error_code, "string", context.getPackageName());
                if (id != 0) {
                    error_msg = context.getString(id);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Negative codes, unknown names (getIdentifier returns 0) and lookup exceptions all end
        // here with the generic message.
        if (TextUtils.isEmpty(error_msg)) {
            error_msg = context.getString(R.string.service_error_code_minus_1);
        }

        return error_msg;
    }
}
