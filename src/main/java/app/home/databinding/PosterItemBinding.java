/*
 * Keeps the poster item's root constraint layout as the container field; a subclass supplies it
 * from its mapped views.
 */
package app.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.views.MarkedImageView;
import com.zalsaro.common.views.RoundImageView;

public abstract class PosterItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    /**
     * In the subclass the container argument is slot 0, the item's root view.
     */
    public PosterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MarkedImageView markedImageView, ConstraintLayout container, RoundImageView poster,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
