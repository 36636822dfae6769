package com.ixrivia.ad.monitor

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.fz.gugu.http.OkResult
import com.fz.gugu.http.RepositoryServer
import com.ixrivia.ad.AppApplicaiton
import com.ixrivia.ad.Backend
import com.ixrivia.ad.R
import com.ixrivia.ad.bean.MonitorVo
import com.ixrivia.ad.bean.request.UserAuthorMonitorRequest
import com.ixrivia.ad.bean.request.UserKeywordMonitorRequest
import com.ixrivia.ad.dialog.AddDoouyinBottomDialog
import com.ixrivia.ad.dialog.AddKeyWordDialog
import com.ixrivia.ad.dialog.ArmBottomEditDialog
import com.ixrivia.ad.dialog.CommonLableDialog
import com.ixrivia.ad.dialog.MsgDialog
import com.ixrivia.ad.dialog.OpenVipDialog
import com.ixrivia.ad.ui.activity.ArmDetailActivity
import com.ixrivia.ad.ui.activity.HomeActivity
import com.ixrivia.ad.ui.activity.KeyWordDetailActivity
import com.ixrivia.ad.ui.activity.VideoDetailActivity
import com.ixrivia.ad.ui.frgment.ArmChildFragment
import com.ixrivia.ad.ui.frgment.ArmCollectFragment
import com.ixrivia.ad.ui.frgment.ArmDetailFragment
import com.ixrivia.ad.popup
import com.ixrivia.ad.waitFor
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** The monitor tab (authors and keywords), its dialogs and the two detail screens, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class MonitorTest {
    /**
     * Each opened screen is recorded here so the test can tear it down afterwards.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun close() = opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }

    private fun <A : Activity> open(cls: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(cls, intent).also { opened += it }.setup().get().also { lay(it) }

    /**
     * Fixes the window at 1080 by h pixels. A small h such as 600 leaves the content room to
     * scroll.
     */
    private fun lay(a: Activity, h: Int = 2200) {
        val root = a.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, h)
    }

    /** Like waitFor, but lets the main looper's clock run, for the refresh layout's animations. */
    private fun settle(done: () -> Boolean) = waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    /** Home, then the monitor tab, then ArmCollectFragment type 0 and its author (0) or keyword (1) page. */
    private fun tab(tab: Int): Pair<HomeActivity, ArmChildFragment> {
        val home = open(HomeActivity::class.java)
        home.binding.linArm.performClick()
        // The monitor tab adds its child fragments after the click, so the test waits for them.
        waitFor { home.armFragment!!.childFragmentManager.fragments.isNotEmpty() }
        val collect = home.armFragment!!.childFragmentManager.fragments.filterIsInstance<ArmCollectFragment>().first { it.type == 0 }
        val f = collect.mPagerAdapter!!.getItem(tab) as ArmChildFragment
        waitFor { f.isLoading() }
        return home to f
    }

    private inline fun <reified T : View> Activity.shownPopup(): T {
        // The layout is redone on every try, because the popup is added after the last layout.
        waitFor { lay(this); popup<T>() != null }
        return popup<T>()!!
    }

    private fun Activity.confirm() = shownPopup<MsgDialog>().findViewById<View>(R.id.btn_confirm).performClick()

    /**
     * Status of the first row, from the author adapter (type 0) or the keyword adapter.
     */
    private fun status(f: ArmChildFragment) = if (f.type == 0) f.mAdapter!!.data[0].status else f.mKeyWordAdapter!!.data[0].status

    private fun rows(f: ArmChildFragment) = (if (f.type == 0) f.mAdapter!!.data else f.mKeyWordAdapter!!.data).size

    private fun row(rec: RecyclerView, id: Int, pos: Int = 0): View {
        // Lays out on every try until the row at pos has a view holder.
        waitFor { lay(rec.context as Activity); rec.findViewHolderForAdapterPosition(pos) != null }
        return rec.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById(id)
    }

    private fun row(f: ArmChildFragment, id: Int) = row(f.binding.recResult, id)

    private fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    /**
     * A toast can carry its text either as plain text or inside its own view, so both are checked.
     */
    private fun toast(text: String) = waitFor { ShadowToast.showedToast(text) || shadowOf(RuntimeEnvironment.getApplication()).shownToasts.any { t -> t.view?.let { text in texts(it) } == true } }

    private fun added(call: suspend RepositoryServer.() -> OkResult<*>) =
        runBlocking { (((RepositoryServer().call() as OkResult.Success).data!!.data) as MonitorVo).is_monitor == true }

    @Test
    fun loggedOutListAsksForLogin() {
        Backend.consent()
        SPUtils.getInstance().remove("token")
        AppApplicaiton.userInfoBean = null
        val (_, f) = tab(0)
        // Signed out, the status hint shows and the list is hidden.
        assertTrue(f.binding.hlStatusHint.isShow())
        assertEquals(View.GONE, f.binding.recResult.visibility)
    }

    /** Free users have a quota of 0/0 and get the open-VIP dialog from the add button; VIP users are refused past their quota. */
    @Test
    fun quotaRules() {
        Backend.login("13910000011")
        val (home, f) = tab(0)
        // A free account has a quota of 0/0.
        waitFor { f.binding.txvAdd.text == "添加抖音号 0/0" }
        f.binding.txvAdd.performClick()
        home.shownPopup<OpenVipDialog>()

        Backend.loginVip("vip_silver", "13910000012")
        // Five authors fill the silver quota of 5.
        for (uid in listOf("u1001", "u1002", "u1003", "u1004", "u1005")) assertTrue(added { monitorAuthorAdd(UserAuthorMonitorRequest(uid)) })
        val (home2, f2) = tab(0)
        waitFor { f2.binding.txvAdd.text == "添加抖音号 5/5" && rows(f2) == 5 }
        f2.binding.txvAdd.performClick()
        val d = home2.shownPopup<AddDoouyinBottomDialog>()
        assertEquals(10, d.mAdpater!!.data.size)
        // u1006 is not monitored yet, so adding it would make 6 of 5 and is refused.
        row(d.binding.recResult, R.id.tv_add, d.mAdpater!!.data.indexOfFirst { it.uid == "u1006" }).performClick()
        toast("监控数量已达上限，请升级会员")
    }

    @Test
    fun addAuthorFromSearch() {
        Backend.loginVip("vip_silver", "13910000021")
        val (home, f) = tab(0)
        waitFor { f.binding.txvAdd.text == "添加抖音号 0/5" }
        assertTrue(f.binding.hlStatusHint.isShow())
        f.binding.txvAdd.performClick()
        val d = home.shownPopup<AddDoouyinBottomDialog>()
        d.binding.etSearch.setText("小鹿")
        d.binding.txvSearch.performClick()
        waitFor { d.mAdpater!!.data.size == 1 }
        row(d.binding.recResult, R.id.tv_add).performClick()
        toast("添加成功")
        // The dialog row is marked as monitored, and the tab's list and quota update to 1/5.
        waitFor { d.mAdpater!!.data[0].is_monitor == true && rows(f) == 1 && f.binding.txvAdd.text == "添加抖音号 1/5" }
        assertEquals("小鹿穿搭日记", f.mAdapter!!.data[0].nick_name)
    }

    /** Lengths under 2 or over 12 keep confirm disabled; a valid keyword is added and the list and quota refresh. */
    @Test
    fun addKeywordChecksLength() {
        Backend.loginVip("vip_silver", "13910000031")
        val (home, f) = tab(1)
        waitFor { f.binding.txvAdd.text == "添加关键词 0/5" }
        f.binding.txvAdd.performClick()
        val d = home.shownPopup<AddKeyWordDialog>()
        // " b " has three characters but is still refused, so raw length alone is not the rule.
        // The third keyword has 13 characters.
        for (bad in listOf("a", " b ", "一二三四五六七八九十一二三")) {
            d.binding.etAdd.setText(bad)
            assertFalse(bad, d.binding.btnConfirm.isEnabled)
        }
        d.binding.etAdd.setText("连衣裙")
        assertTrue(d.binding.btnConfirm.isEnabled)
        d.binding.btnConfirm.performClick()
        toast("添加成功")
        waitFor { rows(f) == 1 && f.binding.txvAdd.text == "添加关键词 1/5" }
        assertEquals("连衣裙", f.mKeyWordAdapter!!.data[0].keyword)
    }

    /** The row menu offers cancel for status 1 and monitor-again for cancelled rows; delete removes the row. The status filter follows. */
    @Test
    fun rowMenuAndStatusFilter() {
        Backend.loginVip("vip_silver", "13910000041")
        assertTrue(added { monitorAuthorAdd(UserAuthorMonitorRequest("u1002")) })
        val (home, f) = tab(0)
        waitFor { rows(f) == 1 }
        row(f, R.id.imv_control).performClick()
        // A row with status 1 offers cancel.
        assertEquals("取消监控", home.shownPopup<ArmBottomEditDialog>().binding.txvArm.text)
        home.shownPopup<ArmBottomEditDialog>().binding.linArm.performClick()
        home.confirm()
        toast("取消监控成功")
        // A cancelled row stays with status 3 and no longer counts against the quota, which
        // returns to 0/5.
        waitFor { f.mAdapter!!.data.firstOrNull()?.status == 3 && f.binding.txvAdd.text == "添加抖音号 0/5" }

        f.binding.txvArmState.performClick()
        fun filter(label: String, count: Int) {
            // Picks the filter by its label and waits until f.status takes that entry's id and the
            // list reloads.
            val pos = f.statusList.indexOfFirst { it.text == label }
            row(home.shownPopup<CommonLableDialog>().findViewById(R.id.rec_lable), R.id.rel_root, pos).performClick()
            waitFor { f.status == f.statusList[pos].id && rows(f) == count }
        }
        filter("监控中", 0)
        assertTrue(f.binding.hlStatusHint.isShow())
        f.binding.txvArmState.performClick()
        filter("已取消", 1)

        row(f, R.id.imv_control).performClick()
        assertEquals("再次监控", home.shownPopup<ArmBottomEditDialog>().binding.txvArm.text)
        home.shownPopup<ArmBottomEditDialog>().binding.linArm.performClick()
        home.confirm()
        toast("再次监控成功")
        // A row monitored again leaves the cancelled filter.
        waitFor { rows(f) == 0 }
        f.binding.txvArmState.performClick()
        filter("全部", 1)
        assertEquals(1, f.mAdapter!!.data[0].status)

        row(f, R.id.imv_control).performClick()
        home.shownPopup<ArmBottomEditDialog>().binding.linDel.performClick()
        home.confirm()
        toast("删除监控成功")
        // Deleting removes the row itself, not only its status.
        waitFor { rows(f) == 0 && f.binding.txvAdd.text == "添加抖音号 0/5" }
    }

    /** Ten rows a page: load more appends the eleventh, refresh goes back to the first page. */
    @Test
    fun keywordListPages() {
        Backend.loginVip("vip_gold", "13910000051")
        // The gold quota allows 11 keywords, one more than a page of 10.
        for (i in 1..11) assertTrue(added { monitorKeywordAdd(UserKeywordMonitorRequest("关键词$i")) })
        val (_, f) = tab(1)
        waitFor { rows(f) == 10 }
        f.onLoadMore(f.binding.rlStatusRefresh)
        waitFor { rows(f) == 11 }
        f.onRefresh(f.binding.rlStatusRefresh)
        // Refresh resets pager to 1 and drops the appended row.
        waitFor { f.pager == 1 && rows(f) == 10 }
    }

    /**
     * Counts FeedBackEvent messages with msg 9.
     */
    private var events = 0

    @Subscribe
    fun onEvent(e: com.ixrivia.ad.event.FeedBackEvent<*>) { if (e.msg == 9) events++ }

    /** Detail screens: info and stats, the date switch, live/goods lists, load more, a tap to the video, back to top and cancel. */
    private fun detail(f: ArmChildFragment, a: Activity, live: () -> ArmDetailFragment, shop: () -> ArmDetailFragment, name: () -> CharSequence,
                       select: View, topView: View, scroll: androidx.core.widget.NestedScrollView, arming: View, addArm: View, tabs: ViewGroup,
                       liveValue: TextView, day30Live: () -> Long?) {
        waitFor { name().isNotEmpty() && live().mAdapter!!.data.isNotEmpty() }
        assertEquals(View.VISIBLE, arming.visibility)
        assertEquals(day30Live().toString(), liveValue.text)
        (select as ViewGroup).getChildAt(1).performClick()
        assertEquals(day30Live().toString(), liveValue.text)
        select.getChildAt(0).performClick()
        assertEquals(1, live().dateType)
        assertEquals(1, shop().dateType)
        waitFor { live().pager == 1 }
        // The shorter window lets the scroll view scroll, and at 100 pixels the back-to-top button
        // shows.
        lay(a, 600)
        scroll.scrollTo(0, 100)
        assertEquals(View.VISIBLE, topView.visibility)
        topView.performClick()
        row(live().binding.recResult, R.id.lin_root).performClick()
        assertEquals(VideoDetailActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        (tabs.getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        assertTrue(live().isHidden && !shop().isHidden)
        // Registered only around cancel and re-add, so events counts just these two.
        EventBus.getDefault().register(this)
        try {
            arming.performClick()
            a.confirm()
            toast("取消监控成功")
            // Cancelling posts msg 9, shows the add button and sets the row in the tab to status
            // 3.
            waitFor { events == 1 && addArm.visibility == View.VISIBLE && status(f) == 3 }
            addArm.performClick()
            a.confirm()
            // Re-adding posts a second msg 9, finishes the detail and sets the row back to status
            // 1.
            waitFor { events == 2 && a.isFinishing && status(f) == 1 }
        } finally {
            EventBus.getDefault().unregister(this)
        }
    }

    @Test
    fun authorDetail() {
        Backend.loginVip("vip_silver", "13910000061")
        assertTrue(added { monitorAuthorAdd(UserAuthorMonitorRequest("u1001")) })
        val (home, f) = tab(0)
        waitFor { rows(f) == 1 }
        row(f, R.id.lin_root).performClick()
        val started = shadowOf(home).nextStartedActivity
        // The row passes its uid to the detail screen as "uId".
        assertEquals("u1001", started.getStringExtra("uId"))
        val a = open(ArmDetailActivity::class.java, started)
        val b = a.binding
        detail(f, a, { a.liveFragment!! }, { a.shopFragment!! }, { b.txvNickName.text }, b.selectDate, b.imvTop, b.scrollView, b.txvArming, b.txvAddArm, b.tabLayout,
            b.txvLiveValue) { a.mBean?.day30_monitor_stat?.live_material_count }
        assertEquals("小鹿穿搭日记", b.txvNickName.text)
    }

    @Test
    fun keywordDetail() {
        Backend.loginVip("vip_silver", "13910000071")
        assertTrue(added { monitorKeywordAdd(UserKeywordMonitorRequest("直播间")) })
        val (home, f) = tab(1)
        waitFor { rows(f) == 1 }
        row(f, R.id.lin_root).performClick()
        val a = open(KeyWordDetailActivity::class.java, shadowOf(home).nextStartedActivity)
        val b = a.binding
        waitFor { a.liveFragment!!.mAdapter!!.data.size == 10 }
        lay(a, 600)
        // Scrolling to the bottom of the content loads more beyond the first 10 rows.
        b.scrollView.scrollTo(0, b.scrollView.getChildAt(0).height)
        settle { a.liveFragment!!.mAdapter!!.data.size > 10 }
        detail(f, a, { a.liveFragment!! }, { a.shopFragment!! }, { b.txvName.text }, b.selectDate, b.imvTop, b.scrollView, b.txvArming, b.txvAddArm, b.tabLayout,
            b.txvLiveValue) { a.mBean?.day30_monitor_stat?.live_material_count }
        assertEquals("直播间", b.txvName.text)
    }
}
