/*
 * Gives typed access to the search screen's views: the query input with its icon and close button,
 * tag flows for history and popular terms, a refresh icon, a time text and a recycler for host
 * results. Every field is final and set once in the constructor from the views the concrete
 * binding looks up.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class SearchBinding extends ViewDataBinding {
  public final TextView deleteHistory;

  public final TagFlowLayout historyFlow;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so the
   * history section shows or hides as one unit.
   */
  public final Group historyGroup;

  /**
   * Group for the host search section, toggled the same way.
   */
  public final Group hostSearchGroup;

  public final TagFlowLayout popularFlow;

  /**
   * Group for the popular section.
   */
  public final Group popularGroup;

  public final ImageView recommendRefresh;

  public final TextView lastUpdateTime;

  public final TextView hostSearchTitle;

  public final ImageView searchClose;

  /**
   * The query field has no binding expression, so its text must be read from the view directly.
   */
  public final EditText searchContent;

  public final RecyclerView searchHostRecyclerView;

  public final ImageView searchIcon;

  public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deleteHistory, TagFlowLayout historyFlow, Group historyGroup, TextView historyTitle,
      Group hostSearchGroup, TextView hostSearchTitle, TextView lastUpdateTime,
      TagFlowLayout popularFlow, Group popularGroup, TextView popularTitle,
      ImageView recommendRefresh, TextView refreshTitle, TextView searchCancel,
      ImageView searchClose, EditText searchContent, RecyclerView searchHostRecyclerView,
      ImageView searchIcon, RelativeLayout searchParent, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteHistory = deleteHistory;
    this.historyFlow = historyFlow;
    this.historyGroup = historyGroup;
    this.hostSearchGroup = hostSearchGroup;
    this.popularFlow = popularFlow;
    this.popularGroup = popularGroup;
    this.recommendRefresh = recommendRefresh;
    this.lastUpdateTime = refreshTitle;
    this.hostSearchTitle = searchCancel;
    this.searchClose = searchClose;
    this.searchContent = searchContent;
    this.searchHostRecyclerView = searchHostRecyclerView;
    this.searchIcon = searchIcon;
  }
}
