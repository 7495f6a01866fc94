/*
 * Keeps the nickname, poster and title views of a user content list item. It also declares the
 * bindable content entry whose nickname, poster string and title a subclass writes into those
 * views.
 */
package app.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.views.RoundImageView;
import com.zalsaro.network.bean.tordaria.UserHomePage;

public abstract class UserContentItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView nickName;

    @NonNull
    public final RoundImageView poster;

    @NonNull
    public final TextView title;

    @Bindable
    public UserHomePage.Content mContent;

    /**
     * The view arguments come from the subclass's mapped slots; only the three bound views are
     * kept in fields.
     */
    public UserContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView nickName, TextView commentCount, TextView duration, RoundImageView poster,
        TextView time, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nickName = nickName;
        this.poster = poster;
        this.title = title;
    }
}
