/*
 * Base binding for a message detail layout that includes a common toolbar and carries one
 * NotificationData.Message variable, whose setter subclasses supply.
 */
package app.mine.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnora.network.bean.NotificationData;
import com.zalsaro.common.databinding.CommonToolbarBinding;

public abstract class AbstractMessageDetailBinding extends ViewDataBinding {

    @Nullable
    public final CommonToolbarBinding toolbar;

    /**
     * MessageItemBinding stores the message here in setMessage and reads its content during
     * executeBindings.
     */
    public NotificationData.Message message;

    public AbstractMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        android.widget.TextView date, android.widget.TextView messageType, CommonToolbarBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.toolbar = toolbar;
    }

    public abstract void setMessage(@Nullable NotificationData.Message Message);
}
