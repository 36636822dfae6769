package com.ixrivia.ad.account

import android.app.Activity
import android.app.AppOpsManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ClipboardUtils
import com.fz.gugu.config.AppConfig
import com.fz.gugu.http.RepositoryServer
import com.ixrivia.ad.AppApplicaiton
import com.ixrivia.ad.Backend
import com.ixrivia.ad.Events
import com.ixrivia.ad.R
import com.ixrivia.ad.bean.MyPageOrderListVo
import com.ixrivia.ad.bean.request.CreateOrderRequest
import com.ixrivia.ad.dialog.UpdateDialog
import com.ixrivia.ad.ui.activity.*
import com.ixrivia.ad.launched
import com.ixrivia.ad.popup
import com.ixrivia.ad.toasted
import com.ixrivia.ad.waitFor
import java.io.ByteArrayOutputStream
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
class VipTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Each test builds a new instance and registers it; tearDown unregisters it so subscribers
     * don't pile up.
     */
    private val events = Events().also { EventBus.getDefault().register(it) }

    @After fun tearDown() = EventBus.getDefault().unregister(events)

    /**
     * Null when the view is missing or hidden, so a closed dialog reads as null.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id)?.takeIf { it.isShown }?.text?.toString()

    private fun <T : Activity> start(c: Class<T>) = Robolectric.buildActivity(c).setup().get()

    private fun vip(mobile: String, login: Boolean = true): VipActivity {
        if (login) Backend.login(mobile)
        // Waits for the product info so the pay clicks have a product.
        return start(VipActivity::class.java).also { v -> waitFor { v.mProductInfoBean != null } }
    }

    private fun startedUrl() = launched(BrowserActivity::class.java).intent.getStringExtra("url")

    @Test
    fun goodsAndHeaderOfFreeAndGoldMembers() {
        val free = vip("13800011101")
        assertEquals("立即开通", free.binding.txvPayState.text)
        assertEquals("开通会员享更多权益", free.binding.txvEndDate.text)
        // loginVip logs in itself, so vip() must not log in again and replace that session.
        Backend.loginVip("vip_gold", "13800011102")
        val gold = vip("13800011102", login = false)
        assertEquals("立即升级", gold.binding.txvPayState.text)
        assertTrue(gold.binding.txvEndDate.text.endsWith("到期"))
    }

    @Test
    fun unpaidAlipayAndWeChatOrdersShowFailure() {
        val mobile = "13800011103"
        val v = vip(mobile)
        v.binding.relPay.performClick()
        // The first pay click goes through Alipay; the order stays unpaid, so it fails.
        waitFor { toasted("支付失败，请重试！") }
        val alipay = Backend.server.lastTradeNo(mobile)
        v.binding.txvWechat.performClick()
        v.binding.relPay.performClick()
        waitFor { toasted("未安装微信") }
        // The WeChat click creates a second order of its own.
        assertNotEquals(alipay, Backend.server.lastTradeNo(mobile))
        // Neither unpaid order grants a level.
        assertEquals(0, Backend.refreshUser().vip_level)
    }

    @Test
    fun orderMarkedPaidByTheTestGrantsTheLevel() {
        val mobile = "13800011104"
        val v = vip(mobile)
        v.binding.relPay.performClick()
        // The main looper is not run meanwhile, so the app queries the order after this.
        repeat(500) { if (Backend.server.lastTradeNo(mobile) == null) Thread.sleep(10) }
        assertTrue(Backend.server.markPaid(Backend.server.lastTradeNo(mobile)))
        // Paying the gold-less default product gives level 5 and posts event msg 3.
        waitFor { v.text(R.id.txv_title) == "支付成功" && AppApplicaiton.userInfoBean?.vip_level == 5 && 3 in events.msgs }
        assertEquals("恭喜您成功开通 白银会员 会员", v.text(R.id.txv_content))
    }

    /** The photo album, one image in memory: Robolectric's media provider refuses the app's wildcard image type. */
    class Album : ContentProvider() {
        val saved = CopyOnWriteArrayList<ContentValues>()
        val image = ByteArrayOutputStream()
        /**
         * Every insert returns uri/1 backed by the same in-memory buffer, so reading it back
         * returns what was written.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri = Uri.withAppendedPath(uri, "1").also {
            saved += ContentValues(values)
            val resolver = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
            resolver.registerOutputStream(it, image)
            resolver.registerInputStreamSupplier(it) { image.toByteArray().inputStream() }
        }
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun agreementsAndHelpDialogSavesTheQrCode() {
        // Registered before the page starts so the save goes to this provider.
        val album = Album().also { ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, it) }
        val v = vip("13800011105")
        v.binding.txvPrivacy.performClick()
        assertEquals(AppConfig.agreeUrl, startedUrl())
        v.binding.txvAboutVip.performClick()
        assertEquals(AppConfig.vipContent, startedUrl())
        v.binding.imvPayProblem.performClick()
        waitFor { v.findViewById<View>(R.id.imv_services)?.isShown == true }
        ShadowEnvironment.addExternalDir("sdcard")
        val allFiles = { mode: Int -> shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode("android:manage_external_storage", app.applicationInfo.uid, app.packageName, mode) }
        // Access is denied first so the long click has to ask for it.
        allFiles(AppOpsManager.MODE_IGNORED)
        v.findViewById<View>(R.id.imv_services).performLongClick()
        // All-files access is granted on its settings page.
        var asked: Intent? = null
        waitFor { asked = shadowOf(v).nextStartedActivityForResult?.intent?.takeIf { it.action == Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION }; asked != null }
        allFiles(AppOpsManager.MODE_ALLOWED)
        // Granted before the result arrives, so the app finds access on its recheck.
        shadowOf(v).receiveResult(asked!!, Activity.RESULT_OK, null)
        waitFor { toasted("保存成功") }
        // Exactly one image was saved, under DCIM/ plus the package name.
        assertEquals("DCIM/" + app.packageName, album.saved.single().getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertTrue(album.image.size() > 0)
    }

    @Test
    fun ordersPagedWithEmptyStateLoadMoreAndRefresh() {
        val mobile = "13800011106"
        Backend.login(mobile)
        val empty = start(MyOrderActivity::class.java)
        waitFor { empty.binding.hlStatusHint.isShow() }
        // Twelve orders make one full page of 10 plus a page of 2.
        repeat(12) {
            runBlocking { RepositoryServer().vipAlipayCreate2(CreateOrderRequest("vip_silver")) }
            Backend.server.markPaid(Backend.server.lastTradeNo(mobile))
        }
        val o = start(MyOrderActivity::class.java)
        waitFor { o.mAdapter!!.data.size == 10 }
        assertFalse(o.binding.hlStatusHint.isShow())
        o.onLoadMore(o.binding.rlStatusRefresh)
        waitFor { o.mAdapter!!.data.size == 12 }
        // A later page without items ends paging and keeps the list.
        o.viewModel.orderListResult.value = MyPageOrderListVo()
        assertEquals(12, o.mAdapter!!.data.size)
        // Refresh reloads only the first page of 10.
        o.onRefresh(o.binding.rlStatusRefresh)
        waitFor { o.mAdapter!!.data.size == 10 }
    }

    @Test
    fun aboutVersionUpdateAgreementsAndDebugInfo() {
        Backend.login("13800011107")
        val a = start(AboutUsActivity::class.java)
        assertEquals("版本v1.0.0", a.binding.txvVersion.text)
        // The stand-in offers 2.1.0, newer than the app's 1.0.0.
        waitFor { a.binding.txvVersionLable.compoundDrawables[2] != null }
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        a.binding.relVersion.performClick()
        waitFor { a.popup<UpdateDialog>()?.binding?.txvVersion?.text == "V2.1.0" }
        a.popup<UpdateDialog>()!!.binding.txvCancle.performClick()
        a.binding.txvPrivacy.performClick()
        assertEquals(AppConfig.policyUrl, startedUrl())
        a.binding.txvServices.performClick()
        val browser = launched(BrowserActivity::class.java)
        assertEquals(AppConfig.agreeUrl, shadowOf(browser.binding.wvBrowserView).lastLoadedUrl)
        // Seven taps within ten seconds show the debug info, which is copied without the token.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(20))
        repeat(6) { a.binding.txvAbout.performClick() }
        // Six taps are one short.
        assertNotEquals("调试信息", a.text(R.id.txv_title))
        a.binding.txvAbout.performClick()
        waitFor { a.text(R.id.txv_title) == "调试信息" }
        assertTrue(ClipboardUtils.getText().toString().contains(",app版本:1.0.0,"))
        assertFalse(ClipboardUtils.getText().toString().contains(",token:"))
    }
}
