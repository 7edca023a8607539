/*
 * Plays one video, given by URL and title, in a JiaoZi player that has custom control views. Each
 * of the eight views gets a VideoControlClickListener whose action code is its position in the
 * list. The whole controls container is hidden by a task posted 3 s after playback starts, and
 * that task is cancelled on destroy. seekBy moves the position relative to the current one, and
 * the static Jzvd calls keep playback in step with pause, resume and back.
 */
package com.fenmelia.school.student.ui.bookself.read

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import cn.jzvd.Jzvd
import com.fenmelia.school.student.app.base.BaseActivity
import com.fenmelia.school.student.databinding.ActivityVideoPlayerBinding
import com.fenmelia.school.student.viewmodel.state.BookDetailViewModel

/**
 * Full-screen video player (JiaoZi) with its own controls: back, speed cycle, mute, 10 s back and
 * forward, play/pause; the controls hide 3 s after they are shown. Extras "videoUrl", "videoTitle".
 */
class VideoPlayerActivity : BaseActivity<BookDetailViewModel, ActivityVideoPlayerBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Starts at normal speed (index DEFAULT_INDEX, 0), then goes 1.25, 1.5 and 2.0, then drops to
     * 0.5 and 0.75 before the list ends.
     */
    @JvmField val speeds = floatArrayOf(1.0f, 1.25f, 1.5f, 2.0f, 0.5f, 0.75f)
    @JvmField var speedIndex = DEFAULT_INDEX
    @JvmField var isMuted = false
    @JvmField val hideHandler = Handler(Looper.getMainLooper())
    @JvmField val hideControlsTask = Runnable { binding.controlsContainer.visibility = View.GONE }

    override fun initView(savedInstanceState: Bundle?) {
        val title = intent.getStringExtra("videoTitle") ?: ""
        binding.tvTitle.text = title
        binding.jzVideo.setUp(intent.getStringExtra("videoUrl") ?: "", title)
        binding.jzVideo.backButton?.visibility = View.GONE
        // The action code is the index in this list: 0 back, 1 speed, 2 mute, 3 back 10 s, 4
        // forward 10 s, 5 play/pause, 6 container, 7 player. Reordering the list changes what each
        // view does.
        listOf(binding.ivBack, binding.tvSpeed, binding.ivMute, binding.btnReplay10s, binding.btnForward10s,
            binding.btnPlayPause, binding.controlsContainer, binding.jzVideo).forEachIndexed { action, view ->
            view.setOnClickListener(VideoControlClickListener(this, action))
        }
        binding.jzVideo.startVideo()
        hideHandler.postDelayed(hideControlsTask, 3000L)
    }

    /** Moves the playback position by [offset] ms, kept within the video. */
    fun seekBy(offset: Long) {
        val player = binding.jzVideo
        // If the player has no media interface yet, the seek is skipped.
        val media = player.mediaInterface ?: return
        // An unknown duration (0 or less) leaves only the lower bound. Examples: position 5000
        // with offset -10000 clamps to 0, and 58000 with +10000 in a 60000 video clamps to 60000.
        val end = if (player.duration > 0) player.duration else Long.MAX_VALUE
        media.seekTo((player.currentPositionWhenPlaying + offset).coerceIn(0L, end))
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // When the player handles back itself, the activity stays open.
        if (Jzvd.backPress()) return
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
    }

    override fun onDestroy() {
        // Removes a hide that is still pending, so it cannot touch the binding after the screen is
        // gone.
        hideHandler.removeCallbacks(hideControlsTask)
        Jzvd.releaseAllVideos()
        super.onDestroy()
    }
}
