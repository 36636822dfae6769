/*
 * Bottom sheet for searching authors and adding one to monitoring, reporting each user action
 * through onResult. A search, started from the keyboard search key or the search text, calls
 * onResult with status 0, the trimmed query and no author. Tapping an adapter item calls it with
 * status 1, the current query and that item. The caller feeds results back through setData, which
 * switches between the list and the status layout's empty state, and marks an added item with
 * updateData. onCreate must run before setData or updateData, because both use the binding and
 * adapter it creates.
 */
package com.ixrivia.ad.dialog

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.ixrivia.ad.R
import com.ixrivia.ad.adapter.AddDouyinAdapter
import com.ixrivia.ad.aop.StatusAction
import com.ixrivia.ad.bean.MonitorSearchAuthorVo
import com.ixrivia.ad.databinding.DialogAddDouyinBottomBinding
import com.ixrivia.ad.utils.LinearSpacingItemDecoration
import com.ixrivia.ad.widget.StatusLayout
import com.lxj.xpopup.core.BottomPopupView

/**
 * 0 -- 搜索
 * 1 -- 添加
 */
class AddDoouyinBottomDialog(
    context: Context,
    val datas: List<MonitorSearchAuthorVo>,
    val onResult: (status:Int,text: String,author:MonitorSearchAuthorVo?) -> Unit
) : BottomPopupView(context) , StatusAction {

    lateinit var binding: DialogAddDouyinBottomBinding

    var mAdpater: AddDouyinAdapter? = null


    override fun onCreate() {
        super.onCreate()
        // The layout comes from getImplLayoutId, so the bind is expected to succeed; a null result
        // throws here.
        binding = DataBindingUtil.bind(popupImplView)!!

        binding.btnClose.setOnClickListener {
            dismiss()
        }

        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        binding.txvSearch.setOnClickListener {
            search()
        }

        mAdpater = AddDouyinAdapter(context) {
            onResult(1,binding.etSearch.text.toString().trim(),it)
        }
        binding.recResult.run {
            layoutManager = LinearLayoutManager(context)
            overScrollMode = View.OVER_SCROLL_NEVER
            addItemDecoration(LinearSpacingItemDecoration(context, 8))
            adapter = mAdpater
        }


        setData(datas)

    }

    fun search() {
        // A blank or whitespace-only query never reaches onResult; the field's hint is shown as a
        // toast instead.
        if (binding.etSearch.text.toString().trim().isEmpty()){
            ToastUtils.showShort(binding.etSearch.hint)
            return
        }
        onResult(0,binding.etSearch.text.toString().trim(),null)
    }

    fun setData(dataList: List<MonitorSearchAuthorVo>) {
        mAdpater!!.setList(dataList)
        // This checks the adapter's data after setList, so an empty input hides the list and shows
        // the empty state.
        if (mAdpater!!.data.isEmpty()) {
            binding.recResult.visibility = View.GONE
            showDetailEmpty()
        } else {
            binding.recResult.visibility = View.VISIBLE
            showComplete()
            // New results always start from the first row instead of keeping the previous scroll
            // offset.
            binding.recResult.scrollToPosition(0)
        }
    }

    fun updateData(bean: MonitorSearchAuthorVo) {
        // Remove and reinsert at the same index so the item shows its is_monitor flag as true; if
        // bean is absent the position is -1.
        val position = mAdpater!!.getItemPosition(bean)
        mAdpater!!.remove(position)
        bean.is_monitor = true
        mAdpater!!.addData(position, bean)
        mAdpater?.notifyItemChanged(position)
    }


    override fun getStatusLayout(): StatusLayout {
        return binding.hlStatusHint
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_add_douyin_bottom
    }
}
