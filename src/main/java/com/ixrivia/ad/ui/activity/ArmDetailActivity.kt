package com.ixrivia.ad.ui.activity

import android.view.View

import androidx.core.widget.NestedScrollView

import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.ToastUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.fz.gugu.base.CommonActivity
import com.fz.kaogujia.impl.OnChildClickListener
import com.ixrivia.ad.R
import com.ixrivia.ad.bean.MonitorAuthorVo
import com.ixrivia.ad.bean.MonitorStatVo
import com.ixrivia.ad.bean.request.MonitorAuthorInfoRequest
import com.ixrivia.ad.bean.request.MonitorKeywordRequest
import com.ixrivia.ad.bean.request.UserAuthorMonitorRequest
import com.ixrivia.ad.databinding.ActivityArmDetailBinding
import com.ixrivia.ad.event.FeedBackEvent
import com.ixrivia.ad.model.ArmDetailModel
import com.ixrivia.ad.ui.frgment.ArmDetailFragment
import com.ixrivia.ad.utils.DateTimeUtils
import com.ixrivia.ad.utils.GlideUtils
import com.ixrivia.ad.utils.MsgDialogUtils
import com.ixrivia.ad.utils.MyAppUtils

import org.greenrobot.eventbus.EventBus

/**
 * 监控的抖音号详情：统计数据（昨日 / 全部）和直播引流、商品广告两个素材列表
 */
class ArmDetailActivity : CommonActivity<ArmDetailModel, ActivityArmDetailBinding>() {

    /**
     * Taken from the "id" extra in initData, and 0 when the extra is missing.
     */
    var monitor_id: Long = 0
    /**
     * Fallback uid for re-monitoring while mBean has not loaded yet.
     */
    var uId: String = ""
    private val tabList = arrayOf("直播引流", "商品广告")
    var tabData = ArrayList<CustomTabEntity>()
    var liveFragment: ArmDetailFragment? = null
    var shopFragment: ArmDetailFragment? = null
    /**
     * 0 means the live list and 1 the product list. It picks which fragment loads more at the
     * bottom.
     */
    var indexTab: Int = 0
    var mBean: MonitorAuthorVo? = null

