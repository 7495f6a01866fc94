/*
 * Shows a list of phone area codes, each row giving the area name and its code, and reports row
 * taps to one listener. onBindViewHolder fills a row and stores its adapter position in the row
 * view's tag. The adapter itself is the click listener of every row, and onClick reads that tag
 * back to tell the listener which entry was tapped, passing the whole list along.
 */
package app.ui.area;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnora.mobile.mine.R;
import com.zalsaro.network.bean.login.AreaData;

import java.util.ArrayList;

public class AreaCodeAdapter extends RecyclerView.Adapter<AreaCodeAdapter.AreaViewHolder> implements View.OnClickListener {

    public Context context;
    public ArrayList<AreaData.PhoneAreaCode> areas;
    public OnAreaClickListener listener;
    /**
     * The holder created most recently. It is overwritten on each onCreateViewHolder and is not
     * updated on bind.
     */
    public AreaViewHolder lastHolder;

    public AreaCodeAdapter(ArrayList<AreaData.PhoneAreaCode> area, Context mContext) {
        this.context = mContext;
        this.areas = area;
    }

    @Override
    public void onBindViewHolder(@NonNull AreaViewHolder holder, int position) {
        AreaData.PhoneAreaCode area = areas.get(position);
        holder.areaName.setText(area.getAreaName());
        holder.areaNum.setText(area.getPhoneAreaCode());
        // onClick reads this tag. Rebinding after setAreas keeps it in step with the current list.
        holder.itemView.setTag(position);
    }

    @NonNull
    @Override
    public AreaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_recycleview_area, parent, false);
        AreaViewHolder viewHolder = new AreaViewHolder(view);
        lastHolder = viewHolder;
        return viewHolder;
    }

    public void setAreas(ArrayList<AreaData.PhoneAreaCode> area) {
        this.areas = area;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return areas.size();
    }

    public class AreaViewHolder extends RecyclerView.ViewHolder {

        public TextView areaName;
        public TextView areaNum;

        public AreaViewHolder(@NonNull View itemView) {
            super(itemView);
            areaName = itemView.findViewById(R.id.tv_area_title);
            areaNum = itemView.findViewById(R.id.tv_area_num);
            // Every row shares the adapter as its listener, so the tapped row is identified only
            // through the position stored in its tag.
            itemView.setOnClickListener(AreaCodeAdapter.this);
        }
    }

    @Override
    public void onClick(View view) {
        if (listener!=null) {
            listener.onItemClick((Integer) view.getTag(),areas);
        }
    }

    public void setOnMyItemClickListener(OnAreaClickListener listener) {
        this.listener = listener;
    }

    public interface OnAreaClickListener{
        void onItemClick(int position, ArrayList<AreaData.PhoneAreaCode> areas);
    }
}
