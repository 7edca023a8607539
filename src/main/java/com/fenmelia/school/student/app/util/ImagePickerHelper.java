/*
 * Lets an activity take or pick an image or video, asks for camera or storage permission, and
 * explains denials in bottom popups. The constructor registers activity-result handlers, including
 * the multi-permission launcher, so the helper must be built while the activity can still register
 * them, before it is started. The chooser dialog leads to one of four open methods. Each open
 * method wraps its launch in a try and reports a failure through the denial listener. Permission
 * outcomes arrive either through handleDeniedPermissions, which uses pendingAction to decide
 * whether the camera or the storage denial matters, or through onRequestPermissionsResult, which
 * switches on the request code.
 */
package com.fenmelia.school.student.app.util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.fenmelia.school.student.R;
import com.fenmelia.school.student.ui.pop.PermissionTipPop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.Set;

import k1.AlbumSettingsListener;
import k1.CameraSettingsListener;
import k1.CameraTipConfirmListener;
import k1.PickResultCallback;
import k1.PictureResultCallback;
import k1.PictureSelectorHelper;
import k1.StorageSettingsListener;

import org.jetbrains.annotations.NotNull;

import com.lxj.xpopup.core.PopupInfo;

/**
 * 图片选择工具类。
 */
public final class ImagePickerHelper {
    /**
     * Request codes that onRequestPermissionsResult compares against; the two must stay distinct
     * so a camera result is never taken for a storage result.
     */
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 1002;
    private static final int STORAGE_PERMISSION_REQUEST_CODE = 1003;

    /**
     * Shared instance of the empty nested Companion class; nothing in this class reads it.
     */
    @NotNull
    public static final Companion Companion = new Companion();
    public static final class Companion {}

    /** Told the picked image, as a file and as its uri. */
    public interface OnImageSelectedListener {
        /**
         * Receives the same picked image twice: once as a file and once as its uri.
         */
        void onImageSelected(File file, Uri uri);
    }

    /** Told, with a message to show, when a permission is missing or picking fails. */
    public interface OnPermissionDeniedListener {
        /**
         * Receives a ready-to-show message, either a permission-denial text or a failure text with
         * the exception message appended.
         */
        void onPermissionDenied(String message);
    }

    /** What to open once the permission asked for comes back; ordinals 1 and 3 use the camera. */
    public enum PendingAction {
        /**
         * Declaration order fixes the ordinals that handleDeniedPermissions switches on: NONE 0,
         * CAMERA 1, GALLERY 2, CAMERA_VIDEO 3, GALLERY_VIDEO 4. Reordering the constants silently
         * changes which permission is checked.
         */
        NONE, CAMERA, GALLERY, CAMERA_VIDEO, GALLERY_VIDEO
    }

    /**
     * Both fields point to the same activity. context is used for the content resolver, the popups
     * and starting settings, and activity is used for permission and picker calls.
     */
    public final AppCompatActivity activity;
    public final AppCompatActivity context;
    public final PictureSelectorHelper pictureSelectorHelper;

    /**
     * The multi-permission launcher, whose results go to the handler tagged 2. Callers launch it
     * with the permissions a pending action needs.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher;

    public OnImageSelectedListener onImageSelectedListener;
    public OnPermissionDeniedListener permissionDeniedListener;
    /**
     * Chooses which denial handleDeniedPermissions reports. It starts as NONE, so a denial
     * arriving before any action is set falls to the default branch and does nothing.
     */
    public PendingAction pendingAction = PendingAction.NONE;

    public ImagePickerHelper(@NotNull AppCompatActivity activity) {
        this.activity = activity;
        this.context = activity;
        // Each registration passes the shared callback type a distinct tag (0, 1, 2 here, and 3
        // for the chooser list) so one class can tell the results apart.
        activity.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ImagePickerCallback(this, 0));

