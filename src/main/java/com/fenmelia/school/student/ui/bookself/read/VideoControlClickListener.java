/*
 * One click-listener class serves all the video player's controls, with the action code given at
 * construction choosing the behaviour. Code 0 goes back, 1 cycles the playback speed, and 2
 * toggles mute. Codes 3 and 4 seek 10 seconds back or forward, and 5 toggles play and pause. Code
 * 6, or any other code, toggles the control overlay. Speed and mute reach the media interface
 * through reflection; if a call fails, a toast is shown and the method returns before the speed
 * label or mute icon changes. The listener reads and writes fields owned by the activity:
 * speedIndex, speeds, isMuted, hideHandler and hideControlsTask.
 */
package com.fenmelia.school.student.ui.bookself.read;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import cn.jzvd.JZMediaInterface;

import com.fenmelia.school.student.databinding.ActivityVideoPlayerBinding;

import java.util.Arrays;

public final class VideoControlClickListener implements View.OnClickListener {

    public final int action;
    public final VideoPlayerActivity activity;

    public VideoControlClickListener(VideoPlayerActivity videoPlayerActivity, int action) {
        this.action = action;
        this.activity = videoPlayerActivity;
    }

    @Override
    public final void onClick(View view) {
        int isPlaying;
        int action = this.action;
        VideoPlayerActivity videoPlayerActivity = this.activity;
        switch (action) {
            case 0: {
                int ignored = VideoPlayerActivity.DEFAULT_INDEX;
                videoPlayerActivity.onBackPressed();
                return;
            }
            case 1: {
                Object[] formatArgs = new Object[1];
                // The index advances and wraps using modulo. For example, with 4 speeds, index 3
                // plus 1 gives 4 % 4 = 0, returning to the first speed.
                int nextIndex = videoPlayerActivity.speedIndex + 1;
                float[] speeds = videoPlayerActivity.speeds;
                videoPlayerActivity.speedIndex = nextIndex % speeds.length;
                float speed = speeds[videoPlayerActivity.speedIndex];
                // the media engine may not offer speed control, so it is called reflectively
                try {
                    JZMediaInterface mediaInterface = ((ActivityVideoPlayerBinding) videoPlayerActivity.getBinding()).jzVideo.mediaInterface;
                    // getMethod looks up a public setSpeed(float) on the runtime class of the
                    // engine. If the method is missing, it throws an exception that the catch
                    // below handles.
                    mediaInterface.getClass().getMethod("setSpeed", Float.TYPE).invoke(mediaInterface, Float.valueOf(speed));
                } catch (Exception e) {
                    u1.ContextExt.toast(videoPlayerActivity, "当前内核不支持倍速");
                    return;
                }
                TextView textView = ((ActivityVideoPlayerBinding) videoPlayerActivity.getBinding()).tvSpeed;
                formatArgs[0] = Float.valueOf(speed);
                // The label shows one decimal place while the toast prints the float as it is. For
                // example, a speed of 1.25 appears as 1.3x in the label but 1.25x in the toast.
                String format = String.format("%.1fx", Arrays.copyOf(formatArgs, 1));
                textView.setText(format);
                videoPlayerActivity.showToast("倍速：" + speed + 'x');
                return;
            }
            case 2: {
                // mute is the target state. isMuted is flipped only after setMute or setVolume
                // succeeds, so a failure leaves both the icon and the field unchanged.
                boolean mute = !videoPlayerActivity.isMuted;
                try {
                    JZMediaInterface mediaInterface = ((ActivityVideoPlayerBinding) videoPlayerActivity.getBinding()).jzVideo.mediaInterface;
                    // fall back to setting the volume when the engine has no mute method
                    try {
                        mediaInterface.getClass().getMethod("setMute", Boolean.TYPE).invoke(mediaInterface, Boolean.valueOf(mute));
                    } catch (Exception e) {
                        // The volume fallback sets both channels to 0 when muting and to 1
                        // otherwise. If setVolume is also missing, the outer catch shows the
                        // toast.
                        mediaInterface.getClass().getMethod("setVolume", Float.TYPE, Float.TYPE).invoke(mediaInterface, Float.valueOf(mute ? 0.0f : 1.0f), Float.valueOf(mute ? 0.0f : 1.0f));
                    }
                } catch (Exception e) {
                    u1.ContextExt.toast(videoPlayerActivity, "当前内核不支持静音控制");
                    return;
                }
                videoPlayerActivity.isMuted = !videoPlayerActivity.isMuted;
                ((ActivityVideoPlayerBinding) videoPlayerActivity.getBinding()).ivMute.setImageResource(videoPlayerActivity.isMuted ? android.R.drawable.ic_lock_silent_mode : android.R.drawable.ic_lock_silent_mode_off);
                u1.ContextExt.toast(videoPlayerActivity, videoPlayerActivity.isMuted ? "已静音" : "已取消静音");
                return;
            }
            case 3: {
                int ignored = VideoPlayerActivity.DEFAULT_INDEX;
                // seekBy takes an offset in milliseconds, so codes 3 and 4 move 10000 ms backward
                // and forward.
                videoPlayerActivity.seekBy(-10000L);
                return;
            }
            case 4: {
                int ignored = VideoPlayerActivity.DEFAULT_INDEX;
                videoPlayerActivity.seekBy(10000L);
                return;
            }
            case 5: {
                int ignored = VideoPlayerActivity.DEFAULT_INDEX;
                try {
                    // The library's own start button is clicked to toggle playback. If the button
                    // is null, only the icon refresh below runs.
                    View startButton = ((ActivityVideoPlayerBinding) videoPlayerActivity.getBinding()).jzVideo.startButton;
                    if (startButton != null) {
                        startButton.performClick();
                    }
                    // The player state is read right after the click. State 5 selects the pause
                    // icon, and any other state selects the play icon.
                    if (((ActivityVideoPlayerBinding) videoPlayerActivity.getBinding()).jzVideo.state == 5) {
                        isPlaying = 1;
                    } else {
                        isPlaying = 0;
                    }
                    ((ActivityVideoPlayerBinding) videoPlayerActivity.getBinding()).btnPlayPause.setImageResource(isPlaying != 0 ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
                    return;
                } catch (Exception e) {
                    u1.ContextExt.toast(videoPlayerActivity, "播放控制不可用");
                    return;
                }
            }
            case 6: {
                int ignored = VideoPlayerActivity.DEFAULT_INDEX;
                Handler hideHandler = videoPlayerActivity.hideHandler;
                // Visibility 0 is View.VISIBLE and 8 is View.GONE. Hiding cancels the pending
                // auto-hide. Showing removes any earlier hide task before posting a new one, so
                // only one is pending and the overlay hides 3000 ms after the latest tap.
                if (((ActivityVideoPlayerBinding) videoPlayerActivity.getBinding()).controlsContainer.getVisibility() == 0) {
                    hideHandler.removeCallbacks(videoPlayerActivity.hideControlsTask);
                    ((ActivityVideoPlayerBinding) videoPlayerActivity.getBinding()).controlsContainer.setVisibility(8);
                    return;
                } else {
                    ((ActivityVideoPlayerBinding) videoPlayerActivity.getBinding()).controlsContainer.setVisibility(0);
                    hideHandler.removeCallbacks(videoPlayerActivity.hideControlsTask);
                    hideHandler.postDelayed(videoPlayerActivity.hideControlsTask, 3000L);
                    return;
                }
            }
            // Any code not listed above shares the overlay toggle with code 6.
            default: {
                int ignored = VideoPlayerActivity.DEFAULT_INDEX;
                Handler hideHandler = videoPlayerActivity.hideHandler;
                if (((ActivityVideoPlayerBinding) videoPlayerActivity.getBinding()).controlsContainer.getVisibility() == 0) {
                    hideHandler.removeCallbacks(videoPlayerActivity.hideControlsTask);
                    ((ActivityVideoPlayerBinding) videoPlayerActivity.getBinding()).controlsContainer.setVisibility(8);
                    return;
                } else {
                    ((ActivityVideoPlayerBinding) videoPlayerActivity.getBinding()).controlsContainer.setVisibility(0);
                    hideHandler.removeCallbacks(videoPlayerActivity.hideControlsTask);
                    hideHandler.postDelayed(videoPlayerActivity.hideControlsTask, 3000L);
                    return;
                }
            }
        }
    }
}
