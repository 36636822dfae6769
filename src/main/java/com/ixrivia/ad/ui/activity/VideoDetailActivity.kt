/*
 * Shows a vertically swiped pager of video detail pages, one VideoDetailFrgment per material item,
 * for one of five entry types given by the intent's "type" extra. initData reads the type, the
 * matching request body and the starting item list. It builds every fragment up front into
 * fragmentList, which VideoPagerAdapter only reads. Selecting the last page bumps viewModel.page
 * and calls getData, and the result arrives through one of four LiveData observers that append
 * fragments and data and notify the adapter. The index field tracks the selected page so the
 * open-in-browser button can pick the matching URL.
 */
package com.ixrivia.ad.ui.activity

import android.view.View
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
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
import com.ixrivia.ad.bean.LiveMaterialListVo
import com.ixrivia.ad.bean.UserFollowMaterialListVo
import com.ixrivia.ad.bean.request.FollowListRequest
import com.ixrivia.ad.bean.request.LiveMaterialListRequest
import com.ixrivia.ad.bean.request.MonitorKyMaterialListRequest
import com.ixrivia.ad.bean.request.MonitorMaterialListRequest
import com.ixrivia.ad.databinding.AcitivtyVideoDetailBinding
import com.ixrivia.ad.model.VideoDetailModel
import com.ixrivia.ad.ui.frgment.VideoDetailFrgment
import com.ixrivia.ad.utils.AccountUtlis
import com.ixrivia.ad.utils.MsgDialogUtils
import com.ixrivia.ad.utils.MyAppUtils

