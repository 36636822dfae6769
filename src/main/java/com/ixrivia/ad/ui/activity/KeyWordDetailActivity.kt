/*
 * Shows the details of one monitored keyword. initData reads the monitor id from the intent and
 * asks KeyWordModel for the keyword's info. The info observer then fills the header, the stats
 * panel and the date selector, and hands the returned monitor id to two ArmDetailFragment
 * instances before they fetch. Both fragments share one frame layout; the tab bar shows one and
 * hides the other, and indexTab sends bottom-of-scroll load-more to the visible one. The cancel
 * and re-add buttons open confirmation dialogs that call the view model, and their results either
 * flip the buttons or close the screen.
 */
package com.ixrivia.ad.ui.activity

import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.ToastUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.fz.gugu.base.CommonActivity
import com.fz.kaogujia.impl.OnChildClickListener
import com.ixrivia.ad.R
import com.ixrivia.ad.base.FragmentPagerAdapter
import com.ixrivia.ad.bean.MonitorKeywordVo
import com.ixrivia.ad.bean.MonitorStatVo
import com.ixrivia.ad.bean.request.MonitorKeywordRequest
import com.ixrivia.ad.bean.request.UserKeywordMonitorRequest
import com.ixrivia.ad.databinding.ActivityKeywordDetailBinding
import com.ixrivia.ad.event.FeedBackEvent
import com.ixrivia.ad.model.KeyWordModel
import com.ixrivia.ad.ui.frgment.ArmDetailFragment
import com.ixrivia.ad.utils.DateTimeUtils
import com.ixrivia.ad.utils.MsgDialogUtils

import org.greenrobot.eventbus.EventBus

class KeyWordDetailActivity : CommonActivity<KeyWordModel, ActivityKeywordDetailBinding>() {

    /**
     * Read from the "id" extra and 0 when that extra is absent; sent in the info and cancel
     * requests.
     */
    var monitor_id: Long = 0
    var uId: String = ""
    private val tabList = arrayOf("直播引流", "商品广告")
    var tabData = ArrayList<CustomTabEntity>()
    var mPagerAdapter: FragmentPagerAdapter<Fragment>? = null
    var liveFragment: ArmDetailFragment? = null
    var shopFragment: ArmDetailFragment? = null
    /**
     * 0 while the live tab is shown and 1 for the goods tab; the load-more branch handles no other
     * value.
     */
    var indexTab: Int = 0
    private var isLoading: Boolean = false
    /**
     * Latest info response; the date selector reads its stats from here, so it always uses what
     * the last load returned.
     */
    var mBean: MonitorKeywordVo? = null
    override fun initView() {
        binding.btnBack.setOnClickListener { finish() }
        // The !! calls assume initData has already created both fragments before any tab is
        // picked.
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                if (position == 0) {
                    FragmentUtils.showHide(liveFragment!!, shopFragment!!)
                } else {
                    FragmentUtils.showHide(shopFragment!!, liveFragment!!)
                }
                indexTab = position
            }

