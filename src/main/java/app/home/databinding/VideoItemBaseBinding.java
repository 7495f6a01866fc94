/*
 * Base binding for a video list item: a checkbox, title, account name, comment count, time,
 * poster, play button and divider line inside a linear-layout container. The constructor passes
 * the binding component, root and observed-field count to ViewDataBinding. It keeps the line view,
 * play button and container as public final fields.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VideoItemBaseBinding extends ViewDataBinding  {

    // views
    public final android.widget.LinearLayout itemContainer;
    public final android.view.View lineView;
    public final android.widget.ImageView playButton;

    public VideoItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView accountName
        , android.widget.CheckBox checkBox
        , android.widget.TextView commentCount
        , android.view.View lineView
        , android.widget.ImageView playButton
        , com.makeramen.roundedimageview.RoundedImageView poster
        , android.widget.LinearLayout itemContainer
        , android.widget.TextView time
        , android.widget.TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.lineView = lineView;
        this.playButton = playButton;
        this.itemContainer = itemContainer;
    }
}
