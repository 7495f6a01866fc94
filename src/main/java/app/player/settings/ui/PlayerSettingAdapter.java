/*
 * Shows StringQuad entries as selectable text rows, using each entry's quaternary value as the
 * label, and keeps one selected position. Binding colours the selected row with the tab-indicator
 * colour and the other rows by skin name. Clicking a different row stores its position and
 * recolours it immediately. If a listener exists, the click also reports the position and
 * refreshes all rows so the old selection is redrawn. Callers can also set the selection directly
 * with selectIndex.
 */
package app.player.settings.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.text.StringQuad;
import com.zalsaro.player.R;

import java.util.List;

/**
 * PlayerSettingAdapter
 */
public class PlayerSettingAdapter extends RecyclerView.Adapter<PlayerSettingAdapter.ItemViewHolder> {

    /**
     * Current selected position.
     */
    public int selectedPosition = 0;
    public final Context context;
    /**
     * This field is not final, so the list can be replaced. getItemCount and binding read it
     * directly, so a replacement shows only after a notify call.
     */
    public List<StringQuad> items;
    public final boolean flowLayout;

    /**
     * Item Clicked.
     */
    public ItemClickListener itemClickListener;

    /**
     * @param items items of setting.
     * @param context context.
     */
    public PlayerSettingAdapter(List<StringQuad> items, Context context, boolean flowLayout) {
        this.flowLayout = flowLayout;
        this.items = items;
        this.context = context;
    }

    /**
     * set On click event.
     * @param listener listener.
     */
    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Picks item_player_setting_flow when flowLayout is true and the portrait flow layout
        // otherwise; both need a TextView with id type.
        View view = LayoutInflater.from(context)
                .inflate(this.flowLayout?R.layout.item_player_setting_flow:R.layout.item_player_setting_portrait_flow, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.textView.setText(items.get(position).quaternary);
        holder.textView.setClickable(true);
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler keeps the position from this bind. A click equal to selectedPosition
                // returns early without calling the listener.
                if (selectedPosition == position){
                    return;
                }
                selectedPosition = position;
                holder.textView.setTextColor(context.getResources().getColor(R.color.skin_color_tab_indicator));
                if (itemClickListener != null) {
                    itemClickListener.onClick(position);
                    // The full redraw happens only when a listener is set. Without one, the new
                    // position is stored but other rows keep their old colours.
                    notifyDataSetChanged();
                }
            }
        });
        // Holders are recycled, so every bind must set the colour for both cases. The colour for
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
        // There is no range check. An index outside the list leaves no row coloured as selected,
        // and the listener is not called.
        this.selectedPosition = index;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface ItemClickListener {

        void onClick(int position);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.type);
        }
    }
}
