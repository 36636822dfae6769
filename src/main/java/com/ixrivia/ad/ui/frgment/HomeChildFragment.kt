/*
 * Shows material items in a two-column grid, loaded page by page through the view model, with
 * pull-to-refresh and load-more coming from the refresh layout. initView reads "index" and "value"
 * from the arguments and builds the adapter, whose item click opens VideoDetailActivity. For VIP
 * users, initData first asks for an example detail and loads the list when it arrives; for other
 * users it loads the list directly. A first-page result replaces the adapter data and later pages
 * are appended. For index 0, a guide footer marks the end of the list until the user dismisses it
 * for the current app version.
 */
package com.ixrivia.ad.ui.frgment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.fz.gugu.base.BaseFragment
import com.ixrivia.ad.R
import com.ixrivia.ad.adapter.LiveMaterialListAdapter
import com.ixrivia.ad.aop.StatusAction
import com.ixrivia.ad.bean.LiveMaterialListVo
import com.ixrivia.ad.bean.request.LiveMaterialListRequest
import com.ixrivia.ad.databinding.FrgHomeChildBinding
import com.ixrivia.ad.event.FeedBackEvent
import com.ixrivia.ad.model.HomeFragmentChildModel
import com.ixrivia.ad.ui.activity.VideoDetailActivity
import com.ixrivia.ad.utils.AccountUtlis
import com.ixrivia.ad.utils.GridSpaceItemDecoration
import com.ixrivia.ad.utils.LinearSpacingItemTopDecoration
import com.ixrivia.ad.widget.StatusLayout
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeChildFragment: BaseFragment<HomeFragmentChildModel, FrgHomeChildBinding>(), OnRefreshLoadMoreListener,
    StatusAction {
    /**
     * Read from the arguments. Only index 0 builds and shows the guide footer.
     */
    var index:Int = 0
    var mAdapter: LiveMaterialListAdapter? = null
    /**
     * Sent as m_lv1 in every list request, both here and in the click intent.
     */
    var value = 0
    /**
     * Filled by materialExampleDetailResult. For VIP users, the click passes only this item.
     */
    var vipExampleBean: LiveMaterialListVo? = null
    var xpLoad: BasePopupView? = null
    /**
     * Two spans with 8dp spacing on both axes.
     */
    val girdDecoration = GridSpaceItemDecoration(2, ConvertUtils.dp2px(8f), ConvertUtils.dp2px(8f))
    /**
     * This is an instance method, so a caller needs an existing fragment to create another one. It
     * stores the keys that initView reads.
     */
    fun newInstance(value: Int, index: Int): HomeChildFragment {
        val args = Bundle()
        val fragment = HomeChildFragment()
        args.putInt("index", index)
        args.putInt("value", value)
        fragment.arguments = args
        return fragment
    }
    override fun setContent(): Int {
        return R.layout.frg_home_child
    }

    var footView: View? = null
    override fun initView() {
        // The !! requires arguments to be set. A missing key gives the default 0.
        index=arguments?.getInt("index",0)!!
        if (index ==0){
            // Built once and reused by addFoot. It stays null for other indices, and addFoot
            // checks index before using it.
            footView = footFootView(requireActivity())
        }
        binding.rlStatusRefresh.setOnRefreshLoadMoreListener(this)
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this)
        value = arguments?.getInt("value", 0)!!
        mAdapter = LiveMaterialListAdapter(
            requireActivity()
        ) { position -> // 跳转视频详情
                GlobalScope.launch(Dispatchers.IO) {
                    // The intent carries the clicked position, the current page and a request
                    // built like the one in getData.
                    val intent = Intent(
                        context,
                        VideoDetailActivity::class.java
                    )
                    intent.putExtra("type", "home")
                    intent.putExtra("position", position)
                    intent.putExtra("pager", viewModel.page)
                    intent.putExtra(
                        "body",
                        LiveMaterialListRequest(
                            material_type = viewModel.material_type,
                            pub_time = viewModel.pub_time,
                            m_lv1 = value
                        )
                    )

                    // 判断是否是vip
                    if (AccountUtlis.isVip()) {
                        // For VIP users, no click opens anything until the example item has
                        // loaded.
                        if (vipExampleBean == null) return@launch
                        intent.putParcelableArrayListExtra(
                            "bean",
                            arrayListOf(vipExampleBean)
                        ) //添加集合
                        requireActivity().startActivity(intent)
                    } else {
                        // The cast requires the adapter data to be an ArrayList.
                        val list = mAdapter!!.data as ArrayList<LiveMaterialListVo>
                        // An empty list means no navigation.
                        if (list.isEmpty()) return@launch
                        intent.putParcelableArrayListExtra(
                            "bean",
                            list
                        ) //添加集合
                        requireActivity().startActivity(intent)
                    }
                }
            }

        binding.recResult.run {
            layoutManager = GridLayoutManager(this.context,2)
            removeItemDecoration(LinearSpacingItemTopDecoration(requireActivity(), 8))
            addItemDecoration(girdDecoration)
            overScrollMode = View.OVER_SCROLL_NEVER
            adapter = mAdapter
        }
    }




    override fun initData() {
        viewModel.materialListResult.observe(this) {
            // Removing footers on every result means addFoot leaves at most one footer at the end.
            mAdapter?.removeAllFooterView()
            binding.rlStatusRefresh.finishRefresh()
            binding.rlStatusRefresh.finishLoadMore()
            // Page 1 means a refresh or the first load, so the data is replaced rather than
            // appended.
            if (viewModel.page == 1) {
                binding.rlStatusRefresh.setEnableLoadMore(false)
                if (!it.items.isNullOrEmpty()) {
                    showComplete()
                    binding.recResult.visibility = View.VISIBLE
                } else {
                    binding.recResult.visibility = View.GONE
                }
                binding.recResult.visibility = View.VISIBLE
                mAdapter?.setNewInstance(it.items?.toMutableList())
                binding.recResult.scrollToPosition(0)
                binding.rlStatusRefresh.setEnableLoadMore(true)
                // For example, with limit 20 and total_count 45, load-more stays enabled. With
                // total_count 15, it is disabled and the footer is added. The !! throws if
                // pagination or total_count is null.
                if (it.pagination?.total_count!! > viewModel.limit) {
                    binding.rlStatusRefresh.finishLoadMore()
                } else {
                    binding.rlStatusRefresh.setEnableLoadMore(false)
                    addFoot()

                }
            } else {
                mAdapter?.run {
                    // orEmpty makes a null items list append nothing.
                    addData(it.items.orEmpty())
                }
                // An empty later page ends paging and shows the footer.
                if (it.items.isNullOrEmpty()) {
                    binding.rlStatusRefresh.finishLoadMoreWithNoMoreData()
                    binding.rlStatusRefresh.setEnableLoadMore(false)
                    addFoot()

                }
            }
        }
        // For VIP users, the list request waits for the example detail, which the observer below
        // turns into getData.
        if (AccountUtlis.isVip()) {
            viewModel.materialExampleDetail()
        } else {
            getData()
        }
        // Every emission of the example detail triggers a list reload.
        viewModel.materialExampleDetailResult.observe(this) {
            vipExampleBean = it
            getData()
        }


    }

    fun getData() {
        // This only plays the header animation and does not call onRefresh, so no second request
        // starts.
        binding.rlStatusRefresh.autoRefreshAnimationOnly()
        viewModel.materialList(
            LiveMaterialListRequest(
                material_type = viewModel.material_type,
                pub_time = viewModel.pub_time,
                m_lv1 = value
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Only logged-in non-VIP users reload. Everyone else just has the indicators stopped, and
        // page is left unchanged.
        if (AccountUtlis.isLogin() && !AccountUtlis.isVip()) {
            viewModel.page = 1
            getData()
        } else {
            binding.rlStatusRefresh.finishRefresh()
            binding.rlStatusRefresh.finishLoadMore()
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // page is incremented before the request, so the observer sees the new page number.
        viewModel.page = viewModel.page + 1
        getData()
    }

    override fun getStatusLayout(): StatusLayout {
        return binding.hlStatusHint
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: FeedBackEvent<*>) {
        // Message 3 restarts from page 1. Other values are ignored.
        when (event.msg) {
            3 -> {
                viewModel.page = 1
                getData()
            }

        }
    }

    /**
     * Inflates the guide footer. Close removes all footers, and copy puts the trimmed tv_url text
     * on the clipboard.
     */
    fun footFootView(context: Context):View{
        val footerView = View.inflate(context, R.layout.layout_web_guide, null)
        val tvUrl: TextView
        val tvCopy: TextView
        val ivClose: ImageView
        tvUrl = footerView.findViewById(R.id.tv_url)
        tvCopy = footerView.findViewById(R.id.tv_copy)
        ivClose = footerView.findViewById(R.id.iv_close)
        ivClose.setOnClickListener {
            mAdapter?.removeAllFooterView()
            // Storing the version code keeps addFoot from showing the footer again until the
            // version code changes.
            SPUtils.getInstance().put("foot_view", AppUtils.getAppVersionCode())
        }
        tvCopy.setOnClickListener {
            ClipboardUtils.copyText(tvUrl.text.toString().trim())
            ToastUtils.showShort("复制成功")
        }
        return footerView
    }
    fun addFoot() {
        // The default of -1 means the footer shows when it was never dismissed.
        if (SPUtils.getInstance().getInt("foot_view", -1) != AppUtils.getAppVersionCode()) {
            if (index==0){
                mAdapter?.run {
                    addFooterView(footView!!)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }
}
