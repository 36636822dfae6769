package com.fz.gugu.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.fz.gugu.dialog.LoadingDialog
import com.fz.gugu.utils.ClassUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/**
 * 数据绑定 Fragment 基类：布局由 setContent 给出，ViewModel 由泛型参数得出
 */
abstract class BaseFragment<VM : BaseViewModel, VB : ViewDataBinding> : Fragment() {

    lateinit var binding: VB
    lateinit var viewModel: VM

    private var loadingDialog: LoadingDialog? = null
    private var xpopup: BasePopupView? = null

    /** 视图已创建、initView/initData 已执行 */
    private var mLoading = false

    /**
     * 视图只创建一次：ViewPager 移出屏幕再移回时复用同一个视图，initView/initData（及其中的
     * EventBus 注册）不会重复执行
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (mLoading) {
            (binding.root.parent as? ViewGroup)?.removeView(binding.root)
            return binding.root
        }
        // attachToRoot is false because the fragment manager adds the returned view itself.
        binding = DataBindingUtil.inflate(inflater, setContent(), container, false)
        binding.lifecycleOwner = this
        // Precondition: the subclass names its ViewModel as a type argument. Otherwise viewModel
        // stays unset and the observe below throws UninitializedPropertyAccessException.
        ClassUtil.getViewModel<VM>(this)?.let {
            viewModel = ViewModelProvider(this).get(it)
        }
        initView()
        initData()
        // The observer is registered after initData. LiveData hands a new observer only the latest
        // action, so a load begun and ended in initData shows no popup.
        mLoading = true
        // 监听加载状态：1142 显示加载框，1143 关闭加载框
        viewModel.mLoadActionLiveData.observe(this) {
            when (it.action) {
                1142 -> showLoad()
                1143 -> xpopup?.dismiss()
            }
        }
        return binding.root
    }

    protected abstract fun setContent(): Int

    /**
     * 初始化控件
     */
    protected abstract fun initView()

    /**
     * 初始化数据
     */
    protected abstract fun initData()

    /**
     * 视图是否已加载完成
     */
    fun isLoading(): Boolean = mLoading

    open fun showLoad() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireActivity())
        }
        // Each call shows a new popup around the same LoadingDialog; xpopup keeps only the latest
        // one, for dismissal.
        xpopup = XPopup.Builder(requireActivity())
            .hasShadowBg(false)
            .enableDrag(false)
            .asCustom(loadingDialog)
            .show()
    }

    fun dismissLoading() {
        xpopup?.dismiss()
    }
}
