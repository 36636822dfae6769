/*
 * Fragment base that supplies title-bar lookup and a lazily cached ImmersionBar config. It does
 * not apply that config itself. The immersive status bar is off by default, and subclasses can
 * enable it by overriding isStatusBarEnabled.
 */
package com.fz.gugu.base

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.ixrivia.ad.impl.TitleBarAction

abstract class TitleBarFragment<VM : BaseViewModel, VB : ViewDataBinding> : BaseFragment<VM, VB>(), TitleBarAction {

    /**
     * 是否使用沉浸式状态栏
     */
    open fun isStatusBarEnabled(): Boolean {
        return false
    }

    /**
     * 是否使用状态栏字体深色模式
     */
    protected open fun isStatusBarDarkFont(): Boolean {
        return true
    }

    private var mImmersionBar: ImmersionBar? = null

    protected open fun getStatusBarConfig(): ImmersionBar {
        if (mImmersionBar == null) {
            mImmersionBar = createStatusBarConfig()
        }
        // Created on first call and reused afterwards, so later changes to isStatusBarDarkFont are
        // not picked up.
        return mImmersionBar!!
    }

    protected open fun createStatusBarConfig(): ImmersionBar {
        return ImmersionBar.with(this)
            .statusBarDarkFont(isStatusBarDarkFont())
            .autoDarkModeEnable(true, 0.2f)
    }

    private var mTitleBar: TitleBar? = null
    override fun getTitleBar(): TitleBar? {
        // Searches again whenever isLoading() is false, so the cached bar is reused only while
        // isLoading() is true. A null view, before the view exists or after it is destroyed, gives
        // null. A root view that is not a ViewGroup makes the cast throw.
        if (mTitleBar == null || !isLoading()) {
            mTitleBar = if (view != null) obtainTitleBar(view as ViewGroup) else null
        }
        return mTitleBar
    }

    /**
     * Same pre-order search as the activity: the first TitleBar found among descendants in child
     * order. The root is not tested.
     */
    override fun obtainTitleBar(group: ViewGroup): TitleBar? {
        val childCount = group.childCount
        for (i in 0 until childCount) {
            val childView = group.getChildAt(i)
            if (childView is TitleBar) {
                return childView
            } else if (childView is ViewGroup) {
                val titleBar = obtainTitleBar(childView)
                if (titleBar != null) {
                    return titleBar
                }
            }
        }
        return null
    }

}
