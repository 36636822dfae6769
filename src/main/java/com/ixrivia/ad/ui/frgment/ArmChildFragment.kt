/*
 * Shows one paged list of monitored entries, authors when the "type" argument is 0 and keywords
 * when it is 1, in a refresh layout backed by ArmChildModel. initView sets up the adapter, the
 * per-item edit popups, the search box and the status filter for that type, and initData attaches
 * the LiveData observers and makes the first request. Each reload goes through getData, which
 * reads the shared pager, status and search text, requests the matching list and then the quota
 * shown on the add button. List observers replace rows when pager is 1 and append them otherwise,
 * and several add, cancel and delete results reset pager to 1 and reload. An EventBus event with
 * msg 9 also forces a reload; registration happens in initView and is undone in onDestroy.
 */
package com.ixrivia.ad.ui.frgment

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.fz.gugu.base.BaseFragment
import com.fz.kaogujia.impl.OnChildClickListener
import com.ixrivia.ad.R
import com.ixrivia.ad.adapter.ArmAdapter
import com.ixrivia.ad.adapter.ArmKeyWordAdapter
import com.ixrivia.ad.aop.StatusAction
import com.ixrivia.ad.bean.custom.CommonLableBean
import com.ixrivia.ad.bean.request.MonitorAuthorRequest
import com.ixrivia.ad.bean.request.MonitorKeywordRequest
import com.ixrivia.ad.bean.request.UserAuthorMonitorRequest
import com.ixrivia.ad.bean.request.UserKeywordMonitorRequest
import com.ixrivia.ad.databinding.FrgArmChildBinding
import com.ixrivia.ad.dialog.AddDoouyinBottomDialog
import com.ixrivia.ad.dialog.AddKeyWordDialog
import com.ixrivia.ad.dialog.ArmBottomEditDialog
import com.ixrivia.ad.dialog.CommonLableDialog
import com.ixrivia.ad.event.FeedBackEvent
import com.ixrivia.ad.model.ArmChildModel
import com.ixrivia.ad.utils.AccountUtlis
import com.ixrivia.ad.utils.LinearSpacingItemDecoration
import com.ixrivia.ad.utils.MsgDialogUtils
import com.ixrivia.ad.utils.QuickLoginUtils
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

/**
 * Acts as the refresh layout's refresh and load-more listener, which is how pager moves.
 * StatusAction supplies the empty, login and complete states through the layout returned by
 * getStatusLayout.
 */
