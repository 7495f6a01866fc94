/*
 * Holds the five view references of a history row and the item they show, with each view field set
 * once in the constructor.
 */
package app.mine.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.network.bean.TordaRiaHistoryData;

/**
 * Base for one browse-history row. The subclass fills the texts and the poster from a
 * TordaRiaHistoryData.Browse.
 */
public abstract class TordaRiaHistoryItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final TextView commentCountText;

    @NonNull
    public final RoundedImageView posterImage;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    /**
     * Set by setBrowse and read once per binding pass by TordaRiaHistoryItemBinding.
     */
    public TordaRiaHistoryData.Browse data;

    /**
     * Positional and partly renamed: nickName fills nicknameText, nameTv fills commentCountText,
     * contentImg fills posterImage, timeTv fills timeText and viewCountTv fills titleText.
     */
    public TordaRiaHistoryItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TextView nickName, CheckBox checkbox, TextView nameTv,
                                         RoundedImageView contentImg, LinearLayout rootView,
                                         TextView timeTv, TextView viewCountTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nicknameText = nickName;
        this.commentCountText = nameTv;
        this.posterImage = contentImg;
        this.timeText = timeTv;
        this.titleText = viewCountTv;
    }

    public abstract void setBrowse(@Nullable TordaRiaHistoryData.Browse data);

}
