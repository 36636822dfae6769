/*
 * Hosts the home screen: a tab strip and pager built from categories loaded by the view model,
 * plus an update prompt when a version check reports a newer build. initData must run first,
 * because it registers with EventBus, creates the adapter, starts both requests and attaches the
 * observers. Each category result rebuilds the whole pager. A FeedBackEvent with msg 3 re-requests
 * categories, and the observer rebuilds the tabs again. onDestroy undoes the EventBus
 * registration.
 */
package com.ixrivia.ad.ui.frgment

import android.content.Intent
import androidx.fragment.app.Fragment
import com.fz.gugu.base.BaseFragment
import com.fz.gugu.config.AppConfig
import com.ixrivia.ad.R
import com.ixrivia.ad.base.FragmentPagerAdapter
import com.ixrivia.ad.bean.CategoryVo
import com.ixrivia.ad.databinding.FrgHomeBinding
import com.ixrivia.ad.dialog.UpdateDialog
import com.ixrivia.ad.event.FeedBackEvent
import com.ixrivia.ad.model.HomeFrgModel
import com.ixrivia.ad.ui.activity.SearchActivity
import com.ixrivia.ad.utils.AccountUtlis
import com.ixrivia.ad.utils.MsgDialogUtils
import com.ixrivia.ad.utils.QuickLoginUtils
import com.ixrivia.ad.utils.UpdataUtils
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : BaseFragment<HomeFrgModel, FrgHomeBinding>() {
    var tabTitles: MutableList<CategoryVo> = arrayListOf()
    var mPagerAdapter: FragmentPagerAdapter<Fragment>? = null
    private val fragments = ArrayList<Fragment>()

    override fun setContent(): Int {
        return R.layout.frg_home
    }

    override fun initView() {
        binding.relSearch.setOnClickListener {
            // Users who are not logged in get the quick-login flow instead of any screen.
            if (AccountUtlis.isLogin()) {
                if (!AccountUtlis.isVip()) {
                    this@HomeFragment.startActivity(Intent(requireActivity(), SearchActivity::class.java))
                } else {
                    MsgDialogUtils.showOpenVipDialog(requireActivity())
                }
            } else {
                QuickLoginUtils.sdkInit()
            }

        }
    }

    override fun initData() {

        EventBus.getDefault().register(this)
        mPagerAdapter = FragmentPagerAdapter(childFragmentManager)
        viewModel.conditionTabMLv1()
        viewModel.conditionTabMLv1Result.observe(this) {
            // A fresh adapter per emission means a reload replaces the tabs rather than appending
            // to the previous set.
            mPagerAdapter = FragmentPagerAdapter(childFragmentManager)
            fragments.clear()
            tabTitles.clear()
            tabTitles.addAll(it)
            // A fixed first tab with value 0 is prepended, so a result of 3 categories yields 4
            // tabs, and result item i becomes tab i+1.
            tabTitles.add(0,CategoryVo(label = "热门素材", value = 0))
            tabTitles.forEachIndexed { index, itemTabBean ->
                var fragment = HomeChildFragment().newInstance(itemTabBean.value!!,index)
                mPagerAdapter!!.addFragment(fragment, itemTabBean.label!!)
            }

            binding.viewPager.adapter = mPagerAdapter
            // The tab strip is bound only after the adapter is set, so it reads the new page
            // titles.
            binding.tabLayout.setViewPager(binding.viewPager)
        }

        viewModel.versionCheck()
        viewModel.versionCheckReuslt.observe(this){
            // The dialog appears only when compareVersion returns true for the reported version
            // against the running versionName.
            if(UpdataUtils.compareVersion(it.version, AppConfig.versionName)){
                // Drag is disabled, and a forced update cannot be dismissed by an outside tap; a
                // null force_update throws.
                XPopup.Builder(requireActivity()).enableDrag(false).dismissOnTouchOutside(!it.force_update!!)
                    .asCustom(
                    UpdateDialog(
                        requireActivity(),
                        it
                    )
                ).show()
            }
        }

    }


    /**
     * Delivered on the main thread because it triggers a request whose result updates views; other
     * msg values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: FeedBackEvent<*>) {
        when (event.msg) {
            3 ->{
                viewModel.conditionTabMLv1()
            }
        }
    }

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