            override fun onTabReselect(position: Int) {

            }

        })
        //监听滚动到底部
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (isAtBottom(
                    v,
                    scrollY
                )
            ) {
                // Only the fragment of the last picked tab is asked to load more.
                when (indexTab) {
                    0 -> {
                        liveFragment!!.binding.rlStatusRefresh.autoLoadMore()
                    }
                    1 -> {
                        shopFragment!!.binding.rlStatusRefresh.autoLoadMore()
                    }
                }
                // 滚动已经到达ScrollView的底部
            }


        })

        //取消监控
        binding.txvArming.setOnClickListener {
            MsgDialogUtils.unArmDialog(this) {
                viewModel.monitorKeywordCancel(MonitorKeywordRequest(monitor_id))
            }

        }
        //重新监控
        binding.txvAddArm.setOnClickListener {
            MsgDialogUtils.showAddArmAgainDialog(this) {
                // Re-adding sends the keyword currently shown in txvName, which the info observer
                // set from the response.
                viewModel.monitorKeywordAdd(UserKeywordMonitorRequest(binding.txvName.text.toString()))
            }
        }

        //点击回顶部
        binding.imvTop.setOnClickListener {
            binding.scrollView.smoothScrollTo(0, 0)

        }
        //返回顶部按钮显隐
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollY > 10) {
                binding.imvTop.visibility = View.VISIBLE
            } else {
                binding.imvTop.visibility = View.GONE
            }
        })
    }

    //判断是否滚动到最下面
    private fun isAtBottom(scrollView: NestedScrollView, scrollY: Int): Boolean {
        val childHeight = scrollView.getChildAt(0).height
        val parentHeight: Int =
            scrollView.height - scrollView.paddingTop - scrollView.paddingBottom
        // Bottom is reached when the offset plus the visible height inside the padding covers the
        // child, e.g. child 2000, view 900 with 50 top and 50 bottom padding gives 800, so scrollY
        // 1200 returns true and 1199 false.
        return if (!isLoading && (scrollY + parentHeight) >= childHeight) {
            true
        } else false
    }


    override fun initData() {
        monitor_id = intent.getLongExtra("id", 0L)
        uId = intent.getStringExtra("uId") ?: ""
        mPagerAdapter = FragmentPagerAdapter(this)
        // Both fragments get the same uId; the first argument is 1 for the live tab and 2 for the
        // goods tab, matching the tabList order.
        liveFragment = ArmDetailFragment.newInstance(1, uId, 1)
        shopFragment = ArmDetailFragment.newInstance(2, uId, 1)
        FragmentUtils.add(
            supportFragmentManager, liveFragment!!,
            R.id.frame_layout, "live_tag", false, false
        )
        FragmentUtils.add(
            supportFragmentManager, shopFragment!!,
            R.id.frame_layout, "shop_tag", false, false
        )
        // Both fragments sit in the same container, so live is shown and goods hidden to match tab
        // 0 being selected at start.
        FragmentUtils.showHide(liveFragment!!, shopFragment!!)
        for (index in tabList.indices) {
            // Text-only tabs: titles come from tabList and both icons are 0.
            tabData.add(object : CustomTabEntity {
                override fun getTabTitle(): String {
                    return tabList[index]
                }

                override fun getTabSelectedIcon(): Int {
                    return 0
                }

                override fun getTabUnselectedIcon(): Int {
                    return 0
                }
            })
            binding.tabLayout.setTabData(tabData)
        }
        binding.tabLayout.setTabData(tabData)
        getData()
        viewModel.monitorKeywordInfoResult.observe(this) {
            mBean = it
            binding.txvName.text = it.keyword
            // Initially selected date option; -999 leaves none selected
            var selectPosition = -999
            // Status 1 shows the cancel button and the remaining days; 2 and 3 show the re-add
            // button and lock the second date option; any other status leaves the buttons as they
            // were.
            when (it.status) {
                1 -> {
                    binding.txvArming.visibility = View.VISIBLE
                    binding.txvAddArm.visibility = View.GONE
                    binding.txvRemainingTime.text = "${it.monitor_day}天"
                }
                2, 3 -> {
                    binding.txvArming.visibility = View.GONE
                    binding.txvAddArm.visibility = View.VISIBLE
                    selectPosition = 1
                }

            }

            val dateList: MutableList<String> = ArrayList()
            dateList.add("昨日")
            dateList.add("全部")
            binding.selectDate.setDate(dateList, 2, object : OnChildClickListener {
                override fun <T : Any?> onChildClick(childView: View?, position: Int, msg: T?) {
                    // Option 0 uses day_monitor_stat with dateType 1, option 1 uses
                    // day30_monitor_stat with dateType 2; either way both fragments restart from
                    // page 1 and refetch, so the hidden tab is also current when it is shown.
                    when (position) {
                        0 -> {
                            setDataInfo(mBean?.day_monitor_stat)
                            liveFragment!!.dateType = 1
                            shopFragment!!.dateType = 1
                        }
                        1 -> {
                            setDataInfo(mBean?.day30_monitor_stat)
                            liveFragment!!.dateType = 2
                            shopFragment!!.dateType = 2
                        }
                    }
                    liveFragment!!.pager = 1
                    liveFragment!!.getData()
                    shopFragment!!.pager = 1
                    shopFragment!!.getData()
                }

            }, lockPostion = selectPosition)
            // begin_time and end_time must both be non-null here; the range shows as two MM.dd
            // dates joined by a dash.
            binding.txvArmDate.text =
                "" + DateTimeUtils.getStrTime(it.begin_time!!, "MM.dd") + "-" + DateTimeUtils.getStrTime(
                    it.end_time!!, "MM.dd"
                )
            // The panel starts with the 30-day stats, matching the second option.
            setDataInfo(it.day30_monitor_stat)
            // The fragments take the monitor id from the response, not from the intent, and fetch
            // only after it is set.
            liveFragment!!.monitor_id = it.monitor_id!!
            liveFragment!!.getData()
            shopFragment!!.monitor_id = it.monitor_id!!
            shopFragment!!.getData()
        }

        viewModel.monitorKeywordAddResult.observe(this) {
            //监控成功
            if (it.is_monitor == true) {
                EventBus.getDefault().post(FeedBackEvent(9))
                finish()
            }
        }
        viewModel.monitorKeywordCancelResult.observe(this) {
            //取消监控成功
            if (it) {
                ToastUtils.showShort("取消监控成功")
                // Posts the same event as a successful re-add, but keeps the screen open and
                // switches it to the re-add state with zero days left.
                EventBus.getDefault().post(FeedBackEvent(9))
                binding.txvArming.visibility = View.GONE
                binding.txvAddArm.visibility = View.VISIBLE
                binding.txvRemainingTime.text = "0天"
            }
        }
    }

    fun setDataInfo(bean: MonitorStatVo?) {
        // A null stats object leaves the previous values on screen.
        if (bean == null) return
        binding.txvLiveValue.text = bean.live_material_count.toString()
        binding.txvShopValue.text = bean.good_material_count.toString()
        binding.txvExpValue.text = bean.play_count.toString()
        binding.txvLvsValue.text = bean.smaterial_count.toString()
        binding.txvLvaValue.text = bean.amaterial_count.toString()
        binding.txvSaleValue.text = bean.sales
    }

    fun getData() {
        // Each response re-runs the info observer, which rebuilds the date selector and refetches
        // both fragments.
        viewModel.monitorKeywordInfo(MonitorKeywordRequest(monitor_id))
    }

    override fun setContent(): Int {
        return R.layout.activity_keyword_detail
    }
}
