/*
 * Handles the reading menu's two entries by opening popups over the reading activity. The comment
 * entry checks the activity's bookComment field. When a comment is present, it is shown in
 * ViewCommentPop. Otherwise PostCommentPop opens, wired to a PostCommentConfirmListener that sends
 * the new comment to the view model. The study report entry opens StudyReportPop for the
 * activity's book id. Each popup gets its own freshly built PopupInfo, with identical settings,
 * before show() is called.
 */
package com.fenmelia.school.student.ui.bookself.read;

import com.lxj.xpopup.core.BasePopupView;
import com.fenmelia.school.student.data.model.bean.BookCommentResponse;
import com.fenmelia.school.student.ui.pop.PostCommentPop;
import com.fenmelia.school.student.ui.pop.ReadMenuPop;
import com.fenmelia.school.student.ui.pop.StudyReportPop;
import com.fenmelia.school.student.ui.pop.ViewCommentPop;

import com.lxj.xpopup.core.PopupInfo;

public final class ReadMenuClickListener implements ReadMenuPop.OnMenuClickListener {

    public final ReadBookDetailActivity activity;

    public ReadMenuClickListener(ReadBookDetailActivity readBookDetailActivity) {
        this.activity = readBookDetailActivity;
    }

    @Override
    public final void onCommentClick() {
        ReadBookDetailActivity readBookDetailActivity = this.activity;
        // an existing comment is shown, otherwise the post dialog opens
        if (readBookDetailActivity.bookComment != null) {
            // The options are set field by field. The popup dismisses on back press or outside
            // touch, has a shadow but no blur, does not open the soft keyboard, keeps the status
            // and navigation bars, and is not destroyed on dismiss.
            PopupInfo popupOptions = new PopupInfo();
            Boolean bool = Boolean.TRUE;
            popupOptions.dismissOnBackPressed = bool;
            popupOptions.dismissOnTouchOutside = bool;
            popupOptions.autoDismiss = bool;
            popupOptions.hasShadowBg = bool;
            Boolean bool2 = Boolean.FALSE;
            popupOptions.hasBlurBg = bool2;
            popupOptions.atView = null;
            popupOptions.popupAnimation = null;
            popupOptions.customAnimator = null;
            popupOptions.autoOpenSoftInput = bool2;
            popupOptions.popupCallback = null;
            popupOptions.hasStatusBarShadow = bool2;
            popupOptions.hasStatusBar = bool;
            popupOptions.hasNavigationBar = bool;
            popupOptions.navigationBarColor = 0;
            popupOptions.moveUpToKeyboard = bool;
            popupOptions.isLightNavigationBar = false;
            popupOptions.isLightStatusBar = false;
            popupOptions.isClickThrough = bool2;
            popupOptions.destroyOnDismiss = bool2;
            BookCommentResponse response = readBookDetailActivity.bookComment;
            // The existing comment object is handed directly to the popup, which renders it.
            BasePopupView popupView = new ViewCommentPop(readBookDetailActivity, response);
            popupView.popupInfo = popupOptions;
            popupView.show();
            return;
        }
        // These are the same settings as the branch above, rebuilt as a separate object for the
        // post dialog.
        PopupInfo popupOptions2 = new PopupInfo();
        Boolean bool3 = Boolean.TRUE;
        popupOptions2.dismissOnBackPressed = bool3;
        popupOptions2.dismissOnTouchOutside = bool3;
        popupOptions2.autoDismiss = bool3;
        popupOptions2.hasShadowBg = bool3;
        Boolean bool4 = Boolean.FALSE;
        popupOptions2.hasBlurBg = bool4;
        popupOptions2.atView = null;
        popupOptions2.popupAnimation = null;
        popupOptions2.customAnimator = null;
        popupOptions2.autoOpenSoftInput = bool4;
        popupOptions2.popupCallback = null;
        popupOptions2.hasStatusBarShadow = bool4;
        popupOptions2.hasStatusBar = bool3;
        popupOptions2.hasNavigationBar = bool3;
        popupOptions2.navigationBarColor = 0;
        popupOptions2.moveUpToKeyboard = bool3;
        popupOptions2.isLightNavigationBar = false;
        popupOptions2.isLightStatusBar = false;
        popupOptions2.isClickThrough = bool4;
        popupOptions2.destroyOnDismiss = bool4;
        PostCommentPop postCommentPop = new PostCommentPop(readBookDetailActivity);
        // The confirm listener is assigned before show(), so a submission from the popup reaches
        // createBookComment with the activity's book id.
        postCommentPop.onConfirmListener = new PostCommentConfirmListener(readBookDetailActivity);
        postCommentPop.popupInfo = popupOptions2;
        postCommentPop.show();
    }

    @Override
    public final void onStudyReportClick() {
        // These are the same popup settings used for both comment popups.
        PopupInfo popupOptions = new PopupInfo();
        Boolean bool = Boolean.TRUE;
        popupOptions.dismissOnBackPressed = bool;
        popupOptions.dismissOnTouchOutside = bool;
        popupOptions.autoDismiss = bool;
        popupOptions.hasShadowBg = bool;
        Boolean bool2 = Boolean.FALSE;
        popupOptions.hasBlurBg = bool2;
        popupOptions.atView = null;
        popupOptions.popupAnimation = null;
        popupOptions.customAnimator = null;
        popupOptions.autoOpenSoftInput = bool2;
        popupOptions.popupCallback = null;
        popupOptions.hasStatusBarShadow = bool2;
        popupOptions.hasStatusBar = bool;
        popupOptions.hasNavigationBar = bool;
        popupOptions.navigationBarColor = 0;
        popupOptions.moveUpToKeyboard = bool;
        popupOptions.isLightNavigationBar = false;
        popupOptions.isLightStatusBar = false;
        popupOptions.isClickThrough = bool2;
        popupOptions.destroyOnDismiss = bool2;
        ReadBookDetailActivity readBookDetailActivity = this.activity;
        // StudyReportPop receives the book id as the string stored on the activity.
        BasePopupView popupView = new StudyReportPop(readBookDetailActivity, readBookDetailActivity.bookId);
        popupView.popupInfo = popupOptions;
        popupView.show();
    }
}
