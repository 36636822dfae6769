package com.ixrivia.ad.video

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.blankj.utilcode.util.ClipboardUtils
import com.fz.gugu.http.OkResult
import com.fz.gugu.http.RepositoryServer
import com.ixrivia.ad.Backend
import com.ixrivia.ad.R
import com.ixrivia.ad.bean.AuthorityPageLiveMaterialListVo
import com.ixrivia.ad.bean.LiveMaterialListVo
import com.ixrivia.ad.bean.MyPageUserFollowMaterialListVo
import com.ixrivia.ad.bean.custom.FollowVideoResult
import com.ixrivia.ad.bean.request.*
import com.ixrivia.ad.dialog.*
import com.ixrivia.ad.event.FeedBackEvent
import com.ixrivia.ad.search.Screens
import com.ixrivia.ad.search.tap
import com.ixrivia.ad.popup
import com.ixrivia.ad.toasted
import com.ixrivia.ad.ui.activity.*
import com.ixrivia.ad.ui.frgment.*
import com.ixrivia.ad.waitFor
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.*
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class VideoTest {
    @After
    fun close() = Screens.close()

    private val all = LiveMaterialListRequest(material_type = 4)

    /** The extras a list screen sends, with the first page of [body] from the server. */
    private fun extras(type: String, body: LiveMaterialListRequest) = Intent().putExtra("type", type).putExtra("pager", 1)
        .putExtra("sort_field", "hot").putExtra("body", body).putExtra("position", 0).putParcelableArrayListExtra("bean", ArrayList(runBlocking {
            ((RepositoryServer().materialList(10, 1, sort_field = "hot", body = body) as OkResult.Success).data!!.data as AuthorityPageLiveMaterialListVo).items!!
        }))

    private fun detail(i: Intent) = Screens.open(VideoDetailActivity::class.java, i)

    /**
     * exoPlayer throws until it is built, hence runCatching. The wait also needs the pager on page
     * i and its view bound.
     */
    private fun VideoDetailActivity.page(i: Int) = (fragmentList[i] as VideoDetailFrgment).also { f ->
        waitFor { index == i && f.binding != null && runCatching { f.exoPlayer }.isSuccess }
    }


    /** The url the player has loaded. */
    private val Player.url get() = currentMediaItem!!.localConfiguration!!.uri.toString()

    /**
     * Links open through a chooser. The started intent wraps the real one, whose data is the url.
     */
    private fun chosenUrl(a: Activity) = shadowOf(a).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString

    /** Job 5: paging loads the next page at the end up to the silver cap; the player buffers, pauses, plays and replays. */
    @Test
    fun detailPagesToSilverCapAndPlays() {
        Backend.loginVip("vip_silver", "13900090201")
        val act = detail(extras("home", all))
        val f = act.page(0)
        val p = f.exoPlayer
        assertEquals(act.mDataList[0].video_url, p.url)
        assertTrue(p.playWhenReady)
        // The loading view shows while the player buffers.
        assertEquals(View.VISIBLE, f.binding!!.viewLoad.visibility)
        f.pausePlay()
        assertFalse(p.playWhenReady)
        f.binding!!.playerView.findViewById<View>(R.id.imv_play).performClick()
        assertTrue(p.playWhenReady)
        // Forced visible, as it would be when playback ends.
        f.binding!!.relEnd.visibility = View.VISIBLE
        f.binding!!.imvReplay.performClick()
        assertEquals(View.GONE, f.binding!!.relEnd.visibility)
        // Replay seeks back to the start.
        assertEquals(0L, p.currentPosition)

        // Reaching the last row of a page loads the next one: row 9 gives 20 rows, and row 19
        // gives 30.
        for ((last, size) in listOf(9 to 20, 19 to 30)) {
            act.binding.vpVideo.setCurrentItem(last, false)
            waitFor(10000) { act.binding.vpVideo.adapter!!.itemCount == size }
        }
        act.binding.vpVideo.setCurrentItem(20, false)
        act.page(20)
        // Moving away pauses page 0's player.
        assertTrue(f.isPause)
        act.binding.vpVideo.setCurrentItem(29, false)
        // At row 29 silver has reached its 30-row cap. No more pages load and the upgrade toast
        // shows.
        waitFor(10000) { !act.isMore && toasted("权限不足，请升级会员使用 ") }
        assertFalse(act.isQuanxian)
        assertEquals(30, act.fragmentList.size)
        // Page 0 is out of the pager now; its loading observer went with its view.
        assertFalse(f.viewModel.mLoadActionLiveData.hasObservers())
        // Page 19's player was released when 29 was chosen; coming back builds one for its view.
        act.binding.vpVideo.setCurrentItem(19, false)
        val g = act.page(19)
        assertSame(g.exoPlayer, g.binding!!.playerView.player)
        assertTrue(g.exoPlayer.playWhenReady)
    }

    /** Job 5: a member collects and un-collects (event 10), opens "详情", copies the link, opens the other app's page and the browser. */
    @Test
    fun memberCollectsDetailAndBrowser() {
        Backend.loginVip("vip_diamond", "13900090202")
        val i = extras("search", LiveMaterialListRequest(key_word = "蓝牙耳机", material_type = 2))
        val bean = i.getParcelableArrayListExtra<LiveMaterialListVo>("bean")!![0]
        val act = detail(i)
        val f = act.page(0)
        val events = mutableListOf<Boolean?>()
        // Records the follow state carried by every message 10, in order.
        val sub = object { @Subscribe fun on(e: FeedBackEvent<*>) { if (e.msg == 10) events.add((e.data as FollowVideoResult).isFollow) } }
        EventBus.getDefault().register(sub)
        f.binding!!.txvCollect.performClick()
        waitFor { f.binding!!.txvCollect.text == "已收藏" }

        f.binding!!.txvDetail.performClick()
        waitFor { f.xpDetailDialog?.isShow == true }
        val d = f.detailDialog!!.binding
        // Detail data has loaded once gender shows.
        waitFor { d.tvGender.text in listOf("男", "女") }
        d.txvLink.performClick()
        assertTrue(ClipboardUtils.getText().endsWith("page/pc?video_id=" + bean.video_id))
        d.txvOpenKgj.performClick()
        // Opening the other app goes through a chooser to its download page.
        assertEquals("https://m.appsite.example/webview/download", chosenUrl(act))
        d.txvCollect.performClick()
        // Un-collecting from the dialog updates both the dialog's label and the page's label.
        waitFor { f.binding!!.txvCollect.text == "收藏" && d.txvCollect.text == "收藏" }
        EventBus.getDefault().unregister(sub)
        // Exactly two events, collect and then un-collect.
        assertEquals(listOf(true, false), events)

        act.binding.btnOpenWeb.performClick()
        // The browser only opens after the dialog is confirmed, and it gets the video url.
        act.popup<MsgDialog>()!!.findViewById<View>(R.id.btn_confirm).performClick()
        assertEquals(bean.video_url, chosenUrl(act))
    }

    private fun collectTab(): Pair<HomeActivity, CollectChildFragment> {
        val home = Screens.open(HomeActivity::class.java)
        home.binding.linArm.performClick()
        // Idling lets the fragment transaction commit before the fragments are looked up.
        ShadowLooper.idleMainLooper()
        val arm = home.supportFragmentManager.fragments.filterIsInstance<HomeArmFragment>().single()
        arm.binding.txvHomeCollect.performClick()
        ShadowLooper.idleMainLooper()
        val collect = arm.childFragmentManager.fragments.filterIsInstance<ArmCollectFragment>().single { it.type == 1 }
        return home to collect.childFragmentManager.fragments.filterIsInstance<CollectChildFragment>().single { it.type == 1 }
    }

    /** Job 7: six sorts; a tap opens the detail, which pages on followMaterialList; the control icon un-collects. */
    @Test
    fun collectTabSortsOpensAndUncollects() {
        Backend.loginVip("vip_diamond", "13900090203")
        // Three videos are followed first. The type-1 collect list then shows two of them.
        runBlocking { for (id in listOf("v20001", "v20003", "v20002")) RepositoryServer().materialFollow(FollowMaterialTagRequest(1, id)) }
        val (home, c) = collectTab()
        waitFor { c.mAdapter!!.data.size == 2 }
        val b = c.binding
        for ((tab, field) in listOf(b.txvHot to "hot", b.txvExposure to "play_count", b.txvLikes to "like_count",
                b.txvTime to "latest_running_time", b.txvDays to "running_days", b.txvCollectDate to "add_time")) {
            tab.performClick()
            waitFor { c.viewModel.followMaterialListResult.value?.sort?.sort_field == field }
        }
        b.recResult.tap(1, R.id.lin_root)
        val next = shadowOf(home).nextStartedActivity
        assertEquals("collect", next.getStringExtra("type"))
        // The collect list sends a FollowListRequest with its type 1.
        assertEquals(1, next.getParcelableExtra<FollowListRequest>("body")!!.type)
        val det = detail(next)
        det.page(1)
        // The detail pages on until the collect list runs out.
        waitFor { !det.isMore }

        var removed = 0
        c.mAdapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(start: Int, count: Int) { removed += count }
        })
        b.recResult.tap(0, R.id.imv_control)
        home.popup<CollectBottomEditDialog>()!!.binding.linUnCollect.performClick()
        waitFor { c.mAdapter!!.data.size == 1 && toasted("取消收藏成功") }
        // One row is removed on its own, not by reloading the whole list.
        assertEquals(1, removed)
        // A later page without items ends paging and keeps the list.
        c.pager = 2
        c.viewModel.followMaterialListResult.value = MyPageUserFollowMaterialListVo()
        assertEquals(1, c.mAdapter!!.data.size)
    }

    /** Free users: the open-VIP bar and dialog, no browser; an empty collect list stays hidden and sorting is refused. */
    @Test
    fun freeUserGetsOpenVip() {
        Backend.login("13900090204")
        val act = detail(extras("home", all))
        // A free user sees the open-VIP bar.
        assertEquals(View.VISIBLE, act.binding.relNeedVip.visibility)
        act.binding.btnOpenWeb.performClick()
        // The browser is refused: no confirm dialog appears.
        assertNull(act.popup<MsgDialog>())
        act.binding.txvVip.performClick()
        assertNotNull(act.popup<OpenVipDialog>())

        val (home, c) = collectTab()
        waitFor { c.viewModel.followMaterialListResult.value != null }
        // An empty collect list hides the list view.
        assertEquals(View.GONE, c.binding.recResult.visibility)
        c.binding.txvHot.performClick()
        // Sorting is refused with the open-VIP dialog.
        assertNotNull(home.popup<OpenVipDialog>())
    }

    /** Job 6: nothing opens VideoDetailActivity2; given a list screen's extras, its adapter plays the item at the position. */
    @Test
    fun listVariantPlaysPosition() {
        Backend.loginVip("vip_gold", "13900090205")
        val act = Screens.open(VideoDetailActivity2::class.java, extras("search", all))
        val a = act.mAdapter!!
        waitFor { runCatching { a.exoPlayer }.isSuccess }
        assertEquals(a.data[0].video_url, a.exoPlayer.url)
        assertTrue(a.exoPlayer.playWhenReady)
        // Binding another row leaves the player's views on the playing row.
        act.binding.recResult.scrollToPosition(1)
        ShadowLooper.idleMainLooper()
        assertSame(a.exoPlayer, a.binding.playerView.player)
        // A row chosen to play gets its own url, in its own view.
        a.currentPlayingIndex = 2
        act.binding.recResult.scrollToPosition(2)
        ShadowLooper.idleMainLooper()
        assertEquals(a.data[2].video_url, a.exoPlayer.url)
        assertSame(a.exoPlayer, a.binding.playerView.player)
        // A further page reaches the list shown.
        var inserted = 0
        a.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(start: Int, count: Int) { inserted += count }
        })
        act.viewModel.page = 2
        act.getData()
        // Page 2 is appended as 10 inserted rows rather than by replacing the list.
        waitFor { inserted == 10 }
    }
}