    override fun initView() {
        binding.btnBack.setOnClickListener { finish() }
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                if (position == 0) {
                    // Both fragments stay added and only their visibility is swapped, so each
                    // keeps its loaded list.
                    FragmentUtils.showHide(liveFragment!!, shopFragment!!)
                } else {
                    FragmentUtils.showHide(shopFragment!!, liveFragment!!)
                }
                indexTab = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
        // 滚动到底部时加载当前列表的下一页，并控制返回顶部按钮
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            binding.imvTop.visibility = if (scrollY > 10) View.VISIBLE else View.GONE
            // Only the fragment of the selected tab is asked to load more. Any other indexTab does
            // nothing.
            if (isAtBottom(v, scrollY)) {
                when (indexTab) {
                    0 -> liveFragment!!.binding.rlStatusRefresh.autoLoadMore()
                    1 -> shopFragment!!.binding.rlStatusRefresh.autoLoadMore()
                }
            }
        })
        //取消监控
        binding.txvArming.setOnClickListener {
            MsgDialogUtils.unArmDialog(this) {
                viewModel.monitorAuthorCancel(MonitorKeywordRequest(monitor_id))
            }
        }
        //重新监控
        binding.txvAddArm.setOnClickListener {
            MsgDialogUtils.showAddArmAgainDialog(this) {
                viewModel.monitorAuthorAdd(UserAuthorMonitorRequest(mBean?.uid ?: uId))
            }
        }
        //达人主页
        binding.linDarenInfo.setOnClickListener {
            MyAppUtils.openUrlInWeb(this, mBean?.dy_web_url ?: "")
        }
        //点击回顶部
        binding.imvTop.setOnClickListener {
            binding.scrollView.smoothScrollTo(0, 0)
        }
    }

    //判断是否滚动到最下面
    private fun isAtBottom(scrollView: NestedScrollView, scrollY: Int): Boolean {
        // Needs a first child; getChildAt(0) is null without one. Example: content 2000 px and
        // viewport 800 px reach the bottom at scrollY 1200.
        val childHeight = scrollView.getChildAt(0).height
        val parentHeight = scrollView.height - scrollView.paddingTop - scrollView.paddingBottom
        return scrollY + parentHeight >= childHeight
    }

    override fun initData() {
        // Without the extra, monitor_id stays 0 and is sent as is.
        monitor_id = intent.getLongExtra("id", 0L)
        uId = intent.getStringExtra("uId") ?: ""
        // The first argument picks the list: 1 for live, 2 for product.
        liveFragment = ArmDetailFragment.newInstance(1, uId, 0)
        shopFragment = ArmDetailFragment.newInstance(2, uId, 0)
        // Both share frame_layout. Adding both before showHide leaves the live list visible and
        // the product list hidden.
        FragmentUtils.add(supportFragmentManager, liveFragment!!, R.id.frame_layout, "live_tag", false, false)
        FragmentUtils.add(supportFragmentManager, shopFragment!!, R.id.frame_layout, "shop_tag", false, false)
        FragmentUtils.showHide(liveFragment!!, shopFragment!!)
        for (title in tabList) {
            tabData.add(object : CustomTabEntity {
                override fun getTabTitle(): String = title

                override fun getTabSelectedIcon(): Int = 0

                override fun getTabUnselectedIcon(): Int = 0
            })
        }
        // Tab positions follow tabList order, which the select listener relies on: 0 live, 1
        // product.
        binding.tabLayout.setTabData(tabData)
        getData()
        // Runs on every info result, rebinding the date selector and reloading both lists each
        // time.
        viewModel.monitorAuthorInfoResult.observe(this) {
            mBean = it
            GlideUtils.loadCircleImage(this, it.avatar, binding.ivAvatar)
            binding.txvNickName.text = it.nick_name
            binding.txvFens.text = it.fans
            // 已完成或已取消的监控默认选中"全部"
            var selectPosition = -999
            // Status 1 shows cancel and remaining days; 2 and 3 show re-monitor. Any other status
            // leaves the buttons as laid out and keeps selectPosition at -999.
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
            val dateList: MutableList<String> = arrayListOf("昨日", "全部")
            // selectPosition is 1 only for status 2 or 3. Otherwise it stays -999, which matches
            // neither option.
            binding.selectDate.setDate(dateList, 2, object : OnChildClickListener {
                override fun <T : Any?> onChildClick(childView: View?, position: Int, msg: T?) {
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
                    // A range change resets both lists to page 1 before reloading, so they restart
                    // from the first page.
                    liveFragment!!.pager = 1
                    liveFragment!!.getData()
                    shopFragment!!.pager = 1
                    shopFragment!!.getData()
                }
            }, lockPostion = selectPosition)
            // Both times are required; if either is missing, the previous text stays.
            if (it.begin_time != null && it.end_time != null) {
                binding.txvArmDate.text = DateTimeUtils.getStrTime(it.begin_time, "MM.dd") + "-" +
                        DateTimeUtils.getStrTime(it.end_time, "MM.dd")
            }
            // Starts with the 30-day stats, the data behind the 全部 option.
            setDataInfo(it.day30_monitor_stat)
            // When the result has no monitor_id, the fragments keep whatever id they had.
            it.monitor_id?.let { id ->
                liveFragment!!.monitor_id = id
                shopFragment!!.monitor_id = id
            }
            liveFragment!!.getData()
            shopFragment!!.getData()
        }
        viewModel.monitorAuthorAddResult.observe(this) {
            //监控成功
            if (it.is_monitor == true) {
                // Event 9 tells other screens that the monitor list changed.
                EventBus.getDefault().post(FeedBackEvent(9))
                finish()
            }
        }
        viewModel.monitorAuthorCancelResult.observe(this) {
            //取消监控成功
            if (it) {
                ToastUtils.showShort("取消监控成功")
                EventBus.getDefault().post(FeedBackEvent(9))
                binding.txvArming.visibility = View.GONE
                binding.txvAddArm.visibility = View.VISIBLE
                // Switches the buttons locally, as statuses 2 and 3 do, without reloading the
                // info.
                binding.txvRemainingTime.text = "0天"
            }
        }
    }

    fun setDataInfo(bean: MonitorStatVo?) {
        // A null range keeps the numbers already on screen.
        if (bean == null) return
        binding.txvLiveValue.text = bean.live_material_count.toString()
        binding.txvShopValue.text = bean.good_material_count.toString()
        binding.txvExpValue.text = bean.play_count.toString()
        binding.txvLvsValue.text = bean.smaterial_count.toString()
        binding.txvLvaValue.text = bean.amaterial_count.toString()
        // sales is shown as given, unlike the counts that go through toString.
        binding.txvSaleValue.text = bean.sales
    }

    fun getData() {
        viewModel.monitorAuthorInfo(MonitorAuthorInfoRequest(monitor_id))
    }

    override fun setContent(): Int {
        return R.layout.activity_arm_detail
    }
}
