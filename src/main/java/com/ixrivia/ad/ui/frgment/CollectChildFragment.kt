/*
 * Shows the user's followed materials in a two-column grid, ten per page, sorted by a chosen
 * field. getData sends limit, pager, sort_field and this fragment's type to ColloectListModel. The
 * followMaterialListResult observer then replaces the list on page 1 or appends later pages.
 * Pull-to-refresh, load-more, the sort tabs and EventBus messages each reset or advance pager
 * before calling getData. A tap on an item either opens VideoDetailActivity with the list and
 * paging state, or opens an edit dialog whose confirm cancels the follow, with mIndex carrying the
 * tapped position to the cancel observer.
 */
package com.ixrivia.ad.ui.frgment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.fz.gugu.base.BaseFragment
import com.ixrivia.ad.R
import com.ixrivia.ad.adapter.CollectMaterialListAdapter
import com.ixrivia.ad.aop.StatusAction
import com.ixrivia.ad.bean.LiveMaterialListVo
import com.ixrivia.ad.bean.UserFollowMaterialListVo
import com.ixrivia.ad.bean.custom.FollowVideoResult
import com.ixrivia.ad.bean.request.FollowListRequest
import com.ixrivia.ad.bean.request.FollowMaterialRequest
import com.ixrivia.ad.bean.request.LiveMaterialListRequest
import com.ixrivia.ad.databinding.FrgCollectChildBinding
import com.ixrivia.ad.dialog.CollectBottomEditDialog
import com.ixrivia.ad.event.FeedBackEvent
import com.ixrivia.ad.model.ColloectListModel
import com.ixrivia.ad.ui.activity.VideoDetailActivity
import com.ixrivia.ad.utils.AccountUtlis
import com.ixrivia.ad.utils.GridSpaceItemDecoration
import com.ixrivia.ad.utils.LinearSpacingItemTopDecoration
import com.ixrivia.ad.utils.MsgDialogUtils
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

