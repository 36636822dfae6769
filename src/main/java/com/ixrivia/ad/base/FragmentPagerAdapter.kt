package com.ixrivia.ad.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter as AndroidxPagerAdapter

/**
 * ViewPager 的 Fragment 适配器，页面顺序即 addFragment 的顺序
 */
class FragmentPagerAdapter<F : Fragment>(manager: FragmentManager) :
    AndroidxPagerAdapter(manager, AndroidxPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Parallel lists: addFragment always appends to both, so titles[i] belongs to fragments[i].
     * Only the page on screen reaches RESUMED.
     */
    private val fragments: MutableList<F> = ArrayList()
    private val titles: MutableList<CharSequence?> = ArrayList()

    constructor(activity: FragmentActivity) : this(activity.supportFragmentManager)

    fun addFragment(fragment: F) {
        addFragment(fragment, null)
    }

    fun addFragment(fragment: F, title: CharSequence?) {
        fragments.add(fragment)
        titles.add(title)
    }

    /**
     * An out-of-range position throws IndexOutOfBoundsException; ViewPager stays within getCount.
     */
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence? = titles[position]
}
