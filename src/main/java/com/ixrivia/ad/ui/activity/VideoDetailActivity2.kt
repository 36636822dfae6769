/*
 * Full-screen activity that pages through videos one per screen, with the source of the list
 * picked by the required "type" extra. initData reads that type, the matching request body and the
 * first batch of items from the intent. For every type except "collect" it sets up a snapping
 * vertical RecyclerView backed by mDataList. Four view-model results append later pages, and
 * isMore and isQuanxian record whether loading can go on. getData only works after initData has
 * set type and the matching body, and onDestroy releases the buffering control made in initView.
 */
package com.ixrivia.ad.ui.activity

import android.view.View
import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.fz.gugu.base.CommonActivity
import com.fz.gugu.config.AppConfig
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.ixrivia.ad.R
import com.ixrivia.ad.adapter.VideoDetailAdapter
import com.ixrivia.ad.bean.LiveMaterialListVo
import com.ixrivia.ad.bean.UserFollowMaterialListVo
import com.ixrivia.ad.bean.request.FollowListRequest
import com.ixrivia.ad.bean.request.LiveMaterialListRequest
import com.ixrivia.ad.bean.request.MonitorKyMaterialListRequest
import com.ixrivia.ad.bean.request.MonitorMaterialListRequest
import com.ixrivia.ad.databinding.AcitivtyVideoDetailListBinding
import com.ixrivia.ad.model.VideoDetailModel
import com.ixrivia.ad.ui.frgment.VideoDetailFrgment
import com.ixrivia.ad.utils.AccountUtlis
import com.ixrivia.ad.utils.MsgDialogUtils
import com.ixrivia.ad.utils.MyAppUtils

/**
 * Video playback page, one video per page
 */
class VideoDetailActivity2 : CommonActivity<VideoDetailModel, AcitivtyVideoDetailListBinding>() {
    /**
     * Position into mDataList or mCollectDataList whose video_url the open-browser buttons use; it
     * starts at 0.
     */
    var index: Int = 0
    /**
     * Request body for the "home" and "search" types, passed to materialList by getData.
     */
    var body: LiveMaterialListRequest? = null
    var bodyCollect: FollowListRequest? = null
    var bodyCollectDouyin: MonitorMaterialListRequest? = null
    var bodyCollectKey: MonitorKyMaterialListRequest? = null
    /**
     * Cleared when a result page comes back empty or a silver or gold cap is reached, and set
     * again after a page is appended.
     */
    var isMore: Boolean = true
    /**
     * Cleared when a membership cap equals the adapter's item count, and set again by any
     * materialList result that passes the cap checks.
     */
    var isQuanxian: Boolean = true
    /**
     * Read from the "type" extra in initData; it selects both the setup branch there and the
     * request in getData.
     */
    var type: String = ""


    override fun initView() {
        binding.btnBack.setOnClickListener {
            finish()
        }
        // The relNeedVip block and its button, which opens the membership dialog, are shown only
        // when isVip() returns true.
        if (AccountUtlis.isVip()) {
            binding.relNeedVip.visibility = View.VISIBLE
            binding.txvVip.setOnClickListener {
                //Open membership
                MsgDialogUtils.showOpenVipDialog(this)
            }
        } else {
            binding.relNeedVip.visibility = View.GONE
        }

        // Buffering keeps at least 120 s and at most 300 s of media ahead, and needs 5 s buffered
        // both to start playback and to resume after a rebuffer. With the byte target unset, the
        // player works it out from the selected tracks.
        loadControl = DefaultLoadControl.Builder()
            .setBufferDurationsMs(
                120_000,
                300_000,
                5000,
                5000
            ) // 控制缓冲范围
            .setTargetBufferBytes(C.LENGTH_UNSET)
            .build()
    }

