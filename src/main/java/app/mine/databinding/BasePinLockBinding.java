/*
 * Abstract binding for a PIN lock layout with three VerifyCodeView inputs and an EditText pair for
 * a phone number and a verification code. It also holds the back, forgetPinCode, getVerification
 * and submit views. PinLockBindingImpl finds these views by id and passes them to the constructor,
 * which keeps them as public final fields for screen code to wire up; the binding declares no data
 * variables.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alnora.mobile.mine.weight.VerifyCodeView;

public abstract class BasePinLockBinding extends ViewDataBinding {
  public BasePinLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityRoot, TextView areaCode, ImageView back, TextView forgetPinCode,
      Button getVerification, LinearLayout ll, VerifyCodeView newPinCode, VerifyCodeView newPinCodeSec,
      VerifyCodeView nowPinCode, EditText parentLockPhoneNumber, View phoneLine, TextView submit,
      RelativeLayout topBar, EditText verificationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.forgetPinCode = forgetPinCode;
    this.getVerification = getVerification;
    this.newPinCode = newPinCode;
    this.newPinCodeSec = newPinCodeSec;
    this.nowPinCode = nowPinCode;
    this.parentLockPhoneNumber = parentLockPhoneNumber;
    this.phoneLine = phoneLine;
    this.submit = submit;
    this.verificationCode = verificationCode;
  }

  public final ImageView back;

  public final TextView forgetPinCode;

  public final Button getVerification;

  /**
   * newPinCode and newPinCodeSec come from separate ids, so they are two independent inputs.
   */
  public final VerifyCodeView newPinCode;

  public final VerifyCodeView newPinCodeSec;

  public final VerifyCodeView nowPinCode;

  public final EditText parentLockPhoneNumber;

  public final View phoneLine;

  public final TextView submit;

  public final EditText verificationCode;
}