class CollectChildFragment : BaseFragment<ColloectListModel, FrgCollectChildBinding>() ,
    OnRefreshLoadMoreListener, StatusAction {
    /**
     * Created in initView; the click lambda and onMessageEvent dereference it with !!, so they
     * rely on initView having run first.
     */
    var mAdapter: CollectMaterialListAdapter? = null
    /**
     * Server sort key sent with every list request; initView sets it to "add_time" and each sort
     * tab replaces it.
     */
    var sort_field: String? = null
    var type = 0
    /**
     * Filled by the materialExampleDetailResult observer and read only in the isVip() branch of
     * the tap handler.
     */
    var vipExampleBean: LiveMaterialListVo? = null
    companion object {
        /**
         * Stores type under the "type" key that initView reads back.
         */
        fun newInstance(type: Int): CollectChildFragment {
            val bundle = Bundle()
            val fragment = CollectChildFragment()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }

    }
    /**
     * One-based page number: refresh, sort tabs and event 3 reset it to 1, and load-more
     * increments it.
     */
    var pager = 1
    val limit = 10

    override fun setContent(): Int {
        return R.layout.frg_collect_child
    }
    /**
     * Stays -1 until an item is tapped with click type 1; the cancel-follow observer reads it as
     * the row to remove.
     */
    var mIndex =-1
    override fun initView() {
        EventBus.getDefault().register(this)
        type = arguments?.getInt("type")?:0
        binding.rlStatusRefresh.setOnRefreshLoadMoreListener(this)
        // The lambda receives the row index, a click type, the row view and its bean; type 0 opens
        // the detail screen, type 1 opens the edit dialog, and any other value does nothing.
        mAdapter = CollectMaterialListAdapter(requireActivity(),{index,type,child,bean->
                  if (type ==0){
                      val intent = Intent(context, VideoDetailActivity::class.java)

                      //非会员数据
                      if (!AccountUtlis.isVip()){
                          // Passes the whole loaded list, the tapped index and the current pager,
                          // plus a request that carries only this fragment's type.
                          val dataList = mAdapter!!.data
                          intent.putParcelableArrayListExtra("bean", dataList as java.util.ArrayList<UserFollowMaterialListVo>)
                          intent.putExtra("type","collect")
                          intent.putExtra("body",FollowListRequest(null,null,null,null,null,null,this@CollectChildFragment.type,null,null,null))
                          intent.putExtra("position",index)
                          intent.putExtra("pager",pager)
                          requireActivity().startActivity(intent)
                      }else{//会员数据
                            // When the example bean has not arrived yet, the tap opens nothing and
                            // instead requests it; the observer stores the result, so a later tap
                            // opens the screen.
                            vipExampleBean?.let {
                                intent.putParcelableArrayListExtra("bean", arrayListOf(vipExampleBean!!))
                                intent.putExtra("type","home")
                                intent.putExtra("body",
                                    LiveMaterialListRequest(null,null,null,null,null,null,bean.material_type,null,null,null,null,null,null)
                                )
                                intent.putExtra("position",index)
                                intent.putExtra("pager",pager)
                                requireActivity().startActivity(intent)
                            }?:viewModel.materialExampleDetail()

                      }

                  }else if (type ==1){
                      mIndex = index
                      // Highlights the tapped card while the dialog is open; onDismiss puts the
                      // normal background back.
                      child.findViewById<LinearLayout>(R.id.lin_root)
                          ?.background =
                          resources.getDrawable(R.drawable.bg_f1_radius8_border_b6)
                      // Confirming sends a cancel-follow request for this bean's material_type and
                      // video_id, and materialCancelFollowResult handles the reply.
                      val dialog = CollectBottomEditDialog(requireActivity()){
                          viewModel.materialCancelFollow(
                              FollowMaterialRequest(bean.material_type!!, bean.video_id!!)
                          )
                      }
                      // Dragging is disabled, and of all the callbacks only onDismiss does any
                      // work.
                      XPopup.Builder(requireActivity())
                          .setPopupCallback(object : XPopupCallback {
                              override fun onDismiss(popupView: BasePopupView) {

                                  child.findViewById<LinearLayout>(R.id.lin_root)
                                      ?.background =
                                      resources.getDrawable(R.drawable.bg_radius8_fill1)
                              }

                              override fun beforeDismiss(popupView: BasePopupView?) {

                              }

                              override fun beforeShow(popupView: BasePopupView?) {

                              }

                              override fun onBackPressed(popupView: BasePopupView?): Boolean {

                                  return false
                              }

                              override fun onClickOutside(popupView: BasePopupView?) {

                              }

                              override fun onCreated(popupView: BasePopupView?) {

                              }

                              override fun onDrag(
                                  popupView: BasePopupView?,
                                  value: Int,
                                  percent: Float,
                                  upOrLeft: Boolean
                              ) {

                              }

                              override fun onKeyBoardStateChanged(
                                  popupView: BasePopupView?,
                                  height: Int
                              ) {

                              }

                              override fun onShow(popupView: BasePopupView?) {

                              }
                          })
                          .enableDrag(false)
                          .asCustom(dialog).show() }
            },true)
        // A two-column grid with 8dp spacing in both directions.
        binding.recResult.apply {
            layoutManager = GridLayoutManager(context, 2)
            removeItemDecoration(LinearSpacingItemTopDecoration(requireActivity(), 8))
            addItemDecoration(
                GridSpaceItemDecoration(
                    2,
                    ConvertUtils.dp2px(8f),
                    ConvertUtils.dp2px(8f)
                )
            )
            overScrollMode = View.OVER_SCROLL_NEVER
            adapter = mAdapter
        }
        // Default state: the collect-date tab is selected and bold, and sorting is by add_time.
        initSelect()
        binding.txvCollectDate.isSelected = true
        TextViewUtils.setBoldBySelect(binding.txvCollectDate)
        sort_field = "add_time"
        binding.txvCollectDate.setOnClickListener {
            // Sorting is refused for free accounts (isVip() is true for level 0), who get the
            // open-VIP dialog instead; the same check guards every sort tab below.
            if (AccountUtlis.isVip()){
                MsgDialogUtils.showOpenVipDialog(requireActivity())
                return@setOnClickListener
            }
            initSelect()
            // initSelect has just cleared every tab, so this toggle always leaves the tapped tab
            // selected; pager 1 makes the observer replace the list instead of appending.
            binding.txvCollectDate.isSelected = !binding.txvCollectDate.isSelected
            TextViewUtils.setBoldBySelect(binding.txvCollectDate)
            sort_field = "add_time"
            pager = 1
            getData()
        }
        binding.txvHot.setOnClickListener {
            if (AccountUtlis.isVip()){
                MsgDialogUtils.showOpenVipDialog(requireActivity())
                return@setOnClickListener
            }
            initSelect()
            binding.txvHot.isSelected = !binding.txvHot.isSelected
            TextViewUtils.setBoldBySelect(binding.txvHot)
            sort_field = "hot"
            pager = 1
            getData()
        }
        binding.txvExposure.setOnClickListener {
            if (AccountUtlis.isVip()){
                MsgDialogUtils.showOpenVipDialog(requireActivity())
                return@setOnClickListener
            }
            initSelect()
            binding.txvExposure.isSelected = !binding.txvExposure.isSelected
            TextViewUtils.setBoldBySelect(binding.txvExposure)
            sort_field = "play_count"
            pager = 1
            getData()
        }
        binding.txvLikes.setOnClickListener {
            if (AccountUtlis.isVip()){
                MsgDialogUtils.showOpenVipDialog(requireActivity())
                return@setOnClickListener
            }
            initSelect()
            binding.txvLikes.isSelected = !binding.txvLikes.isSelected
            TextViewUtils.setBoldBySelect(binding.txvLikes)
            sort_field = "like_count"
            pager = 1
            getData()
        }
        binding.txvTime.setOnClickListener {
            if (AccountUtlis.isVip()){
                MsgDialogUtils.showOpenVipDialog(requireActivity())
                return@setOnClickListener
            }
            initSelect()
            binding.txvTime.isSelected = !binding.txvTime.isSelected
            TextViewUtils.setBoldBySelect(binding.txvTime)
            sort_field = "latest_running_time"
            pager = 1
            getData()
        }
        binding.txvDays.setOnClickListener {
            if (AccountUtlis.isVip()){
                MsgDialogUtils.showOpenVipDialog(requireActivity())
                return@setOnClickListener
            }
            initSelect()
            binding.txvDays.isSelected = !binding.txvDays.isSelected
            TextViewUtils.setBoldBySelect(binding.txvDays)
            sort_field = "running_days"
            pager = 1
            getData()
        }
    }

    override fun initData() {
        getData()
        viewModel.followMaterialListResult.observe(this,{
            // Footers are removed and both refresh and load-more animations are stopped before
            // either page case is handled.
            mAdapter?.removeAllFooterView()
            binding.rlStatusRefresh.finishRefresh()
            binding.rlStatusRefresh.finishLoadMore()
            // Page 1 replaces the adapter data, switches between the empty state and the list, and
            // scrolls to the top.
            if(pager==1){
                binding.rlStatusRefresh.setEnableLoadMore(false)
                if (it.items==null|| it.items.isNullOrEmpty()){
                    binding.recResult.visibility=View.GONE
                    showDetailEmpty()
                }else{
                    showComplete()
                    binding.recResult.visibility=View.VISIBLE
                }
                mAdapter?.setNewInstance(it.items?.toMutableList())
                binding.recResult.scrollToPosition(0)
                binding.rlStatusRefresh.setEnableLoadMore(true)
                // total_count decides whether more pages exist. For example, 25 is greater than
                // 10, so load-more stays enabled, while 8 turns it off.
                if(it.pagination?.total_count!!  >limit){
                    binding.rlStatusRefresh.finishLoadMore()
                }else{
                    binding.rlStatusRefresh.setEnableLoadMore(false)
                }
            }else{
                // The item list is added before the empty check below; a null list adds nothing.
                mAdapter?.addData(it.items.orEmpty())
                // An empty later page ends paging; pager stays at that empty page's number until a
                // refresh resets it.
                if (it.items==null|| it.items.isNullOrEmpty()){
                    binding.rlStatusRefresh.finishLoadMoreWithNoMoreData()
                    binding.rlStatusRefresh.setEnableLoadMore(false)
                }
            }
        })
        // Prefetches the example bean when isVip() is true, so the tap handler can usually use it
        // at once.
        if (AccountUtlis.isVip()){
            viewModel.materialExampleDetail()
        }
        viewModel.materialExampleDetailResult.observe(this){
            vipExampleBean = it
        }
        // Only a true result removes the row and shows the toast.
        viewModel.materialCancelFollowResult.observe(this,{
            if (it){
                // mIndex is the position saved when the edit dialog was opened; if the list
                // changed in between, a different item or an out-of-range index is used here.
                // remove notifies the removal and rebinds the rows after it.
                mAdapter?.remove(mAdapter?.getItem(mIndex)!! )
                ToastUtils.showShort("取消收藏成功")

            }
        })
    }


    /**
     * Without login it stops both animations, hides the list and shows the need-login state, whose
     * action calls AccountUtlis.goVip, then returns without sending a request.
     */
    fun getData(){
        if (!AccountUtlis.isLogin()){
            binding.rlStatusRefresh.finishRefresh()
            binding.rlStatusRefresh.finishLoadMore()
            binding.recResult.visibility=View.GONE
            showNeedLogin {

                AccountUtlis.goVip()
            }
            return
        }

        // Plays the refresh header animation for feedback, then requests the page given by pager
        // and sort_field.
        binding.rlStatusRefresh.autoRefreshAnimationOnly()
         viewModel.followMaterialList(
            limit = limit,
            page = pager,
            sort_field = sort_field,
            FollowListRequest(null,null,null,null,null,null,type,null,null,null)
        )
    }

    /**
     * Resets to the first page so the observer's page-1 branch replaces the list.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pager=1
        getData()
    }

    /**
     * Increments before fetching; for example, after pages 1 and 2 have loaded, the request asks
     * for page 3 and the result is appended.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pager++
        getData()
    }

    /**
     * Deselects all six sort tabs and reapplies the bold styling to each, so only the tab selected
     * afterwards appears bold.
     */
    fun initSelect(){
        binding.txvCollectDate.isSelected = false
        TextViewUtils.setBoldBySelect(binding.txvCollectDate)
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
     * Runs on the main thread. Message 3 reloads from page 1. Message 10 carries a
     * FollowVideoResult and copies isFollow onto the first item with a matching video_id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: FeedBackEvent<*>) {

        if (event.msg==3){
            pager=1
            getData()
        }else if (event.msg==10){
            val result = event.data as FollowVideoResult
            mAdapter!!.data.forEach {
                if(it.video_id==result.video_id){
                    it.is_follow = result.isFollow
                    // This return leaves onMessageEvent itself, so the scan stops at the first
                    // match; no adapter notify follows it.
                    return
                }
            }
        }
    }
    /**
     * Supplies hlStatusHint as the StatusLayout for StatusAction.
     */
    override fun getStatusLayout(): StatusLayout {
        return binding.hlStatusHint
    }

    /**
     * Matches the EventBus.register call in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
