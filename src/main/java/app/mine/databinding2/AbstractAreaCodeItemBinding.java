/*
 * Base binding for a list row that has area name and area code text views and down and up arrow
 * images, together with the PhoneAreaCode value, mArea, that the row shows. A concrete subclass
 * supplies the four views through the constructor and implements setArea.
 */
package app.mine.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractAreaCodeItemBinding extends ViewDataBinding {
    public final android.widget.TextView areaCodeName;
    public final android.widget.TextView areaName;
    public final android.widget.ImageView ivDown;
    public final android.widget.ImageView ivUp;

    public com.zalsaro.network.bean.login.AreaData.PhoneAreaCode mArea;

    /**
     * The view arguments are matched by position, so a subclass must pass them in exactly this
     * order.
     */
    public AbstractAreaCodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView areaCodeName
        , android.widget.TextView areaName
        , android.widget.ImageView ivDown
        , android.widget.ImageView ivUp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.areaCodeName = areaCodeName;
        this.areaName = areaName;
        this.ivDown = ivDown;
        this.ivUp = ivUp;
    }
    public abstract void setArea(com.zalsaro.network.bean.login.AreaData.PhoneAreaCode Area);
}
