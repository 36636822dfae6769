/*
 * Builds a ViewBinding through the subclass, gets a Fragment-scoped ViewModel, then runs initView
 * and initData. It also drives a loading popup from the ViewModel's mLoadActionLiveData: action
 * 1142 shows LoadingDialog inside an XPopup, and 1143 dismisses it. binding is valid only between
 * onCreateView and onDestroyView.
 */
package com.ixrivia.ad.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.fz.gugu.base.BaseViewModel
import com.fz.gugu.dialog.LoadingDialog
import com.fz.gugu.utils.ClassUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

abstract class BaseBindingFragment<VM : BaseViewModel, T : ViewBinding> : Fragment() {

    /**
     * The !! on the return relies on onCreateViewBinding having just set this.
     */
    var binding: T? = null
        private set

    private var loadingDialog: LoadingDialog? = null
    private var mLoading = false
    lateinit var viewModel: VM

    /**
     * Holds the popup returned by the latest showLoad call. Action 1143 and dismissLoading both
     * close it, and it is null until the first show.
     */
    private var xpopup: BasePopupView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = onCreateViewBinding(inflater, container)
        ClassUtil.getViewModel<VM>(this)?.let {
            viewModel = ViewModelProvider(this).get(it)
        }
        // Views are initialised before data here, the reverse of BaseActivity.initLayout.
        initView()
        initData()
        //监听viewModel的加载状态：1142 显示弹窗，1143 取消弹窗
        loadingDialog = LoadingDialog(requireActivity())
        // The view is the owner here, so this observer goes with the view. Other action codes
        // are ignored.
        viewModel.mLoadActionLiveData.observe(viewLifecycleOwner) {
            when (it.action) {
                1142 -> showLoad()
                1143 -> {
                    xpopup?.dismiss()
                }
            }
        }
        return binding!!.root
    }

    /**
     * 初始化控件数据
     */
    protected abstract fun initView()
    protected abstract fun initData()

    protected abstract fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): T

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view hierarchy be freed while the Fragment lives on.
        binding = null
    }

    open fun showLoad() {
        // The check only creates a dialog when showLoad runs from initView or initData, before
        // onCreateView builds one.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireActivity())
        }
        // Every call shows the one loadingDialog, so xpopup always holds it and one dismiss
        // closes it.
        xpopup = XPopup.Builder(requireActivity())
            .hasShadowBg(false) // 去掉半透明背景
            .enableDrag(false)
            .asCustom(loadingDialog)
            .show()
    }

    fun dismissLoading() {
        // Does nothing if showLoad was never called.
        xpopup?.dismiss()
    }
}
