/*
 * Routes activity-result and popup-selection callbacks back into an ImagePickerHelper, with the
 * constructor's integer choosing which result type onActivityResult expects. Kind 0 handles a
 * returned content Uri: it checks that the Uri can be opened, compresses it, and reports either
 * the file or a failure message to the helper's listeners. Any kind other than 0 or 1 treats the
 * result as a map from permission name to grant, resumes whichever action the helper's
 * pendingAction recorded, and then clears it to NONE. The popup handler a either opens the chosen
 * camera or album at once or, when permission is missing, stores pendingAction and shows a tip, so
 * the later permission result knows what to resume.
 */
package com.fenmelia.school.student.app.util;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import com.lxj.xpopup.interfaces.OnSelectListener;

import java.io.File;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class ImagePickerCallback implements ActivityResultCallback, OnSelectListener {
    /**
     * Chooses how onActivityResult casts its argument: 0 and 1 expect an ActivityResult, and any
     * other value expects a Map of permission results.
     */
    public final int kind;
    public final ImagePickerHelper helper;

    public ImagePickerCallback(ImagePickerHelper imagePickerHelper, int i) {
        this.kind = i;
        this.helper = imagePickerHelper;
    }

    @Override
    public void onActivityResult(Object object) {
        switch (this.kind) {
            case 0:
                ActivityResult activityResult = (ActivityResult) object;
                // -1 is Activity.RESULT_OK, so cancelled or failed picks are ignored without
                // notifying any listener.
                if (activityResult.getResultCode() != -1) break;
                Intent data = activityResult.getData();
                Uri uri;
                // A missing Intent, or one with no data Uri, is also dropped silently.
                if (data == null || (uri = data.getData()) == null) break;
                ImagePickerHelper imagePickerHelper = this.helper;
                imagePickerHelper.getClass();
                // The picked content must be readable before it is compressed
                boolean accessible;
                try {
                    // Opening and immediately closing the stream only probes readability; a null
                    // stream or any exception marks the content as inaccessible.
                    InputStream inputStreamOpenInputStream = imagePickerHelper.context.getContentResolver().openInputStream(uri);
                    accessible = inputStreamOpenInputStream != null;
                    if (accessible) {
                        CloseableKt.closeFinally(inputStreamOpenInputStream, null);
                    }
                } catch (Exception e) {
                    accessible = false;
                }
                // Exceptions from compressImage or the selected listener are caught below and
                // reported with the exception message appended, so they reach the
                // permission-denied listener instead of propagating.
                try {
                    if (accessible) {
                        File fileCompressImage = imagePickerHelper.compressImage(uri);
                        // A null file means compression failed, and this is reported through the
                        // permission-denied listener, the same channel used for unreadable
                        // content.
                        if (fileCompressImage != null) {
                            ImagePickerHelper.OnImageSelectedListener onImageSelectedListener = imagePickerHelper.onImageSelectedListener;
                            if (onImageSelectedListener != null) {
                                onImageSelectedListener.onImageSelected(fileCompressImage, uri);
                            }
                        } else {
                            ImagePickerHelper.OnPermissionDeniedListener onPermissionDeniedListener = imagePickerHelper.permissionDeniedListener;
                            if (onPermissionDeniedListener != null) {
                                onPermissionDeniedListener.onPermissionDenied("图片处理失败");
                            }
                        }
                    } else {
                        ImagePickerHelper.OnPermissionDeniedListener onPermissionDeniedListener3 = imagePickerHelper.permissionDeniedListener;
                        if (onPermissionDeniedListener3 != null) {
                            onPermissionDeniedListener3.onPermissionDenied("无法访问选中的图片");
                        }
                    }
                } catch (Exception e2) {
                    ImagePickerHelper.OnPermissionDeniedListener onPermissionDeniedListener4 = imagePickerHelper.permissionDeniedListener;
                    if (onPermissionDeniedListener4 != null) {
                        onPermissionDeniedListener4.onPermissionDenied("图片处理失败：" + e2.getMessage());
                    }
                }
                break;
            case 1:
                if (((ActivityResult) object).getResultCode() == -1) {
                    this.helper.getClass();
                }
                break;
            default:
                Map<String, Boolean> permissions = (Map) object;
                ImagePickerHelper imagePickerHelper2 = this.helper;
                // The permission map must be non-null; Intrinsics throws otherwise.
                Intrinsics.checkNotNull(permissions);
                imagePickerHelper2.getClass();
                // From API 33, media reads use the separate READ_MEDIA_IMAGES and READ_MEDIA_VIDEO
                // permissions; below that level, images and video both depend on
                // READ_EXTERNAL_STORAGE, so one grant covers both.
                int i = Build.VERSION.SDK_INT;
                // Comparing against Boolean.TRUE treats an absent key or a null value as not
                // granted; for example, a map holding only CAMERA=true gives imagesGranted false.
                boolean imagesGranted = Intrinsics.areEqual(permissions.get(i >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE"), Boolean.TRUE);
                boolean videoGranted;
                if (i >= 33) {
                    videoGranted = Intrinsics.areEqual(permissions.get("android.permission.READ_MEDIA_VIDEO"), Boolean.TRUE);
                } else {
                    videoGranted = Intrinsics.areEqual(permissions.get("android.permission.READ_EXTERNAL_STORAGE"), Boolean.TRUE);
                }
                boolean cameraGranted = Intrinsics.areEqual(permissions.get("android.permission.CAMERA"), Boolean.TRUE);
                boolean denied = false;
                // Each ordinal from 1 to 4 resumes its deferred action only if that action's
                // permission was granted; ordinal 0 resumes nothing, and any higher ordinal
                // throws.
                switch (imagePickerHelper2.pendingAction.ordinal()) {
                    case 0:
                        break;
                    case 1:
                        if (cameraGranted) {
                            imagePickerHelper2.openCamera2();
                        } else {
                            denied = true;
                        }
                        break;
                    case 2:
                        if (imagesGranted) {
                            imagePickerHelper2.openImageAlbum();
                        } else {
                            denied = true;
                        }
                        break;
                    case 3:
                        if (cameraGranted) {
                            imagePickerHelper2.openVideoCamera();
                        } else {
                            denied = true;
                        }
                        break;
                    case 4:
                        if (videoGranted) {
                            imagePickerHelper2.openVideoAlbum();
                        } else {
                            denied = true;
                        }
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // The denied handler runs only when the deferred action's own permission was
                // refused, but the reported set also includes any other requested permission that
                // came back false.
                if (denied) {
                    // Only the permissions that were refused are reported
                    LinkedHashMap<String, Boolean> linkedHashMap = new LinkedHashMap<>();
                    for (Map.Entry<String, Boolean> entry : permissions.entrySet()) {
                        if (!entry.getValue()) {
                            linkedHashMap.put(entry.getKey(), entry.getValue());
                        }
                    }
                    imagePickerHelper2.handleDeniedPermissions(linkedHashMap.keySet());
                }
                // Reset on every non-throwing path so that a later permission result cannot replay
                // an old request.
                imagePickerHelper2.pendingAction = ImagePickerHelper.PendingAction.NONE;
                break;
        }
    }

    /**
     * Popup positions 0 to 3 lead to openCamera2, openImageAlbum, openVideoCamera and
     * openVideoAlbum respectively; other positions do nothing.
     */
    @Override
    public void a(int position) {
        ImagePickerHelper helper = this.helper;
        if (position == 0) {
            if (ContextCompat.checkSelfPermission(helper.activity, "android.permission.CAMERA") == 0) {
                helper.openCamera2();
            } else {
                // Recording the pending action before showing the tip lets the permission callback
                // reopen the camera once CAMERA is granted.
                helper.pendingAction = ImagePickerHelper.PendingAction.CAMERA;
                if (ContextCompat.checkSelfPermission(helper.activity, "android.permission.CAMERA") != 0) {
                    helper.showCameraPermissionTip();
                }
            }
        } else if (position == 1) {
            // Uses the same API 33 split as the permission branch: images need READ_MEDIA_IMAGES
            // from 33 and READ_EXTERNAL_STORAGE before it.
            int sdkInt = Build.VERSION.SDK_INT;
            boolean granted;
            if (sdkInt >= 33) {
                granted = ContextCompat.checkSelfPermission(helper.activity, "android.permission.READ_MEDIA_IMAGES") == 0;
            } else {
                granted = ContextCompat.checkSelfPermission(helper.activity, "android.permission.READ_EXTERNAL_STORAGE") == 0;
            }
            if (granted) {
                helper.openImageAlbum();
            } else {
                helper.pendingAction = ImagePickerHelper.PendingAction.GALLERY;
                helper.showAlbumPermissionTip();
            }
        } else if (position == 2) {
            if (ContextCompat.checkSelfPermission(helper.activity, "android.permission.CAMERA") == 0) {
                helper.openVideoCamera();
            } else {
                helper.pendingAction = ImagePickerHelper.PendingAction.CAMERA_VIDEO;
                if (ContextCompat.checkSelfPermission(helper.activity, "android.permission.CAMERA") != 0) {
                    helper.showCameraPermissionTip();
                }
            }
        } else if (position == 3) {
            int sdkInt2 = Build.VERSION.SDK_INT;
            boolean granted2;
            if (sdkInt2 >= 33) {
                granted2 = ContextCompat.checkSelfPermission(helper.activity, "android.permission.READ_MEDIA_VIDEO") == 0;
            } else {
                granted2 = ContextCompat.checkSelfPermission(helper.activity, "android.permission.READ_EXTERNAL_STORAGE") == 0;
            }
            if (granted2) {
                helper.openVideoAlbum();
            } else {
                // The video album checks READ_MEDIA_VIDEO on API 33 and above but shares the album
                // tip with images, so the stored pending action is what tells the two apart later.
                helper.pendingAction = ImagePickerHelper.PendingAction.GALLERY_VIDEO;
                helper.showAlbumPermissionTip();
            }
        }
    }
}
