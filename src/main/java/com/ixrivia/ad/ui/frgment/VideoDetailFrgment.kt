/*
 * Plays one video in a pager page with ExoPlayer and shows its description, like count, hot tag
 * and collected state, and lets the user collect or uncollect it. The host activity passes in a
 * URL and page index through init, which either builds a player in initPlayer or resumes the
 * existing one. setupProgressTracking and setupSeekBarControls then tie the player's state to the
 * seek bar, the loading views and the end overlay. initData reads the bean stored by newInstance,
 * fills the views and observes the view model's detail, follow and cancel results, which update
 * the collect button and the detail dialog and post a FeedBackEvent. pausePlay and destroyView set
 * the isPause and isPlayerReleased flags that init reads to choose between resuming and
 * rebuilding.
 */
package com.ixrivia.ad.ui.frgment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.fz.gugu.config.AppConfig
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.ixrivia.ad.R
import com.ixrivia.ad.base.BaseBindingFragment
import com.ixrivia.ad.bean.LiveMaterialListVo
import com.ixrivia.ad.bean.MaterialDetailVo
import com.ixrivia.ad.bean.UserFollowMaterialListVo
import com.ixrivia.ad.bean.custom.FollowVideoResult
import com.ixrivia.ad.bean.request.FollowMaterialRequest
import com.ixrivia.ad.bean.request.FollowMaterialTagRequest
import com.ixrivia.ad.databinding.FrgVideoDetailBinding
import com.ixrivia.ad.dialog.VideoDetailDialog
import com.ixrivia.ad.event.FeedBackEvent
import com.ixrivia.ad.model.VideoModel
import com.ixrivia.ad.ui.activity.VideoDetailActivity
import com.ixrivia.ad.utils.AccountUtlis
import com.ixrivia.ad.utils.MsgDialogUtils
import com.ixrivia.ad.utils.TextViewUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import org.greenrobot.eventbus.EventBus

/**
 * The host must be a VideoDetailActivity, because the load control, the pager, the navigation bar
 * and the finishing checks all come from casting requireActivity() to it.
 */
class VideoDetailFrgment : BaseBindingFragment<VideoModel, FrgVideoDetailBinding>() {
    var mBean: LiveMaterialListVo? = null
    var mCollectBean: UserFollowMaterialListVo? = null
    /**
     * material_type and video_id are copied from the bean in initData; follow() and the detail
     * request dereference them with !!, so they must be set before any tap reaches those paths.
     */
    var material_type: Int? = null
    var type: String? = null
    var video_id: String? = null
    /**
     * Page index in the host pager: the next button moves the pager to mIndex + 1, and onAttach
     * reports whatever value the field holds at that moment.
     */
    var mIndex: Int = 0
    lateinit var exoPlayer: SimpleExoPlayer
    var videoUrl: String = ""
    /**
     * Created in onViewCreated; the progress runnable is posted on it and destroyView clears its
     * queue.
     */
    var handler: Handler? = null

    /**
     * Only created by initPlayer when the fragment is not yet added, to retry after
     * BUFFER_TIMEOUT; reaching STATE_READY removes any retry still pending.
     */
    private var bufferingTimeoutHandler: Handler? = null
    private val BUFFER_TIMEOUT = 10000L // 10秒超时

    /**
     * Set by pausePlay and cleared at the end of init, so a pause followed by init resumes the
     * current player instead of building a new one.
     */
    var isPause = false
    var xpDetailDialog: BasePopupView? = null
    var detailDialog: VideoDetailDialog? = null
    /**
     * Only false gives the uncollected label in initData, and only true makes follow() send a
     * cancel request, so null shows "已收藏" yet sends a follow request.
     */
    var is_follow: Boolean? = false

    /**
     * Implemented by the host context; onAttach calls it with the page index.
     */
    interface FragmentAttachListener {
        fun onFragmentAttached(index: Int)
    }

    private var attachListener: FragmentAttachListener? = null

