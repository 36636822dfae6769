/*
 * Shows a two-column grid of material items for either an author monitor (type 0) or a keyword
 * monitor (type 1), fetched page by page through ArmTabModel. getData builds the request for the
 * current type and page, and the matching LiveData observer in initData replaces the list on page
 * 1 or appends on later pages while setting the refresh layout's load-more state. Tapping an item
 * opens VideoDetailActivity with the loaded list, the tapped position, the page and the same
 * request body. An EventBus subscription, registered in initView and removed in onDestroy, copies
 * follow-state changes into the loaded items.
 */
package com.ixrivia.ad.ui.frgment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.fz.gugu.base.BaseFragment
import com.ixrivia.ad.R
import com.ixrivia.ad.adapter.LiveMaterialListAdapter
import com.ixrivia.ad.aop.StatusAction
import com.ixrivia.ad.bean.LiveMaterialListVo
import com.ixrivia.ad.bean.custom.FollowVideoResult
import com.ixrivia.ad.bean.request.MonitorKyMaterialListRequest
import com.ixrivia.ad.bean.request.MonitorMaterialListRequest
import com.ixrivia.ad.databinding.FrgArmDetailListBinding
import com.ixrivia.ad.event.FeedBackEvent
import com.ixrivia.ad.model.ArmTabModel
import com.ixrivia.ad.ui.activity.KeyWordDetailActivity
import com.ixrivia.ad.ui.activity.VideoDetailActivity
import com.ixrivia.ad.utils.GridSpaceItemDecoration
import com.ixrivia.ad.utils.LinearSpacingItemTopDecoration
import com.ixrivia.ad.widget.StatusLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ArmDetailFragment : BaseFragment<ArmTabModel, FrgArmDetailListBinding>(), OnRefreshLoadMoreListener, StatusAction {
    private var isLoading: Boolean = false
    var mAdapter: LiveMaterialListAdapter? = null
    var material_type = 0
    var monitor_id = 0L
    var sort_field: String? = null
    var type = 0
    /**
     * Page number starting at 1: onRefresh resets it to 1, onLoadMore raises it before requesting,
     * and both observers check it to choose between replacing and appending.
     */
    var pager = 1
    val limit = 10
    var uid = ""
    /**
     * Passed unchanged, together with monitor_id, into both request bodies, both here in getData
     * and in the click intent.
     */
    var dateType = 2

    override fun initView() {
        // Only 0 and 1 are handled; any other value makes getData send no request and the click
        // intent carry no type or body.
        type = arguments!!.getInt("type")
        material_type = arguments!!.getInt("material_type")
        // Registration here is paired with the unregister in onDestroy, so events reach this
        // fragment only between those two calls.
        EventBus.getDefault().register(this)
        if (arguments?.getString("uId") != null) {
            uid = arguments?.getString("uId")!!
        }
        binding.rlStatusRefresh.setOnRefreshLoadMoreListener(this)
        // The lambda receives the tapped item's position, which is sent as "position" alongside
        // the whole adapter list.
        mAdapter = LiveMaterialListAdapter(requireActivity(), 1) {
            requireActivity().startActivity(Intent(context, VideoDetailActivity::class.java).putParcelableArrayListExtra("bean", mAdapter!!.data as ArrayList<LiveMaterialListVo>).putExtra("position", it)
                .putExtra("pager", pager).apply {
                    when (this@ArmDetailFragment.type) {
                        0 -> {
                            putExtra("type", "collect_detail_douyin")
                            putExtra("body", MonitorMaterialListRequest(material_type, monitor_id, dateType, uid))
                        }
                        // The keyword comes from the host activity's txvName, so type 1 requires
                        // this fragment to sit inside KeyWordDetailActivity, or the cast throws.
                        1 -> {
                            putExtra("type", "collect_detail_key")
                            putExtra("body", MonitorKyMaterialListRequest((requireActivity() as KeyWordDetailActivity).binding.txvName.text.toString(), material_type, monitor_id, dateType))
                        }
                    }
                })
        }

        binding.recResult.layoutManager = GridLayoutManager(binding.recResult.context, 2)
        binding.recResult.removeItemDecoration(LinearSpacingItemTopDecoration(requireActivity(), 8))
        binding.recResult.addItemDecoration(GridSpaceItemDecoration(2, ConvertUtils.dp2px(8F), ConvertUtils.dp2px(8F)))
        binding.recResult.overScrollMode = View.OVER_SCROLL_NEVER
        binding.recResult.adapter = mAdapter
    }

    override fun initData() {
        // Pull-to-refresh by gesture is switched off, and onLoadMore remains the user-driven way
        // to fetch.
        binding.rlStatusRefresh.setEnableRefresh(false)
        viewModel.monitorAuthorMaterialListResult.observe(this, Observer {
            mAdapter?.removeAllFooterView()
            binding.rlStatusRefresh.finishRefresh()
            binding.rlStatusRefresh.finishLoadMore()
            // Page 1 replaces the whole list, swaps between the grid and the empty status view,
            // and scrolls back to the top.
            if (pager == 1) {
                binding.rlStatusRefresh.setEnableLoadMore(false)
                if (it.items.isNullOrEmpty()) {
                    binding.recResult.visibility = View.GONE
                    // The empty state gets 30dp top and 20dp bottom padding around the status
                    // hint, and the padding is cleared again once items arrive.
                    binding.relRoot.setPadding(0,ConvertUtils.dp2px(30F),0,ConvertUtils.dp2px(20F))
                    showDetailEmpty()
                } else {
                    showComplete()
                    binding.relRoot.setPadding(0, 0, 0, 0)
                    binding.recResult.visibility = View.VISIBLE
                }
                mAdapter?.setNewInstance(it.items?.toMutableList())
                binding.recResult.scrollToPosition(0)
                // Load-more stays on only when more rows exist than one page holds: with limit 10,
                // a total_count of 25 keeps it on and 8 turns it off. pagination and total_count
                // must be non-null here, or the !! throws.
                binding.rlStatusRefresh.setEnableLoadMore(true)
                if (it.pagination?.total_count!! > limit) {
                    binding.rlStatusRefresh.finishLoadMore()
                } else {
                    binding.rlStatusRefresh.setEnableLoadMore(false)
                }
            } else {
                // On pages after the first, an empty or null page marks the end and turns
                // load-more off.
                mAdapter?.addData(it.items.orEmpty())
                if (it.items.isNullOrEmpty()) {
                    binding.rlStatusRefresh.finishLoadMoreWithNoMoreData()
                    binding.rlStatusRefresh.setEnableLoadMore(false)
                }
            }
            isLoading = false
        })
        // Handles keyword results exactly as the author observer above handles author results,
        // keeping the same page-1 and later-page rules.
        viewModel.monitorKeywordMaterialListResult.observe(this, Observer {
            mAdapter?.removeAllFooterView()
            binding.rlStatusRefresh.finishRefresh()
            binding.rlStatusRefresh.finishLoadMore()
            if (pager == 1) {
                binding.rlStatusRefresh.setEnableLoadMore(false)
                if (it.items.isNullOrEmpty()) {
                    binding.recResult.visibility = View.GONE
                    binding.relRoot.setPadding(0,ConvertUtils.dp2px(30F),0,ConvertUtils.dp2px(20F))
                    showDetailEmpty()
                } else {
                    showComplete()
                    binding.relRoot.setPadding(0, 0, 0, 0)
                    binding.recResult.visibility = View.VISIBLE
                }
                mAdapter?.setNewInstance(it.items?.toMutableList())
                binding.recResult.scrollToPosition(0)
                binding.rlStatusRefresh.setEnableLoadMore(true)
                if (it.pagination?.total_count!! > limit) {
                    binding.rlStatusRefresh.finishLoadMore()
                } else {
                    binding.rlStatusRefresh.setEnableLoadMore(false)
                }
            } else {
                mAdapter?.addData(it.items.orEmpty())
                if (it.items.isNullOrEmpty()) {
                    binding.rlStatusRefresh.finishLoadMoreWithNoMoreData()
                    binding.rlStatusRefresh.setEnableLoadMore(false)
                }
            }
            isLoading = false
        })

    }

    override fun setContent(): Int {
        return R.layout.frg_arm_detail_list
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pager = 1
        getData()
    }

    /**
     * The page is raised before the request, so the result arrives while pager is above 1 and
     * takes the append branch.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pager += 1
        getData()
    }

    companion object {
        /**
         * type defaults to 0, the author monitor, and passing null explicitly throws at the !!
         * below.
         */
        fun newInstance(material_type: Int, uid: String, type: Int? = 0): ArmDetailFragment {
            val bundle = Bundle()
            val armDetailFragment = ArmDetailFragment()
            bundle.putInt("material_type", material_type)
            bundle.putString("uId", uid)
            bundle.putInt("type", type!!)
            armDetailFragment.arguments = bundle
            return armDetailFragment
        }
    }

    override fun getStatusLayout(): StatusLayout {
        return binding.hlStatusHint
    }

    fun getData() {
        // Plays the header animation without calling onRefresh, and the observers end it with
        // finishRefresh when the result arrives.
        binding.rlStatusRefresh.autoRefreshAnimationOnly()
        when (type) {
            0 -> {
                viewModel.monitorAuthorMaterialList(limit, pager, MonitorMaterialListRequest(material_type, monitor_id, dateType, uid))
            }
            1 -> {
                viewModel.monitorKeywordMaterialList(limit, pager, MonitorKyMaterialListRequest((requireActivity() as KeyWordDetailActivity).binding.txvName.text.toString(), material_type, monitor_id, dateType))
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: FeedBackEvent<*>) {
        // Message 10 is the follow-change event, and its data must be a FollowVideoResult or the
        // cast throws.
        if (event.msg == 10) {
            val data = event.data as FollowVideoResult
            // Only the first item with a matching video id is updated
            mAdapter!!.data.forEach {
                if (it.video_id == data.video_id) {
                    it.is_follow = data.isFollow
                    // This return leaves onMessageEvent itself, since forEach is inline, so the
                    // scan stops at the match.
                    return
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering after super.onDestroy ends event delivery, so onMessageEvent is not called
        // after the fragment is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
