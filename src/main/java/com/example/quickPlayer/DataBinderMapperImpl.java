/*
 * Maps five layout resource ids and their view tags to data-binding classes. The static
 * layoutCodes table turns a layout id into a small code. Each getDataBinder overload switches on
 * that code, checks the root view's tag against the one expected string and builds the matching
 * binding. getLayoutId goes the other way, from tag to layout id, through InnerLayoutIdLookup.
 * collectDependencies supplies three further mappers, and convertBrIdToString reads InnerBrLookup.
 */
package com.example.quickPlayer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import player.databinding.CommentItemBindingImpl;
import player.databinding.MiniControlsBindingImpl;
import player.databinding.PlayerControlsBindingImpl;
import player.databinding.PlayerControlsLandscapeBindingImpl;
import player.databinding.VideoDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Codes start at 1 because SparseIntArray.get returns 0 for an absent key, and getDataBinder
     * treats 0 as a layout this mapper does not handle.
     */
    private static final int LAYOUT_BASECONTROLLER = 1;

    private static final int LAYOUT_DIALOGSHORTVIDEOCOMMENT = 2;

    private static final int LAYOUT_EMPTYCONTROLLER = 3;

    private static final int LAYOUT_SHORTVIDEOCONTROLLER = 4;

    private static final int LAYOUT_SPLASHADCONTROLLER = 5;

    // Maps layout resource ids to the internal codes used in getDataBinder
    public static final SparseIntArray layoutCodes = new SparseIntArray(5);

    static {
        // Filled once when the class loads; a layout id missing here yields code 0, which makes
        // both getDataBinder overloads return null.
        layoutCodes.put(R.layout.base_controller, LAYOUT_BASECONTROLLER);
        layoutCodes.put(R.layout.dialog_short_video_comment, LAYOUT_DIALOGSHORTVIDEOCOMMENT);
        layoutCodes.put(R.layout.empty_controller, LAYOUT_EMPTYCONTROLLER);
        layoutCodes.put(R.layout.short_video_controller, LAYOUT_SHORTVIDEOCONTROLLER);
        layoutCodes.put(R.layout.splash_ad_controller, LAYOUT_SPLASHADCONTROLLER);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 3 matches the three mappers added below, and they are returned in the order
        // they are added.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<DataBinderMapper>(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.chad.library.DataBinderMapperImpl());
        arrayList.add(new com.zalsaro.common.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is present, giving "_all"; any other id returns null, because SparseArray.get
        // yields null for a missing key.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id gives 0 and goes straight to return null; for example,
        // R.layout.empty_controller gives 3, so the third case runs.
        int tmpCode = layoutCodes.get(layoutId);
        if(tmpCode > 0) {
            // A null tag is rejected with a RuntimeException before any case is tried.
            final Object tag = view.getTag();
            if(tag == null) throw new RuntimeException("view must have a tag");
            switch(tmpCode) {
                case  LAYOUT_BASECONTROLLER: {
                    // The tag must match exactly, including the _0 suffix; a matching code with
                    // any other tag throws IllegalArgumentException naming the tag received.
                    if ("layout/base_controller_0".equals(tag)) {
                        // The single view is wrapped in a one-element array for constructors that
                        // take View[].
                        return new PlayerControlsBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for base_controller is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSHORTVIDEOCOMMENT: {
                    if ("layout/dialog_short_video_comment_0".equals(tag)) {
                        // The comment layout is the one case whose binding constructor takes a
                        // plain View rather than an array.
                        return new CommentItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_short_video_comment is invalid. Received: " + tag);
                }
                case  LAYOUT_EMPTYCONTROLLER: {
                    if ("layout/empty_controller_0".equals(tag)) {
                        return new PlayerControlsLandscapeBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for empty_controller is invalid. Received: " + tag);
                }
                case  LAYOUT_SHORTVIDEOCONTROLLER: {
                    if ("layout/short_video_controller_0".equals(tag)) {
                        return new VideoDetailBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for short_video_controller is invalid. Received: " + tag);
                }
                case  LAYOUT_SPLASHADCONTROLLER: {
                    if ("layout/splash_ad_controller_0".equals(tag)) {
                        return new MiniControlsBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for splash_ad_controller is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same value returned for any tag not found in
        // InnerLayoutIdLookup.
        if (tag == null) {
            return 0;
        }
        // For example, "layout/short_video_controller_0" returns R.layout.short_video_controller,
        // while the same tag without the _0 suffix returns 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup; otherwise only the tag of views[0]
        // is checked, and the whole array is passed to the binding.
        if(views == null || views.length == 0) return null;
        int tmpCode = layoutCodes.get(layoutId);
        if(tmpCode > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) throw new RuntimeException("view must have a tag");
            // This switch has no case for code 2 (dialog_short_video_comment), so that layout
            // passes the tag check, falls out of the switch and returns null.
            switch(tmpCode) {
                case  LAYOUT_BASECONTROLLER: {
                    if ("layout/base_controller_0".equals(tag)) {
                        return new PlayerControlsBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for base_controller is invalid. Received: " + tag);
                }
                case  LAYOUT_EMPTYCONTROLLER: {
                    if ("layout/empty_controller_0".equals(tag)) {
                        return new PlayerControlsLandscapeBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for empty_controller is invalid. Received: " + tag);
                }
                case  LAYOUT_SHORTVIDEOCONTROLLER: {
                    if ("layout/short_video_controller_0".equals(tag)) {
                        return new VideoDetailBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for short_video_controller is invalid. Received: " + tag);
                }
                case  LAYOUT_SPLASHADCONTROLLER: {
                    if ("layout/splash_ad_controller_0".equals(tag)) {
                        return new MiniControlsBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for splash_ad_controller is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * Holds the only binding-variable name this mapper knows, at index 0.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Inverse of the tags tested in getDataBinder: each tag string maps to the layout id whose
     * code selects that tag's case.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

        static {
            sKeys.put("layout/base_controller_0", R.layout.base_controller);
            sKeys.put("layout/dialog_short_video_comment_0", R.layout.dialog_short_video_comment);
            sKeys.put("layout/empty_controller_0", R.layout.empty_controller);
            sKeys.put("layout/short_video_controller_0", R.layout.short_video_controller);
            sKeys.put("layout/splash_ad_controller_0", R.layout.splash_ad_controller);
        }
    }
}
