/*
 * Declares the views of a package list screen: titles and recycler views for basic and additional
 * packages, a divider view and an included toolbar binding. The constructor forwards the binding
 * component, root and observable-field count to ViewDataBinding and keeps those views as fields.
 * The subclass passes 1 as the field count because it tracks the toolbar binding.
 */
package app.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.databinding.CommonToolbarBinding;

public abstract class PackageListBaseBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final RecyclerView additionalRecyclerView;

    @NonNull
    public final TextView additionalTitle;

    @NonNull
    public final TextView basicPackageTitle;

    @NonNull
    public final RecyclerView basicRecyclerView;

    /**
     * A nested binding rather than a view. The subclass registers it with setContainedBinding and
     * runs its bindings along with its own.
     */
    @NonNull
    public final CommonToolbarBinding commonToolbar;

    @NonNull
    public final View view;

    public PackageListBaseBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull RecyclerView additionalRecyclerView,
        @NonNull TextView additionalTitle, @NonNull TextView basicPackageTitle,
        @NonNull RecyclerView basicRecyclerView, @NonNull TextView tips,
        @NonNull CommonToolbarBinding commonToolbar, @NonNull View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalRecyclerView = additionalRecyclerView;
        this.additionalTitle = additionalTitle;
        this.basicPackageTitle = basicPackageTitle;
        this.basicRecyclerView = basicRecyclerView;
        this.commonToolbar = commonToolbar;
        this.view = view;
    }

}
