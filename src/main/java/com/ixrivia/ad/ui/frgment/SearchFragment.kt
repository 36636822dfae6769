/*
 * Shows a paged two-column grid of search results for one keyword and material type, with sort
 * tabs, a filter popup and pull-to-refresh or load-more paging. Every query change sets page back
 * to 1 and calls getData, which sends the current keyword, sort field and filters to the view
 * model. The materialListResult observer then either replaces the list (page 1) or appends to it.
 * On later pages it can add a membership footer that ends paging. An EventBus subscription,
 * registered in initView and released in onDestroy, keeps the follow state of loaded items in
 * sync.
 */
package com.ixrivia.ad.ui.frgment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.fz.gugu.base.BaseFragment
import com.ixrivia.ad.R
import com.ixrivia.ad.adapter.LiveMaterialListAdapter
import com.ixrivia.ad.aop.StatusAction
import com.ixrivia.ad.bean.CategoryVo
import com.ixrivia.ad.bean.LiveMaterialListVo
import com.ixrivia.ad.bean.custom.FollowVideoResult
import com.ixrivia.ad.bean.custom.MoreDialogSelectBean
import com.ixrivia.ad.bean.request.LiveMaterialListRequest
import com.ixrivia.ad.bean.request.RangeFilter
import com.ixrivia.ad.databinding.FrgSearchBinding
import com.ixrivia.ad.dialog.SearchMoreDialog
import com.ixrivia.ad.event.FeedBackEvent
import com.ixrivia.ad.model.SearchLiveChildModel
import com.ixrivia.ad.ui.activity.SearchLiveActivity
import com.ixrivia.ad.ui.activity.VideoDetailActivity
import com.ixrivia.ad.utils.AccountUtlis
import com.ixrivia.ad.utils.GridSpaceItemDecoration
import com.ixrivia.ad.utils.LinearSpacingItemTopDecoration
import com.ixrivia.ad.utils.TextViewUtils
import com.ixrivia.ad.widget.StatusLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchFragment : BaseFragment<SearchLiveChildModel, FrgSearchBinding>(),
    OnRefreshLoadMoreListener, StatusAction {
    /**
     * Page size sent with every request and compared with total_count to decide whether load-more
     * stays enabled.
     */
    val limit: Int = 10
    /**
     * One-based page index; 1 also tells the observer to replace the list rather than append.
     */
    var page: Int = 1
    var keyWord = ""
    var material_type: Int = 4
    var pub_time: RangeFilter? = null
    var m_lv1: Int = 0
    /**
     * Sort key sent to the view model; each sort tab assigns its own value here.
     */
    var sort_field: String = "hot"
    var mAdapater: LiveMaterialListAdapter? = null
    var needVipView: View? = null
    /**
     * Filters chosen in the more dialog; each non-null field counts as one active filter in
     * initDialog.
     */
    var selectBean = MoreDialogSelectBean()
    var moreDialog: SearchMoreDialog? = null
    var xpMoreDialog: BasePopupView? = null
    /**
     * Spacing for the two-column grid: 8dp horizontally and vertically.
     */
    val girdDecoration = GridSpaceItemDecoration(2, ConvertUtils.dp2px(8f), ConvertUtils.dp2px(8f))

    override fun initView() {
        EventBus.getDefault().register(this)
        // Both values come from the bundle built by newInstance; a null arguments bundle makes !!
        // throw here.
        material_type = arguments?.getInt("type")!!
        keyWord = arguments?.getString("search")!!
        binding.rlStatusRefresh.setOnRefreshLoadMoreListener(this)
        // All tabs are cleared first, so "hot" is the only one selected on entry.
        initSelect()
        binding.txvHot.isSelected = true
        TextViewUtils.setBoldBySelect(binding.txvHot)
        sort_field = "hot"
        // Each sort tab follows the same steps: clear every tab, then flip this one to selected
        // (it was just cleared, so the flip always selects it). Then it sets the sort key and
        // reloads from page 1.
        binding.txvHot.setOnClickListener {
            initSelect()
            binding.txvHot.isSelected = !binding.txvHot.isSelected
            TextViewUtils.setBoldBySelect(binding.txvHot)
            sort_field = "hot"
            page = 1
            getData()
        }
        binding.txvExposure.setOnClickListener {
            initSelect()
            binding.txvExposure.isSelected = !binding.txvExposure.isSelected
            TextViewUtils.setBoldBySelect(binding.txvExposure)
            sort_field = "play_count"
            page = 1
            getData()
        }
        binding.txvLikes.setOnClickListener {
            initSelect()
            binding.txvLikes.isSelected = !binding.txvLikes.isSelected
            TextViewUtils.setBoldBySelect(binding.txvLikes)
            sort_field = "like_count"
            page = 1
            getData()
        }
        binding.txvTime.setOnClickListener {
            initSelect()
            binding.txvTime.isSelected = !binding.txvTime.isSelected
            TextViewUtils.setBoldBySelect(binding.txvTime)
            sort_field = "begin_time"
            page = 1
            getData()
        }
        binding.txvDays.setOnClickListener {
            initSelect()
            binding.txvDays.isSelected = !binding.txvDays.isSelected
            TextViewUtils.setBoldBySelect(binding.txvDays)
            sort_field = "running_days"
            page = 1
            getData()
        }
        // The item callback receives the clicked position and passes it to the detail screen. It
        // also sends the current page, sort key, a request body built from the same fields as
        // getData, and the loaded items as extras.
        mAdapater = LiveMaterialListAdapter(requireActivity(), 1) {
            requireActivity().startActivity(Intent(context, VideoDetailActivity::class.java)
                .putExtra("type", "search")
                .putExtra("position", it)
                .putExtra("pager", page)
                .putExtra("sort_field", sort_field)
                .putExtra("body", LiveMaterialListRequest(
                    key_word = keyWord,
                    material_type = material_type,
                    m_lv1 = selectBean.m_lv1,
                    price = selectBean.price,
                    hot = selectBean.hot,
                    likes = selectBean.likes,
                    video_type = selectBean.video_type
                ))
                .putParcelableArrayListExtra("bean", mAdapater!!.data as ArrayList<LiveMaterialListVo>))
        }
        binding.recResult.apply {
            layoutManager = GridLayoutManager(context, 2)
            removeItemDecoration(LinearSpacingItemTopDecoration(requireActivity(), 8))
            addItemDecoration(girdDecoration)
            overScrollMode = View.OVER_SCROLL_NEVER
            adapter = mAdapater
        }
        // Builds needVipView before any response arrives, since the observer adds it as a footer
        // with !!.
        initFootView()
    }

    override fun initData() {
        getData()
        // The observer serves first loads, refreshes and load-more responses alike, so it first
        // stops both indicators and drops any footer.
        viewModel.materialListResult.observe(this) {
            binding.rlStatusRefresh.finishRefresh()
            binding.rlStatusRefresh.finishLoadMore()
            mAdapater?.removeAllFooterView()
            // Page 1 replaces the list and resets scrolling; later pages append.
            if (page == 1) {
                binding.rlStatusRefresh.setEnableLoadMore(false)
                // An empty or null first page hides the grid and shows the empty status instead.
                if (!it.items.isNullOrEmpty()) {
                    showComplete()
                    binding.recResult.visibility = View.VISIBLE
                } else {
                    binding.recResult.visibility = View.GONE
                    showDetailEmpty()
                }
                mAdapater?.setNewInstance(it.items?.toMutableList())
                binding.recResult.scrollToPosition(0)
                binding.rlStatusRefresh.setEnableLoadMore(true)
                // Load-more stays on only when more than one page exists. For example, total 25
                // with limit 10 keeps it on, while total 8 turns it off. The !! throws if
                // pagination is missing.
                if (it.pagination?.total_count!! > limit) {
                    binding.rlStatusRefresh.finishLoadMore()
                } else {
                    binding.rlStatusRefresh.setEnableLoadMore(false)
                }
            } else {
                mAdapater?.addData(it.items.orEmpty())
                // Once the member level's record limit is reached, show the upgrade footer and stop paging
                if (it.pagination?.total_count !!>= AccountUtlis.baiyinMax && AccountUtlis.isBaiyinVip) {
                    // The footer appears only once every record counted by total_count is in the
                    // adapter. For example, total 200 with 200 items loaded adds the footer and
                    // stops paging.
                    if (it.pagination?.total_count == mAdapater?.itemCount!!) {
                        mAdapater?.addFooterView(needVipView!!)
                        binding.rlStatusRefresh.setEnableLoadMore(false)
                        return@observe
                    }
                }
                // Same end-of-records check for the second membership level.
                if(it.pagination?.total_count !! >= AccountUtlis.huangjinMax &&  AccountUtlis.isHuangjinVip){
                    if (it.pagination?.total_count == mAdapater?.itemCount!!) {
                        mAdapater?.addFooterView(needVipView!!)
                        binding.rlStatusRefresh.setEnableLoadMore(false)
                        return@observe
                    }
                }
                // Same check for the third membership level.
                if(it.pagination?.total_count !! >= AccountUtlis.zuanshiMax && AccountUtlis.isZuanshiVip){
                    if (it.pagination?.total_count == mAdapater?.itemCount!!) {
                        mAdapater?.addFooterView(needVipView!!)
                        binding.rlStatusRefresh.setEnableLoadMore(false)
                        return@observe
                    }
                }
                // An empty later page marks the end of the data.
                if (it.items.isNullOrEmpty()) {
                    binding.rlStatusRefresh.finishLoadMoreWithNoMoreData()
                    binding.rlStatusRefresh.setEnableLoadMore(false)
                }
            }
        }
    }

    fun getData() {
        // Plays the refresh animation without invoking onRefresh, so it does not trigger a second
        // request.
        binding.rlStatusRefresh.autoRefreshAnimationOnly()
        viewModel.materialList(limit, page, sort_field,
            LiveMaterialListRequest(material_type = material_type,
                key_word = keyWord,
                m_lv1 = selectBean.m_lv1,
                price = selectBean.price,
                likes = selectBean.likes,
                hot = selectBean.hot,
                video_type = selectBean.video_type))
    }

    /**
     * Clears all five sort tabs and updates their bold style to match.
     */
    fun initSelect() {
        binding.txvHot.isSelected = false
        TextViewUtils.setBoldBySelect(binding.txvHot)
        binding.txvExposure.isSelected = false
        TextViewUtils.setBoldBySelect(binding.txvExposure)
        binding.txvLikes.isSelected = false
        TextViewUtils.setBoldBySelect(binding.txvLikes)
        binding.txvTime.isSelected = false
        TextViewUtils.setBoldBySelect(binding.txvTime)
        binding.txvDays.isSelected = false
        TextViewUtils.setBoldBySelect(binding.txvDays)
    }

    /**
     * Toggles the filter popup and does nothing until xpMoreDialog has been built. Dismissing
     * keeps the More label highlighted only while filters are active. Showing it rebuilds the
     * dialog from the activity's category lists when no filter is set.
     */
    fun moreClick() {
        if (xpMoreDialog == null) return
        if (xpMoreDialog!!.isShow) {
            if(mNum==0) TextViewUtils.moreUnSelect((requireActivity() as SearchLiveActivity).binding.txvMore)
            xpMoreDialog!!.dismiss()
        } else {
            TextViewUtils.moreSelect((requireActivity() as SearchLiveActivity).binding.txvMore)
            if (mNum == 0)
                initDialog(
                    (requireActivity() as SearchLiveActivity).tabList,
                    (requireActivity() as SearchLiveActivity).materialList)
            xpMoreDialog!!.show()
        }
    }

    /**
     * The dialog callback stores the chosen filters, reloads from page 1 and reports the active
     * filter count to the hosting activity.
     */
    fun initDialog(tabData: List<CategoryVo>, materialData: List<CategoryVo>) {
        moreDialog = SearchMoreDialog(requireActivity(), material_type, tabData, materialData) { data ->
            selectBean = data
            page = 1
            getData()
            // Counts non-null filters. For example, m_lv1 and price set with the rest null gives
            // 2.
            var count = 0
            if (selectBean.m_lv1 != null) count += 1
            if (selectBean.hot != null) count += 1
            if (selectBean.video_type != null) count += 1
            if (selectBean.price != null) count += 1
            if (selectBean.likes != null) count += 1
            mNum = count
            (requireActivity() as SearchLiveActivity).setMoreTxtStatus(count)
        }
        // The popup is anchored below viewTop, with dragging and automatic keyboard focus turned
        // off.
        xpMoreDialog = XPopup.Builder(requireActivity())
            .atView(binding.viewTop)
            .autoFocusEditText(false)
            .enableDrag(false)
            .setPopupCallback(object : XPopupCallback {
                override fun onShow(popupView: BasePopupView) {
                }

                override fun onDismiss(popupView: BasePopupView) {
                    // Keeps the More label highlighted after closing only if at least one filter
                    // is applied.
                    if(mNum<=0) TextViewUtils.moreUnSelect((requireActivity()as SearchLiveActivity).binding.txvMore)
                }

                override fun onBackPressed(popupView: BasePopupView): Boolean {
                    return true
                }

                override fun onCreated(popupView: BasePopupView) {
                }

                override fun beforeShow(popupView: BasePopupView) {
                }

                override fun beforeDismiss(popupView: BasePopupView) {
                }

                override fun onDrag(
                    popupView: BasePopupView,
                    value: Int,
                    percent: Float,
                    upOrLeft: Boolean,
                ) {
                }

                override fun onClickOutside(popupView: BasePopupView) {
                }

                override fun onKeyBoardStateChanged(popupView: BasePopupView, height: Int) {
                }
            })
            .asCustom(moreDialog)
    }

    /**
     * Active filter count from the last dialog selection; 0 means no filters, which drives the
     * label state and dialog rebuilding.
     */
    var mNum = 0
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page number is incremented before the request, so the observer sees page > 1 and
        // appends the results.
        page++
        getData()
    }

    @SuppressLint("InflateParams")
    fun initFootView() {
        // Inflated without a parent because it is attached later as an adapter footer; the lint
        // suppression covers this null root.
        needVipView = LayoutInflater.from(requireActivity()).inflate(R.layout.view_baiyin_footer, null)
        // The footer text depends on membership level; the first matching level wins.
        if (AccountUtlis.isBaiyinVip) {
            needVipView!!.findViewById<TextView>(R.id.txv_content).text = TextViewUtils.footBaiyinContent
        } else if (AccountUtlis.isHuangjinVip) {
            needVipView!!.findViewById<TextView>(R.id.txv_content).text = TextViewUtils.footHuangjinContent
        } else if (AccountUtlis.isZuanshiVip) {
            needVipView!!.findViewById<TextView>(R.id.txv_content).text = "前往网页版可查看更多记录"
        }
        needVipView!!.findViewById<TextView>(R.id.txv_url).text = TextViewUtils.footUrlContent
    }

    override fun getStatusLayout(): StatusLayout = binding.hlStatusHint

    override fun setContent(): Int = R.layout.frg_search

    companion object {
        /**
         * Stores the two arguments that initView reads with !!.
         */
        fun newInstance(type: Int, keyWord: String): SearchFragment {
            val args = Bundle()
            args.putInt("type", type)
            args.putString("search", keyWord)
            val fragment = SearchFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Runs on the main thread. Message 10 carries a FollowVideoResult; only the first item with a
     * matching video_id gets its is_follow field updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: FeedBackEvent<*>) {
        when (event.msg) {
            10 -> {
                val data = event.data as FollowVideoResult
                for (item in mAdapater!!.data) {
                    if (item.video_id == data.video_id) {
                        item.is_follow = data.isFollow
                        break
                    }
                }
            }
        }
    }

    /**
     * Unregisters the subscriber registered in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
