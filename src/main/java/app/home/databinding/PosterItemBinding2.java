/*
 * Abstract binding for a poster item layout with a marked image, a round poster and a title. Only
 * rootLayout is stored; the other views are received but not kept.
 */
package app.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PosterItemBinding2 extends ViewDataBinding {

    /**
     * Root of the item layout, filled from slot 0 by the subclass.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PosterItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
                                 , com.zalsaro.common.views.MarkedImageView markedImageView
                                 , androidx.constraintlayout.widget.ConstraintLayout rootLayout
                                 , com.zalsaro.common.views.RoundImageView poster
                                 , TextView titleView
                                 ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