    protected override fun initView() {
        with(binding!!) {
            txvDetail.setOnClickListener {
                if (xpDetailDialog == null) {
                    // The first tap requests the detail; the materialDetailNewResult observer
                    // builds and shows the dialog and stores xpDetailDialog, so later taps reopen
                    // it without a new request.
                    viewModel.materialDetailNew(video_id!!, material_type!!)
                } else {
                    xpDetailDialog!!.show()
                }
            }
        }

    }

    fun init(url: String, index: Int) {
        mIndex = index
        videoUrl = url
        // The player is built on the first call when not paused, and again after destroyView
        // released it. Other calls, or calls after pausePlay set isPause, resume the existing
        // player. Either way isPause is cleared afterwards.
        if (!::exoPlayer.isInitialized && !isPause || isPlayerReleased) {
            initPlayer()
        } else {
            exoPlayer.play()
            binding?.playerView?.hideController()
        }
        isPause = false
    }

    private fun setupProgressTracking() {
        exoPlayer.addListener(object : Player.Listener {
            // A new listener is added to each player that initPlayer builds.
            override fun onPlaybackStateChanged(state: @Player.State Int) {
                when (state) {
                    Player.STATE_READY -> {
                        // 视频准备就绪
                        binding?.playerSeekBar?.max = exoPlayer.duration.toInt()
                        binding?.viewLoad?.visibility = View.GONE
                        binding?.imvLoad?.visibility = View.GONE
                        // Cancels a retry scheduled by initPlayer's not-added path once playback
                        // is ready.
                        bufferingTimeoutHandler?.removeCallbacksAndMessages(null)
                    }

                    Player.STATE_BUFFERING -> {
                        binding?.viewLoad?.visibility = View.VISIBLE
                        binding?.imvLoad?.visibility = View.VISIBLE
                    }

                    Player.STATE_ENDED -> {
                        // 播放结束
                        binding?.relEnd?.visibility = View.VISIBLE
                    }
                    Player.STATE_IDLE -> {
                        // 播放器未初始化
                    }
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // The runnable copies currentPosition into the bar and re-posts itself with no
                // delay for as long as the player is playing; once it stops playing the chain
                // ends, and destroyView drops any pending pass.
                handler?.post(object : Runnable {
                    override fun run() {
                        if (exoPlayer.isPlaying) {
                            binding?.playerSeekBar!!.progress = exoPlayer.currentPosition.toInt()
                            handler?.postDelayed(this, 0)
                        }
                    }
                })
            }
        })
    }

    private fun setupSeekBarControls() {
        binding?.playerSeekBar?.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only drags by the user seek; the progress set by the tracking runnable also
                // fires this callback and must not seek back.
                if (fromUser) {
                    exoPlayer.seekTo(progress.toLong())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Playback pauses during a drag so the tracking runnable stops moving the thumb
                // under the finger.
                exoPlayer.pause()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Playback resumes 200 ms after release, and only if the player is not already
                // playing; hiding relEnd lets a drag back from the end screen continue playback.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (!exoPlayer.isPlaying) {
                        exoPlayer.play()
                        binding?.relEnd?.visibility = View.GONE
                    }
                }, 200)
            }
        })
    }

    override fun initData() {
        // The type decides which bean class is read from the arguments; any other value leaves
        // both beans and the ids null.
        type = arguments?.getString("type")
        when (type) {
            "home", "search", "collect_detail_key", "collect_detail_douyin" -> {
                mBean = arguments?.getParcelable("bean")
                // Hot levels 1 to 5 map to the S, A, B, C and D tag icons; any other value leaves
                // txvHot's drawable unchanged.
                when (mBean!!.hot) {
                    1 -> {
                        TextViewUtils.setDrawableTop(binding!!.txvHot, R.mipmap.ic_tag_s_32)
                    }

                    2 -> {
                        TextViewUtils.setDrawableTop(binding!!.txvHot, R.mipmap.ic_tag_a_32)
                    }

                    3 -> {
                        TextViewUtils.setDrawableTop(binding!!.txvHot, R.mipmap.ic_tag_b_32)
                    }

                    4 -> {
                        TextViewUtils.setDrawableTop(binding!!.txvHot, R.mipmap.ic_tag_c_32)
                    }

                    5 -> {
                        TextViewUtils.setDrawableTop(binding!!.txvHot, R.mipmap.ic_tag_d_32)
                    }

                }
                binding!!.txvDec.text = mBean!!.desc
                binding!!.txvLikes.text = mBean!!.like_count
                is_follow = mBean!!.is_follow
                material_type = mBean!!.material_type
                video_id = mBean!!.video_id
            }

            "collect" -> {
                mCollectBean = arguments?.getParcelable("bean")
                when (mCollectBean!!.hot) {
                    1 -> {
                        TextViewUtils.setDrawableTop(binding!!.txvHot, R.mipmap.ic_tag_s_32)
                    }

                    2 -> {
                        TextViewUtils.setDrawableTop(binding!!.txvHot, R.mipmap.ic_tag_a_32)
                    }

                    3 -> {
                        TextViewUtils.setDrawableTop(binding!!.txvHot, R.mipmap.ic_tag_b_32)
                    }

                    4 -> {
                        TextViewUtils.setDrawableTop(binding!!.txvHot, R.mipmap.ic_tag_c_32)
                    }

                    5 -> {
                        TextViewUtils.setDrawableTop(binding!!.txvHot, R.mipmap.ic_tag_d_32)
                    }

                }
                binding!!.txvDec.text = mCollectBean!!.desc
                binding!!.txvLikes.text = mCollectBean!!.like_count
                is_follow = mCollectBean!!.is_follow
                material_type = mCollectBean!!.material_type
                video_id = mCollectBean!!.video_id
            }
        }
        if (is_follow == false) {
            TextViewUtils.setDrawableTop(binding!!.txvCollect, R.mipmap.ic_collect)
            binding!!.txvCollect.text = "收藏"
        } else {
            TextViewUtils.setDrawableTop(binding!!.txvCollect, R.mipmap.ic_collected)
            binding!!.txvCollect.text = "已收藏"
        }
        // All three observers use the fragment as lifecycle owner, so their results are delivered
        // only while it is started.
        viewModel.materialDetailNewResult.observe(this) {
            initDialog(it)
            xpDetailDialog?.show()
        }
        binding!!.txvCollect.setOnClickListener {
            follow()
        }
        viewModel.materialCancelFollowResult.observe(this) {
            // Results that arrive while the activity is finishing are dropped before the binding
            // is touched.
            if ((requireActivity() as VideoDetailActivity).isFinishing) return@observe
            if (it) {
                is_follow = false
                TextViewUtils.setDrawableTop(binding!!.txvCollect, R.mipmap.ic_collect)
                binding!!.txvCollect.text = "收藏"
                detailDialog?.setCollectStatus(false)
                ToastUtils.showShort("取消收藏")
                // Event code 10 with FollowVideoResult tells other EventBus subscribers the new
                // collected state of this video_id.
                EventBus.getDefault().post(
                    FeedBackEvent(
                        10,
                        FollowVideoResult(false, video_id = video_id)
                    )
                )
            }
        }
        viewModel.materialFollowResult.observe(this) {
            if ((requireActivity() as VideoDetailActivity).isFinishing) return@observe
            if (it.is_follow == true) {
                is_follow = true
                TextViewUtils.setDrawableTop(binding!!.txvCollect, R.mipmap.ic_collected)
                binding!!.txvCollect.text = "已收藏"
                detailDialog?.setCollectStatus(true)
                ToastUtils.showShort("收藏成功")
                EventBus.getDefault().post(
                    FeedBackEvent(
                        10,
                        FollowVideoResult(true, video_id = video_id)
                    )
                )
            } else {
                // A failed follow shows the returned error_msg and leaves is_follow and the button
                // unchanged.
                ToastUtils.showShort(it.error_msg)
            }
        }
    }

    companion object {
        /**
         * Both factories write the bean under "bean" and the type under "type" for initData to
         * read back; the list types take a LiveMaterialListVo, and "collect" takes a
         * UserFollowMaterialListVo.
         */
        fun newInstance(
            bean: LiveMaterialListVo,
            type: String
        ): VideoDetailFrgment {
            val bundle = Bundle()
            val frgment = VideoDetailFrgment()
            bundle.putParcelable("bean", bean)
            bundle.putString("type", type)
            frgment.arguments = bundle
            return frgment
        }

        fun newInstance(
            bean: UserFollowMaterialListVo,
            type: String
        ): VideoDetailFrgment {
            val bundle = Bundle()
            val frgment = VideoDetailFrgment()
            bundle.putParcelable("bean", bean)
            bundle.putString("type", type)
            frgment.arguments = bundle
            return frgment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast gives null when the host does not implement the listener, and then no
        // callback is made.
        attachListener = context as? FragmentAttachListener
        attachListener?.onFragmentAttached(mIndex)
    }

    override fun onDetach() {
        super.onDetach()
        attachListener = null
    }

    /**
     * Set by destroyView and cleared by initPlayer; while it is true, init rebuilds the player.
     */
    var isPlayerReleased = false

    fun initPlayer() {
        // With no player yet built, handleBufferTimeout calls initPlayer again after 10,000 ms,
        // and that call repeats this same check.
        if (!isAdded) {
            // Fragment未attach时，设置一个延迟初始化
            bufferingTimeoutHandler = Handler(Looper.getMainLooper())
            bufferingTimeoutHandler?.postDelayed({
                handleBufferTimeout()
            }, BUFFER_TIMEOUT)
            return
        }
        // A player left from an earlier call is stopped and released before the field is
        // overwritten, so its resources are freed.
        if (::exoPlayer.isInitialized) {
            exoPlayer.stop()
            exoPlayer.release()
        }
        // The load control is shared from the activity and must be non-null here.
        exoPlayer = SimpleExoPlayer.Builder(requireActivity())
            .setLoadControl((requireActivity() as VideoDetailActivity).loadControl!!)
            .build()
        isPlayerReleased = false
        val mediaItem = MediaItem.fromUri(videoUrl)
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
        // Both listeners are attached before play() starts playback, so the first
        // onIsPlayingChanged starts the progress runnable.
        exoPlayer.playWhenReady = false

        binding?.playerView?.player = exoPlayer

        setupProgressTracking()
        setupSeekBarControls()
        exoPlayer.play()
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the page pauses the player and sets isPause, so the next init resumes it.
        pausePlay()
    }

    /**
     * Does nothing if no player has been built, and isPause then stays unchanged.
     */
    fun pausePlay() {
        if (::exoPlayer.isInitialized) {
            exoPlayer.pause()
            isPause = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        destroyView()
    }

    fun destroyView() {
        // Stops the progress runnable before the player it reads is released.
        handler?.removeCallbacksAndMessages(null)


        if (::exoPlayer.isInitialized) {
            // The released instance stays in the field; isPlayerReleased is what makes the next
            // init build a fresh one.
            exoPlayer.release()
            isPlayerReleased = true
        }
        // Unbinds the view from the released player.
        binding?.playerView?.player = null
        LogUtils.d("onDestroyView", "onDestroyView$mIndex")
    }


    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): FrgVideoDetailBinding = FrgVideoDetailBinding.inflate(inflater, parent, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The handler exists only from this point on, so progress tracking starts only for players
        // built after the view is created.
        handler = Handler(Looper.getMainLooper())
        // With auto show and hide on touch both off, the controller appears only through the
        // explicit showController and hideController calls below.
        binding?.playerView?.controllerHideOnTouch = false
        binding?.playerView?.controllerAutoShow = false
        binding?.playerView?.setOnClickListener {
            // Taps while the loading icon is visible are ignored.
            if (binding?.imvLoad?.visibility == View.VISIBLE) return@setOnClickListener
            if (exoPlayer.isPlaying) {
                exoPlayer.pause()
                binding?.playerView?.showController()
            }
        }
        // imv_play belongs to the player view's controller layout, which is shown after a
        // tap-to-pause.
        binding?.playerView?.findViewById<ImageView>(R.id.imv_play)?.setOnClickListener {
            if (!exoPlayer.isPlaying) {
                exoPlayer.play()
                binding?.playerView?.hideController()
            }
        }
        // The player is prepared again after seeking to 0, then replays from the start.
        binding?.imvReplay?.setOnClickListener {
            binding?.relEnd?.visibility = View.GONE
            exoPlayer.seekTo(0)
            exoPlayer.prepare()
            exoPlayer.play()
        }
        binding?.imvNext?.setOnClickListener {
            binding?.relEnd?.visibility = View.GONE
            // When isVip() is true the tap only hides the end overlay.
            if (AccountUtlis.isVip()) return@setOnClickListener
            // When the activity has more items, the pager advances a page; otherwise the message
            // depends on the activity's isQuanxian flag and the account's membership level, and no
            // message appears when none of these branches match.
            if ((requireActivity() as VideoDetailActivity).isMore) {
                (requireActivity() as VideoDetailActivity).binding.vpVideo.setCurrentItem(
                    mIndex + 1
                )
            } else {
                if ((requireActivity() as VideoDetailActivity).isQuanxian) {
                    ToastUtils.showShort("没有更多视频")
                    return@setOnClickListener

                } else if (AccountUtlis.isBaiyinVip() || AccountUtlis.isHuangjinVip()) {
                    ToastUtils.showShort("权限不足，请升级会员使用 ")
                } else if (AccountUtlis.isZuanshiVip()) {
                    MsgDialogUtils.showVideoNoMoreByZuanshiVipDialog(requireActivity()) {
                        ClipboardUtils.copyText(AppConfig.pcUrl)
                        ToastUtils.showShort("复制成功")
                    }

                }
            }
        }
    }

    fun follow() {
        // Same isVip() early return as the next button.
        if (AccountUtlis.isVip()) return
        // The request is chosen by the current is_follow; the resulting state change happens only
        // in the result observers in initData.
        if (is_follow == true) {
            viewModel.materialCancelFollow(
                FollowMaterialRequest(
                    type = material_type!!,
                    video_id = video_id!!
                )
            )
        } else {
            viewModel.materialFollow(
                FollowMaterialTagRequest(
                    type = material_type!!,
                    video_id = video_id!!
                )
            )
        }
    }

    /**
     * Retry path for initPlayer's not-added case.
     */
    private fun handleBufferTimeout() {
        LogUtils.d("handleBufferTimeout", "handleBufferTimeout")
        initPlayer()
    }

    fun initDialog(bean: MaterialDetailVo) {
        // The dialog's action with index 1 runs follow(), so collecting from the dialog and from
        // the button share one path, and the result observers keep the two in sync through
        // setCollectStatus.
        detailDialog = VideoDetailDialog(requireActivity(), bean) { index ->
            if (index == 1) {
                follow()
            }
        }
        xpDetailDialog = XPopup.Builder(requireActivity())
            .hasNavigationBar(false)
            .enableDrag(false)
            .setPopupCallback(object : XPopupCallback {
                override fun onCreated(popupView: BasePopupView) {}

                override fun beforeShow(popupView: BasePopupView) {}

                override fun onShow(popupView: BasePopupView) {
                    // Posting on the fragment view defers the color change to its message queue,
                    // and view?. skips it when the view is gone.
                    view?.post {
                        (requireActivity() as VideoDetailActivity).setupNavigationBar(
                            ColorUtils.getColor(
                                R.color.Brand1_6
                            )
                        )
                    }
                }

                override fun onDismiss(popupView: BasePopupView) {
                    // 弹窗关闭时将导航栏设回黑色
                    view?.post {
                        (requireActivity() as VideoDetailActivity).setupNavigationBar(
                            ColorUtils.getColor(
                                R.color.black
                            )
                        )
                    }
                }

                override fun beforeDismiss(popupView: BasePopupView) {}

                override fun onBackPressed(popupView: BasePopupView): Boolean {
                    return true
                }

                override fun onClickOutside(popupView: BasePopupView) {}

                override fun onDrag(
                    popupView: BasePopupView,
                    value: Int,
                    percent: Float,
                    upOrLeft: Boolean,
                ) {
                }

                override fun onKeyBoardStateChanged(popupView: BasePopupView, height: Int) {}
            })
            .asCustom(detailDialog)
    }
}
