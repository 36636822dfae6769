package com.ixrivia.ad

import android.app.Application
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.ixrivia.ad.bean.MaterialUserInfoVo
import com.ixrivia.ad.impl.UserInfoObserver
import com.ixrivia.ad.umeng.UmengClient
import com.ixrivia.ad.utils.AccountUtlis
import com.ixrivia.ad.utils.ActivityManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 应用入口：初始化工具库、Activity 管理和友盟预初始化，并保存当前用户信息
 */
class AppApplicaiton : Application() {

    companion object {
        private lateinit var sInstance: AppApplicaiton

        /**
         * Copy-on-write: the notify loop walks a snapshot, so an observer may add or remove
         * observers during a callback.
         */
        private val observers = CopyOnWriteArrayList<UserInfoObserver>()

        fun instance(): AppApplicaiton = sInstance

        /**
         * 当前用户信息，未登录或尚未加载时为 null；每次赋值都会在主线程把最新值通知给已登记的观察者（它们会刷新界面）
         */
        @get:JvmName("userInfoBeanValue")
        var userInfoBean: MaterialUserInfoVo? = null
            set(value) {
                field = value
                // This reads the field when the runnable runs, not value, so two quick assignments
                // may both report the later one.
                ThreadUtils.runOnUiThread { observers.forEach { it.onUserInfoChanged(userInfoBean) } }
            }

        fun getUserInfoBean(): MaterialUserInfoVo? = userInfoBean

        fun addObserver(observer: UserInfoObserver) {
            // A duplicate registration is ignored, so each observer is notified once per change.
            observers.addIfAbsent(observer)
        }

        fun removeObserver(observer: UserInfoObserver) {
            observers.remove(observer)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Set first, so the init steps below can already call instance().
        sInstance = this
        Utils.init(this)
        registerActivityLifecycleCallbacks(ActivityManager.getInstance())
        // 友盟合规：启动时只做预初始化，正式初始化等用户同意隐私政策后进行
        UmengClient.preInit(this)
        // 列表刷新的默认头部和底部
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        // 已登录时启动即加载用户信息，会员判断依赖它
        if (AccountUtlis.isLogin()) {
            AccountUtlis.getUserInfo()
        }
    }
}
