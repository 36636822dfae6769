/*
 * Shows the user's orders as a paged list with pull-to-refresh and load-more. onRefresh resets
 * viewModel.page to 1 and onLoadMore increments it. Both then call getData, which asks the view
 * model for limit rows of that page. Each result arrives through orderListResult, observed in
 * initData. The observer reads viewModel.page when the result arrives: page 1 replaces the list
 * and switches the empty or content view, and any other page is appended.
 */
package com.ixrivia.ad.ui.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.fz.gugu.base.CommonActivity
import com.ixrivia.ad.R
import com.ixrivia.ad.adapter.MyOrderAdapter
import com.ixrivia.ad.aop.StatusAction
import com.ixrivia.ad.databinding.ActivityMyOrderBinding
import com.ixrivia.ad.model.MyOrderViewModel
import com.ixrivia.ad.utils.LinearSpacingItemDecoration
import com.ixrivia.ad.widget.StatusLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MyOrderActivity : CommonActivity<MyOrderViewModel, ActivityMyOrderBinding>(),
    OnRefreshLoadMoreListener,
    StatusAction {

    override fun setContent(): Int {
        return R.layout.activity_my_order
    }

    override fun initView() {
        binding.rlStatusRefresh.setOnRefreshLoadMoreListener(this)
        binding.btnBack.setOnClickListener {
            finish()
        }
        // The adapter is built before getData so that the observer always has a list to fill.
        mAdapter = MyOrderAdapter()
        binding.recResult.layoutManager = LinearLayoutManager(binding.recResult.context)
        binding.recResult.overScrollMode = View.OVER_SCROLL_NEVER
        binding.recResult.addItemDecoration(
            LinearSpacingItemDecoration(
                binding.recResult.context,
                12
            )
        )
        binding.recResult.adapter = mAdapter
        getData()
    }

    override fun initData() {
        viewModel.orderListResult.observe(this) {
            // The same observer serves refresh and load-more, so both indicators are stopped
            // whichever one started the request.
            binding.rlStatusRefresh.finishRefresh()
            binding.rlStatusRefresh.finishLoadMore()
            // The branch depends on the page value at delivery time, so setting page to 1 in
            // onRefresh makes the next result replace the list.
            if (viewModel.page == 1) {
                binding.rlStatusRefresh.setEnableLoadMore(false)
                if (it.items.isNullOrEmpty()) {
                    showDetailEmpty()
                    binding.recResult.visibility = View.GONE
                } else {
                    showComplete()
                    binding.recResult.visibility = View.VISIBLE
                }
                // setNewInstance swaps in the whole first page, dropping rows from earlier pages.
                mAdapter?.setNewInstance(it.items?.toMutableList())
                binding.rlStatusRefresh.setEnableLoadMore(true)
                // Load-more stays on only when the server total exceeds one page; with limit 10, a
                // total of 25 keeps it on and a total of 8 turns it off.
                if (it.pagination?.total_count!! > viewModel.limit) {
                    binding.rlStatusRefresh.finishLoadMore()
                } else {
                    binding.rlStatusRefresh.setEnableLoadMore(false)
                }
            } else {
                // Appends the next page; an empty or null page then ends loading with the
                // no-more-data footer.
                mAdapter?.addData(it.items.orEmpty())
                if (it.items.isNullOrEmpty()) {
                    binding.rlStatusRefresh.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.page = 1
        getData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.page++
        getData()
    }

    /**
     * 获取订单列表数据
     */
    fun getData() {
        if (viewModel.page == 1) {
            binding.recResult.scrollToPosition(0)
        }
        // Plays the refresh header animation while the request runs, including for the first load
        // from initView.
        binding.rlStatusRefresh.autoRefreshAnimationOnly()
        // The page sent is whatever onRefresh or onLoadMore last set, starting from the view
        // model's own initial value.
        viewModel.orderList(viewModel.limit, viewModel.page)
    }

    var mAdapter: MyOrderAdapter? = null

    override fun showLoading() {
    }

    /**
     * Supplies hlStatusHint as the view that the StatusAction calls showDetailEmpty and
     * showComplete work on.
     */
    override fun getStatusLayout(): StatusLayout? {
        return binding.hlStatusHint
    }
}