class VideoDetailActivity : CommonActivity<VideoDetailModel, AcitivtyVideoDetailBinding>(),
	VideoDetailFrgment.FragmentAttachListener {
	/**
	 * Position of the selected page, set in onPageSelected and read by the open-in-browser click
	 * handlers to pick the URL.
	 */
	var index = 0
	/**
	 * Only one of these four bodies is filled, chosen by type in initData; getData force-unwraps
	 * the one matching type.
	 */
	var body: LiveMaterialListRequest? = null
	var bodyCollect: FollowListRequest? = null
	var bodyCollectDouyin: MonitorMaterialListRequest? = null
	var bodyCollectKey: MonitorKyMaterialListRequest? = null

	/**
	 * 页面进入的类型
	 */
	var type: String = ""
	/**
	 * Shared with VideoPagerAdapter for count and pages; kept in step with mDataList or
	 * mCollectDataList so one position indexes both.
	 */
	val fragmentList: MutableList<Fragment> = mutableListOf<Fragment>()
	var mDataList: MutableList<LiveMaterialListVo> = mutableListOf()
	var mCollectDataList: MutableList<UserFollowMaterialListVo> = mutableListOf()
	/**
	 * Assigned only inside the two type branches of initData; the materialList observer reads
	 * itemCount, so it must be set before results arrive.
	 */
	private lateinit var mPagerAdapter: VideoPagerAdapter

	/**
	 * 是否可以加载更多
	 */
	var isMore = true

	/**
	 * 是否有权限的标记
	 */
	var isQuanxian = true

	/**
	 * Built in initView and released in onDestroy.
	 */
	var loadControl: DefaultLoadControl? = null

	override fun setContent(): Int {
		return R.layout.acitivty_video_detail
	}

	override fun initView() {
		binding.btnBack.setOnClickListener {
			finish()
		}

		if (AccountUtlis.isVip()) {
			binding.relNeedVip.visibility = View.VISIBLE
			binding.txvVip.setOnClickListener {
				MsgDialogUtils.showOpenVipDialog(this)
			}
		} else {
			binding.relNeedVip.visibility = View.GONE
		}

		// Arguments are min buffer 2 min, max buffer 5 min, and 5 s of media needed to start
		// playback and to resume after a rebuffer; C.LENGTH_UNSET leaves the byte target for the
		// load control to derive.
		loadControl = DefaultLoadControl.Builder()
			/**
			 * 缓冲区中允许缓存的最小时长
			 */
			.setBufferDurationsMs(2 * 60 * 1000, 5 * 60 * 1000, 5 * 1000, 5 * 1000)
			/**
			 * 设置缓冲区目标大小
			 */
			.setTargetBufferBytes(C.LENGTH_UNSET)
			.build()
	}

	override fun initData() {
		// type is read first because both when blocks and getData branch on it; a missing "type"
		// extra makes !! throw.
		type = intent.getStringExtra("type")!!
		viewModel.sort_field = intent.getStringExtra("sort_field")
		// Page the caller already loaded; incremented before each getData call so the next request
		// asks for the following page.
		viewModel.page = intent.getIntExtra("pager", 0)
		when (type) {
			"home", "search" -> {
				body = intent.getParcelableExtra("body")
			}

			"collect" -> {
				bodyCollect = intent.getParcelableExtra("body")
			}

			"collect_detail_douyin" -> {
				bodyCollectDouyin = intent.getParcelableExtra("body")
			}

			"collect_detail_key" -> {
				bodyCollectKey = intent.getParcelableExtra("body")
			}
		}

		when (type) {
			"home", "search", "collect_detail_douyin", "collect_detail_key" -> {
				binding.btnOpenWeb.setOnClickListener {
					if (AccountUtlis.isVip()) {
						return@setOnClickListener
					}
					MsgDialogUtils.showOpenBrowserDialog(this) {
						MyAppUtils.openUrlInWeb(
							this@VideoDetailActivity,
							mDataList[index].video_url!!
						)
					}

				}

				// The "bean" list is required and becomes the initial pages, one fragment per
				// item, in list order.
				val materialList: MutableList<LiveMaterialListVo> =
					intent.getParcelableArrayListExtra<LiveMaterialListVo>("bean")!!
				mDataList.addAll(materialList)
				for (data in mDataList) {
					val fragment = VideoDetailFrgment.newInstance(data, type)
					fragmentList.add(fragment)
				}
				mPagerAdapter = VideoPagerAdapter(this)
				// Keeps up to 20 neighbouring pages alive: 8 items give a limit of 8, 35 items
				// give 20; ViewPager2 rejects 0, so this path expects a non-empty list.
				if (mDataList.size > 20) {
					binding.vpVideo.offscreenPageLimit = 20
				} else {
					binding.vpVideo.offscreenPageLimit = mDataList.size
				}
				binding.vpVideo.adapter = mPagerAdapter

				binding.vpVideo.orientation = ViewPager2.ORIENTATION_VERTICAL

				binding.vpVideo.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
					override fun onPageSelected(position: Int) {
						super.onPageSelected(position)
						fragmentList[position].let {
							if (it is VideoDetailFrgment) {
								// Starts the selected page with its own URL; mDataList and
								// fragmentList share positions.
								it.init(mDataList[position].video_url!!, position)
							}
						}

						index = position
						// Fires when the last page is selected: with 20 pages, position 19
						// requests the next page; isMore is not consulted here.
						if (position + 1 >= mPagerAdapter.itemCount) {
							viewModel.page += 1
							getData()
						}

						// Pauses every other page so only the selected one plays.
						fragmentList.forEachIndexed { index, fragment ->
							if (index != position) {
								if (fragment is VideoDetailFrgment) {
									fragment.pausePlay()
								}
							}
						}
						// Frees the page ten behind, e.g. at position 15 it calls destroyView on
						// page 5; positions up to 10 free nothing.
						if (position - 10 > 0) {
							val fragment = fragmentList.get(position - 10)
							if (fragment is VideoDetailFrgment) {
								fragment.destroyView()
							}
						}
					}
				})

				// Posted so the jump runs after the adapter is attached; false switches without
				// animation.
				binding.vpVideo.post {
					binding.vpVideo.setCurrentItem(intent.getIntExtra("position", 0), false)
					//vp.currentItem相当于vp.setCurrentItem(,true)
				}
			}

			"collect" -> {


				binding.btnOpenWeb.setOnClickListener {
					if (AccountUtlis.isVip()) {
						return@setOnClickListener
					}
					MsgDialogUtils.showOpenBrowserDialog(this) {
						MyAppUtils.openUrlInWeb(
							this@VideoDetailActivity,
							mCollectDataList[index].video_url!!
						)
					}

				}

				// Same flow as above but with UserFollowMaterialListVo items in mCollectDataList;
				// this branch pauses other pages but destroys none.
				val materialList: MutableList<UserFollowMaterialListVo> =
					intent.getParcelableArrayListExtra<UserFollowMaterialListVo>("bean")!!
				mCollectDataList.addAll(materialList)
				for (data in mCollectDataList) {
					val fragment = VideoDetailFrgment.newInstance(data, type)
					fragmentList.add(fragment)
				}
				mPagerAdapter = VideoPagerAdapter(this)
				if (mCollectDataList.size > 20) {
					// Lists over 20 get a limit of 10 here, while up to 20 items keep one page per
					// item.
					binding.vpVideo.offscreenPageLimit = 10
				} else {
					binding.vpVideo.offscreenPageLimit = mCollectDataList.size
				}
				binding.vpVideo.adapter = mPagerAdapter

				binding.vpVideo.orientation = ViewPager2.ORIENTATION_VERTICAL

				binding.vpVideo.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
					override fun onPageSelected(position: Int) {
						super.onPageSelected(position)
						fragmentList[position].let {
							if (it is VideoDetailFrgment) {
								it.init(mCollectDataList[position].video_url!!, position)
							}
						}

						index = position
						if (position + 1 >= mPagerAdapter.itemCount) {
							viewModel.page += 1
							getData()
						}

						fragmentList.forEachIndexed { index, fragment ->
							if (index != position) {
								if (fragment is VideoDetailFrgment) {
									fragment.pausePlay()
								}
							}
						}
					}
				})

				binding.vpVideo.post {
					binding.vpVideo.setCurrentItem(intent.getIntExtra("position", 0), false)
				}
			}
		}

		// Home and search results; each tier check stops only when the total reaches that tier's
		// cap and every counted item is already paged, e.g. total 100, cap 100, 100 pages loaded.
		viewModel.materialListResult.observe(this) {
			LogUtils.d("${it.pagination!!.total_count}--${AccountUtlis.isZuanshiVip()}--${mPagerAdapter.itemCount}")
			/******
			 * 当前分类最后查询总数如果等于白银权限数额并且是白银会员则展示提示
			 */
			if (it.pagination?.total_count!! >= AccountUtlis.getBaiyinMax() && AccountUtlis.isBaiyinVip()) {
				// Equality with itemCount means nothing is left within the cap, so paging is
				// switched off for this tier.
				if (it.pagination?.total_count == mPagerAdapter.itemCount) {
					ToastUtils.showShort("权限不足，请升级会员使用 ")
					isMore = false
					isQuanxian = false
					return@observe
				}
			}

			/******
			 * 当前分类最后查询总数如果等于黄金权限数额并且是黄金会员则展示提示
			 */
			if (it.pagination?.total_count!! >= AccountUtlis.getHuangjinMax() && AccountUtlis.isHuangjinVip()) {
				if (it.pagination?.total_count == mPagerAdapter.itemCount) {
					ToastUtils.showShort("权限不足，请升级会员使用 ")
					isMore = false
					isQuanxian = false
					return@observe
				}
			}

			/******
			 * 当前分类最后查询总数如果等于钻石权限数额并且是钻石会员则展示提示
			 */
			if (it.pagination?.total_count!! >= AccountUtlis.getZuanshiMax() && AccountUtlis.isZuanshiVip()) {
				if (it.pagination?.total_count == mPagerAdapter.itemCount) {
					// The diamond tier shows a dialog whose action copies AppConfig.pcUrl, and
					// leaves isMore unchanged.
					MsgDialogUtils.showVideoNoMoreByZuanshiVipDialog(this) {
						ClipboardUtils.copyText(AppConfig.pcUrl)
						ToastUtils.showShort("复制成功")
					}
					isQuanxian = false
					return@observe
				}
			}
			val list = it.items
			if (!list.isNullOrEmpty()) {

				for (data in list) {
					val fragment = VideoDetailFrgment.newInstance(data, type)
					fragmentList.add(fragment)
					mDataList.add(data)
				}
				// itemCount already includes the new fragments, so the start is the old size: 20
				// pages plus 10 new gives itemCount 30 and inserts 10 at 20.
				mPagerAdapter.notifyItemRangeInserted(mPagerAdapter.itemCount - list.size, list.size)
				isMore = true
				isQuanxian = true
			} else {
				ToastUtils.showShort("没有更多视频")
				LogUtils.d("没有更多视频1")
				isMore = false
				// isQuanxian stays true since the stop comes from running out of data, not from
				// the tier cap.
				isQuanxian = true
			}
		}


		// Appends to mCollectDataList, keeping positions aligned with fragmentList for the collect
		// branch.
		viewModel.followMaterialListResult.observe(this) {
			val list = it.items
			if (!list.isNullOrEmpty()) {

				for (data in list) {
					val fragment = VideoDetailFrgment.newInstance(data, type)
					fragmentList.add(fragment)
					mCollectDataList.add(data)
				}
				mPagerAdapter.notifyItemRangeInserted(mPagerAdapter.itemCount - list.size, list.size)
				isMore = true
			} else {
				ToastUtils.showShort("没有更多视频")
				LogUtils.d("没有更多视频2")
				isMore = false
			}
		}

		// Both monitor results append to mDataList, which the shared home/search branch reads by
		// position.
		viewModel.monitorAuthorMaterialListResult.observe(this) {
			val list = it.items
			if (!list.isNullOrEmpty()) {

				for (data in list) {
					val fragment = VideoDetailFrgment.newInstance(data, type)
					fragmentList.add(fragment)
					mDataList.add(data)
				}
				mPagerAdapter.notifyItemRangeInserted(mPagerAdapter.itemCount - list.size, list.size)
				isMore = true
			} else {
				ToastUtils.showShort("没有更多视频")
				LogUtils.d("没有更多视频3")
				isMore = false
			}
		}

		viewModel.monitorKeywordMaterialListResult.observe(this) {
			val list = it.items

			if (!list.isNullOrEmpty()) {

				for (data in list) {
					val fragment = VideoDetailFrgment.newInstance(data, type)
					fragmentList.add(fragment)
					mDataList.add(data)
				}
				mPagerAdapter.notifyItemRangeInserted(mPagerAdapter.itemCount - list.size, list.size)
				isMore = true
			} else {
				ToastUtils.showShort("没有更多视频")
				LogUtils.d("没有更多视频4")
				isMore = false
			}
		}
	}

	/**
	 * Runs on every resume so the full-screen layout and bar colours come back after returning
	 * here.
	 */
	override fun onResume() {
		super.onResume()

		/**
		 * 先全屏展示
		 */
		WindowCompat.setDecorFitsSystemWindows(window, false)
		// Lays content out behind the status and navigation bars while both stay visible.
		window.decorView.systemUiVisibility =
			View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
					View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
					View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

		BarUtils.setNavBarColor(this, ColorUtils.getColor(R.color.black))
		BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.transparent))
		BarUtils.setNavBarVisibility(this, true)
	}

	/**
	 * 根据页面类型调用不同的获取分页的方法
	 */
	fun getData() {
		// Each branch force-unwraps the body stored for its type; home and search pass only the
		// body, the others also pass limit and page.
		when (type) {
			"home", "search" -> {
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

			"collect_detail_douyin" -> {
				viewModel.monitorAuthorMaterialList(
					viewModel.limit,
					viewModel.page,
					bodyCollectDouyin!!
				)
			}

			"collect_detail_key" -> {
				viewModel.monitorKeywordMaterialList(
					viewModel.limit,
					viewModel.page,
					bodyCollectKey!!
				)
			}
		}

	}

	/**
	 * Empty; the attach callback from each page is accepted and ignored.
	 */
	override fun onFragmentAttached(index: Int) {
	}

	/**
	 * Serves the prebuilt instances from fragmentList rather than creating new ones, so list order
	 * is page order.
	 */
	inner class VideoPagerAdapter(fragmentActivity: FragmentActivity) :
		FragmentStateAdapter(fragmentActivity) {
		/**
		 * Appends and notifies a change at the new last index.
		 */
		fun addFragment(fragment: Fragment) {
			fragmentList.add(fragment)
			notifyItemChanged(fragmentList.size - 1)
		}

		override fun getItemCount(): Int {
			return fragmentList.size
		}

		override fun createFragment(position: Int): Fragment {
			return fragmentList[position]
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		// Releases the load control after the base teardown and drops the reference.
		loadControl?.onReleased()
		loadControl = null
	}
}
