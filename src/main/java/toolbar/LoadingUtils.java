/*
 * Shows and hides one shared loading popup for an activity or for a fragment's activity.
 * showLoading does nothing for a finishing or missing activity, or while the stored popup reports
 * isShow(); otherwise it builds fresh options and a new LoadingPopupView, applies the message
 * first with the Spinner style and then with ProgressBar, stores the view in the static field and
 * shows it. dismissLoading closes that stored popup when it is showing. The receiver of every
 * method is null-checked, and dismissLoading does nothing else with it.
 */
package toolbar;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

import com.lxj.xpopup.core.PopupInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * @Describe: 加载弹窗相关扩展函数
 */
public abstract class LoadingUtils {

    /**
     * One popup for the whole app; it keeps the activity it was built with, and a show while isShow()
     * is true is ignored.
     */
    public static LoadingPopupView loadingPopup;

    /**
     * The activity passed in is not compared with the one the popup was built for, so any caller
     * can close the shared popup.
     */
    public static final void dismissLoading(AppCompatActivity appCompatActivity) {
        Intrinsics.checkNotNullParameter(appCompatActivity, "<this>");
        BasePopupView basePopupView = loadingPopup;
        // Null does nothing; dismiss() runs only when isShow() returns true.
        if (basePopupView != null && basePopupView.isShow()) {
            basePopupView.dismiss();
        }
    }

    /**
     * Same behaviour as the activity overload; the fragment is only null-checked.
     */
    public static final void dismissLoading(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        BasePopupView basePopupView = loadingPopup;
        if (basePopupView != null && basePopupView.isShow()) {
            basePopupView.dismiss();
        }
    }

    /**
     * Both arguments must be non-null; Intrinsics throws before anything is shown.
     */
    public static final void showLoading(AppCompatActivity appCompatActivity, String message) {
        Intrinsics.checkNotNullParameter(appCompatActivity, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        // A finishing activity gets no popup and the static field is left unchanged.
        if (!appCompatActivity.isFinishing()) {
            // While a popup is showing, a later call is dropped, so the visible message stays the
            // first caller's text.
            BasePopupView basePopupView = loadingPopup;
            // A new popup is built only when there is none or isShow() is false on the current one.
            if (basePopupView == null || !basePopupView.isShow()) {
                PopupInfo popupOptions = new PopupInfo();
                // One TRUE and one FALSE are shared across the options: back press, outside touch
                // and autoDismiss close the popup; blur, shadow background, status bar shadow,
                // soft input auto-open and destroyOnDismiss are off.
                Boolean valueOf = Boolean.TRUE;
                popupOptions.dismissOnBackPressed = valueOf;
                popupOptions.dismissOnTouchOutside = valueOf;
                popupOptions.autoDismiss = valueOf;
                Boolean valueOf2 = Boolean.FALSE;
                popupOptions.hasBlurBg = valueOf2;
                popupOptions.atView = null;
                popupOptions.popupAnimation = null;
                popupOptions.customAnimator = null;
                popupOptions.autoOpenSoftInput = valueOf2;
                popupOptions.moveUpToKeyboard = valueOf;
                popupOptions.popupPosition = null;
                popupOptions.hasStatusBarShadow = valueOf2;
                popupOptions.hasStatusBar = valueOf;
                popupOptions.hasNavigationBar = valueOf;
                popupOptions.enableDrag = valueOf;
                popupOptions.centerHorizontal = false;
                popupOptions.darkTheme = false;
                popupOptions.destroyOnDismiss = valueOf2;
                popupOptions.hasShadowBg = valueOf2;
                popupOptions.popupType = 1;
                // ProgressBar is the style left in place after the second applyLoading().
                LoadingPopupView.Style style = LoadingPopupView.Style.ProgressBar;
                // A new view is built on each call, so the previous popup, which is no longer
                // showing, is replaced in the static field.
                LoadingPopupView loadingPopupView = new LoadingPopupView(appCompatActivity);
                LoadingPopupView.Style style2 = LoadingPopupView.Style.Spinner;
                // Style, title flag and layout id are assigned before initLoadingViews is called.
                loadingPopupView.loadingStyle = style2;
                loadingPopupView.showTitle = true;
                loadingPopupView.bindLayoutId = 0;
                loadingPopupView.initLoadingViews();
                // The message is stored before applyLoading() runs so it is picked up with the style.
                loadingPopupView.title =  message;
                loadingPopupView.applyLoading();
                loadingPopupView.loadingStyle = style;
                loadingPopupView.applyLoading();
                // Options are attached and the static field set before show(), so dismissLoading can
                // reach the popup once shown.
                loadingPopupView.popupInfo = popupOptions;
                loadingPopup = loadingPopupView;
                loadingPopupView.show();
            }
        }
    }

    /**
     * The host is the fragment's activity; a null activity, as for a fragment not attached, or a
     * finishing one shows nothing.
     */
    public static final void showLoading(Fragment fragment, String message) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        Activity activity = fragment.getActivity();
        if (activity != null && !activity.isFinishing()) {
            BasePopupView basePopupView = loadingPopup;
            // Same showing check as the activity overload: an open popup keeps its old message.
            if (basePopupView == null || !basePopupView.isShow()) {
                PopupInfo popupOptions = new PopupInfo();
                Boolean valueOf = Boolean.TRUE;
                popupOptions.dismissOnBackPressed = valueOf;
                popupOptions.dismissOnTouchOutside = valueOf;
                popupOptions.autoDismiss = valueOf;
                Boolean valueOf2 = Boolean.FALSE;
                popupOptions.hasBlurBg = valueOf2;
                popupOptions.atView = null;
                popupOptions.popupAnimation = null;
                popupOptions.customAnimator = null;
                popupOptions.autoOpenSoftInput = valueOf2;
                popupOptions.moveUpToKeyboard = valueOf;
                popupOptions.popupPosition = null;
                popupOptions.hasStatusBarShadow = valueOf2;
                popupOptions.hasStatusBar = valueOf;
                popupOptions.hasNavigationBar = valueOf;
                popupOptions.enableDrag = valueOf;
                popupOptions.centerHorizontal = false;
                popupOptions.darkTheme = false;
                popupOptions.destroyOnDismiss = valueOf2;
                popupOptions.hasShadowBg = valueOf2;
                popupOptions.popupType = 1;
                LoadingPopupView.Style style = LoadingPopupView.Style.ProgressBar;
                // From here on the steps and their order match the activity overload, with the
                // fragment's activity as context.
                LoadingPopupView loadingPopupView = new LoadingPopupView(activity);
                LoadingPopupView.Style style2 = LoadingPopupView.Style.Spinner;
                loadingPopupView.loadingStyle = style2;
                loadingPopupView.showTitle = true;
                loadingPopupView.bindLayoutId = 0;
                loadingPopupView.initLoadingViews();
                loadingPopupView.title  = message;
                loadingPopupView.applyLoading();
                loadingPopupView.loadingStyle = style;
                loadingPopupView.applyLoading();
                loadingPopupView.popupInfo = popupOptions;
                loadingPopup = loadingPopupView;
                loadingPopupView.show();
            }
        }
    }
}
