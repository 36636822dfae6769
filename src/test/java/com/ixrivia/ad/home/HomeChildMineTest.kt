package com.ixrivia.ad.home

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ixrivia.ad.Backend
import com.ixrivia.ad.R
import com.ixrivia.ad.bean.AppVersionCheckVo
import com.ixrivia.ad.bean.AuthorityPageLiveMaterialListVo
import com.ixrivia.ad.bean.LiveMaterialListVo
import com.ixrivia.ad.databinding.ItemVideoHomeBinding
import com.ixrivia.ad.dialog.LoginOtherDialog
import com.ixrivia.ad.dialog.ServicesDialog
import com.ixrivia.ad.dialog.UpdateDialog
import com.ixrivia.ad.event.FeedBackEvent
import com.ixrivia.ad.ui.activity.AboutUsActivity
import com.ixrivia.ad.ui.activity.AccountSettingActivity
import com.ixrivia.ad.ui.activity.HomeActivity
import com.ixrivia.ad.ui.activity.MyOrderActivity
import com.ixrivia.ad.ui.activity.VideoDetailActivity
import com.ixrivia.ad.ui.activity.VipActivity
import com.ixrivia.ad.ui.frgment.HomeChildFragment
import com.ixrivia.ad.utils.DateTimeUtils
import com.ixrivia.ad.popup
import com.ixrivia.ad.waitFor
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HomeChildMineTest {

    private lateinit var home: HomeActivity

    @After
    fun done() = logout()

    @Before
    fun fresh() {
        logout()
        Backend.consent()
    }

    /**
     * Keeps the latest page in home for started() and popup().
     */
    private fun home() = Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { home = it }

    private fun child(): HomeChildFragment {
        val frg = home().homeFragment!!
        // Item 0 of the pager is the grid under test.
        waitFor { (frg.mPagerAdapter?.count ?: 0) > 1 }
        val child = frg.mPagerAdapter!!.getItem(0) as HomeChildFragment
        waitFor { child.mAdapter?.data?.isNotEmpty() == true }
        return child
    }

    /**
     * Grid items are bound with ItemVideoHomeBinding.
     */
    @Suppress("UNCHECKED_CAST")
    private fun tap(child: HomeChildFragment, position: Int) =
        (child.binding.recResult.findViewHolderForAdapterPosition(position) as BaseDataBindingHolder<ItemVideoHomeBinding>)
            .dataBinding!!.linRoot.performClick()

    private fun started(): Intent {
        // Peeks first so waiting consumes nothing, then takes the intent.
        waitFor { shadowOf(home).peekNextStartedActivity() != null }
        return shadowOf(home).nextStartedActivity
    }

    private fun startedClass() = started().component!!.className

    @Test
    fun memberGridPagesRefreshesAndOpensDetail() {
        Backend.loginVip("vip_silver", "13900000711")
        val child = child()
        // Members get pages of 10, so a load-more makes 20.
        assertEquals(10, child.mAdapter!!.data.size)
        child.onLoadMore(child.binding.rlStatusRefresh)
        waitFor { child.mAdapter!!.data.size == 20 }
        // A later page without items ends paging and keeps the list.
        child.viewModel.materialListResult.value = AuthorityPageLiveMaterialListVo()
        assertEquals(20, child.mAdapter!!.data.size)
        child.onRefresh(child.binding.rlStatusRefresh)
        waitFor { child.mAdapter!!.data.size == 10 }
        tap(child, 1)
        val intent = started()
        assertEquals(VideoDetailActivity::class.java.name, intent.component!!.className)
        // The tapped position and the whole loaded page go to the detail page.
        assertEquals(1, intent.getIntExtra("position", -1))
        assertEquals(10, intent.getParcelableArrayListExtra<LiveMaterialListVo>("bean")!!.size)
    }

    @Test
    fun freeUserOpensTheExample() {
        Backend.login("13900000712")
        val child = child()
        waitFor { child.vipExampleBean != null }
        tap(child, 1)
        val beans = started().getParcelableArrayListExtra<LiveMaterialListVo>("bean")!!
        // A free user gets only the example video, whatever item is tapped.
        assertEquals(listOf(child.vipExampleBean!!.video_id), beans.map { it.video_id })
    }

    @Test
    fun loggedOutFooterCopyCloseReloadAndLogin() {
        // With no stored foot_view value the footer shows. Closing it stores the app's version
        // code there.
        SPUtils.getInstance().remove("foot_view")
        val child = child()
        waitFor { child.mAdapter!!.footerLayoutCount == 1 }
        val foot = child.footView!!
        foot.findViewById<View>(R.id.tv_copy).performClick()
        assertEquals(foot.findViewById<TextView>(R.id.tv_url).text.toString().trim(), ClipboardUtils.getText().toString())
        foot.findViewById<View>(R.id.iv_close).performClick()
        assertEquals(0, child.mAdapter!!.footerLayoutCount)
        assertEquals(AppUtils.getAppVersionCode(), SPUtils.getInstance().getInt("foot_view"))

        val before = child.viewModel.materialListResult.value
        // Event 3 reloads the list, and the closed footer stays closed.
        EventBus.getDefault().post(FeedBackEvent(3))
        waitFor { child.viewModel.materialListResult.value !== before }
        assertEquals(0, child.mAdapter!!.footerLayoutCount)

        // Logged out, tapping an item asks for login.
        tap(child, 0)
        waitFor { home.popup<LoginOtherDialog>() != null }
    }

    @Test
    fun updateDownloadsThenInstalls() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        // as on a device, public Downloads lies inside external storage (FileProvider's external-path)
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        home()
        waitFor { home.popup<UpdateDialog>() != null }
        val dialog = home.popup<UpdateDialog>()!!
        assertEquals("V" + dialog.bean.version, dialog.binding.txvVersion.text.toString())
        assertEquals(dialog.bean.whats_new, dialog.binding.txvUpdateInfo.text.toString())
        dialog.binding.txvUpdate.performClick()
        val install = started()
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("com.ixrivia.ad.provider", install.data!!.authority)
        val apk = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), install.data!!.lastPathSegment!!).readBytes()
        // The file named by the install uri must match the server's md5, and the download
        // notification ends at 100.
        assertEquals(dialog.bean.md5, EncryptUtils.encryptMD5ToString(apk).lowercase())
        val note = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(100, note.extras.getInt(Notification.EXTRA_PROGRESS))
    }

    @Test
    fun updateInHouseGoesToStoreAndCancelCloses() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        val store = "market://details?id=" + app.packageName
        // The market intent has to resolve or no activity would start.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(store)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "store"; name = "Store" } })
        home()
        // inhouse 1 sends the update to the store instead of downloading.
        val dialog = UpdateDialog(home, AppVersionCheckVo(version = "9.0.0", title = "新版本", inhouse = 1))
        XPopup.Builder(home).asCustom(dialog).show()
        dialog.binding.txvUpdate.performClick()
        assertEquals(store, started().dataString)
        dialog.binding.txvCancle.performClick()
        assertFalse(dialog.isShow)
    }

    @Test
    fun mineHeadersBannerEntriesAndRefresh() {
        home()
        home.binding.linMine.performClick()
        val mine = home.mineFragment!!
        // Waits for the banner's two items so the header is drawn.
        waitFor { mine.isResumed && mine.binding.banner.realCount == 2 }
        val b = mine.binding
        assertEquals(View.VISIBLE, b.relUnlogin.visibility)
        assertEquals(R.mipmap.ic_avatar_defaut, shadowOf(b.ivAvatar.drawable).createdFromResId)
        b.txvLogin.performClick()
        waitFor { home.popup<LoginOtherDialog>() != null }

        val free = Backend.login("13900000721")
        // Event 4 redraws the header after login; event 3 does so after the VIP purchase below.
        EventBus.getDefault().post(FeedBackEvent(4))
        assertEquals(View.VISIBLE, b.relUnvip.visibility)
        assertEquals(View.GONE, b.relUnlogin.visibility)
        assertEquals(free.nick_name, b.txvNickName.text.toString())
        b.relUnvip.performClick()
        assertEquals(VipActivity::class.java.name, startedClass())
        b.btnSetting.performClick()
        assertEquals(AccountSettingActivity::class.java.name, startedClass())
        b.relOrder.performClick()
        assertEquals(MyOrderActivity::class.java.name, startedClass())
        b.relAbout.performClick()
        assertEquals(AboutUsActivity::class.java.name, startedClass())
        b.relServer.performClick()
        assertNotNull(home.popup<ServicesDialog>())

        val vip = Backend.loginVip("vip_gold", "13900000722")
        EventBus.getDefault().post(FeedBackEvent(3))
        assertEquals(View.VISIBLE, b.relVipHj.visibility)
        assertEquals(View.GONE, b.relUnvip.visibility)
        // The gold end date shows as yyyy/MM/dd.
        assertEquals(DateTimeUtils.getStrTime(vip.end_time!!, "yyyy/MM/dd"), b.txvDateValueHj.text.toString())
    }
}
