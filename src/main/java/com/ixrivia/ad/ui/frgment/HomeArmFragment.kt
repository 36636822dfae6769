/*
 * Shows two labels as tabs above a view pager that holds two ArmCollectFragment pages, created
 * with arguments 0 and 1. Tapping a label restyles both labels through setSelect and moves the
 * pager to the matching page.
 */
package com.ixrivia.ad.ui.frgment

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ColorUtils
import com.fz.gugu.base.BaseFragment
import com.ixrivia.ad.R
import com.ixrivia.ad.base.FragmentPagerAdapter
import com.ixrivia.ad.databinding.FrgHomeArmBinding
import com.ixrivia.ad.model.CommonEmptyModel
import com.ixrivia.ad.utils.TextViewUtils

class HomeArmFragment : BaseFragment<CommonEmptyModel, FrgHomeArmBinding>() {
    var mPagerAdapter: FragmentPagerAdapter<Fragment>? = null

    override fun setContent(): Int {
        return R.layout.frg_home_arm
    }

    override fun initView() {
        // Using childFragmentManager keeps the pages nested under this fragment's lifecycle.
        mPagerAdapter = FragmentPagerAdapter(childFragmentManager)

        // The first label starts selected, which matches the pager opening on page 0.
        setSelect(binding.txvHomeArm, binding.txvHomeCollect)

        binding.txvHomeArm.setOnClickListener {
            setSelect(binding.txvHomeArm, binding.txvHomeCollect)
            binding.viewPager.currentItem = 0
        }
        binding.txvHomeCollect.setOnClickListener {
            setSelect(binding.txvHomeCollect, binding.txvHomeArm)
            binding.viewPager.currentItem = 1
        }

        // The order of adding sets the page indexes: argument 0 becomes page 0 and argument 1
        // becomes page 1, which matches the currentItem values in both listeners.
        mPagerAdapter!!.addFragment(ArmCollectFragment.newInstance(0))
        mPagerAdapter!!.addFragment(ArmCollectFragment.newInstance(1))
        binding.viewPager.adapter = mPagerAdapter
    }

    /**
     * The first argument gets the selected style (bold, 24f, Text_5) and the second gets the
     * normal style (20f, Text_3), so callers swap the arguments to move the selection.
     */
    fun setSelect(textView1: TextView, textView2: TextView) {
        TextViewUtils.textViewBold(textView1)
        textView1.textSize = 24f
        textView1.setTextColor(ColorUtils.getColor(R.color.Text_5))
        TextViewUtils.textViewNormal(textView2)
        textView2.textSize = 20f
        textView2.setTextColor(ColorUtils.getColor(R.color.Text_3))
    }

    override fun initData() {

    }

    companion object {
        fun newInstance() = HomeArmFragment()
    }
}
