/*
 * Base binding for a search screen with a back button, a delete button, a search field container,
 * and popular and history titles and lists. It passes the binding component, root and
 * observed-field count to ViewDataBinding. It keeps the back image, delete image and search
 * container as public final fields.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchBaseBinding extends ViewDataBinding  {

    // views
    public final android.widget.ImageView backImage;
    public final android.widget.ImageView deleteImage;
    public final android.widget.FrameLayout searchItem;

    public SearchBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView deleteImage
        , android.widget.ImageView backImage
        , androidx.recyclerview.widget.RecyclerView historyList
        , androidx.recyclerview.widget.RecyclerView popularList
        , android.widget.FrameLayout searchItem
        , android.widget.TextView historyTitle
        , android.widget.TextView popularTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.deleteImage = deleteImage;
        this.searchItem = searchItem;
    }
}
