package com.ixrivia.ad.search

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.ixrivia.ad.Backend
import com.ixrivia.ad.R
import com.ixrivia.ad.bean.AuthorityPageLiveMaterialListVo
import com.ixrivia.ad.bean.MyPagination
import com.ixrivia.ad.bean.custom.FollowVideoResult
import com.ixrivia.ad.bean.request.LiveMaterialListRequest
import com.ixrivia.ad.bean.request.RangeFilter
import com.ixrivia.ad.event.FeedBackEvent
import com.ixrivia.ad.ui.activity.SearchActivity
import com.ixrivia.ad.ui.activity.SearchLiveActivity
import com.ixrivia.ad.ui.frgment.SearchFragment
import com.ixrivia.ad.utils.TextViewUtils
import com.ixrivia.ad.toasted
import com.ixrivia.ad.waitFor
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.*
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** Lays the list out and taps view [id] of row [pos]. */
fun RecyclerView.tap(pos: Int, id: Int) {
    // A fixed 1080x4000 layout makes the list bind its rows. Without it,
    // findViewHolderForAdapterPosition returns null and the !! throws.
    measure(0, 0)
    layout(0, 0, 1080, 4000)
    findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<View>(id).performClick()
}

/** The screens a test opened; close() destroys them (off the event bus, players released) and lets their calls finish while the test's token holds. */
object Screens {
    /**
     * Controllers in the order they were opened, kept so that close() can destroy every screen,
     * including one whose test failed.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    /**
     * setup() takes the screen through create, start and resume, so its views and first calls run
     * before this returns.
     */
    fun <T : Activity> open(c: Class<T>, i: Intent? = null): T = Robolectric.buildActivity(c, i).setup().also { opened += it }.get()

