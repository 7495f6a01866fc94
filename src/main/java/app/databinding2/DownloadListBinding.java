/*
 * Holds the views of a download list layout on top of the data-binding base class. A subclass maps
 * the layout and passes fourteen views to the constructor, which keeps eight of them as public
 * final fields for callers to use. The binding keeps no data variables, so callers drive these
 * views directly.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.views.SwipeRefreshLayout;

public abstract class DownloadListBinding extends ViewDataBinding {

    public final TextView cancel;

    public final TextView deviceMemory;

    public final LinearLayout downloadBottomMenu;

    public final TextView downloadDeleteText;

    public final TextView downloadTvAll;

    public final TextView operate;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Views arrive in the subclass's slot order. back, count, deviceMemoryParent, searchParent,
     * toolbar and tvTitle are received but not stored. swipeRefreshLayout is stored as
     * swipeRefresh.
     */
    public DownloadListBinding(Object _bindingComponent, View _root, int _localFieldCount
            ,ImageButton back
, TextView cancel
, TextView count, TextView deviceMemory
, LinearLayout deviceMemoryParent, LinearLayout downloadBottomMenu
, TextView downloadTvAll
, TextView downloadDeleteText
, TextView operate
, RecyclerView recyclerView
, RelativeLayout searchParent
, SwipeRefreshLayout swipeRefreshLayout
, Toolbar toolbar
, TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.deviceMemory = deviceMemory;
        this.downloadBottomMenu = downloadBottomMenu;
        this.downloadTvAll = downloadTvAll;
        this.downloadDeleteText = downloadDeleteText;
        this.operate = operate;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefreshLayout;
    }

}
