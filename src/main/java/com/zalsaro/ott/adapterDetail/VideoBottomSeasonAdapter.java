/*
 * Shows seasons as a row of check boxes and tracks which one is chosen. selectedIndex is -1 until
 * refresh is called; while it is -1 the first box appears checked and getSelectedIndex reports 0,
 * so the first season acts as the default.
 */
package com.zalsaro.ott.adapterDetail;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalsaro.mobile.R;
import com.zalsaro.network.bean.VodSeasonData;

import com.zalsaro.common.util.DensityUtils;

import java.util.List;

public class VideoBottomSeasonAdapter extends BaseQuickAdapter<VodSeasonData.SeasonsDetail.Content, BaseViewHolder> {

    public int selectedIndex = -1;
    public VideoBottomSeasonAdapter(int layoutResId, List<VodSeasonData.SeasonsDetail.Content> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, VodSeasonData.SeasonsDetail.Content item) {
        CheckBox checkBox = helper.getView(R.id.condition);
        checkBox.setText(item.getTitle());
        // Both states are set explicitly because recycled check boxes keep their previous checked
        // state. Example: with selectedIndex -1, row 0 is checked and rows 1 and up are not; after
        // refresh(2) only row 2 is checked.
        if (selectedIndex == helper.getAdapterPosition()) {
            checkBox.setChecked(true);
        }else {
            checkBox.setChecked(false);
            if (selectedIndex == -1 && helper.getAdapterPosition() == 0){
                checkBox.setChecked(true);
            }
        }

        // Each box gets a 16 dp left margin, converted to pixels for the current screen density.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(DensityUtils.dp2px(getContext(), 16.0F), 0, 0, 0);
        checkBox.setLayoutParams(lp);
    }

    public int getSelectedIndex(){
        return selectedIndex == -1 ? 0 : selectedIndex;
    }
    public void refresh(int position){
        selectedIndex = position;
        notifyDataSetChanged();
    }
}
