/*
 * Builds a vertical stack of horizontally scrolling filter rows, one per ConditionInfo.Group, and
 * reports the current selection as two comma-terminated id strings. setConditions creates a
 * RecyclerView and a FilterConditionAdapter for each group, keeping adapters and groups aligned by
 * index, and preselects entries whose label name matches the given one. Each selection, whether
 * preselected or tapped, calls conditionListener with getLabelId and getCategoryId. Those two
 * methods split the rows by whether the group type is "category". The listener must be set before
 * setConditions whenever a preselection can match.
 */
package com.zalsaro.category.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalsaro.common.views.adapterItemDecoration.LinerItemDecoration;
import com.zalsaro.home.R;
import com.zalsaro.network.bean.category.ConditionInfo;

import com.zalsaro.common.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class FilterConditionView extends LinearLayout {

    public List<FilterConditionAdapter> adapters;
    public List<ConditionInfo.Group> groups;

    public FilterConditionView(Context context) {
        this(context, null);
    }

    public FilterConditionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Forces vertical orientation and full-width, wrap-content params so the rows added later
     * stack from top to bottom.
     */
    public FilterConditionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setOrientation(VERTICAL);
        setLayoutParams(params);
    }

    public void setConditions(List<ConditionInfo.Group> group, String labelName) {
        adapters = new ArrayList<>();
        groups = group;
        for (int i = 0; i < group.size(); i++) {
            RecyclerView rv = new RecyclerView(getContext());
            LayoutParams linearParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            rv.setLayoutParams(linearParams);
            // The margin is set after setLayoutParams but still applies, because the view keeps
            // this same params object.
            linearParams.bottomMargin = DensityUtils.dp2px(getContext(), 12.0F);
            rv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            rv.addItemDecoration(new LinerItemDecoration(DensityUtils.dp2px(getContext(), 12.0F), DensityUtils.dp2px(getContext(), 24.0F), true));
            List<ConditionInfo.Group.Children> items = new ArrayList<>();
            FilterConditionAdapter adapter = new FilterConditionAdapter(R.layout.tablet_item_vod_filter_condition, items);

            adapters.add(adapter);
            rv.setAdapter(adapter);
            addView(rv);
            // Position 0 of each row is an extra entry built from the group's own id, name and
            // type, placed ahead of the group's children; getLabelId skips that position while
            // getCategoryId does not.
            items.add(new ConditionInfo.Group.Children(group.get(i).getGroupId(), group.get(i).getGroupName(), group.get(i).getGroupType()));
            items.addAll(group.get(i).getChildren());
            adapter.setList(items);
            // The lambda uses the row's FilterConditionAdapter captured here rather than the
            // generic adapter1 argument.
            adapter.setOnItemClickListener((adapter1, view, position) -> onChildClick(adapter, adapter1, view, position));
            for (int j = 0; j < items.size(); j++) {
                // Every match checks its position and notifies, so several matches notify several
                // times and the last one stays checked. The ids reported here cover only the rows
                // built so far, because adapters holds i + 1 entries at this point.
                if (items.get(j).getLabelName().equals(labelName)) {
                    adapter.setCheckedPosition(j);
                    conditionListener.onConditionChanged(getLabelId(), getCategoryId());
                }
            }
        }
    }

    private void onChildClick(FilterConditionAdapter adapter, BaseQuickAdapter<?, ?> adapter1, View view, int position) {
        // Every tap notifies, even when the tapped entry was already checked.
        adapter.setCheckedPosition(position);
        conditionListener.onConditionChanged(getLabelId(), getCategoryId());
    }

    public String getCategoryId() {
        String id = "";
        if (adapters.size() < 0 || groups.size() < 0) {
            return id;
        }
        // Adds the checked entry's label id from each category row, each followed by a comma:
        // checked ids 5 and 8 give "5,8,". A row with nothing checked (-1) adds nothing, so no
        // selection gives "".
        for (int i = 0; i < adapters.size(); i++) {
            if (groups.get(i).getGroupType().equals("category")) {
                int position = adapters.get(i).getCheckedPosition();
                if (position != -1 && groups.size() > i && adapters.get(i).getData().size() > position) {
                    id += adapters.get(i).getItem(position).getLabelId() + ",";
                }
            }
        }
        return id;
    }

    public String getLabelId() {
        String id = "";
        if (adapters.size() < 0 || groups.size() < 0) {
            return id;
        }
        for (int i = 0; i < adapters.size(); i++) {
            if (!groups.get(i).getGroupType().equals("category")) {
                int position = adapters.get(i).getCheckedPosition();
                // Position 0 is the group's own entry added in setConditions, so checking it adds
                // no label id for this row.
                if (position != -1 && position != 0) {
                    id += adapters.get(i).getItem(position).getLabelId() + ",";
                }
            }
        }
        return id;
    }

    /**
     * Notified when the selected filter conditions change.
     */
    public interface ConditionListener {
        /**
         * Each argument is either a comma-terminated id list or an empty string, and label ids
         * come first.
         */
        void onConditionChanged(String labelIdList, String categoryIdList);
    }

    /**
     * Stays null until setConditionClickListener is called; both notification paths call it
     * without a null check.
     */
    public ConditionListener conditionListener;

    public void setConditionClickListener(ConditionListener listener) {
        conditionListener = listener;
    }

}
