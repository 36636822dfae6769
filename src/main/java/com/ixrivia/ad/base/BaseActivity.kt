/*
 * Sets up a data-bound Activity. onCreate inflates the subclass's layout through DataBindingUtil
 * and ties the binding to this Activity's lifecycle. It then gets a ViewModel from the class's
 * type argument and calls initLayout. Subclasses supply the layout id and the initData and
 * initView hooks.
 */
package com.ixrivia.ad.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.fz.gugu.base.BaseViewModel
import com.fz.gugu.utils.ClassUtil
import com.ixrivia.ad.base.action.BundleAction
import com.ixrivia.ad.base.action.KeyboardAction

/**
 * 业务层的Activity基类
 */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewDataBinding> : AppCompatActivity(), BundleAction,
    KeyboardAction {
    lateinit var binding: VB
    lateinit var viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentView = setContent()
        binding = DataBindingUtil.setContentView(this, contentView)
        // Setting the lifecycle owner lets LiveData bound in the layout update while the Activity
        // is active. binding is assigned before this, so it is ready before any hook reads it.
        binding.lifecycleOwner = this
        // viewModel is assigned only when ClassUtil.getViewModel returns a class. Otherwise it
        // stays uninitialised. ViewModelProvider(this) scopes it to this Activity.
        ClassUtil.getViewModel<VM>(this)?.let {
            viewModel = ViewModelProvider(this).get(it)
        }
        initLayout()
    }

    protected abstract fun setContent(): Int
    protected abstract fun initData()

    /**
     * 初始化控件数据
     */
    protected abstract fun initView()

    /**
     * 初始化View
     */
    open fun initLayout() {
        // Data is initialised before views here, the reverse of BaseBindingFragment.
        initData()
        initView()
    }

    override fun getBundle(): Bundle? {
        // Returns the starting Intent's extras, which is null when none were put.
        return getIntent().getExtras()
    }

    open fun getContentView(): ViewGroup {
        return findViewById<View>(android.R.id.content) as ViewGroup
    }
}
