/*
 * Abstract data-binding holder for a comment layout, built from a root view and six child views.
 * The constructor forwards the binding component, root and local field count to ViewDataBinding,
 * then stores each child in a public final field so callers reach it directly. Some fields are
 * renamed from their parameters: commentContent becomes commentContentView, content becomes
 * contentCard, and line becomes dividerLine.
 */
package player.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CommentItemBinding extends ViewDataBinding {

    public CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView close
            , TextView commentContent
            , TextView commentCount
            , CardView content
            , View line
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.commentContentView = commentContent;
        this.commentCountView = commentCount;
        this.contentCard = content;
        this.dividerLine = line;
        this.recyclerView = recyclerView;
    }

    public final ImageView close;

    public final TextView commentContentView;

    public final TextView commentCountView;

    public final CardView contentCard;

    public final View dividerLine;

    public final RecyclerView recyclerView;

}
