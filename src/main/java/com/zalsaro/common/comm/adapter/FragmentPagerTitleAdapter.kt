package com.zalsaro.common.comm.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentPagerTitleAdapter(
    fm: FragmentManager?,
    var list: List<Fragment>,
    var titleList: List<String>? = null
) :
    FragmentPagerAdapter(fm!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Fragment {
        return list[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // A null titleList gives no titles; a list shorter than list throws for the extra pages.
        return titleList?.get(position)
    }
}
