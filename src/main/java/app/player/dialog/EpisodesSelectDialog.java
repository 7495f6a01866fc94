/*
 * Shows an episode picker in a landscape-sized FullScreenDialog, listing episodes in a
 * RecyclerView through EpisodesSelectAdapter. setEpisodes builds the adapter and layout from the
 * episode list, the current index and a content type. setListener supplies the callback that
 * receives taps on episodes other than the current one. show() scrolls to the current episode and
 * opens the dialog without disturbing the activity's hidden system bars. Tapping the background or
 * the list header closes it, and closing re-applies the immersive flags to the activity behind.
 */
package app.player.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zalsaro.network.bean.EpisodeInfo;
import com.zalsaro.player.R;
import com.zalsaro.playerSettingAdapter.EpisodesSelectAdapter;

import java.lang.ref.WeakReference;
import java.util.List;

public class EpisodesSelectDialog {

    /**
     * Held weakly so the dialog does not keep the context alive. setEpisodes reads it and expects
     * it to still resolve.
     */
    public WeakReference<Context> contextRef;

    public FullScreenDialog dialog;

    public RecyclerView episodesRecycler;

    public View parentView;

    public EpisodesSelectAdapter episodesAdapter;

    public OnEpisodeSelectListener listener;

    public EpisodesSelectDialog(Context context) {
        contextRef = new WeakReference<>(context);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_episodes_select, null);

        parentView = view.findViewById(R.id.parent_view);
        episodesRecycler = view.findViewById(R.id.recycler_view);

        // Passing true sizes the window with the longer screen side as its width.
        dialog = new FullScreenDialog(context, view, true);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Puts the host activity back into sticky immersive mode once the picker closes.
                // If getActivity yields null, setActivityImmersive ignores it.
                setActivityImmersive(getActivity(context));
            }
        });

        parentView.setOnClickListener(v -> onParentClick(v));
    }

    /**
     * Static so the dismiss callback and setEpisodes can share it. It follows getBaseContext()
     * through nested wrappers and returns null if no Activity is reached.
     */
    public static Activity getActivity(Context context) {
        Activity activity = null;
        if (context != null) {
            if (context instanceof Activity)
                return (Activity) context;
            if (context instanceof ContextWrapper)
                activity = getActivity(((ContextWrapper) context).getBaseContext());
        }
        return activity;
    }

    private void onParentClick(View view) {
        dismiss();
    }

    private void onHeaderClick(View view) {
        dismiss();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Applies the hide-navigation, fullscreen, stable-layout and sticky immersive flags on API 19
     * and later only. A null activity is ignored.
     */
    public void setActivityImmersive(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (activity == null)
                return;
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * Applies the same flag set as setActivityImmersive, but to any view. show() uses it on the
     * dialog's own decor view so the dialog window also keeps the bars hidden.
     */
    public final void setViewImmersive(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * Returns 0 until setEpisodes has created the adapter, so calling show() before setEpisodes
     * scrolls to the top.
     */
    public int getSelectedIndex() {
        if (episodesAdapter != null) {
            return episodesAdapter.getCurrentEpisode();
        }
        return 0;
    }

    /**
     * type is compared with "TVSERIES" ignoring case. For example, "tvseries" gives the TV item
     * layout in a 7-column grid, while any other value, such as "VARIETY", gives the variety
     * layout in a single vertical list. type must not be null. Each call replaces both the adapter
     * and the layout manager.
     */
    public void setEpisodes(List<EpisodeInfo> episodes, int current, String type) {
        LinearLayoutManager layoutManager;

        if (type.equalsIgnoreCase("TVSERIES")) {
            episodesAdapter = new EpisodesSelectAdapter(R.layout.item_episodes_type_tv, episodes,
                    current, type, contextRef.get());
            layoutManager = new GridLayoutManager(contextRef.get(), 7);

        } else {
            episodesAdapter = new EpisodesSelectAdapter(R.layout.item_episodes_type_variety, episodes,
                    current, type, contextRef.get());
            layoutManager = new LinearLayoutManager(contextRef.get());
        }

        View headLayout = LayoutInflater.from(contextRef.get()).inflate(R.layout.text_head_view, null);
        TextView tv_title = headLayout.findViewById(R.id.tv_title);
        // The header title is read through the activity resolved from the context, so the context
        // must unwrap to an Activity here.
        tv_title.setText(getActivity(contextRef.get()).getString(R.string.episodes));
        episodesAdapter.setHeaderView(headLayout);
        episodesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the episode that is already current does nothing. Any other position
                // goes to the listener, which must be set before the first tap.
                if (position == getSelectedIndex()) {
                    return;
                }

                listener.onEpisodeSelected(position);
            }
        });

        headLayout.setOnClickListener(view -> onHeaderClick(view));

        episodesRecycler.setLayoutManager(layoutManager);

        episodesRecycler.setAdapter(episodesAdapter);


    }

    /**
     * setEpisodes must run first, since the adapter is created there.
     */
    public void selectEpisode(int position) {
        episodesAdapter.setCurrentEpisode(position);
    }

    public void setListener(OnEpisodeSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            if (episodesRecycler != null) {
                // Brings the current episode into view before the window appears.
                episodesRecycler.scrollToPosition(getSelectedIndex());
            }
            // Show without focus so the system bars stay hidden, then give focus back
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

            dialog.show();

            // Applied after show(), while the window still cannot take focus, so the dialog's
            // decor view carries the immersive flags before focus is restored.
            setViewImmersive(dialog.getWindow().getDecorView());

            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }

    public interface OnEpisodeSelectListener {
        void onEpisodeSelected(int position);
    }
}
