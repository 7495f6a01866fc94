/*
 * Serves a fixed list of fragments as ViewPager pages, with titles taken index for index from a
 * parallel list. The titles list needs at least as many entries as fragments, or getPageTitle
 * throws.
 */
package app.ui.tab;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TabFragmentAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;
    public List<String> titles;

    public TabFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * Because super is not called, the fragments of pages that leave the pager are not detached.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }
}
