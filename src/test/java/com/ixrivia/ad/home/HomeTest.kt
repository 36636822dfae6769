package com.ixrivia.ad.home

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SPUtils
import com.ixrivia.ad.AppApplicaiton
import com.ixrivia.ad.Backend
import com.ixrivia.ad.R
import com.ixrivia.ad.dialog.LoginOtherDialog
import com.ixrivia.ad.dialog.MsgDialog
import com.ixrivia.ad.dialog.OpenVipDialog
import com.ixrivia.ad.dialog.UpdateDialog
import com.ixrivia.ad.event.FeedBackEvent
import com.ixrivia.ad.ui.activity.HomeActivity
import com.ixrivia.ad.ui.activity.SearchActivity
import com.ixrivia.ad.ui.activity.SplashActivity
import com.ixrivia.ad.ui.frgment.HomeChildFragment
import com.ixrivia.ad.popup
import com.ixrivia.ad.waitFor
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Finds the first view of type T under this one (popups are laid over android.R.id.content). */
fun <T> View.find(c: Class<T>): T? = if (c.isInstance(this)) c.cast(this)
else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(c) } }


/** Signed out (also for the next test's start), on a device without SIM: one-key login falls back to the other-login sheet. */
fun logout() {
    // Without this property there is no SIM number, so login goes to the other-login sheet instead
    // of one-key login.
    System.clearProperty("standin.simNumber")
    // The stored token and the in-memory user are both cleared, so no signed-in state carries over
    // from an earlier test.
    SPUtils.getInstance().remove("token")
    AppApplicaiton.userInfoBean = null
}

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * This runs both before and after each test, so every test starts signed out and also leaves
     * signed out.
     */
    @Before
    @After
    fun fresh() {
        // Only read, never used. Reading it here makes sure it exists before any screen starts.
        Backend.server
        logout()
    }

    private fun splash(consent: Boolean): SplashActivity {
        // Removing the stored "privacyPolicy" flag makes the splash show its agreement dialog.
        // Consenting stores the flag.
        if (consent) Backend.consent() else SPUtils.getInstance().remove("privacyPolicy")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Runs up to one second of queued main-looper work, so whatever the splash schedules in
        // that time has happened before the checks.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return splash
    }

    /**
     * nextStartedActivity takes the intent off the queue, so each call checks only the next start.
     */
    private fun startedHome(a: Activity) =
        assertEquals(HomeActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)

    @Test
    fun startAgreeDisagreeAndConsented() {
        var splash = splash(false)
        splash.popup<MsgDialog>()!!.findViewById<View>(R.id.btn_confirm).performClick()
        assertTrue(SPUtils.getInstance().getBoolean("privacyPolicy"))
        startedHome(splash)
        assertTrue(splash.isFinishing)

        splash = splash(false)
        // Declining finishes the splash and starts nothing.
        splash.popup<MsgDialog>()!!.findViewById<View>(R.id.btn_cancel).performClick()
        assertTrue(splash.isFinishing)
        assertTrue(shadowOf(splash).nextStartedActivity == null)

        splash = splash(true)
        assertTrue(splash.popup<MsgDialog>() == null)
        startedHome(splash)
    }

    private fun home(): HomeActivity {
        Backend.consent()
        // Consent is stored first, so Home opens without the agreement dialog.
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    @Test
    fun homeTabsBackAndGuid() {
        // With no stored guid, this Home has to create one.
        SPUtils.getInstance().remove("guid_kaogujia")
        val home = home()
        val b = home.binding
        b.linMine.performClick()
        // The tabs are indexed home 0, arm 1, mine 2.
        assertEquals(2, b.vpHomePager.currentItem)
        assertTrue(b.txvMine.isSelected && !b.txvHome.isSelected)
        b.linArm.performClick()
        assertEquals(1, b.vpHomePager.currentItem)
        assertTrue(b.txvArm.isSelected && !b.txvMine.isSelected)
        b.linHome.performClick()
        assertEquals(0, b.vpHomePager.currentItem)

        // The guid is written asynchronously, so the test waits for it.
        waitFor { SPUtils.getInstance().getString("guid_kaogujia").isNotEmpty() }
        val guid = SPUtils.getInstance().getString("guid_kaogujia")
        home()
        // Gives a second Home time to write its own guid, if it would, before the guid is
        // compared.
        Thread.sleep(300)
        assertEquals(guid, SPUtils.getInstance().getString("guid_kaogujia"))

        // The first back press keeps Home open. Only the second one finishes it.
        home.onBackPressed()
        assertTrue(!home.isFinishing)
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun homeFragmentTabsReloadAndUpdate() {
        val home = home()
        val frg = home.homeFragment!!
        // A count above 1 means the categories have loaded into the adapter.
        waitFor { (frg.mPagerAdapter?.count ?: 0) > 1 }
        val cats = frg.viewModel.conditionTabMLv1Result.value!!
        // There is one page per category plus the fixed first page. For example, 5 categories give
        // 6 pages.
        assertEquals(cats.size + 1, frg.mPagerAdapter!!.count)
        assertEquals("热门素材", frg.mPagerAdapter!!.getPageTitle(0))
        assertEquals(cats[0].label, frg.mPagerAdapter!!.getPageTitle(1))
        assertTrue(frg.mPagerAdapter!!.getItem(cats.size) is HomeChildFragment)
        // the server reports 2.1.0, newer than the app's 1.0.0
        waitFor { home.popup<UpdateDialog>() != null }

        val before = frg.mPagerAdapter
        EventBus.getDefault().post(FeedBackEvent(3))
        // The adapter must be a new object, not just one with the same count, so the event is
        // shown to rebuild it.
        waitFor { frg.mPagerAdapter !== before && frg.mPagerAdapter?.count == cats.size + 1 }
    }

    @Test
    fun searchBarByAccount() {
        var home = home()
        home.homeFragment!!.binding.relSearch.performClick()
        // Signed out with no SIM, search asks for login through the other-login dialog.
        waitFor { home.popup<LoginOtherDialog>() != null }

        Backend.login("13900000701")
        home = home()
        home.homeFragment!!.binding.relSearch.performClick()
        // Signed in without VIP, the tap shows the open-VIP dialog at once.
        assertNotNull(home.popup<OpenVipDialog>())

        Backend.loginVip("vip_silver", "13900000702")
        home = home()
        home.homeFragment!!.binding.relSearch.performClick()
        assertEquals(SearchActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