    /**
     * Holds one VideoDetailFrgment per loaded item, in load order, for every type.
     */
    val fragmentList = mutableListOf<androidx.fragment.app.Fragment>()
    /**
     * Backing list for mAdapter for the four non-collect types; setNewInstance hands this list to
     * the adapter.
     */
    var mDataList = mutableListOf<LiveMaterialListVo>()
    /**
     * List for the "collect" type, which gets no adapter here, so items are only stored and turned
     * into fragments.
     */
    var mCollectDataList = mutableListOf<UserFollowMaterialListVo>()
    var mAdapter: VideoDetailAdapter? = null
    var loadControl: DefaultLoadControl? = null//Buffer loading strategy for video preloading

    override fun initData() {
        // The "type" extra must be present; the !! throws NullPointerException when it is missing.
        type = intent.getStringExtra("type")!!
        viewModel.sort_field = intent.getStringExtra("sort_field")
        // Paging starts from the "pager" extra, or 0 if it is absent.
        viewModel.page = intent.getIntExtra("pager", 0)

        when (type) {
            "home" -> {//首页搜索
                body = intent.getParcelableExtra("body")
            }

            "collect" -> {
                bodyCollect = intent.getParcelableExtra("body")
                // For VIP accounts the click does nothing. Otherwise a confirm dialog opens the
                // current collect item's video_url in the browser, and a null URL throws on !!.
                binding.btnOpenWeb.setOnClickListener {
                    if (AccountUtlis.isVip()) return@setOnClickListener
                    MsgDialogUtils.showOpenBrowserDialog(this@VideoDetailActivity2) {
                        MyAppUtils.openUrlInWeb(this@VideoDetailActivity2,mCollectDataList[index].video_url!!)
                    }
                }
                // The "bean" list extra must be present, or !! throws.
                mCollectDataList.addAll(intent.getParcelableArrayListExtra("bean")!!)
                for (i in mCollectDataList) {
                    fragmentList.add(VideoDetailFrgment.newInstance(i, type))
                }
            }

            "search" -> {//搜索页
                body = intent.getParcelableExtra("body")
            }

            "collect_detail_key" -> {//监控关键字
                bodyCollectKey = intent.getParcelableExtra("body")
            }

            "collect_detail_douyin" -> {//监控作者
                bodyCollectDouyin = intent.getParcelableExtra("body")
            }
        }


        // Shared list setup for the four non-collect types; "collect" skips it.
        if (type == "home" || type == "search" || type == "collect_detail_key" || type == "collect_detail_douyin") {
            binding.btnOpenWeb.setOnClickListener {
                if (AccountUtlis.isVip()) return@setOnClickListener
                MsgDialogUtils.showOpenBrowserDialog(this@VideoDetailActivity2) {
                    MyAppUtils.openUrlInWeb(this@VideoDetailActivity2,mDataList[index].video_url!!)
                }
            }
            mDataList.addAll(intent.getParcelableArrayListExtra("bean")!!)
            val pagerSnapHelper = PagerSnapHelper()
            pagerSnapHelper.attachToRecyclerView(binding.recResult)

            // Vertical layout manager whose horizontal scroll step is clamped to the first child's
            // width. With width 1080, a dx of 1500 becomes 1080 and -2000 becomes -1080. With no
            // child laid out, the bound is 0, so every dx becomes 0.
            val layoutManager = object : LinearLayoutManager(
                this@VideoDetailActivity2,
                RecyclerView.VERTICAL, // Ensure set vertical
                false
            ) {
                override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
                    // Restrict horizontal scrolling to only 1 item width
                    val maxScroll = getChildAt(0)?.width ?: 0
                    val limitedDx = when {
                        dx > maxScroll -> maxScroll
                        dx < -maxScroll -> -maxScroll
                        else -> dx
                    }
                    return super.scrollHorizontallyBy(limitedDx, recycler, state)
                }
            }

            binding.recResult.layoutManager = layoutManager
            // Starts at the launch position, so the first scroll callback logs only if a different
            // item is last visible.
            var lastVisible = intent.getIntExtra("position", 0)
            binding.recResult.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // While settling, the code asks the snap helper for the remaining [x, y]
                    // distance to the snapped view and smooth-scrolls by it. A null distance
                    // counts as 0 on both axes.
                    if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                        // In settling state, triggered by snapHelper
                        val view = pagerSnapHelper.findSnapView(layoutManager)
                        view?.let {
                            val snapDistance = pagerSnapHelper.calculateDistanceToFinalSnap(
                                layoutManager,
                                it
                            )

                            recyclerView.smoothScrollBy(
                                snapDistance?.get(0) ?: 0,
                                snapDistance?.get(1) ?: 0
                            )
                        }
                    }

