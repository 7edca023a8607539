/*
 * Shows a full-screen popup that starts playing the given video URL as soon as it is created. It
 * hides the player's back and fullscreen buttons and closes through a close icon.
 */
package com.fenmelia.school.student.ui.pop

import android.widget.ImageView
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.lxj.xpopup.impl.FullScreenPopupView
import com.fenmelia.school.student.R
import com.fenmelia.school.student.app.base.BaseActivity

class VideoPreviewPop(context: BaseActivity<*, *>, private val videoUrl: String) :
    FullScreenPopupView(context) {
    private var videoView: JzvdStd? = null

    override fun getImplLayoutId() = R.layout.pop_video_preview

    override fun onCreate() {
        videoView = findViewById(R.id.jz_video)
        val closeView = findViewById<ImageView>(R.id.iv_close)
        videoView?.setUp(videoUrl, "视频预览")
        videoView?.startVideo()
        videoView?.backButton?.visibility = GONE
        videoView?.fullscreenButton?.visibility = GONE
        closeView.setOnClickListener { dismiss() }
    }

    override fun onDismiss() {
        // This releases every Jzvd player, not only this popup's, so playback stops on dismiss.
        Jzvd.releaseAllVideos()
    }
}
