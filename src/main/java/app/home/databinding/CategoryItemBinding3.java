/*
 * Abstract binding for a card item layout. It holds the channel name TextView, a divider View and
 * the current Content item. How each variable reaches the views is left to a subclass, through the
 * two abstract setters.
 */
package app.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.network.bean.CategoryContentData;

public abstract class CategoryItemBinding3 extends ViewDataBinding {

    /**
     * Holds the last Content passed to setContent. The subclass's executeBindings reads it to fill
     * the channel name.
     */
    public CategoryContentData.Content mContent;
    public final TextView channelNameView;
    public final View dividerView;

    /**
     * Only channelNameView and dividerView are stored as fields. The card, description, playing
     * image and poster views are received here but not kept.
     */
    public CategoryItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
                                   , CardView cardView
                                   , TextView description
                                   , com.zalsaro.common.views.GifView playingImg
                                   , com.makeramen.roundedimageview.RoundedImageView poster
                                   , TextView channelNameView
                                   , View dividerView
                                   ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.channelNameView = channelNameView;
        this.dividerView = dividerView;
    }
    public abstract void setDescription(java.lang.String description);
    public abstract void setContent(CategoryContentData.Content content);
}