        activity.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ImagePickerCallback(this, 1));

        permissionLauncher = activity.registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                new ImagePickerCallback(this, 2));
        // Built after the registrations; openImageAlbum, openVideoAlbum and both camera paths pass
        // this same instance on.
        this.pictureSelectorHelper = new PictureSelectorHelper();
    }

    /**
     * Makes a JPEG copy of the image behind the uri and returns it, or null when a stream cannot
     * be opened, decoding fails or anything throws. The first pass decodes bounds only, so the
     * dimensions are read without allocating pixels. The second pass decodes the full bitmap and
     * re-encodes it.
     */
    public File compressImage(Uri imageUri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, decodeStream returns no bitmap and only fills outWidth
            // and outHeight. The stream is consumed, which is why a second stream is opened below.
            options.inJustDecodeBounds = true;
            InputStream input = context.getContentResolver().openInputStream(imageUri);
            if (input != null) {
                try {
                    BitmapFactory.decodeStream(input, null, options);
                } finally {
                    input.close();
                }
            }

            int quality = 100;
            // The threshold is 1,048,576 pixels. For example, 1920 x 1080 = 2,073,600 exceeds it
            // and gives quality 80, while 1000 x 1000 = 1,000,000 stays at 100. Pixel dimensions
            // are unchanged either way; only the JPEG quality drops.
            int maxSize = 1024 * 1024;
            if (options.outWidth * options.outHeight > maxSize) {
                quality = 80;
            }

            InputStream inputStream = context.getContentResolver().openInputStream(imageUri);
            Bitmap bitmap = null;
            if (inputStream != null) {
                try {
                    bitmap = BitmapFactory.decodeStream(inputStream);
                } finally {
                    inputStream.close();
                }
            }
            // A null bitmap means the uri could not be opened or its data is not a decodable
            // image; no file is written in that case.
            if (bitmap == null) {
                return null;
            }

            // The timestamp in the name keeps repeated calls from overwriting an earlier result
            // that a caller may still hold.
            File compressedFile = new File(context.getExternalCacheDir(),
                    "compressed_avatar_" + System.currentTimeMillis() + ".jpg");
            OutputStream output = new FileOutputStream(compressedFile);
            try {
                // The finally block closes the output stream even if compress throws; the outer
                // catch then turns that into a null result.
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);
                output.flush();
            } finally {
                output.close();
            }
            // Recycled only after the file is written, freeing the pixel memory at once. The
            // bitmap must not be touched after this line.
            bitmap.recycle();
            return compressedFile;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reports a denial for the action in pendingAction. A camera action checks only CAMERA, and an
     * album action checks any storage or media-read permission. With a NONE action, or a denial of
     * the other kind, nothing happens.
     */
    public void handleDeniedPermissions(Set<String> deniedPermissions) {
        boolean cameraDenied = deniedPermissions.contains(Manifest.permission.CAMERA);
        boolean storageDenied = false;
        if (!deniedPermissions.isEmpty()) {
            Iterator<String> iterator = deniedPermissions.iterator();
            while (iterator.hasNext()) {
                String permission = iterator.next();
                // Any one of these four names marks storage as denied, so the loop stops at the
                // first match. An empty set skips the loop and leaves both flags false.
                if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)
                        || Manifest.permission.READ_MEDIA_IMAGES.equals(permission)
                        || Manifest.permission.READ_MEDIA_VIDEO.equals(permission)
                        || Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
                    storageDenied = true;
                    break;
                }
            }
        }

        // ordinals 1 and 3 are camera actions, 2 and 4 are album actions
        switch (pendingAction.ordinal()) {
            case 1:
            case 3:
                if (cameraDenied) {
                    // On Android, shouldShowRequestPermissionRationale returns false when the
                    // system will no longer show its own prompt, for example after "don't ask
                    // again". In that case the user gets a popup titled as a disabled permission
                    // instead of the plain listener message.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                        showPermissionTip(R.mipmap.ic_camre_gray,
                                "相机权限未开启", "相机权限被拒绝，请前往设置页面开启权限");
                    } else if (permissionDeniedListener != null) {
                        permissionDeniedListener.onPermissionDenied("相机权限被拒绝");
                    }
                }
                break;
            case 2:
            case 4:
                if (storageDenied) {
                    // From API 33 (TIRAMISU) image reads are governed by READ_MEDIA_IMAGES rather
                    // than READ_EXTERNAL_STORAGE, so the rationale is checked against the
                    // permission the running system uses.
                    String checkPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                            Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, checkPermission)) {
                        showPermissionTip(R.mipmap.ic_album_gray,
                                "存储权限未开启", "存储权限被拒绝，请前往设置页面开启权限");
                    } else if (permissionDeniedListener != null) {
                        permissionDeniedListener.onPermissionDenied("存储权限被拒绝");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Handles results from the older requestPermissions flow, keyed by the two request codes;
     * other codes are ignored. Only grantResults[0] is examined, and an empty array counts as a
     * denial. On a grant it opens the camera or the album directly.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera2();
            } else {
                // The branches are the reverse of handleDeniedPermissions. When a rationale may be
                // shown, the explanatory tip appears; otherwise the missing-permission popup
                // appears. The listener is told in both cases, so a caller may see a popup and its
                // own message together.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                    showCameraPermissionTip();
                } else {
                    showMissingPermissionTip("缺少相机权限");
                }
                if (permissionDeniedListener != null) {
                    permissionDeniedListener.onPermissionDenied("缺少相机权限");
                }
            }
        } else if (requestCode == STORAGE_PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openImageAlbum();
            } else {
                // Same API 33 split as in handleDeniedPermissions, so the rationale check matches
                // the permission that was actually requested.
                String checkPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                        Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, checkPermission)) {
                    showAlbumPermissionTip();
                } else {
                    showMissingPermissionTip("缺少存储权限");
                }
                if (permissionDeniedListener != null) {
                    permissionDeniedListener.onPermissionDenied("缺少存储权限");
                }
            }
        }
    }

    /**
     * Opens the camera for an image through PictureSelector. The result is delivered to a
     * PictureResultCallback wrapping the shared selector helper and a PickResultCallback tagged 0;
     * the video variant uses tag 2.
     */
    public void openCamera2() {
        try {
            PictureSelector.create((Context) activity).openCamera(SelectMimeType.ofImage())
                    .forResult(new PictureResultCallback(pictureSelectorHelper, activity,
                            new PickResultCallback(this, 0), 0));
        } catch (Exception e) {
            e.printStackTrace();
            if (permissionDeniedListener != null) {
                permissionDeniedListener.onPermissionDenied("打开相机失败：" + e.getMessage());
            }
        }
    }

    /**
     * Starts image picking through the shared selector helper with PickResultCallback tag 1. Any
     * exception becomes a listener message of the form "打开相册失败：" plus the exception text.
     */
    public void openImageAlbum() {
        try {
            pictureSelectorHelper.pickImages(activity, new PickResultCallback(this, 1));
        } catch (Exception e) {
            e.printStackTrace();
            if (permissionDeniedListener != null) {
                permissionDeniedListener.onPermissionDenied("打开相册失败：" + e.getMessage());
            }
        }
    }

    /**
     * Like openCamera2 but for video, with tag 2 on both callbacks so the result can be told apart
     * from a photo.
     */
    public void openVideoCamera() {
        try {
            PictureSelector.create((Context) activity).openCamera(SelectMimeType.ofVideo())
                    .forResult(new PictureResultCallback(pictureSelectorHelper, activity,
                            new PickResultCallback(this, 2), 2));
        } catch (Exception e) {
            e.printStackTrace();
            if (permissionDeniedListener != null) {
                permissionDeniedListener.onPermissionDenied("打开相机失败：" + e.getMessage());
            }
        }
    }

    /**
     * Video counterpart of openImageAlbum; the PickResultCallback tag is 3.
     */
    public void openVideoAlbum() {
        try {
            pictureSelectorHelper.pickVideos(activity, new PickResultCallback(this, 3));
        } catch (Exception e) {
            e.printStackTrace();
            if (permissionDeniedListener != null) {
                permissionDeniedListener.onPermissionDenied("打开相册失败：" + e.getMessage());
            }
        }
    }

    /**
     * Explains why the camera is needed before asking for it. No confirmText is set here, unlike
     * the settings tips, and the confirm action goes to CameraTipConfirmListener bound to this
     * helper.
     */
    public void showCameraPermissionTip() {
        AppCompatActivity context = this.context;
        PopupInfo popupOptions = new PopupInfo();
        popupOptions.dismissOnBackPressed = Boolean.TRUE;
        popupOptions.dismissOnTouchOutside = Boolean.TRUE;
        popupOptions.autoDismiss = Boolean.TRUE;
        popupOptions.hasShadowBg = Boolean.TRUE;
        popupOptions.hasBlurBg = Boolean.FALSE;
        popupOptions.atView = null;
        popupOptions.customAnimator = null;
        popupOptions.autoOpenSoftInput = Boolean.FALSE;
        popupOptions.popupPosition = null;
        popupOptions.hasStatusBarShadow = Boolean.FALSE;
        popupOptions.hasStatusBar = Boolean.TRUE;
        popupOptions.hasNavigationBar = Boolean.TRUE;
        popupOptions.navigationBarColor = 0;
        popupOptions.moveUpToKeyboard = Boolean.TRUE;
        popupOptions.isLightNavigationBar = false;
        popupOptions.isClickThrough = Boolean.FALSE;
        popupOptions.viewMode = false;
        popupOptions.destroyOnDismiss = Boolean.FALSE;
        // The four tip popups share these options: dismissible by back or outside touch, kept
        // after dismiss, and sliding up from the bottom.
        popupOptions.popupAnimation = PopupAnimation.TranslateFromBottom;

        PermissionTipPop pop = new PermissionTipPop(context);
        pop.iconRes = R.mipmap.ic_camre;
        pop.title = "相机权限";
        pop.content = "当你使用APP上传/更换头像、或者上传认证资料时，" +
                "APP会访问您的相机权限，用于获取图片上传头像或认证资料。" +
                "不授权上述权限，不影响APP其他功能使用。";
        pop.onConfirmListener = new CameraTipConfirmListener(this);
        pop.popupInfo = popupOptions;
        pop.show();
    }

    /**
     * Shows a bottom list whose rows are photo, album and, only when isCameraMode is true, also
     * record video and pick video. The tapped row goes to the callback tagged 3.
     */
    public void showImagePickerDialog(boolean isCameraMode) {
        String[] items;
        if (isCameraMode) {
            items = new String[]{"拍照", "从相册选择", "录制视频", "选择视频"};
        } else {
            items = new String[]{"拍照", "从相册选择"};
        }

        AppCompatActivity context = this.context;
        PopupInfo popupOptions = new PopupInfo();
        popupOptions.dismissOnBackPressed = Boolean.TRUE;
        popupOptions.dismissOnTouchOutside = Boolean.TRUE;
        popupOptions.autoDismiss = Boolean.TRUE;
        popupOptions.hasShadowBg = Boolean.TRUE;
        popupOptions.hasBlurBg = Boolean.FALSE;
        popupOptions.atView = null;
        // Unlike the tip popups, this list has no preset animation and is destroyed on dismiss, so
        // each call builds a fresh view.
        popupOptions.popupAnimation = null;
        popupOptions.customAnimator = null;
        popupOptions.autoOpenSoftInput = Boolean.FALSE;
        popupOptions.destroyOnDismiss = Boolean.TRUE;
        popupOptions.popupPosition = null;
        popupOptions.hasStatusBarShadow = Boolean.FALSE;
        popupOptions.hasStatusBar = Boolean.TRUE;
        popupOptions.hasNavigationBar = Boolean.TRUE;
        popupOptions.navigationBarColor = 0;
        popupOptions.moveUpToKeyboard = Boolean.TRUE;
        popupOptions.viewMode = false;
        popupOptions.isLightNavigationBar = false;
        popupOptions.isClickThrough = Boolean.FALSE;

        BottomListPopupView view = new BottomListPopupView(context);
        // A checkedPosition of -1 leaves no row marked as selected.
        view.checkedPosition = -1;
        view.bindLayoutId = 0;
        view.bindItemLayoutId = 0;
        // inflate the list layout into the bottom container
        ViewGroup container = view.bottomPopupContainer;
        container.addView(LayoutInflater.from(view.getContext()).inflate(view.getImplLayoutId(), container, false));
        view.title = "选择文件";
        view.data = items;
        view.iconIds = null;
        view.checkedPosition = -1;
        view.selectListener = new ImagePickerCallback(this, 3);
        view.popupInfo = popupOptions;
        view.show();
    }

    /**
     * Generic denied-permission popup with a caller-chosen icon and text and a "去设置" confirm
     * button. handleDeniedPermissions uses it for both camera and storage, and both go through
     * CameraSettingsListener.
     */
    public void showPermissionTip(int iconRes, String title, String content) {
        AppCompatActivity context = this.context;
        PopupInfo popupOptions = new PopupInfo();
        popupOptions.dismissOnBackPressed = Boolean.TRUE;
        popupOptions.dismissOnTouchOutside = Boolean.TRUE;
        popupOptions.autoDismiss = Boolean.TRUE;
        popupOptions.hasShadowBg = Boolean.TRUE;
        popupOptions.hasBlurBg = Boolean.FALSE;
        popupOptions.atView = null;
        popupOptions.customAnimator = null;
        popupOptions.autoOpenSoftInput = Boolean.FALSE;
        popupOptions.popupPosition = null;
        popupOptions.hasStatusBarShadow = Boolean.FALSE;
        popupOptions.hasStatusBar = Boolean.TRUE;
        popupOptions.hasNavigationBar = Boolean.TRUE;
        popupOptions.navigationBarColor = 0;
        popupOptions.moveUpToKeyboard = Boolean.TRUE;
        popupOptions.isLightNavigationBar = false;
        popupOptions.isClickThrough = Boolean.FALSE;
        popupOptions.viewMode = false;
        popupOptions.destroyOnDismiss = Boolean.FALSE;
        popupOptions.popupAnimation = PopupAnimation.TranslateFromBottom;

        PermissionTipPop pop = new PermissionTipPop(context);
        pop.iconRes = iconRes;
        pop.title = title;
        pop.content = content;
        pop.confirmText = "去设置";
        pop.onConfirmListener = new CameraSettingsListener(this);
        pop.popupInfo = popupOptions;
        pop.show();
    }

    /**
     * Builds the text as message plus a fixed suffix. For example, "缺少存储权限" becomes
     * "缺少存储权限，请前往设置页面开启权限". The icon and confirm listener stay the same whether the message is
     * about the camera or storage.
     */
    public void showMissingPermissionTip(String message) {
        String title = "权限未开启";
        String content = message + "，请前往设置页面开启权限";

        AppCompatActivity context = this.context;
        PopupInfo popupOptions = new PopupInfo();
        popupOptions.dismissOnBackPressed = Boolean.TRUE;
        popupOptions.dismissOnTouchOutside = Boolean.TRUE;
        popupOptions.autoDismiss = Boolean.TRUE;
        popupOptions.hasShadowBg = Boolean.TRUE;
        popupOptions.hasBlurBg = Boolean.FALSE;
        popupOptions.atView = null;
        popupOptions.customAnimator = null;
        popupOptions.autoOpenSoftInput = Boolean.FALSE;
        popupOptions.popupPosition = null;
        popupOptions.hasStatusBarShadow = Boolean.FALSE;
        popupOptions.hasStatusBar = Boolean.TRUE;
        popupOptions.hasNavigationBar = Boolean.TRUE;
        popupOptions.navigationBarColor = 0;
        popupOptions.moveUpToKeyboard = Boolean.TRUE;
        popupOptions.isLightNavigationBar = false;
        popupOptions.isClickThrough = Boolean.FALSE;
        popupOptions.viewMode = false;
        popupOptions.destroyOnDismiss = Boolean.FALSE;
        popupOptions.popupAnimation = PopupAnimation.TranslateFromBottom;

        PermissionTipPop pop = new PermissionTipPop(context);
        pop.iconRes = R.mipmap.ic_camre_gray;
        pop.title = title;
        pop.content = content;
        pop.confirmText = "去设置";
        pop.onConfirmListener = new StorageSettingsListener(this);
        pop.popupInfo = popupOptions;
        pop.show();
    }

    /**
     * Storage counterpart of showCameraPermissionTip, shown from onRequestPermissionsResult when a
     * rationale may be shown. Confirm goes to AlbumSettingsListener.
     */
    public void showAlbumPermissionTip() {
        AppCompatActivity context = this.context;
        PopupInfo popupOptions = new PopupInfo();
        popupOptions.dismissOnBackPressed = Boolean.TRUE;
        popupOptions.dismissOnTouchOutside = Boolean.TRUE;
        popupOptions.autoDismiss = Boolean.TRUE;
        popupOptions.hasShadowBg = Boolean.TRUE;
        popupOptions.hasBlurBg = Boolean.FALSE;
        popupOptions.atView = null;
        popupOptions.customAnimator = null;
        popupOptions.autoOpenSoftInput = Boolean.FALSE;
        popupOptions.popupPosition = null;
        popupOptions.hasStatusBarShadow = Boolean.FALSE;
        popupOptions.hasStatusBar = Boolean.TRUE;
        popupOptions.hasNavigationBar = Boolean.TRUE;
        popupOptions.navigationBarColor = 0;
        popupOptions.moveUpToKeyboard = Boolean.TRUE;
        popupOptions.isLightNavigationBar = false;
        popupOptions.isClickThrough = Boolean.FALSE;
        popupOptions.viewMode = false;
        popupOptions.destroyOnDismiss = Boolean.FALSE;
        popupOptions.popupAnimation = PopupAnimation.TranslateFromBottom;

        PermissionTipPop pop = new PermissionTipPop(context);
        pop.iconRes = R.mipmap.ic_album;
        pop.title = "相册权限";
        pop.content = "当你使用APP上传/更换头像、或者上传认证资料时，" +
                "APP会访问您的存储权限，用于获取相册图片上传头像或认证资料。" +
                "不授权上述权限，不影响APP其他功能使用。";
        pop.onConfirmListener = new AlbumSettingsListener(this);
        pop.popupInfo = popupOptions;
        pop.show();
    }

    /**
     * Static so listener classes holding only the helper can call it. It opens this app's details
     * page, falls back to the general settings screen, and only if both launches throw does it
     * tell the denial listener.
     */
    public static void openAppSettings(ImagePickerHelper helper) {
        Context context = helper.context;
        try {
            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The "package" scheme with the app's own package name is what makes the details
            // screen open for this app rather than a list.
            intent.setData(android.net.Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(intent);
        } catch (Exception e) {
            try {
                context.startActivity(new Intent(android.provider.Settings.ACTION_SETTINGS));
            } catch (Exception e2) {
                if (helper.permissionDeniedListener != null) {
                    helper.permissionDeniedListener.onPermissionDenied("无法打开设置页面");
                }
            }
        }
    }

}
