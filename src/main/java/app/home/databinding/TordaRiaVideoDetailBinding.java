/*
 * Binds a content detail screen with a video player, related list, comments, quality choice and
 * download entries. It locates 33 views: the drawer root and six bound views by binding tag, and
 * the rest by resource id. It passes all of them to the parent constructor. The one variable,
 * contentInfo, lives in a parent field. When that field or the full-rebind bit is dirty,
 * executeBindings reads the avatar, likes, create time, description, nickname and comment count
 * and writes them into the six tagged views together.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalsaro.common.BR;

import com.zalsaro.home.R;

public class TordaRiaVideoDetailBinding extends TordaRiaDetailBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The resource ids fill slots 7 to 32. Slots 0 to 6 hold the root and the six views that
        // take bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_parent, 7);
        sViewsWithIds.put(R.id.video_view, 8);
        sViewsWithIds.put(R.id.related_container, 9);
        sViewsWithIds.put(R.id.recommends_rv, 10);
        sViewsWithIds.put(R.id.follow, 11);
        sViewsWithIds.put(R.id.comments_title, 12);
        sViewsWithIds.put(R.id.comments_rv, 13);
        sViewsWithIds.put(R.id.tablet_graphic_comment, 14);
        sViewsWithIds.put(R.id.graphic_comment_edit_all, 15);
        sViewsWithIds.put(R.id.edit_icon, 16);
        sViewsWithIds.put(R.id.edittext_comment, 17);
        sViewsWithIds.put(R.id.comment_edit_layout, 18);
        sViewsWithIds.put(R.id.graphic_comment_comments, 19);
        sViewsWithIds.put(R.id.graphic_comment_like, 20);
        sViewsWithIds.put(R.id.graphic_comment_collect, 21);
        sViewsWithIds.put(R.id.graphic_comment_share, 22);
        sViewsWithIds.put(R.id.download_title, 23);
        sViewsWithIds.put(R.id.view, 24);
        sViewsWithIds.put(R.id.layout_choose_quality, 25);
        sViewsWithIds.put(R.id.quality, 26);
        sViewsWithIds.put(R.id.textview_quality, 27);
        sViewsWithIds.put(R.id.quality_select_icon, 28);
        sViewsWithIds.put(R.id.recycler_view_quality, 29);
        sViewsWithIds.put(R.id.recycler_view_episode, 30);
        sViewsWithIds.put(R.id.ll_my_downloads, 31);
        sViewsWithIds.put(R.id.tv_my_downloads, 32);
    }

    public TordaRiaVideoDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots cover indices 0 to 32, matching the highest slot in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public TordaRiaVideoDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order. Moving
        // one line puts a view into another field, or fails the cast if the types differ.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (com.zalsaro.signlePlayer.VideoView) bindings[8]
            , (android.view.View) bindings[24]
            );
        // The seven tag-located views, slots 0 to 6, have their binding tags cleared once they are
        // held in fields.
        this.avatarImage.setTag(null);
        this.nickname.setTag(null);
        this.descriptionText.setTag(null);
        this.likeCountText.setTag(null);
        this.drawerLayout.setTag(null);
        this.playCountText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Bit 0x2 is the full-rebind bit, so the first pass writes every bound view even if
        // contentInfo was never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the contentInfo id is accepted and other ids return false. A value of another type
        // makes the cast throw ClassCastException.
        if (BR.contentInfo == variableId) {
            setContentInfo((com.zalsaro.network.bean.tordaria.TordaRiaDetailData.ContentInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentInfo(@Nullable com.zalsaro.network.bean.tordaria.TordaRiaDetailData.ContentInfo ContentInfo) {
        // The value goes into the parent's contentInfo field, which executeBindings reads back.
        this.contentInfo = ContentInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contentInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting the flags under one lock means a setContentInfo call made during
        // the pass keeps its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentInfoAvatar = null;
        int contentInfoLikes = 0;
        com.zalsaro.network.bean.tordaria.TordaRiaDetailData.ContentInfo contentInfo = this.contentInfo;
        boolean contentInfoCommentCountEquals0 = false;
        java.lang.String timeAnalysisContentInfoCreateTim = null;
        java.lang.String contentInfoNickName = null;
        java.lang.String contentInfoDescription = null;
        int contentInfoCommentCount = 0;
        long contentInfoCreateTime = 0;
        int nicknameVisibility = 0;

        // 0x3 is the contentInfo bit 0x1 plus the full-rebind bit 0x2, and either one refreshes
        // all six views. The comment count is tested against zero: a count of 0 gives View.GONE
        // and any other count, such as 3, gives View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null contentInfo every getter is skipped and the locals keep their
                // defaults: null strings, zero counts and a create time of 0. timeAnalysis still
                // runs afterwards, receiving 0 and the root view's Context.
                if (contentInfo != null) {
                    // read contentInfo.avatar
                    contentInfoAvatar = contentInfo.getAvatar();
                    // read contentInfo.likes
                    contentInfoLikes = contentInfo.getLikes();
                    // read contentInfo.createTime
                    contentInfoCreateTime = contentInfo.getCreateTime();
                    // read contentInfo.description
                    contentInfoDescription = contentInfo.getDescription();
                    // read contentInfo.nickName
                    contentInfoNickName = contentInfo.getNickName();
                    // read contentInfo.commentCount
                    contentInfoCommentCount = contentInfo.getCommentCount();
                }


                // read TimeUtils.timeAnalysis(contentInfo.createTime, root.getContext())
                timeAnalysisContentInfoCreateTim = com.zalsaro.common.util.TimeUtils.timeAnalysis(contentInfoCreateTime, getRoot().getContext());
                // read (contentInfoCommentCount) == (0)
                contentInfoCommentCountEquals0 = (contentInfoCommentCount) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(contentInfoCommentCountEquals0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (contentInfoCommentCount) == (0) ? View.GONE : View.VISIBLE
                nicknameVisibility = ((contentInfoCommentCountEquals0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setImage receives the avatar string, which may be null, and a placeholder drawable
            // resolved from the avatar view's own context.
            app.ui.bind.ViewBindings.setImage(this.avatarImage, contentInfoAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), com.zalsaro.home.R.drawable.placeholder_448x448));
            this.nickname.setVisibility(nicknameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, timeAnalysisContentInfoCreateTim);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountText, contentInfoDescription);
            // setCountText takes the integer likes value, which is 0 when contentInfo is null.
            app.ui.bind.ViewBindings.setCountText(this.playCountText, contentInfoLikes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, contentInfoNickName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
