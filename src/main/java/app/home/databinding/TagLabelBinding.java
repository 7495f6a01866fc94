/*
 * Abstract binding for a tag label layout. It keeps the labelText view and the current Label, with
 * setLabel left to a subclass. tvNum is received but not stored.
 */
package app.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalsaro.network.bean.search.PopularTagData;

public abstract class TagLabelBinding extends ViewDataBinding {

    /**
     * The last Label given to setLabel.
     */
    public PopularTagData.Label mLabel;
    public final TextView labelText;

    public TagLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
                              , TextView tvNum
                              , TextView labelText
                              ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
    }
    public abstract void setLabel(PopularTagData.Label label);
}