    fun close() {
        // The screen opened last is destroyed first. runCatching keeps one failing destroy from
        // leaving the rest open.
        opened.asReversed().forEach { runCatching { it.destroy() } }
        opened.clear()
        // 50 rounds of idling plus a 10 ms sleep give calls still in flight about half a second to
        // post back and finish.
        repeat(50) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }
    }
}

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @After
    fun close() = Screens.close()

    private fun live(kw: String, product: String, mobile: String): SearchLiveActivity {
        Backend.loginVip(product, mobile)
        val act = Screens.open(SearchLiveActivity::class.java, Intent().putExtra("search", kw))
        // Both tabs must be ready before returning: the live list has rows and the goods tab has
        // built its filter dialog.
        waitFor { act.liveFragment!!.mAdapater?.data?.isNotEmpty() == true && act.goodsFragment!!.xpMoreDialog != null }
        return act
    }

    /**
     * Throws if the view model has posted no result yet.
     */
    private fun SearchFragment.result() = viewModel.materialListResult.value!!

    /** Job 1: an empty keyword is refused; a keyword goes first into the history (10 at most) and opens the results, as a label does with the whole term; message 7 redraws it. */
    @Test
    fun searchKeepsHistoryAndOpensResults() {
        // Ten stored terms fill the history, so the next term must push the oldest, k10, out.
        SPUtils.getInstance().put("search", (1..10).joinToString(",") { "k$it" })
        val act = Screens.open(SearchActivity::class.java)
        act.binding.txvSearch.performClick()
        waitFor { toasted("请输入关键词搜索") }
        assertNull(shadowOf(act).nextStartedActivity)
        act.binding.etSearch.setText("连衣裙夏季新款女")
        act.binding.txvSearch.performClick()
        val next = shadowOf(act).nextStartedActivity
        assertEquals(SearchLiveActivity::class.java.name, next.component!!.className)
        assertEquals("连衣裙夏季新款女", next.getStringExtra("search"))
        // The new term goes to the front and k10 drops, so the history stays at ten.
        assertEquals("连衣裙夏季新款女," + (1..9).joinToString(",") { "k$it" }, SPUtils.getInstance().getString("search"))

        val again = Screens.open(SearchActivity::class.java)
        // The eight-character term is shown as its first six characters plus "...".
        assertEquals("连衣裙夏季新...", again.binding.lblHistory.labels[0])
        again.binding.lblHistory.getChildAt(0).performClick()
        // A tap on the label sends the whole term, not the shortened label text.
        assertEquals("连衣裙夏季新款女", shadowOf(again).nextStartedActivity.getStringExtra("search"))
        again.binding.btnDel.performClick()
        assertEquals("", SPUtils.getInstance().getString("search"))
        SPUtils.getInstance().put("search", "x")
        // This screen is destroyed at once, so it is not kept in Screens. Destroying it redraws
        // the history of the search screen still open.
        Robolectric.buildActivity(SearchLiveActivity::class.java).setup().destroy()
        assertEquals(listOf("x"), again.binding.lblHistory.labels)
    }

    /** Jobs 2 and 4: both tabs search and search again; "更多" builds the filters into the request, counts them and resets them. */
    @Test
    fun liveTabsSearchAgainAndFilter() {
        val act = live("裙", "vip_diamond", "13900090001")
        val l = act.liveFragment!!
        val g = act.goodsFragment!!
        // The live tab only returns material_type 1 rows whose text holds the keyword.
        assertTrue(l.result().items!!.all { it.material_type == 1 && it.desc!!.contains("裙") })
        act.binding.etSearch.setText("蓝牙耳机")
        act.binding.txvSearch.performClick()
        // A new keyword searches both tabs: goods gets 3 rows and live gets none.
        waitFor { g.mAdapater!!.data.size == 3 && l.result().items!!.isEmpty() }
        assertEquals(View.GONE, l.binding.recResult.visibility)

        // The goods tab is chosen first, so "更多" opens the goods fragment's dialog.
        act.binding.viewPager.currentItem = 1
        act.binding.relMore.performClick()
        val d = g.moreDialog!!.binding
        assertEquals(12, d.lblGoodsType.labels.size)
        d.txvGoodsTypeMore.performClick()
        // Twelve goods types show until "more" is tapped, then all 15.
        assertEquals(15, d.lblGoodsType.labels.size)
        assertEquals(7, d.lblMaterial.labels.size)
        d.lblHotLevel.getChildAt(3).performClick()
        d.lblLikes.getChildAt(1).performClick()
        d.lblPrize.getChildAt(3).performClick()
        d.txvFinish.performClick()
        // Label indexes 3, 1 and 3 give hot 3, likes (null, 5000) and price (100, 50).
        assertEquals(3, g.selectBean.hot)
        assertEquals(RangeFilter(null, 5000), g.selectBean.likes)
        assertEquals(RangeFilter(100, 50), g.selectBean.price)
        // The badge counts the filters set, here three.
        assertEquals("3", act.binding.txvMoreNum.text.toString())
        waitFor { g.result().items!!.size < 3 }
        assertTrue(g.result().items!!.all { it.hot!! <= 3 })

        // The price boxes take whole numbers: a typed "9.9" arrives as 99.
        act.binding.relMore.performClick()
        d.etPrize1.setText("")
        d.etPrize1.requestFocus()
        for (key in listOf(KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_PERIOD, KeyEvent.KEYCODE_9)) {
            d.etPrize1.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, key))
        }
        d.txvFinish.performClick()
        // Only the typed bound changes; the 100 from the price label stays.
        assertEquals(RangeFilter(100, 99), g.selectBean.price)

        act.binding.relMore.performClick()
        d.txvReset.performClick()
        // This is null only when hot, likes and price are all null.
        assertNull(g.selectBean.hot ?: g.selectBean.likes ?: g.selectBean.price)
        assertEquals(View.GONE, act.binding.txvMoreNum.visibility)
        // With the filters cleared, the goods tab returns to its three unfiltered rows.
        waitFor { g.result().items!!.size == 3 }
    }

    /** Job 3: five sorts, load more, refresh; a tap opens the detail with the request; event 10 updates the follow state. */
    @Test
    fun resultsSortPageOpenAndFollow() {
        val act = live("直播间", "vip_diamond", "13900090002")
        val f = act.liveFragment!!
        val b = f.binding
        // Each sort tab maps to the sort_field the result echoes back. The wait goes on until the
        // server has answered with that field.
        for ((tab, field) in listOf(b.txvExposure to "play_count", b.txvLikes to "like_count", b.txvTime to "begin_time",
                b.txvDays to "running_days", b.txvHot to "hot")) {
            tab.performClick()
            waitFor { f.result().sort?.sort_field == field }
            assertTrue(tab.isSelected)
        }
        f.onLoadMore(b.rlStatusRefresh)
        // Pages hold 10 rows: loading more gives 20, and a refresh goes back to the first 10.
        waitFor { f.mAdapater!!.data.size == 20 }
        f.onRefresh(b.rlStatusRefresh)
        waitFor { f.mAdapater!!.data.size == 10 }

        b.recResult.tap(1, R.id.lin_root)
        val next = shadowOf(act).nextStartedActivity
        assertEquals("search", next.getStringExtra("type"))
        assertEquals(1, next.getIntExtra("position", -1))
        // The detail receives the keyword and the tab's material_type 1, compared by value.
        assertEquals(LiveMaterialListRequest(key_word = "直播间", material_type = 1), next.getParcelableExtra("body"))

        val item = f.mAdapater!!.data[1]
        EventBus.getDefault().post(FeedBackEvent(10, FollowVideoResult(true, video_id = item.video_id)))
        // Idling delivers the event if the subscriber runs on the main thread. Only the item with
        // that video_id changes.
        ShadowLooper.idleMainLooper()
        assertEquals(true, item.is_follow)
    }

    /** Hot level is refused for silver and gold; at each tier's cap a later page shows that tier's footer. */
    @Test
    fun tierCapsAndHotLevel() {
        // Each entry is a tier, its row cap, and whether hot level is refused for it. The index
        // picks the footer text.
        for ((i, tier) in listOf(Triple("vip_silver", 30, true), Triple("vip_gold", 50, true), Triple("vip_diamond", 200, false)).withIndex()) {
            // Each tier logs in with its own number, so accounts share no state.
            val act = live("裙", tier.first, "1390009011$i")
            val f = act.liveFragment!!
            act.binding.relMore.performClick()
            f.moreDialog!!.binding.lblHotLevel.getChildAt(1).performClick()
            assertEquals(if (tier.third) null else 1, f.moreDialog!!.selectBean.hot)
            if (tier.third) waitFor { toasted("权限不足，请升级会员使用 ") }

            val item = f.mAdapater!!.data[0]
            f.page = 2
            f.mAdapater!!.setNewInstance(MutableList(tier.second - 10) { item })
            // Rows shown plus the 10 new ones reach total_count. For silver, 20 + 10 = 30.
            f.viewModel.materialListResult.value = AuthorityPageLiveMaterialListVo(items = List(10) { item }, pagination = MyPagination(total_count = tier.second))
            assertTrue(f.mAdapater!!.hasFooterLayout())
            assertEquals(listOf(TextViewUtils.footBaiyinContent.toString(), TextViewUtils.footHuangjinContent.toString(), "前往网页版可查看更多记录")[i],
                f.needVipView!!.findViewById<TextView>(R.id.txv_content).text.toString())
        }
    }
}