                    // lastVisible starts at the launch position and is logged only when the last visible
                    // item changes.
                    if (lastVisible != layoutManager.findLastVisibleItemPosition()){
                        lastVisible = layoutManager.findLastVisibleItemPosition()
                        LogUtils.d(lastVisible)
                    }
                }
            })



            mAdapter = VideoDetailAdapter(this)
            binding.recResult.adapter = mAdapter
            // The adapter's playing index and the initial scroll both come from the same
            // "position" extra, so the video marked as playing is the one on screen.
            mAdapter?.currentPlayingIndex = intent.getIntExtra("position", 0)
            binding.recResult.scrollToPosition(intent.getIntExtra("position", 0))

            // Once mDataList is given to the adapter, each addData in the observers appends to
            // that same list.
            mAdapter!!.setNewInstance(mDataList)
        }



    //视频关键字
        viewModel.materialListResult.observe(this@VideoDetailActivity2) {

            // Silver cap: when the total reaches baiyinMax and the adapter already holds every
            // counted item, loading stops. With a cap of 100, a total of 100 and 100 items shown,
            // a toast appears and isMore is cleared. With 80 shown, the page is appended instead.
            // A null pagination or total_count throws on !!.
            if (it.pagination?.total_count!! >= AccountUtlis.baiyinMax&&AccountUtlis.isBaiyinVip()){//白银会员
                if (it.pagination.total_count!! == mAdapter?.itemCount){
                    ToastUtils.showShort("权限不足，请升级会员使用 ")
                    this@VideoDetailActivity2.isMore = false
                    isQuanxian = false
                    return@observe
                }
            }

            // Gold tier: same check against huangjinMax.
            if (it.pagination.total_count >= AccountUtlis.huangjinMax&&AccountUtlis.isHuangjinVip()){//黄金会员
                if (it.pagination.total_count==mAdapter?.itemCount){
                    ToastUtils.showShort("权限不足，请升级会员使用 ")
                    this@VideoDetailActivity2.isMore = false
                    isQuanxian = false
                    return@observe
                }
            }
            // Diamond tier: a dialog offers to copy AppConfig.pcUrl. Unlike the silver and gold
            // checks, isMore is left unchanged here.
            if (it.pagination.total_count >= AccountUtlis.zuanshiMax&&AccountUtlis.isZuanshiVip()){//钻石会员

                if (it.pagination.total_count==mAdapter?.itemCount){
                    MsgDialogUtils.showVideoNoMoreByZuanshiVipDialog(this@VideoDetailActivity2) {
                        ClipboardUtils.copyText(AppConfig.pcUrl)
                        ToastUtils.showShort("复制成功")
                    }
                    isQuanxian = false

                    return@observe
                }
            }

            //如果没错就获取数据
            if (it.items.isNullOrEmpty()) {
                ToastUtils.showShort("没有更多视频")

                LogUtils.d("没有更多视频1")
                this@VideoDetailActivity2.isMore = false
                isQuanxian = true
            } else {

                // Every received item goes into both fragmentList and mDataList (the adapter's
                // list, which addData also notifies), so the two lists grow in step.
                for (i in it.items) {
                    fragmentList.add(VideoDetailFrgment.newInstance(i, type))
                    mAdapter?.addData(i)
                }

                this@VideoDetailActivity2.isMore = true
                isQuanxian = true

            }

        }
    //收藏
        viewModel.followMaterialListResult.observe(this@VideoDetailActivity2) {//收藏
            // Collect pages skip the cap checks and leave isQuanxian alone. Items only go into
            // mCollectDataList and fragmentList, not into any adapter.
            if (it.items.isNullOrEmpty()) {
                ToastUtils.showShort("没有更多视频")

                LogUtils.d("没有更多视频2")
                this@VideoDetailActivity2.isMore = false
            } else {

                for (i in it.items) {
                    fragmentList.add(VideoDetailFrgment.newInstance(i, type))
                    mCollectDataList.add(i)
                }

                this@VideoDetailActivity2.isMore = true
            }
        }
    //监控作者
        viewModel.monitorAuthorMaterialListResult.observe(this@VideoDetailActivity2) {
            if (it.items.isNullOrEmpty()) {
                ToastUtils.showShort("没有更多视频")

                LogUtils.d("没有更多视频3")
                this@VideoDetailActivity2.isMore = false
            } else {
                for (i in it.items) {
                    fragmentList.add(VideoDetailFrgment.newInstance(i, type))
                    mAdapter?.addData(i)
                }
                this@VideoDetailActivity2.isMore = true
            }
        }
    //监控关键字
        viewModel.monitorKeywordMaterialListResult.observe(this@VideoDetailActivity2) {//监控关键字
            if (it.items.isNullOrEmpty()) {
                ToastUtils.showShort("没有更多视频")

                LogUtils.d("没有更多视频4")
                this@VideoDetailActivity2.isMore = false
            } else {
                for (i in it.items) {
                    fragmentList.add(VideoDetailFrgment.newInstance(i, type))
                    mAdapter?.addData(i)
                }
                this@VideoDetailActivity2.isMore = true

            }
        }
    }

    override fun onResume() {
        // The window flags and bar colours below are applied again on every resume.
        super.onResume()
        // Let content layout extend behind system windows (status bar/nav bar)
        WindowCompat.setDecorFitsSystemWindows(window, false)


        // These flags lay the content out under the status bar and the navigation bar, while both
        // bars stay visible.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                )


        BarUtils.setNavBarColor(
            this@VideoDetailActivity2,
            ColorUtils.getColor(R.color.black)
        )
        BarUtils.setStatusBarColor(
            this@VideoDetailActivity2,
            ColorUtils.getColor(R.color.transparent)
        )
        // The navigation bar stays visible, drawn in black over the content.
        BarUtils.setNavBarVisibility(this@VideoDetailActivity2, true)
    }

    /**
     * Sends one request built from the current view-model state. "home" and "search" pass only the
     * body, while the other types also pass limit and page. The !! throws if the body for the
     * current type was missing from the intent. Nothing here moves page forward.
     */
    fun getData() {
        when (type) {
            "home" -> {//首页搜索
                viewModel.materialList(body!!)
            }

            "search" -> {//搜索页
                viewModel.materialList(body!!)

            }

            "collect" -> {
                viewModel.followMaterialList(
                    viewModel.limit,
                    viewModel.page,
                    viewModel.sort_field,
                    bodyCollect!!
                )
            }

            "collect_detail_key" -> {//监控关键字
                viewModel.monitorKeywordMaterialList(
                    viewModel.limit,
                    viewModel.page,
                    bodyCollectKey!!
                )
            }

            "collect_detail_douyin" -> {//监控作者
                viewModel.monitorAuthorMaterialList(
                    viewModel.limit,
                    viewModel.page,
                    bodyCollectDouyin!!
                )
            }

        }
    }


    override fun setContent(): Int {
        return R.layout.acitivty_video_detail_list
    }

    /**
     * Releases the buffering control and drops the reference, so any later use sees null.
     */
    override fun onDestroy() {
        super.onDestroy()
        loadControl?.onReleased()
        loadControl = null

    }
}
