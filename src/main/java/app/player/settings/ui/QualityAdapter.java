/*
 * Lists PlayUrl entries by quality name and keeps one selected position, taken at first from the
 * first entry flagged selected. A row whose playUrl is "lock", in any letter case, shows a lock
 * icon at its end and is reported as locked. Other rows use the theme colour when selected and the
 * secondary text colour otherwise. A click on another row stores the position and recolours the
 * row. If a listener is set, it receives the position and the lock flag, and all rows are redrawn.
 */
package app.player.settings.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.text.PlayUrl;
import app.player.support.ScreenUtils2;
import com.zalsaro.common.util.LogUtil;
import com.zalsaro.player.R;

import java.util.List;

/**
 * QualityAdapter
 */
public class QualityAdapter extends RecyclerView.Adapter<QualityAdapter.QualityViewHolder> {

    /**
     * Stays at 1 when no entry has selected set. For example, with the flag on the third entry,
     * the constructor sets it to 2.
     */
    public int selectedPosition = 1;
    public final Context context;
    public final List<PlayUrl> items;
    public final boolean flowLayout;

    /**
     * Item Clicked.
     */
    public QualityClickListener itemClickListener;

    /**
     * @param items items of setting.
     * @param context context.
     */
    public QualityAdapter(List<PlayUrl> items, Context context, boolean flowLayout) {
        this.flowLayout = flowLayout;
        this.items = items;
        this.context = context;
        // The scan stops at the first flagged entry, so if several entries are flagged, the
        // earliest one wins.
        for(int i =0;i<items.size();i++){
            if(items.get(i).selected){
                selectedPosition =i;
                break;
            }
        }
    }

    /**
     * set On click event.
     * @param listener listener.
     */
    public void setItemClickListener(QualityClickListener listener) {
        this.itemClickListener = listener;
    }

    @NonNull
    @Override
    public QualityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(this.flowLayout?R.layout.item_player_setting_flow:R.layout.item_player_setting_portrait_flow, parent, false);
        return new QualityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QualityViewHolder holder, int position) {
        holder.textView.setText(items.get(position).qualityName);
        final boolean lock = items.get(position).playUrl.equalsIgnoreCase("lock");
        if(lock){
            // The click listener set below makes the view clickable again, as
            // View.setOnClickListener does. So locked rows still reach the listener, with lock set
            // to true.
            holder.textView.setClickable(false);
            Drawable lockIcon= context.getResources().getDrawable(R.drawable.permission_lock,null);
            // 设置图标左上右下
            holder.textView.setCompoundDrawablePadding(ScreenUtils2.dpToPx(context, 14));
            holder.textView.setCompoundDrawablesWithIntrinsicBounds(null,null,lockIcon,null);

        }else {
            holder.textView.setClickable(true);
            // Removes any lock icon a recycled holder may still show from a locked row.
            holder.textView.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            // Logs the current selected position each time an unlocked row is bound.
            LogUtil.e("QualityAdapter", selectedPosition +"currentPosition");
            // The colour for unselected rows is resolved through SkinCompatResources, while the selected
            // colour is read straight from resources.
            if (selectedPosition != position) {
                holder.textView.setTextColor(skin.support.content.res.SkinCompatResources.getColor(context, R.color.secondary_text_color));
            } else {
                holder.textView.setTextColor(context.getResources().getColor(R.color.theme_color));
            }

        }
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedPosition == position){
                    return;
                }
                selectedPosition = position;
                holder.textView.setTextColor(context.getResources().getColor(R.color.theme_color));
                if (itemClickListener != null) {
                    // selectedPosition has already moved to this row before the listener learns
                    // whether the row is locked.
                    itemClickListener.onItemSelected(position,lock);
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Select a setting by index.
     * @param index index.
     */
    public void selectIndex(int index) {
        // There is no range check and no listener call; the index only changes which row is drawn
        // as selected.
        this.selectedPosition = index;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface QualityClickListener {
        void onItemSelected(int position, boolean lock);
    }

    public class QualityViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public QualityViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.type);
        }
    }
}
