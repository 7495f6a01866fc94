/*
 * Declares the view fields shared by comment row bindings: a rounded avatar image, three text
 * views for content, time and nickname, and a nullable comment variable that a subclass reads when
 * it binds. The constructor stores the views the subclass hands up after mapping its layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.network.bean.CommentsData;

public abstract class AbstractCommentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView nicknameView;
    // variables
    @Nullable
    public CommentsData.Comment comment;

    public AbstractCommentBinding(Object bindingComponent, View root, int localFieldCount, @NonNull RoundedImageView avatar, @NonNull TextView content, @NonNull TextView time, @NonNull TextView praiseCount, @NonNull TextView nickname) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatar;
        this.contentView = content;
        this.timeView = time;
        this.nicknameView = nickname;
    }
}
