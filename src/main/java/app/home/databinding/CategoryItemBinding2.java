/*
 * Declares the contract for a category row binding. It exposes the row's CheckBox and a bindable
 * Category, and leaves setCategory for a subclass to implement so that it stores the category and
 * refreshes the checkbox text.
 */
package app.home.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.network.bean.Category;

public abstract class CategoryItemBinding2 extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @Bindable
    public Category category;

    public CategoryItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }
    public abstract void setCategory(@Nullable Category category);
}
