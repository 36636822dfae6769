/*
 * Hosts a two-tab pager whose pages depend on an integer type passed in through newInstance.
 * initView registers with EventBus, reads the type, then builds the pager. A FeedBackEvent handled
 * on the main thread can rebuild it. onDestroy unregisters the fragment.
 */
package com.ixrivia.ad.ui.frgment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.fz.gugu.base.BaseFragment
import com.ixrivia.ad.R
import com.ixrivia.ad.base.FragmentPagerAdapter
import com.ixrivia.ad.databinding.FrgArmCollectBinding
import com.ixrivia.ad.event.FeedBackEvent
import com.ixrivia.ad.model.CommonEmptyModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ArmCollectFragment : BaseFragment<CommonEmptyModel, FrgArmCollectBinding>() {
    companion object {
        /**
         * Stores the type under the "type" key that initView reads back.
         */
        fun newInstance(type: Int): ArmCollectFragment {
            val args = Bundle()
            args.putInt("type", type)
            val fragment = ArmCollectFragment()
            fragment.arguments = args
            return fragment
        }
    }

    var mPagerAdapter: FragmentPagerAdapter<Fragment>? = null

    private val tabTitles = arrayOf("抖音号", "关键词")
    private val tabTitles2 = arrayOf("直播引流", "商品广告")

    var type: Int = 0

    override fun setContent(): Int {
        return R.layout.frg_arm_collect
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        // A missing key gives 0, but null arguments make the !! throw.
        type = arguments?.getInt("type",0)!!
        initPager()
    }

    override fun initData() {

    }

    fun initPager() {
        // Each call makes a new adapter on the child fragment manager, so a rebuild replaces the
        // old page list.
        mPagerAdapter = FragmentPagerAdapter(childFragmentManager)
        // Type 0 adds two ArmChildFragment pages and type 1 adds two CollectChildFragment pages.
        // Any other value leaves the pager with no pages.
        when (type) {
            0 -> {
                mPagerAdapter!!.addFragment(ArmChildFragment.newInstance(0), tabTitles.get(0))
                mPagerAdapter!!.addFragment(ArmChildFragment.newInstance(1), tabTitles.get(1))
            }
            1 -> {
                mPagerAdapter!!.addFragment(CollectChildFragment.newInstance(1), tabTitles2.get(0))
                mPagerAdapter!!.addFragment(CollectChildFragment.newInstance(2), tabTitles2.get(1))
            }
        }
        binding.viewPager.adapter = mPagerAdapter
        binding.tabLayout.setViewPager(binding.viewPager)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: FeedBackEvent<*>) {
        // Message 3 rebuilds the tab pages
        if (event.msg == 3) {
            initPager()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this)
    }
}
