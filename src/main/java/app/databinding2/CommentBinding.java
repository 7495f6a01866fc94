/*
 * Binds one comment row: setComment stores a CommentsData.Comment and marks it dirty, and
 * executeBindings later reads nickname, content, avatar and creation time and writes them into the
 * matching views, the time first formatted by TimeUtils.timeAnalysis. dirtyFlags, shared between
 * the setter and the bind pass under this object's lock, decides whether the pass touches the
 * views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.util.TimeUtils;
import com.zalsaro.mobile.R;
import com.zalsaro.network.bean.CommentsData;

import app.live.ViewBindingKt;
import com.zalsaro.common.BR;

public class CommentBinding extends AbstractCommentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the praise count view is id-only, at slot 5; slots 0 to 4 are the root and the four
     * bound views, hence the array length 6 in the first constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.praise_count, 5);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * 0x1 marks a new comment, 0x2 a full rebind.
     */
    public long dirtyFlags = -1;

    public CommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public CommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Arguments follow the superclass order: avatar slot 1, content 4, time 3, praise count 5,
        // nickname 2.
        super(bindingComponent, root, 0
                , (RoundedImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
        );
        this.avatarImage.setTag(null);
        this.contentView.setTag(null);
        this.timeView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameView.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is enough for the next executeBindings to refresh every view, since its test
            // masks with 0x3.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.comment returns false without storing anything.
        if (BR.comment == variableId) {
            setComment((CommentsData.Comment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setComment(@Nullable CommentsData.Comment comment) {
        this.comment = comment;
        synchronized (this) {
            // Set under the lock so a pass that has already copied the flags leaves this bit for
            // the following pass.
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The local copy decides this pass, while setter calls made meanwhile set bits for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CommentsData.Comment comment = this.comment;
        String timeViewUtilsTimeAnalysismCommentCreateTimeLongVal = null;
        long commentCreateTime = 0;
        String commentAvatar = null;
        String commentContent = null;
        String commentNickName = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null comment every string stays null and the create time stays 0, which is
            // still passed to TimeUtils.timeAnalysis.
            if (comment != null) {
                // read comment.nickName
                commentNickName = comment.getNickName();
                // read comment.createTime
                commentCreateTime = comment.getCreateTime();
                // read comment.content
                commentContent = comment.getContent();
                // read comment.avatar
                commentAvatar = comment.getAvatar();
            }


            // read TimeUtils.timeAnalysis(comment.createTime, getRoot().getContext())
            timeViewUtilsTimeAnalysismCommentCreateTimeLongVal = TimeUtils.timeAnalysis(commentCreateTime, getRoot().getContext());
        }
        // Views change only inside this test; a pass with zero flags leaves them as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar string goes to ViewBindingKt.loadImageView with a placeholder drawable
            // resolved from the avatar view's context.
            ViewBindingKt.loadImageView(this.avatarImage, commentAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.placeholder_448x448));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, commentContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, timeViewUtilsTimeAnalysismCommentCreateTimeLongVal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, commentNickName);
        }
    }
}
