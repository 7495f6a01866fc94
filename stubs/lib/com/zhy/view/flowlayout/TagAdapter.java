// Stand-in for hongyang FlowLayout (com.zhy:flowlayout-lib, not served here): holds the tags'
// data; getView makes the view of one tag, notifyDataChanged rebuilds the TagFlowLayout.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class TagAdapter<T> {
    private final List<? extends T> tagDatas;
    private Runnable onDataChangedListener;

    public TagAdapter(List<? extends T> datas) {
        tagDatas = datas != null ? datas : new ArrayList<>();
    }

    void setOnDataChangedListener(Runnable listener) {
        onDataChangedListener = listener;
    }

    public int getCount() {
        return tagDatas.size();
    }

    public T getItem(int position) {
        return tagDatas.get(position);
    }

    public void notifyDataChanged() {
        if (onDataChangedListener != null) onDataChangedListener.run();
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