class ArmChildFragment : BaseFragment<ArmChildModel, FrgArmChildBinding>(),
    OnRefreshLoadMoreListener,
    StatusAction {
    /**
     * Lists the statusList options inside the xpStatus popup. Picking one sets status and reloads
     * from page 1.
     */
    var statusDialog: CommonLableDialog? = null
    var mAdapter: ArmAdapter? = null
    var mKeyWordAdapter: ArmKeyWordAdapter? = null
    /**
     * Created together with xPopup on the first author search result, and then fed later search
     * results through setData.
     */
    var addDoouyinBottomDialog: AddDoouyinBottomDialog? = null
    var addKeyWordDialog: AddKeyWordDialog? = null
    /**
     * Stays null until the first author search result arrives. While it is null, the add button
     * sends a search request instead of showing a popup.
     */
    var xPopup: BasePopupView? = null
    /**
     * Set only on the keyword tab, by initAddDialog, and replaced with a new instance after every
     * dismissal.
     */
    var xAddPopup: BasePopupView? = null
    var xpStatus: BasePopupView? = null
    /**
     * 0 selects the author tab and 1 the keyword tab. Any other value leaves the list without an
     * adapter, and getData then sends no list request.
     */
    var type = 0
    /**
     * Page size sent with every list request. It is also compared with total_count to decide
     * whether load-more stays on after the first page.
     */
    val limit = 10
    /**
     * 1-based page number. It is reset to 1 before each full reload and raised by onLoadMore. The
     * list observers read it to choose between replacing and appending, so it must be set before
     * getData is called.
     */
    var pager = 1
    /**
     * Filter id sent with each list request. It starts at 0 and is changed only by the status
     * popup.
     */
    var status: Int? = 0

    // Status filter options; id 0 stands for all states
    val statusList = mutableListOf(
        CommonLableBean("全部", 0, ""),
        CommonLableBean("监控中", 1, ""),
        CommonLableBean("已取消", 3, ""),
        CommonLableBean("已完成", 2, "")
    )

    companion object {
        // Stores the tab type under the "type" key. initView reads it with !!, so the fragment
        // needs arguments set, as this factory does.
        fun newInstance(type: Int): ArmChildFragment {
            val bundle = Bundle()
            val fragment = ArmChildFragment()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setContent(): Int {
        return R.layout.frg_arm_child
    }

    override fun initView() {
        // Paired with the unregister in onDestroy, so events reach onMessageEvent only between
        // those two points.
        EventBus.getDefault().register(this)
        binding.rlStatusRefresh.setOnRefreshLoadMoreListener(this)
        // Throws if the fragment has no arguments. With arguments present but the key missing,
        // getInt yields 0, the author tab.
        type = arguments?.getInt("type")!!
        val recResult = binding.recResult
        recResult.layoutManager = LinearLayoutManager(recResult.context)
        recResult.overScrollMode = View.OVER_SCROLL_NEVER
        recResult.addItemDecoration(LinearSpacingItemDecoration(recResult.context, 12))
        when (type) {
            0 -> {
                // The "-/-" placeholder stays until monitorAuthorUpdateResult writes
                // monitor_count/power_count.
                binding.txvAdd.setText("添加抖音号 -/-")
                binding.etSearch.setHint("请输入抖音号、达人昵称")
                // On an item click, the row's lin_root gets the highlighted border and a bottom
                // edit popup opens for that bean. The popup's onDismiss puts the normal background
                // back, so the highlight lasts only while the popup is up.
                mAdapter = ArmAdapter(requireActivity()) { position, bean, childView ->
                    childView.findViewById<LinearLayout>(R.id.lin_root)
                        ?.background = resources.getDrawable(R.drawable.bg_f1_radius8_border_b6)
                    val editPopup = XPopup.Builder(requireActivity())
                        .setPopupCallback(object : XPopupCallback {
                            override fun beforeShow(popupView: BasePopupView?) {
                            }

                            override fun onCreated(popupView: BasePopupView?) {
                            }

                            override fun onShow(popupView: BasePopupView?) {
                            }

                            override fun onDismiss(popupView: BasePopupView?) {
                                childView.findViewById<LinearLayout>(R.id.lin_root)
                                    ?.background =
                                    resources.getDrawable(R.drawable.bg_radius8_fill1)
                            }

                            override fun beforeDismiss(popupView: BasePopupView?) {
                            }

                            override fun onDrag(
                                popupView: BasePopupView?,
                                value: Int,
                                percent: Float,
                                upOrLeft: Boolean
                            ) {
                            }

                            override fun onBackPressed(popupView: BasePopupView?): Boolean {
                                return false
                            }

                            override fun onKeyBoardStateChanged(
                                popupView: BasePopupView?,
                                height: Int
                            ) {
                            }

                            override fun onClickOutside(popupView: BasePopupView?) {
                            }

                        })
                        .enableDrag(false)
                        .asCustom(
                            ArmBottomEditDialog(requireActivity(), bean.status!!) {
                                // Action 0 switches monitoring according to the bean's current
                                // status and action 1 deletes it. For example, status 1 confirms
                                // and then cancels by monitor_id, while status 2 or 3 confirms and
                                // then adds again by uid. Other statuses make action 0 do nothing.
                                when (it) {
                                    0 -> {
                                        when (bean.status) {
                                            1 -> {
                                                MsgDialogUtils.unArmDialog(requireActivity()) {
                                                    // Cancel and delete name the existing monitor record
                                                    // by monitor_id. Monitoring again sends the author's
                                                    // uid as a new add request.
                                                    viewModel.monitorAuthorCancel(
                                                        MonitorKeywordRequest(bean.monitor_id)
                                                    )
                                                }
                                            }
                                            2, 3 -> {
                                                MsgDialogUtils.reArmDialog(requireActivity()) {
                                                    viewModel.monitorAuthorAdd(
                                                        UserAuthorMonitorRequest(bean.uid)
                                                    )
                                                }
                                            }
                                        }
                                    }
                                    1 -> {
                                        // The delete confirmation gets the current status, so its
                                        // wording can depend on whether the monitor is still
                                        // active.
                                        MsgDialogUtils.delArmDialogByStatue(
                                            requireActivity(),
                                            bean.status
                                        ) {
                                            viewModel.monitorAuthorDelete(
                                                MonitorKeywordRequest(bean.monitor_id)
                                            )
                                        }
                                    }
                                }
                            }
                        )
                    editPopup.show()
                }
                binding.recResult.adapter = mAdapter
            }
            1 -> {
                binding.txvAdd.setText("添加关键词 -/-")
                binding.etSearch.setHint("请输入关键词")
                // Mirrors the author adapter. Cancel and delete still use monitor_id, but
                // monitoring again sends the keyword text through monitorKeywordAdd.
                mKeyWordAdapter = ArmKeyWordAdapter(requireActivity()) { position, bean, childView ->
                    childView.findViewById<LinearLayout>(R.id.lin_root)
                        ?.background = resources.getDrawable(R.drawable.bg_f1_radius8_border_b6)
                    val editPopup = XPopup.Builder(requireActivity())
                        .setPopupCallback(object : XPopupCallback {
                            override fun beforeShow(popupView: BasePopupView?) {
                            }

                            override fun onCreated(popupView: BasePopupView?) {
                            }

                            override fun onShow(popupView: BasePopupView?) {
                            }

                            override fun onDismiss(popupView: BasePopupView?) {
                                childView.findViewById<LinearLayout>(R.id.lin_root)
                                    ?.background =
                                    resources.getDrawable(R.drawable.bg_radius8_fill1)
                            }

                            override fun beforeDismiss(popupView: BasePopupView?) {
                            }

                            override fun onDrag(
                                popupView: BasePopupView?,
                                value: Int,
                                percent: Float,
                                upOrLeft: Boolean
                            ) {
                            }

                            override fun onBackPressed(popupView: BasePopupView?): Boolean {
                                return false
                            }

                            override fun onKeyBoardStateChanged(
                                popupView: BasePopupView?,
                                height: Int
                            ) {
                            }

                            override fun onClickOutside(popupView: BasePopupView?) {
                            }

                        })
                        .enableDrag(false)
                        .asCustom(
                            ArmBottomEditDialog(requireActivity(), bean.status!!) {
                                when (it) {
                                    0 -> {
                                        when (bean.status) {
                                            1 -> {
                                                MsgDialogUtils.unArmDialog(requireActivity()) {
                                                    viewModel.monitorKeywordCancel(
                                                        MonitorKeywordRequest(bean.monitor_id)
                                                    )
                                                }
                                            }
                                            2, 3 -> {
                                                MsgDialogUtils.reArmDialog(requireActivity()) {
                                                    viewModel.monitorKeywordAdd(
                                                        UserKeywordMonitorRequest(bean.keyword)
                                                    )
                                                }
                                            }
                                        }
                                    }
                                    1 -> {
                                        MsgDialogUtils.delArmDialogByStatue(
                                            requireActivity(),
                                            bean.status
                                        ) {
                                            viewModel.monitorKeywordDelete(
                                                MonitorKeywordRequest(bean.monitor_id)
                                            )
                                        }
                                    }
                                }
                            })
                    editPopup.show()
                }
                binding.recResult.adapter = mKeyWordAdapter
                // Only the keyword tab builds its add popup in advance. The author tab builds its
                // popup lazily from a search result.
                initAddDialog()
            }
        }
        // The add button first checks login and the VIP gate, each of which returns early. Only
        // then does it open the add flow for the current tab.
        binding.txvAdd.setOnClickListener {
            if (!AccountUtlis.isLogin()) {
                // A user who is not logged in gets the quick-login flow, and no add action happens
                // on this click.
                QuickLoginUtils.sdkInit()
                return@setOnClickListener
            }
            if (AccountUtlis.isVip()) {
                MsgDialogUtils.showOpenVipDialog(requireActivity())
                return@setOnClickListener
            }
            when (type) {
                0 -> {
                    // On the first click there is no popup yet, so an unfiltered author search is
                    // requested. Its observer builds and shows xPopup, and later clicks just show
                    // that popup again.
                    if (xPopup == null) {
                        viewModel.monitorSearchAuthor(MonitorAuthorRequest())
                    } else {
                        xPopup?.show()
                    }
                }
                1 -> {
                    // Uses the prebuilt keyword popup. The author tab never sets xAddPopup, so
                    // this branch is reached only on the keyword tab.
                    xAddPopup?.show()
                }
            }
        }
        // Only the keyboard's search action is consumed. Any other action returns false so the
        // default editor handling still runs.
        binding.etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                return@OnEditorActionListener true
            }
            false
        })
        binding.txvSearch.setOnClickListener {
            search()
        }
        // Choosing id 0 puts back the default label, and any other option shows its own text. For
        // example, picking id 3 sets the label to that option's text, sets status to 3 and
        // requests page 1.
        statusDialog = CommonLableDialog(
            requireActivity(),
            statusList,
            object : OnChildClickListener {

                override fun <T> onChildClick(childView: View, position: Int, msg: T) {
                    val bean = msg as CommonLableBean
                    if (bean.id == 0) {
                        binding.txvArmState.setText("监控状态")
                    } else {
                        binding.txvArmState.setText("${bean.text}")
                    }
                    status = bean.id
                    pager = 1
                    getData()
                }
            })
        // The status popup hangs from txvArmState over a shadow background, with dragging turned
        // off.
        xpStatus = XPopup.Builder(requireActivity())
            .atView(binding.txvArmState)
            .hasShadowBg(true)
            .setPopupCallback(object : XPopupCallback {
                override fun beforeShow(popupView: BasePopupView?) {
                }

                override fun onCreated(popupView: BasePopupView?) {
                }

                override fun onShow(popupView: BasePopupView?) {
                }

                override fun onDismiss(popupView: BasePopupView?) {
                }

                // Before the popup closes, mtagClick is called again with the popup and label. The
                // label is then styled by whether a filter is set: any text other than the default
                // label gets Brand1_6 and the selected state, and the default label gets Text_3
                // and is cleared.
                override fun beforeDismiss(popupView: BasePopupView?) {
                    TextViewUtils.mtagClick(
                        requireActivity(),
                        xpStatus!!,
                        binding.txvArmState
                    )
                    if (binding.txvArmState.text.toString() != "监控状态") {
                        binding.txvArmState.setTextColor(
                            ColorUtils.getColor(R.color.Brand1_6)
                        )
                        binding.txvArmState.isSelected = true
                    } else {
                        binding.txvArmState.setTextColor(
                            ColorUtils.getColor(R.color.Text_3)
                        )
                        binding.txvArmState.isSelected = false
                    }
                    TextViewUtils.dialogSelect(binding.txvArmState)
                }

                override fun onDrag(
                    popupView: BasePopupView?,
                    value: Int,
                    percent: Float,
                    upOrLeft: Boolean
                ) {
                }

                override fun onBackPressed(popupView: BasePopupView?): Boolean {
                    return false
                }

                override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
                }

                override fun onClickOutside(popupView: BasePopupView?) {
                }
            })
            .enableDrag(false)
            .asCustom(statusDialog)
        // Opening the filter goes through TextViewUtils.mtagClick with the popup and its anchor
        // label, the same call made again in beforeDismiss.
        binding.txvArmState.setOnClickListener {
            if (xpStatus != null) {
                TextViewUtils.mtagClick(
                    requireActivity(),
                    xpStatus!!,
                    binding.txvArmState
                )
            }
        }
    }

    /**
     * Applies the same login and VIP gates as the add button. Empty or blank text shows the
     * field's hint as a toast and sends nothing. Otherwise the list reloads from page 1 with the
     * current text, which getData reads directly from the field.
     */
    fun search() {
        if (!AccountUtlis.isLogin()) {
            QuickLoginUtils.sdkInit()
            return
        }
        if (AccountUtlis.isVip()) {
            MsgDialogUtils.showOpenVipDialog(requireActivity())
            return
        }
        if ("${binding.etSearch.text}".trim().isEmpty()) {
            ToastUtils.showShort(binding.etSearch.hint)
            return
        }
        pager = 1
        getData()
    }

    /**
     * The first getData runs before the observers are attached. The list and quota requests it
     * sends are answered through the view model's LiveData, which the observers below then
     * receive.
     */
    override fun initData() {
        getData()
        // Handles every author list response, both first pages and appended pages.
        viewModel.monitorAuthorListResult.observe(this, { vo ->

            mAdapter?.removeAllFooterView()
            // Both refresh and load-more indicators are stopped, because either action may have
            // started this request.
            binding.rlStatusRefresh.finishRefresh()
            binding.rlStatusRefresh.finishLoadMore()
            if (pager == 1) {
                // Load-more is switched off while the rows are replaced, then enabled again or
                // kept off according to total_count.
                binding.rlStatusRefresh.setEnableLoadMore(false)
                if (vo?.items.isNullOrEmpty()) {
                    binding.recResult.visibility = View.GONE
                    showArmDouyinEmpty()
                } else {
                    showComplete()
                    binding.recResult.visibility = View.VISIBLE
                }
                // Replaces all rows with this page, so a reload drops the rows appended earlier.
                mAdapter?.setNewInstance(vo?.items?.toMutableList())
                binding.recResult.scrollToPosition(0)
                binding.rlStatusRefresh.setEnableLoadMore(true)
                // Load-more stays on only when there are more rows than one page holds. With limit
                // 10 and total_count 25, pages 2 and 3 are appended with 10 and 5 rows, and an
                // empty page 4 then ends paging. With total_count 10, load-more goes off at once.
                if (vo?.pagination?.total_count!! > limit) {
                    binding.rlStatusRefresh.finishLoadMore()
                } else {
                    binding.rlStatusRefresh.setEnableLoadMore(false)
                }
            } else {
                // Later pages are appended; an empty or null page marks the end of data and turns
                // load-more off.
                mAdapter?.addData(vo?.items.orEmpty())
                if (vo?.items.isNullOrEmpty()) {
                    binding.rlStatusRefresh.finishLoadMoreWithNoMoreData()
                    binding.rlStatusRefresh.setEnableLoadMore(false)
                }
            }
        })
        // The first result builds the search dialog. Its callback with msg 0 searches again with
        // the typed key, and msg 1 adds the chosen bean, which must be non-null. Later results
        // refresh the existing dialog instead.
        viewModel.monitorSearchAuthorResult.observe(this, {
            if (xPopup == null) {
                addDoouyinBottomDialog = AddDoouyinBottomDialog(requireActivity(), it) { msg, key, bean ->
                    when (msg) {
                        0 -> {
                            viewModel.monitorSearchAuthor(MonitorAuthorRequest(key))
                        }
                        1 -> {
                            viewModel.monitorAuthorAdd(bean!!)
                        }
                    }
                }
                // Assigning xPopup here is what makes later add-button clicks show this popup
                // instead of sending a new search.
                xPopup = XPopup.Builder(requireActivity())
                    .autoFocusEditText(false)
                        .enableDrag(false)
                    .asCustom(addDoouyinBottomDialog)
                    .show()
            } else {
                addDoouyinBottomDialog?.setData(it)
            }
        })
        // Shows a toast only, with error_msg when is_monitor is false. No reload is requested in
        // this observer.
        viewModel.monitorAuthorAddResult.observe(this, {
            if (it.is_monitor == false) {
                ToastUtils.showShort(it.error_msg)
            } else {
                ToastUtils.showShort("添加成功")
            }
        })
        // Passes the returned value to the open search dialog through updateData, then reloads the
        // author list from page 1.
        viewModel.addSuccessResult.observe(this, {
            addDoouyinBottomDialog?.updateData(it)
            pager = 1
            getData()
        })
        viewModel.monitorAuthorCancelResult.observe(this, {
            if (it) {
                ToastUtils.showShort("取消监控成功")
                pager = 1
                getData()
            }
        })
        viewModel.monitorAuthorDeleteResult.observe(this, {
            if (it) {
                ToastUtils.showShort("删除监控成功")
                pager = 1
                getData()
            }
        })
        // Handles a second author add result. On success it reloads from page 1 with its own
        // message, and on failure it shows error_msg.
        viewModel.monitorAuthorAddResult2.observe(this, {
            if (it.is_monitor == false) {
                ToastUtils.showShort(it.error_msg)
            } else {
                ToastUtils.showShort("再次监控成功")
                pager = 1
                getData()
            }
        })
        // Shows the author quota as monitor_count/power_count on the add button.
        viewModel.monitorAuthorUpdateResult.observe(this, {
            binding.txvAdd.setText("添加抖音号 ${it.monitor_count}/${it.power_count}")
        })
        // Same replace-or-append handling as the author list, applied to the keyword adapter.
        viewModel.monitorKeywordListResult.observe(this, { vo ->
            mKeyWordAdapter?.removeAllFooterView()
            binding.rlStatusRefresh.finishRefresh()
            binding.rlStatusRefresh.finishLoadMore()
            if (pager == 1) {
                binding.rlStatusRefresh.setEnableLoadMore(false)
                if (vo?.items.isNullOrEmpty()) {
                    binding.recResult.visibility = View.GONE
                    showArmKeyWordEmpty()
                } else {
                    showComplete()
                    binding.recResult.visibility = View.VISIBLE
                }
                mKeyWordAdapter?.setNewInstance(vo?.items?.toMutableList())
                binding.recResult.scrollToPosition(0)
                binding.rlStatusRefresh.setEnableLoadMore(true)
                // Same threshold as the author list. For example, with limit 10 and total_count
                // 10, load-more is switched off after page 1.
                if (vo?.pagination?.total_count!! > limit) {
                    binding.rlStatusRefresh.finishLoadMore()
                } else {
                    binding.rlStatusRefresh.setEnableLoadMore(false)
                }
            } else {
                // Later keyword pages are appended; an empty or null page ends paging.
                mKeyWordAdapter?.addData(vo?.items.orEmpty())
                if (vo?.items.isNullOrEmpty()) {
                    binding.rlStatusRefresh.finishLoadMoreWithNoMoreData()
                    binding.rlStatusRefresh.setEnableLoadMore(false)
                }
            }
        })
        // Shows the keyword quota as monitor_count/power_count on the add button.
        viewModel.monitorKeywordUpdateResult.observe(this, {
            binding.txvAdd.setText("添加关键词 ${it.monitor_count}/${it.power_count}")
        })
        // On success the list reloads from page 1 and initAddDialog builds a new keyword popup, so
        // the next opening starts empty.
        viewModel.monitorKeywordAddResult.observe(this, {
            if (it.is_monitor == false) {
                ToastUtils.showShort(it.error_msg)
            } else {
                ToastUtils.showShort("添加成功")
                pager = 1
                getData()
                initAddDialog()
            }
        })
        viewModel.monitorKeywordCancelResult.observe(this, {
            if (it) {
                ToastUtils.showShort("取消监控成功")
                pager = 1
                getData()
            }
        })
        viewModel.monitorKeywordDeleteResult.observe(this, {
            if (it) {
                ToastUtils.showShort("删除监控成功")
                pager = 1
                getData()
            }
        })
    }

    /**
     * When the user is not logged in, both indicators stop, the list is hidden and the login state
     * is shown, whose action calls AccountUtlis.goVip. Otherwise the refresh animation plays
     * without firing onRefresh, and the list and quota requests are sent. Each logged-in call
     * therefore makes two requests.
     */
    fun getData(){
        if (!AccountUtlis.isLogin()) {
            binding.rlStatusRefresh.finishRefresh()
            binding.rlStatusRefresh.finishLoadMore()
            binding.recResult.visibility = View.GONE
            showNeedLogin {
                AccountUtlis.goVip()
            }
            return
        }
        binding.rlStatusRefresh.autoRefreshAnimationOnly()
        when (type) {
            0 -> {
                // Every list request carries the current search text, status filter, page size and
                // pager. The keyword tab uses MonitorAuthorRequest as well.
                viewModel.monitorAuthorList(limit,pager, MonitorAuthorRequest("${binding.etSearch.text}", status))
            }
            1 -> {
                viewModel.monitorKeywordList(limit,pager, MonitorAuthorRequest("${binding.etSearch.text}", status))
            }
        }
        getUpdateData()
    }

    /**
     * Pull-to-refresh always reloads from page 1 with the current search text and filter.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pager = 1
        getData()
    }

    /**
     * pager is raised before the request, so the response observer sees a value above 1 and
     * appends the rows.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pager++
        getData()
    }

    /**
     * Requests the quota for the current tab, which the update observers write onto the add
     * button.
     */
    fun getUpdateData(){
        when (type) {
            0 -> {
                viewModel.monitorAuthorUpdate()
            }
            1 -> {
                viewModel.monitorKeywordUpdate()
            }
        }
    }

    /**
     * Builds a new keyword dialog and popup on each call, and the dialog's callback sends the
     * entered keyword to monitorKeywordAdd. Because onDismiss calls this method again, every close
     * replaces xAddPopup, and text typed earlier is not kept.
     */
    fun initAddDialog() {
        addKeyWordDialog = AddKeyWordDialog(requireActivity()) {
            viewModel.monitorKeywordAdd(UserKeywordMonitorRequest(it))
        }
        xAddPopup = XPopup.Builder(requireActivity())
            .autoFocusEditText(false)
                .enableDrag(false)
            .setPopupCallback(object : XPopupCallback {
                override fun beforeShow(popupView: BasePopupView?) {
                }

                override fun onCreated(popupView: BasePopupView?) {
                }

                override fun onShow(popupView: BasePopupView?) {
                }

                override fun onDismiss(popupView: BasePopupView?) {
                    initAddDialog()
                }

                override fun beforeDismiss(popupView: BasePopupView?) {
                }

                override fun onDrag(
                    popupView: BasePopupView?,
                    value: Int,
                    percent: Float,
                    upOrLeft: Boolean
                ) {
                }

                override fun onBackPressed(popupView: BasePopupView?): Boolean {
                    return true
                }

                override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
                }

                override fun onClickOutside(popupView: BasePopupView?) {
                }

            })
            .asCustom(addKeyWordDialog)
    }

    /**
     * Gives StatusAction the layout it uses for the empty, login and complete states.
     */
    override fun getStatusLayout(): StatusLayout {
        return binding.hlStatusHint
    }

    /**
     * Runs on the main thread. Only msg 9 acts, resetting pager and reloading the current tab;
     * other msg values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: FeedBackEvent<*>) {
        if (event.msg == 9){
            when (type) {
                0 -> {
                    pager = 1
                    getData()
                }
                1 -> {
                    pager = 1
                    getData()
                }
            }
        }
    }

    /**
     * Matches the register call in initView, so events stop arriving once the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
