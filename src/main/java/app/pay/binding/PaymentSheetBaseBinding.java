/*
 * Abstract base holding the payment sheet's views in public final fields: two option layouts, a
 * close image, a cancel text, a title, a divider view and the root. The subclass maps the layout
 * and passes the views to the constructor, which stores each one once.
 */
package app.pay.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentSheetBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout alipayLayout;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout paypalLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final View spaceLine;

    /**
     * The parameter order differs from the field order, so callers have to pass arguments by
     * position as listed here, and the constructor assigns each field by its parameter name.
     */
    public PaymentSheetBaseBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout alipayLayout
            , ImageView closeButton
            , ConstraintLayout rootLayout
            , LinearLayout paypalLayout
            , TextView cancel
            , View spaceLine
            , TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.alipayLayout = alipayLayout;
        this.cancel = cancel;
        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
        this.paypalLayout = paypalLayout;
        this.titleView = titleView;
        this.spaceLine = spaceLine;
    }
}
