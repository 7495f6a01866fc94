/*
 * Shows one watch-history entry as a caption and a poster image from a WatchHistoryData.Content
 * bean. setWatchContent stores the bean, sets dirty bit 0x1 and schedules a rebind, while
 * invalidateAll sets 0x2. When either bit is set, executeBindings reads type and poster, picks
 * channelName for type "live" and name otherwise using local bits 0x8 and 0x4, and then writes the
 * caption and the image.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.home.R;

import app.ui.bind.ViewBindings;
import com.zalsaro.common.BR;

public class WatchHistoryEpisodeBindingImpl extends WatchHistoryEpisodeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 5 come from these ids. The root in slot 0 and the views in slots 1 and 2 are
        // filled by mapBindings without this table, for 6 slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playing_img, 3);
        sViewsWithIds.put(R.id.checkbox, 4);
        sViewsWithIds.put(R.id.episode, 5);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView episodeView;

    public WatchHistoryEpisodeBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    public WatchHistoryEpisodeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass arguments read slots 4, 5, 3 and 1, and only slot 1 is kept there, as
        // posterView.
        super(bindingComponent, view, 0
                , (android.widget.CheckBox) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (com.zalsaro.common.views.GifView) bindings[3]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The caption is the slot-2 TextView held here. The slot-5 episode view passed to the
        // superclass does not receive the text.
        this.episodeView = (android.widget.TextView) bindings[2];
        this.episodeView.setTag(null);
        this.posterView.setTag(null);
        setRootTag(view);
        // After this call mDirtyFlags is 0x2, so the first pass writes from whatever mWatchContent
        // holds, including null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.watchContent is recognised. Any other id returns false, and a value of another
        // type fails at the cast.
        if (BR.watchContent == variableId) {
            setWatchContent((com.zalsaro.network.bean.WatchHistoryData.Content) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWatchContent(com.zalsaro.network.bean.WatchHistoryData.Content WatchContent) {
        this.mWatchContent = WatchContent;
        synchronized(this) {
            // OR-ing keeps a pending invalidateAll bit, so both reasons for a rebind reach the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding's watchContent property are notified before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.watchContent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a setter running during this pass sets its
            // bit again and gets a later pass.
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so every getter below sees the same bean even if
        // setWatchContent runs meanwhile.
        com.zalsaro.network.bean.WatchHistoryData.Content watchContent = mWatchContent;
        java.lang.String watchContentPoster = null;
        java.lang.String watchContentType = null;
        boolean watchContentType_live = false;
        java.lang.String watchContentChannelName = null;
        java.lang.String watchContentName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (watchContent != null) {
                    // read watchContent.type
                    watchContentType = watchContent.getType();
                    // read watchContent.poster
                    watchContentPoster = watchContent.getPoster();
                }


                // read watchContent.type.equals("live")
                if (watchContentType != null) {
                    // equals is called on the bean's value, so the null check above is what keeps
                    // a null type from throwing. A null type leaves the flag false, which selects
                    // name.
                    watchContentType_live = watchContentType.equals("live");
                }
            // This check is true whenever it is reached, because dirtyFlags has not changed since
            // the outer test. The choice lives only in the local copy and never reaches
            // mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(watchContentType_live) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // For example, type "live" with flags 0x1 becomes 0x9, so channelName is read and name
        // stays null.
        if ((dirtyFlags & 0x8L) != 0) {

                if (watchContent != null) {
                    // read watchContent.channelName
                    watchContentChannelName = watchContent.getChannelName();
                }
        }

        // For any other type, or a null one, flags of 0x2 become 0x6, so only name is read and
        // channelName stays null.
        if ((dirtyFlags & 0x4L) != 0) {

                if (watchContent != null) {
                    // read watchContent.name
                    watchContentName = watchContent.getName();
                }
        }

        java.lang.String episodeText = null;
        if ((dirtyFlags & 0x3L) != 0) {

                // live entries show the channel name, others their own name
                episodeText = watchContentType_live ? watchContentChannelName : watchContentName;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The caption and the poster are written together whenever bit 0x1 or 0x2 was set. A
            // null bean writes null to both.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.episodeView, episodeText);
            // The poster URL is read whatever the type, and the placeholder is looked up from the
            // poster view's own context.
            ViewBindings.setImage(this.posterView, watchContentPoster, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.posterView.getContext(), R.drawable.placeholder_banner_1500x840));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
