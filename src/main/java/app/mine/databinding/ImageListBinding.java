/*
 * Abstract base that keeps an image view and a recycler view for a list layout. A concrete binding
 * casts the mapped views and passes them in, and the constructor forwards the local field count to
 * ViewDataBinding.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {
    
    
    // views
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    
    
    /**
     * Both views must be non-null, as their annotations require, because they are stored as final
     * fields for direct use.
     */
    public ImageListBinding(
                 Object bindingComponent, View root, int localFieldCount
                , ImageView imageView
                , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }
    
    
}
