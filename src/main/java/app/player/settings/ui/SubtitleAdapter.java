/*
 * Lists ScreenRatio entries by label as selectable rows and tracks one selected position, starting
 * at the third row. Each bind colours the selected row with the tab-indicator colour and the other
 * rows with a colour picked by the skin name. A click on a different row stores the position and
 * recolours it. If a listener is set, the click also reports the position and redraws all rows so
 * the old selection is repainted. selectIndex sets the selection from outside.
 */
package app.player.settings.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.player.ScreenRatio;
import com.zalsaro.player.R;

import java.util.List;

/**
 * SubtitleAdapter
 */
public class SubtitleAdapter extends RecyclerView.Adapter<SubtitleAdapter.SubtitleViewHolder> {

    /**
     * Starts at 2, so the third row is drawn as selected. With fewer than three items, no row
     * appears selected until the selection changes.
     */
    public int selectedPosition = 2;
    public final Context context;
    public final List<ScreenRatio> items ;
    public final boolean flowLayout;

    /**
     * Item Clicked.
     */
    public SubtitleClickListener itemClickListener;

    /**
     * @param items items of setting.
     * @param context context.
     */
    public SubtitleAdapter(List<ScreenRatio> items, Context context, boolean flowLayout) {
        this.flowLayout = flowLayout;
        this.items = items;
        this.context = context;
    }

    /**
     * set On click event.
     * @param listener listener.
     */
    public void setItemClickListener(SubtitleClickListener listener) {
        this.itemClickListener = listener;
    }

    @NonNull
    @Override
    public SubtitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both candidate layouts must provide the TextView with id type that the holder uses.
        View view = LayoutInflater.from(context)
                .inflate(this.flowLayout?R.layout.item_player_setting_flow:R.layout.item_player_setting_portrait_flow, parent, false);
        return new SubtitleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SubtitleViewHolder holder, int position) {
        holder.textView.setText(items.get(position).getLabel());
        holder.textView.setClickable(true);
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the current row returns early, so the listener only hears about
                // changes.
                if (selectedPosition == position){
                    return;
                }
                selectedPosition = position;
                holder.textView.setTextColor(context.getResources().getColor(R.color.skin_color_tab_indicator));
                if (itemClickListener != null) {
                    itemClickListener.onClick(position);
                    // This line is reached only when a listener is set. Otherwise the position is
                    // stored but other rows are not redrawn.
                    notifyDataSetChanged();
                }
            }
        });
        // Holders are recycled, so both colours must be set on every bind. The colour for
        // unselected rows depends on whether SkinPreference's skin name is "mgr".
        if (selectedPosition != position) {
            if(skin.support.utils.SkinPreference.getInstance().getSkinName().equals("mgr")){
                holder.textView.setTextColor(context.getResources().getColor(R.color.skin_setting_dialog_item_text_color));
            }else {
                holder.textView.setTextColor(context.getResources().getColor(R.color.white));
            }

        } else {
            holder.textView.setTextColor(context.getResources().getColor(R.color.skin_color_tab_indicator));
        }

    }

    /**
     * Select a setting by index.
     * @param index index.
     */
    public void selectIndex(int index) {
        // Sets the selection without a range check or a listener call. For example, selectIndex(0)
        // redraws the list with the first row in the tab-indicator colour.
        this.selectedPosition = index;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface SubtitleClickListener {

        void onClick(int position);
    }

    public class SubtitleViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public SubtitleViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.type);
        }
    }
}
