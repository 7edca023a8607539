/*
 * Runs the FeedbackActivity callbacks as a single Kotlin Function1, where the lambdaId given at
 * construction picks the branch. The branches close the screen, open the feedback list, route
 * Result2 results, preview a URL by its extension, and remove an uploaded image. Cases 2 and 3
 * build two new instances of this class for each result and pass them to parseState as its two
 * handlers: ids 8 and 9 for image uploads, and ids 4 and 5 for submits. The state they share is
 * the activity's imageUrls list. Cases 7 and 8 change that list and then call refreshImageList.
 */
package com.fenmelia.school.student.ui.me.feedback;

import android.content.Intent;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.fenmelia.school.student.data.model.bean.UploadImageEntity;
import com.fenmelia.school.student.ui.pop.VideoPreviewPop;

import java.util.Arrays;
import java.util.Locale;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import me.hgj.jetpackmvvm.network.AppException;

import toolbar.LoadingUtils;
import u1.ContextExt;

import app.result.Result2;

import kotlin.Unit;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.core.PopupInfo;

/**
 * Callbacks of {@link FeedbackActivity}; {@code lambdaId} selects which one runs.
 */
public final class FeedbackActivityLambda implements Function1 {
    /**
     * Fixed at construction. Values 0 to 8 pick a named case, and any other value falls to
     * default, which casts arg to AppException.
     */
    public final int lambdaId;
    public final FeedbackActivity activity;

    public FeedbackActivityLambda(FeedbackActivity feedbackActivity, int i) {
        this.lambdaId = i;
        this.activity = feedbackActivity;
    }

    @Override
    public final Object invoke(Object arg) {
        // Every branch returns Unit.INSTANCE, the value a Kotlin Unit-returning function yields.
        Unit unit = Unit.INSTANCE;
        FeedbackActivity activity = this.activity;
        switch (this.lambdaId) {
            case 0:
                activity.finish();
                return unit;
            case 1: {
                Pair[] pairs = new Pair[0];
                Intent intent = new Intent(activity, FeedbackListActivity.class);
                // The list screen is started with an empty set of extra pairs.
                ContextExt.putExtras(intent, Arrays.copyOf(pairs, 0));
                activity.startActivity(intent);
                return unit;
            }
            // The handlers given to parseState are id 8, which casts its arg to UploadImageEntity,
            // and id 9, which reaches default and casts its arg to AppException.
            case 2:
                // image upload result
                me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(activity, (Result2) arg,
                        new FeedbackActivityLambda(activity, 8), new FeedbackActivityLambda(activity, 9));
                return unit;
            // Id 4 ignores its arg and closes the screen, while id 5 casts its arg to AppException
            // to read its message.
            case 3:
                // feedback submit result
                me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(activity, (Result2) arg,
                        new FeedbackActivityLambda(activity, 4), new FeedbackActivityLambda(activity, 5));
                return unit;
            case 4:
                // Dismissing the loading indicator comes before finish(), so the indicator is not
                // left tied to a closing screen.
                LoadingUtils.dismissLoading(activity);
                ContextExt.toast(activity, "\u53cd\u9988\u63d0\u4ea4\u6210\u529f");
                activity.finish();
                return unit;
            case 5: {
                // The cast throws ClassCastException if arg is not an AppException. The toast is a
                // fixed prefix followed by getErrorMsg().
                AppException e = (AppException) arg;
                LoadingUtils.dismissLoading(activity);
                activity.showToast("\u53cd\u9988\u63d0\u4ea4\u5931\u8d25: " + e.getErrorMsg());
                return unit;
            }
            case 6: {
                // A null arg passes the cast and then throws NullPointerException at toLowerCase.
                String url = (String) arg;
                // Lowercasing with Locale.ROOT keeps the check the same on every device locale.
                // For example, "clip.MP4" becomes "clip.mp4" and takes the video branch, while
                // "photo.JPG" goes to the image viewer.
                Locale locale = Locale.ROOT;
                if (!StringsKt.endsWith(url.toLowerCase(locale), ".mp4", false)
                        && !StringsKt.endsWith(url.toLowerCase(locale), ".avi", false)
                        && !StringsKt.endsWith(url.toLowerCase(locale), ".mov", false)) {
                    // Any URL not ending in one of the three video extensions opens in the XPopup
                    // image viewer, with no source ImageView given.
                    new XPopup.Builder(activity).asImageViewer(null, url, new SmartGlideImageLoader()).show();
                    return unit;
                }
                // The popup options are filled in by hand rather than through XPopup.Builder. They
                // allow dismissal by back press or outside touch, a shadow background with no
                // blur, and drag, and they leave the anchor views, animation and position null.
                PopupInfo options = new PopupInfo();
                options.dismissOnBackPressed = Boolean.TRUE;
                options.dismissOnTouchOutside = Boolean.TRUE;
                options.autoDismiss = Boolean.TRUE;
                options.hasShadowBg = Boolean.TRUE;
                options.hasBlurBg = Boolean.FALSE;
                options.atView = null;
                options.watchView = null;
                options.popupAnimation = null;
                options.autoOpenSoftInput = Boolean.FALSE;
                options.moveUpToKeyboard = Boolean.TRUE;
                options.popupPosition = null;
                options.hasStatusBarShadow = Boolean.FALSE;
                options.hasStatusBar = Boolean.TRUE;
                options.hasNavigationBar = Boolean.TRUE;
                options.shadowBgColor = 0;
                options.enableDrag = Boolean.TRUE;
                options.centerHorizontal = false;
                options.darkTheme = Boolean.FALSE;
                options.requestFocus = true;
                BasePopupView view = new VideoPreviewPop(activity, url);
                // The options must be attached before show() is called.
                view.popupInfo = options;
                view.show();
                return unit;
            }
            case 7: {
                // Unboxing throws if arg is null. Because index is a primitive int, remove(index)
                // uses the positional overload, not remove(Object). With three URLs, index 1
                // removes the second one and refreshes, while index 3 or -1 changes nothing.
                int index = (Integer) arg;
                if (index >= 0 && index < activity.imageUrls.size()) {
                    activity.imageUrls.remove(index);
                    activity.refreshImageList();
                }
                return unit;
            }
            case 8: {
                UploadImageEntity entity = (UploadImageEntity) arg;
                // A null entity still dismisses the loading indicator and shows a failure toast,
                // so the list stays unchanged.
                if (entity != null) {
                    // Loading is dismissed on success, on the null path and on the error path.
                    LoadingUtils.dismissLoading(activity);
                    // The URL is appended, so images keep their upload order.
                    activity.imageUrls.add(entity.getFileUrl());
                    activity.refreshImageList();
                    ContextExt.toast(activity, "\u56fe\u7247\u4e0a\u4f20\u6210\u529f");
                } else {
                    LoadingUtils.dismissLoading(activity);
                    ContextExt.toast(activity, "\u56fe\u7247\u4e0a\u4f20\u5931\u8d25");
                }
                return unit;
            }
            // Reached by id 9 and by any id above 8. The cast to AppException throws if arg is of
            // another type.
            default: {
                AppException e = (AppException) arg;
                LoadingUtils.dismissLoading(activity);
                activity.showToast("\u56fe\u7247\u4e0a\u4f20\u5931\u8d25: " + e.getErrorMsg());
                return unit;
            }
        }
    }
}
