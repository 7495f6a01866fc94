/*
 * Lists ScaledText entries as text rows in a RecyclerView and tracks a single selected row by
 * position. Each bind sets the label, attaches a click handler and colours the row. The selected
 * row uses the tab-indicator colour; other rows use a colour chosen from the current skin name. A
 * click on another row records it, recolours that row at once and, when a listener is set, reports
 * the position and redraws every row. selectIndex sets the selection from outside and redraws.
 */
package app.player.settings.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.text.ScaledText;
import com.zalsaro.player.R;

import java.util.List;

/**
 * AudioAdapter
 */
public class AudioAdapter extends RecyclerView.Adapter<AudioAdapter.AudioViewHolder> {

    /**
     * Starts at 1, so the second row shows as selected until a click or selectIndex changes it. A
     * value outside 0 to size minus 1 leaves no row selected.
     */
    public int selectedPosition = 1;
    public final Context context;
    public final List<ScaledText> items;
    public final boolean flowLayout;

    /**
     * Item Clicked.
     */
    public AudioClickListener itemClickListener;

    /**
     * @param items items of setting.
     * @param context context.
     */
    public AudioAdapter(List<ScaledText> items, Context context, boolean flowLayout) {
        this.flowLayout = flowLayout;
        this.items = items;
        this.context = context;
    }

    /**
     * set On click event.
     * @param listener listener.
     */
    public void setItemClickListener(AudioClickListener listener) {
        this.itemClickListener = listener;
    }

    @NonNull
    @Override
    public AudioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both layouts must hold a TextView with id type, which the holder looks up.
        View view = LayoutInflater.from(context)
                .inflate(this.flowLayout?R.layout.item_player_setting_flow:R.layout.item_player_setting_portrait_flow, parent, false);
        return new AudioViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AudioViewHolder holder, int position) {
        holder.textView.setText(items.get(position).getText());
        holder.textView.setClickable(true);
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click on the row that is already selected is ignored, and the listener is not
                // called.
                if (selectedPosition == position){
                    return;
                }
                selectedPosition = position;
                holder.textView.setTextColor(context.getResources().getColor(R.color.skin_color_tab_indicator));
                if (itemClickListener != null) {
                    itemClickListener.onClick(position);
                    // The refresh sits inside the listener check. With no listener, the previously
                    // selected row keeps its colour until it is rebound for another reason.
                    notifyDataSetChanged();
                }
            }
        });
        // Among these settings adapters, only this one sets the view's selected state as well as
        // its colour.
        holder.textView.setSelected(selectedPosition == position);
        // Every bind sets a text colour, because a reused holder still carries the colour of the
        // row it last showed.
        if(selectedPosition != position){
            // The colour for unselected rows depends on whether SkinPreference's skin name is "mgr".
            if(skin.support.utils.SkinPreference.getInstance().getSkinName().equals("mgr")){
                holder.textView.setTextColor(context.getResources().getColor(R.color.skin_setting_dialog_item_text_color));
            }else {
                holder.textView.setTextColor(context.getResources().getColor(R.color.white));
            }

        }else {
            holder.textView.setTextColor(context.getResources().getColor(R.color.skin_color_tab_indicator));
        }

    }

    /**
     * Select a setting by index.
     * @param index index.
     */
    public void selectIndex(int index) {
        this.selectedPosition = index;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface AudioClickListener {

        void onClick(int position);
    }

    public class AudioViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public AudioViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.type);
        }
    }
}
