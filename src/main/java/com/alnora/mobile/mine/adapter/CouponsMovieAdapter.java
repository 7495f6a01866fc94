/*
 * Turns a list of strings into cells inflated from the given layout; convert binds nothing, so
 * every cell shows the layout as inflated and the list only sets how many cells there are.
 */
package com.alnora.mobile.mine.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CouponsMovieAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public CouponsMovieAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {

    }
}
