/*
 * Declares the abstract binding for the search page layout. Its constructor receives the page's
 * views in a fixed order and hands the binding component, root and local field count to
 * ViewDataBinding. It keeps as final fields the search box and its icon, the clear and cancel
 * controls, the history, related and hot-search sections with their Group views, and the
 * related-refresh controls. The implementation casts the inflated views into this parameter order,
 * so the two must change together.
 */
package app.home.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class SearchPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView clearText;

  @NonNull
  public final ImageView deleteHistory;

  /**
   * A TagFlowLayout lays out tags in wrapping rows; the related section uses the same type.
   */
  @NonNull
  public final TagFlowLayout historyFlow;

  /**
   * A constraint Group applies its visibility to the views it references, so one call can show or
   * hide a whole section.
   */
  @NonNull
  public final Group historyGroup;

  @NonNull
  public final Group hotSearchGroup;

  @NonNull
  public final RecyclerView hotSearchRecyclerView;

  @NonNull
  public final TagFlowLayout relatedFlow;

  @NonNull
  public final Group relatedGroup;

  @NonNull
  public final TextView relatedRefresh;

  @NonNull
  public final ImageView relatedRefreshIcon;

  @NonNull
  public final EditText searchContent;

  @NonNull
  public final ImageView searchIcon;

  public SearchPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, ImageView clearText, ImageView deleteHistory, TagFlowLayout historyFlow,
      Group historyGroup, TextView historyTitle, Group hotSearchGroup,
      RecyclerView hotSearchRecyclerView, TextView hotSearchTitle, TagFlowLayout relatedFlow,
      Group relatedGroup, TextView relatedRefresh, ImageView relatedRefreshIcon,
      TextView relatedTitle, RelativeLayout searchContainer, EditText searchContent,
      ImageView searchIcon, Toolbar toolbar, ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.clearText = clearText;
    this.deleteHistory = deleteHistory;
    this.historyFlow = historyFlow;
    this.historyGroup = historyGroup;
    this.hotSearchGroup = hotSearchGroup;
    this.hotSearchRecyclerView = hotSearchRecyclerView;
    this.relatedFlow = relatedFlow;
    this.relatedGroup = relatedGroup;
    this.relatedRefresh = relatedRefresh;
    this.relatedRefreshIcon = relatedRefreshIcon;
    this.searchContent = searchContent;
    this.searchIcon = searchIcon;
  }
}
