/*
 * Declares the text views of a comment detail layout and the comment they show, for a subclass to
 * bind. The constructor forwards the binding component, root and field count to ViewDataBinding
 * and keeps the four text views as fields. setComment is left for the subclass, which must store
 * the comment and schedule a rebind.
 */
package app.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.network.bean.CommentsData;

public abstract class CommentDetailBaseBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextView userNameText;

    @NonNull
    public final TextView createTimeText;

    @NonNull
    public final TextView praiseCountText;

    @NonNull
    public final TextView commentContentText;

    /**
     * Null until a subclass's setComment stores a comment.
     */
    public CommentsData.Comment comment;

    public CommentDetailBaseBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull RoundedImageView avatar, @NonNull TextView userNameText,
        @NonNull TextView createTimeText, @NonNull TextView praiseCountText,
        @NonNull TextView commentContentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userNameText = userNameText;
        this.createTimeText = createTimeText;
        this.praiseCountText = praiseCountText;
        this.commentContentText = commentContentText;
    }

    public abstract void setComment(@Nullable CommentsData.Comment comment);

}
