package com.zalsaro.common.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Gives the visible fragments' own back stacks the first chance at a back press.
 */
public class HandleBackUtil {

    /**
     * Pops the innermost back stack entry of a visible fragment, else of the activity.
     * Returns false when there was nothing to pop, so the activity handles the press itself.
     */
    public static boolean handleBackPress(FragmentActivity activity) {
        return handleBackPress(activity.getSupportFragmentManager());
    }

    private static boolean handleBackPress(FragmentManager fm) {
        for (Fragment fragment : fm.getFragments()) {
            if (fragment.isAdded() && fragment.isVisible()
                    && handleBackPress(fragment.getChildFragmentManager())) {
                return true;
            }
        }
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
            return true;
        }
        return false;
    }
}
