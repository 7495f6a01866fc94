/*
 * Supplies empty binding tables for its module. No layout ids are mapped, so both getDataBinder
 * overloads return null, getLayoutId returns 0 for any tag, and convertBrIdToString knows only id
 * 0, named _all. collectDependencies returns a new one-element list holding the base adapters
 * mapper.
 */
package com.zalsaro.im;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Created empty with capacity 0, so get returns SparseIntArray's default 0 for any layoutId
     * and the tag checks below never run.
     */
    public static final SparseIntArray layoutIdLookup = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
        int layoutId) {
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        // Only a positive local id leads to the tag check; with the table empty, every call
        // returns null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
        int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if(tag == null) {
            return 0;
        }
        // The map is empty, so the lookup is null for every tag and the method returns 0; unboxing
        // waits until after the null check.
        Integer tmpVal = LayoutIds.layoutIdByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only key 0 is present, so any other id gives null.
        String tmpVal = BrNames.brNames.get(localId);
        return tmpVal;
    }

    public static class BrNames {
        public static final SparseArray<String> brNames = new SparseArray<String>(1);

        static {
            brNames.put(0, "_all");
        }
    }

    public static class LayoutIds {
        public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(0);
    }
}
