/*
 * Base activity that adds title-bar handling, an immersive status bar and a loading popup on top
 * of BaseActivity. initLayout does the setup: it registers the activity as the title bar listener,
 * applies the cached ImmersionBar config, creates the loading dialog, observes the view model's
 * load actions and makes both system bars transparent and edge-to-edge. The title bar is found by
 * a depth-first search of the content view, and the status bar config is built on first use; both
 * are cached. The most recently shown popup is kept in xpopup, so the observer and dismissLoading
 * close that one.
 */
package com.fz.gugu.base

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.BarUtils
import com.fz.gugu.dialog.LoadingDialog
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.ixrivia.ad.base.BaseActivity
import com.ixrivia.ad.impl.TitleBarAction
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

abstract class CommonActivity<VM : BaseViewModel, VB : ViewDataBinding> : BaseActivity<VM, VB>(), TitleBarAction {
    private var xpopup: BasePopupView? = null

    override fun initLayout() {
        super.initLayout()
        // titleBar resolves through getTitleBar, which searches getContentView(). If no TitleBar
        // exists, no listener is set.
        titleBar?.setOnTitleBarListener(this)
        // 初始化沉浸式状态栏
        if (isStatusBarEnabled()) {
            statusBarConfig.init()
            // 设置标题栏沉浸
            if (titleBar != null) {
                // Lets the title bar sit clear of the transparent status bar.
                ImmersionBar.setTitleBar(this, titleBar)
            }
        }
        loadingDialog = LoadingDialog(this)
        // 监听加载状态：1142 显示加载框，1143 关闭加载框
        viewModel.mLoadActionLiveData.observe(this) { loadingAction ->
            when (loadingAction.action) {
                // Each 1142 shows a new popup and replaces the reference in xpopup, so 1143 closes
                // only the latest one.
                1142 -> showLoading()
                // Does nothing if no popup has been shown. Action values other than 1142 and 1143
                // are ignored.
                1143 -> xpopup?.dismiss()
            }
        }
        // 设置系统栏
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        // Content now draws behind the status and navigation bars, so layouts must handle insets
        // themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    /**
     * Reapplies edge-to-edge with legacy layout flags, then colours the navigation bar and keeps
     * it shown.
     */
    fun setupNavigationBar(color: Int) {
        // 设置沉浸式模式
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // 内容延伸到状态栏和导航栏下方
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                )
        BarUtils.setNavBarColor(this, color)
        // 确保导航栏可见
        BarUtils.setNavBarVisibility(this, true)
    }

    /**
     * 是否使用沉浸式状态栏
     */
    protected open fun isStatusBarEnabled(): Boolean {
        return true
    }

    /**
     * 是否使用状态栏字体深色模式，返回 false 表示白色，返回 true 表示黑色
     */
    protected open fun isStatusBarDarkFont(): Boolean {
        return true
    }

    /**
     * 获取状态栏沉浸的配置对象
     */
    private var mImmersionBar: ImmersionBar? = null

    open val statusBarConfig: ImmersionBar
        get() {
            // Built once. Overriding createStatusBarConfig therefore changes what initLayout
            // applies.
            if (mImmersionBar == null) mImmersionBar = createStatusBarConfig()
            return mImmersionBar!!
        }

    protected open fun createStatusBarConfig(): ImmersionBar {

        return ImmersionBar.with(this).statusBarDarkFont(isStatusBarDarkFont()).autoDarkModeEnable(true, 0.2f)
    }

    override fun setTitle(id: Int) {
        // Resolves the resource so that both overloads set the title through the CharSequence
        // version.
        setTitle(getString(id))
    }

    /**
     * [TitleBarAction]
     */
    override fun setTitle(title: CharSequence?) {
        // Both Activity and TitleBarAction declare setTitle, so the interface's default is named
        // explicitly.
        super<TitleBarAction>.setTitle(title)
        if (titleBar != null) {
            titleBar!!.title = title
        }
    }

    /**
     * [TitleBarAction]
     */
    private var mTitleBar: TitleBar? = null

    override fun getTitleBar(): TitleBar? {
        // A found bar is cached. A null result is searched for again on every call.
        if (mTitleBar == null) {
            mTitleBar = obtainTitleBar(getContentView())
        }
        return mTitleBar
    }

    override fun onLeftClick(view: TitleBar?) {
        // The title bar's left button behaves as Back.
        onBackPressed()
    }

    /**
     * [TitleBarAction]
     */
    override fun obtainTitleBar(group: ViewGroup): TitleBar? {
        // Pre-order depth-first search that returns the first TitleBar in child order. A nested
        // one inside an earlier sibling wins over a later direct child, and group itself is never
        // tested.
        var t: TitleBar?
        var view: View
        var i = 0
        val count = group.childCount
        while (i < count) {
            view = group.getChildAt(i)
            // 查看这个子View是不是 TitleBar
            if (view is TitleBar) {
                return view
            } else if (view is ViewGroup) {
                // 查找这个子View的childView中有没有 TitleBar
                t = obtainTitleBar(view)
                if (t != null) {
                    return t
                }
            }
            i++
        }
        return null
    }

    private var loadingDialog: LoadingDialog? = null
    open fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        // Shadow and drag are off, so the popup only closes through xpopup.
        xpopup = XPopup.Builder(this)
            .hasShadowBg(false)
            .enableDrag(false)
            .asCustom(loadingDialog)
            .show()

    }

    /**
     * Does nothing if showLoading was never called.
     */
    fun dismissLoading() {
        xpopup?.dismiss()
    }

    override fun onResume() {
        super.onResume()
    }

}
