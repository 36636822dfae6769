/*
 * Plays video for one row of a list at a time. Only the row at currentPlayingIndex stores its
 * binding in the shared binding field and calls init, which either resumes the existing player or
 * builds a new one. Every other row pauses the shared player. initPlayer attaches the player to
 * the current binding, then wires the state listener and seek bar, and then starts playback. The
 * listeners and click handlers all read the binding and exoPlayer fields, so binding must be set
 * before init runs. The adapter's context must be a VideoDetailActivity2, or the cast in
 * initPlayer throws.
 */
package com.ixrivia.ad.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.ixrivia.ad.R
import com.ixrivia.ad.bean.LiveMaterialListVo
import com.ixrivia.ad.databinding.ItemVideoDetailBinding
import com.ixrivia.ad.ui.activity.VideoDetailActivity2

class VideoDetailAdapter(context: Context) :
    BaseQuickAdapter<LiveMaterialListVo, BaseDataBindingHolder<ItemVideoDetailBinding>>(
        R.layout.item_video_detail, null
    ) {

    var videoUrl = ""
    /**
     * -1 matches no holder position, so every bound row pauses until a real index is set.
     */
    var currentPlayingIndex = -1
    lateinit var binding: ItemVideoDetailBinding
    var isPause = false

    override fun convert(
        holder: BaseDataBindingHolder<ItemVideoDetailBinding>,
        item: LiveMaterialListVo
    ) {
        // The adapter's binding field points at the playing row, which the player listeners write
        // to; the other rows only get their own click handlers here.
        val binding = holder.dataBinding!!

        // The handler is replaced on every bind, and progress runnables post through whichever
        // handler the field holds at that moment.
        handler = Handler(Looper.getMainLooper())

        // With hide-on-touch and auto-show off, the controller appears only through the explicit
        // showController and hideController calls below.
        binding.playerView?.setControllerHideOnTouch(false)
        binding.playerView?.setControllerAutoShow(false)

        // Tapping a playing video pauses it and shows the controller, whose imv_play button
        // resumes playback and hides the controller again.
        binding.playerView?.setOnClickListener {
            if (exoPlayer.isPlaying) {
                exoPlayer.pause()
                binding.playerView?.showController()
            }
        }

        // 获取播放按钮
        val imvPlay =
            binding.playerView?.findViewById<ImageView>(R.id.imv_play)
        imvPlay?.setOnClickListener {
            if (!exoPlayer.isPlaying) {
                exoPlayer.play()
                binding.playerView?.hideController()
            }
        }

        if (holder.position == currentPlayingIndex) {
            this.binding = binding
            init(item.video_url!!)
        } else {
            pausePlay()
        }
    }

    lateinit var exoPlayer: SimpleExoPlayer
    var handler: Handler? = null
    fun init(url: String) {
        // A player that already plays this url in this row's view is resumed as it is; another
        // url or row gets a new player.
        if (this::exoPlayer.isInitialized && url == videoUrl && binding.playerView?.player === exoPlayer) {
            exoPlayer.play()
            binding.playerView?.hideController()
        } else {
            videoUrl = url
            initPlayer()
        }
    }

    fun pausePlay() {
        if (this::exoPlayer.isInitialized) {
            exoPlayer.pause()
        }
    }

    fun initPlayer() {
        // The old player is stopped and released before replacement, so only one player instance
        // stays live.
        if (this::exoPlayer.isInitialized) {
            exoPlayer.stop()
            exoPlayer.release()
        }
        exoPlayer = SimpleExoPlayer
            .Builder(context)
            .setLoadControl((context as VideoDetailActivity2).loadControl!!)
            .build()
        val mediaItem = MediaItem.fromUri(videoUrl)
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
        exoPlayer.playWhenReady = false

        binding.playerView?.player = exoPlayer

        setupProgressTracking()
        setupSeekBarControls()
        // Playback starts only after the listeners are attached, so the first buffering and ready
        // states reach them.
        exoPlayer.play()
    }

    private fun setupProgressTracking() {
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    //缓冲状态
                    Player.STATE_BUFFERING -> {
                        binding.viewLoad?.visibility = View.VISIBLE
                        binding.imvLoad?.visibility = View.VISIBLE
                    }
                    //准备就绪，用以加载播放进度条
                    Player.STATE_READY -> {
                        // The seek bar counts in milliseconds, so a 90 s clip gives max 90000, and
                        // progress values pass straight to seekTo.
                        binding.playerSeekBar?.max = exoPlayer.duration.toInt()
                        binding.viewLoad?.visibility = View.GONE
                        binding.imvLoad?.visibility = View.GONE
                    }
                    //播放末尾
                    Player.STATE_ENDED -> {
                        binding.relEnd?.visibility = (View.VISIBLE)
                    }
                }

            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // 启动进度条更新
                handler?.post(object : Runnable {
                    override fun run() {
                        if (exoPlayer.isPlaying) {
                            binding.playerSeekBar!!.progress =
                                exoPlayer.currentPosition.toInt()
                            handler?.postDelayed(this, 0)
                        }
                    }
                })
            }
        })
    }

    private fun setupSeekBarControls() {
        binding.playerSeekBar?.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?, progress: Int, fromUser: Boolean
            ) {
                // Only drags seek the player. Progress set by the update loop arrives with
                // fromUser false and does not feed back into seekTo.
                if (fromUser) {
                    exoPlayer.seekTo(progress.toLong())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Pausing during a drag stops the update loop from moving the thumb under the
                // finger.
                exoPlayer.pause()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                val handler = Handler(Looper.getMainLooper())
                // 200 ms after release, a still-paused player resumes and the end overlay hides,
                // so dragging back after the video ends restarts playback.
                handler.postDelayed({
                    if (!exoPlayer.isPlaying) {
                        exoPlayer.play()
                        binding.relEnd?.visibility = (View.GONE)
                    }
                }, 200)
            }
        })
    }
}
