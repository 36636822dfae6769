/*
 * Hosts the main screen, with three fragments in a pager switched by a bottom bar, and runs
 * app-wide startup work. initView builds the pager and bottom bar with the home tab highlighted;
 * initData sets up Umeng analytics, registers a default-network callback that toasts on loss, and
 * stores a GUID once. networkCallback is shared by initData, which stores it only after
 * registration succeeds, and onDestroy, which unregisters it. Back needs a second quick press
 * before the task goes to the background and all tracked activities are finished.
 */
package com.ixrivia.ad.ui.activity

import android.net.ConnectivityManager
import android.net.Network
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.fz.gugu.base.CommonActivity
import com.fz.gugu.config.AppConfig
import com.ixrivia.ad.R
import com.ixrivia.ad.base.FragmentPagerAdapter
import com.ixrivia.ad.databinding.HomeActivityBinding
import com.ixrivia.ad.model.CommonEmptyModel
import com.ixrivia.ad.ui.frgment.HomeArmFragment
import com.ixrivia.ad.ui.frgment.HomeFragment
import com.ixrivia.ad.ui.frgment.HomeMineFragment
import com.ixrivia.ad.umeng.UmengClient
import com.ixrivia.ad.utils.ActivityManager
import com.ixrivia.ad.utils.DoubleClickHelper
import com.ixrivia.ad.utils.QuickLoginUtils
import com.ixrivia.ad.utils.uuid.GuidUtil
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 首页
 */
class HomeActivity : CommonActivity<CommonEmptyModel, HomeActivityBinding>() {

    /**
     * The adapter order set in initView (home 0, arm 1, mine 2) must match the indices the bar's
     * click listeners pass to setCurrentItem.
     */
    var mPagerAdapter: FragmentPagerAdapter<Fragment>? = null
    var homeFragment: HomeFragment? = null
    var armFragment: HomeArmFragment? = null
    var mineFragment: HomeMineFragment? = null
    /**
     * Read only in initView to choose the first page; this class never changes it from 0, and the
     * bar is highlighted on home regardless of its value.
     */
    var position: Int = 0
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    override fun initView() {
        QuickLoginUtils.mobileAuth()
        mPagerAdapter = FragmentPagerAdapter(this)
        homeFragment = HomeFragment.newInstance()
        armFragment = HomeArmFragment.newInstance()
        mineFragment = HomeMineFragment.newInstance()

        mPagerAdapter!!.addFragment(homeFragment!!)
        mPagerAdapter!!.addFragment(armFragment!!)
        mPagerAdapter!!.addFragment(mineFragment!!)
        binding.vpHomePager.adapter = mPagerAdapter
        binding.vpHomePager.setCurrentItem(position)
        setNavSelect(binding.linHome)
        binding.linHome.setOnClickListener {
            // Each tab restyles the bar first, then moves the pager to its fixed index.
            setNavSelect(it as LinearLayout)
            binding.vpHomePager.setCurrentItem(0)
        }
        binding.linArm.setOnClickListener {
            setNavSelect(it as LinearLayout)
            binding.vpHomePager.setCurrentItem(1)
        }
        binding.linMine.setOnClickListener {
            setNavSelect(it as LinearLayout)
            binding.vpHomePager.setCurrentItem(2)
        }


    }

    override fun initData() {
        UMConfigure.init(
            this,
            "UMENG_APP_KEY_PLACEHOLDER",
            UmengClient.getAppMetaData(this),
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )
        UMConfigure.setProcessEvent(true)
        //debug环境 输出日志
        UMConfigure.setLogEnabled(AppConfig.isDebug)
        // Umeng logging, MobclickAgent debug mode and LogUtils output all follow the single
        // AppConfig.isDebug flag.
        MobclickAgent.setDebugMode(AppConfig.isDebug)
        //发布会需要设置false
        LogUtils.getConfig().setLogSwitch(AppConfig.isDebug)

        val connectivityManager = ContextCompat.getSystemService(this, ConnectivityManager::class.java)
        connectivityManager?.let {
            // registerDefaultNetworkCallback can throw, for example when the network-state
            // permission is missing or too many callbacks are registered. A failure is only
            // printed so that startup continues. A registered callback is kept for onDestroy.
            try {
                val callback = object : ConnectivityManager.NetworkCallback() {
                    // The toast appears only when the top activity tracked by ActivityManager is a
                    // LifecycleOwner in the RESUMED state, so losing the network while the app is
                    // in the background shows nothing.
                    override fun onLost(network: Network) {

                        if (ActivityManager.getInstance().topActivity != null) {
                            val activity = ActivityManager.getInstance().topActivity
                            if (activity is LifecycleOwner) {
                                if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
                                    ToastUtils.showShort("当前网络不可用，请检查网络设置")
                                }
                            }
                        }
                    }
                }
                it.registerDefaultNetworkCallback(callback)
                networkCallback = callback
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Runs on the IO dispatcher in GlobalScope, so it is not cancelled with the activity. A
        // GUID is created only when the value under guid_kaogujia is empty, so later launches keep
        // the first one.
        GlobalScope.launch(Dispatchers.IO) {
            //生成guid
            val guid = SPUtils.getInstance().getString("guid_kaogujia", "")
            if (guid.isNotEmpty()) {
                return@launch
            }
            SPUtils.getInstance().put("guid_kaogujia", GuidUtil.createGUID(this@HomeActivity))
        }
    }

    /**
     * 任务栏的UI以及选中状态处理
     */
    fun setNavSelect(view: LinearLayout) {
        // Every icon and label is reset first so that exactly one tab ends up highlighted; a view
        // whose id matches none of the three leaves all of them unselected.
        binding.imvHome.setBackgroundResource(R.mipmap.ic_home_def)
        binding.imvArm.setBackgroundResource(R.mipmap.ic_arm_def)
        binding.imvMine.setBackgroundResource(R.mipmap.ic_mine_def)
        binding.txvHome.setSelected(false)
        binding.txvArm.setSelected(false)
        binding.txvMine.setSelected(false)
        when (view.id) {
            R.id.lin_home -> {
                binding.imvHome.setBackgroundResource(R.mipmap.ic_home_select)
                binding.txvHome.setSelected(true)
            }

            R.id.lin_arm -> {
                binding.imvArm.setBackgroundResource(R.mipmap.ic_arm_select)
                binding.txvArm.setSelected(true)
            }

            R.id.lin_mine -> {
                binding.imvMine.setBackgroundResource(R.mipmap.ic_mine_select)
                binding.txvMine.setSelected(true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a callback whose registration succeeded is unregistered; if registration threw,
        // networkCallback stays null and nothing happens here.
        networkCallback?.let { ContextCompat.getSystemService(this, ConnectivityManager::class.java)?.unregisterNetworkCallback(it) }
    }

    override fun setContent(): Int {
        return R.layout.home_activity
    }

    override fun onBackPressed() {
        //按两次返回键才退出
        if (!DoubleClickHelper.isOnDoubleClick()) {
            ToastUtils.showShort("再按一次退出")
            return
        }
        // super.onBackPressed is not called. Instead the task moves to the background, Umeng is
        // told the process is ending, and every activity tracked by ActivityManager is finished.
        moveTaskToBack(false)
        MobclickAgent.onKillProcess(this)
        ActivityManager.getInstance().finishAllActivities()
    }
}
