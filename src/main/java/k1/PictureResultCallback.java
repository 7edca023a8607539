/*
 * Bridges the gallery library's result callback to a PictureSelectorHelper listener. A cancel is
 * reported as a failure with a fixed message. A result list is handed to
 * PictureSelectorHelper.dispatchResult together with the activity that opened the gallery.
 */
package k1;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public final class PictureResultCallback implements OnResultCallbackListener {
    /**
     * Uses the same mode numbers as PickResultCallback. Every cancel branch sends the same text,
     * so the mode does not change what onCancel reports.
     */
    public final int mode;
    public final PictureSelectorHelper picker;
    public final Activity activity;
    public final PictureSelectorHelper.OnImageSelectedListener listener;

    public PictureResultCallback(PictureSelectorHelper pictureSelectorHelper, AppCompatActivity appCompatActivity, PickResultCallback pickResultCallback, int mode) {
        this.mode = mode;
        this.picker = pictureSelectorHelper;
        this.activity = appCompatActivity;
        this.listener = pickResultCallback;
    }

    @Override
    public final void onCancel() {
        PictureSelectorHelper.OnImageSelectedListener onImageSelectedListener = this.listener;
        switch (this.mode) {
            case 0:
                onImageSelectedListener.onFailed("用户取消选择");
                break;
            case 1:
                onImageSelectedListener.onFailed("用户取消选择");
                break;
            case 2:
                onImageSelectedListener.onFailed("用户取消选择");
                break;
            default:
                onImageSelectedListener.onFailed("用户取消选择");
                break;
        }
    }

    @Override
    public final void onResult(ArrayList arrayList) {
        PictureSelectorHelper.dispatchResult(this.picker, this.activity, arrayList, this.listener);
    }
}
