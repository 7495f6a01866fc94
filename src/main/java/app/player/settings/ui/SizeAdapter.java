/*
 * Lists StringQuad entries as selectable rows, labelled with each entry's tertiary value, and
 * tracks one selected position starting at the first row. Binding colours the selected row with
 * the tab-indicator colour and the other rows with the skinned secondary text colour. Clicking a
 * different row stores its position and recolours it. When a listener is set, the click also
 * reports the position and redraws every row. selectIndex changes the selection from outside.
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
 * SizeAdapter
 */
public class SizeAdapter extends RecyclerView.Adapter<SizeAdapter.SizeViewHolder> {

    /**
     * Starts at 0, so the first row is drawn as selected until the selection changes.
     */
    public int selectedPosition = 0;
    public final Context context;
    public final List<StringQuad> items;
    public final boolean flowLayout;

    /**
     * Item Clicked.
     */
    public SizeClickListener itemClickListener;

    /**
     * @param items items of setting.
     * @param context context.
     */
    public SizeAdapter(List<StringQuad> items, Context context, boolean flowLayout) {
        this.flowLayout = flowLayout;
        this.context = context;
        this.items = items;
    }

    /**
     * set On click event.
     * @param listener listener.
     */
    public void setItemClickListener(SizeClickListener listener) {
        this.itemClickListener = listener;
    }

    @NonNull
    @Override
    public SizeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // flowLayout chooses item_player_setting_flow and otherwise the portrait flow layout;
        // either one must contain the TextView with id type.
        View view = LayoutInflater.from(context)
                .inflate(this.flowLayout?R.layout.item_player_setting_flow:R.layout.item_player_setting_portrait_flow, parent, false);
        return new SizeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SizeViewHolder holder, int position) {
        holder.textView.setText(items.get(position).tertiary);
        holder.textView.setClickable(true);
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the selected row again returns before reaching the listener, so
                // repeated taps report nothing.
                if (selectedPosition == position){
                    return;
                }
                selectedPosition = position;
                holder.textView.setTextColor(context.getResources().getColor(R.color.skin_color_tab_indicator));
                if (itemClickListener != null) {
                    itemClickListener.onClick(position);
                    // The redraw happens only when a listener exists. Without one, the old
                    // selected row stays coloured until it is rebound.
                    notifyDataSetChanged();
                }
            }
        });
        // Both colours must be set on every bind because holders are recycled. The colour for
        // unselected rows here comes from SkinCompatResources, with no "mgr" check.
        if (selectedPosition != position) {
            holder.textView.setTextColor(skin.support.content.res.SkinCompatResources.getColor(context,R.color.secondary_text_color));
        } else {
            holder.textView.setTextColor(context.getResources().getColor(R.color.skin_color_tab_indicator));
        }

    }

    /**
     * Select a setting by index.
     * @param index index.
     */
    public void selectIndex(int index) {
        // An index outside 0 to size minus 1 leaves no row drawn as selected, and the listener is
        // not told.
        this.selectedPosition = index;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface SizeClickListener {

        void onClick(int position);
    }

    public class SizeViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public SizeViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.type);
        }
    }
}
