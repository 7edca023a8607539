/*
 * Runs the FeedbackDetailActivity callbacks as a single Kotlin Function1, where lambdaId picks the
 * branch. Id 0 closes the screen and id 1 previews a URL, using the same extension test as the
 * feedback form. Id 2 passes the detail Result2 to parseState with a new id 3 instance as the
 * success handler and null as the error handler. Id 3 reaches default, which fills the view
 * binding from a FeedbackResponse.
 */
package com.fenmelia.school.student.ui.me.feedback;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.fenmelia.school.student.R;
import com.fenmelia.school.student.data.model.bean.FeedbackResponse;
import com.fenmelia.school.student.databinding.ActivityFeedbackDetailBinding;
import com.fenmelia.school.student.ui.me.feedback.adapter.FeedbackImageAdapter;
import com.fenmelia.school.student.ui.pop.VideoPreviewPop;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import app.result.Result2;

import kotlin.Unit;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.core.PopupInfo;

/**
 * Callbacks of {@link FeedbackDetailActivity}; {@code lambdaId} selects which one runs.
 */
public final class FeedbackDetailLambda implements Function1 {
    /**
     * 0 closes, 1 previews and 2 routes the result. Any other value, including the 3 built in case
     * 2, binds a FeedbackResponse.
     */
    public final int lambdaId;
    public final FeedbackDetailActivity activity;

    public FeedbackDetailLambda(FeedbackDetailActivity feedbackDetailActivity, int i) {
        this.lambdaId = i;
        this.activity = feedbackDetailActivity;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        FeedbackDetailActivity activity = this.activity;
        switch (this.lambdaId) {
            case 0:
                activity.finish();
                return unit;
            case 1: {
                String url = (String) arg;
                Locale locale = Locale.ROOT;
                // Lowercasing with Locale.ROOT makes the extension match case-insensitive on every
                // locale. For example, "a.MOV" plays as video, and "a.png" opens the image viewer.
                if (!StringsKt.endsWith(url.toLowerCase(locale), ".mp4", false)
                        && !StringsKt.endsWith(url.toLowerCase(locale), ".avi", false)
                        && !StringsKt.endsWith(url.toLowerCase(locale), ".mov", false)) {
                    new XPopup.Builder(activity).asImageViewer(null, url, new SmartGlideImageLoader()).show();
                    return unit;
                }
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
                // The options must be attached as popupInfo before show().
                BasePopupView view = new VideoPreviewPop(activity, url);
                // The options must be attached before show() is called.
                view.popupInfo = options;
                view.show();
                return unit;
            }
            // Only a success handler is supplied here, and null is passed in the error position.
            case 2:
                // feedback detail result
                me.hgj.jetpackmvvm.ext.BaseViewModelExtKt.parseState(activity, (Result2) arg, new FeedbackDetailLambda(activity, 3), null);
                return unit;
            default: {
                FeedbackResponse response = (FeedbackResponse) arg;
                // A null response leaves every view as it was.
                if (response != null) {
                    ActivityFeedbackDetailBinding binding = (ActivityFeedbackDetailBinding) activity.getBinding();
                    binding.tvTime.setText(response.getCreateTime());
                    binding.tvContent.setText(response.getFeedback());
                    // The image list is shown only for a non-null, non-empty URL list. An empty
                    // list hides rvImages without calling submitList, so the adapter keeps any
                    // earlier items.
                    if (response.getUrls() != null && !response.getUrls().isEmpty()) {
                        binding.rvImages.setVisibility(View.VISIBLE);
                        (activity.getImageAdapter()).submitList(response.getUrls());
                    } else {
                        binding.rvImages.setVisibility(View.GONE);
                    }
                    String reply = response.getReply();
                    // An empty reply string counts as no reply. Each branch sets the status text,
                    // text colour and background tint together, so switching between the two
                    // states leaves nothing from the other.
                    if (reply != null && reply.length() != 0) {
                        binding.tvStatus.setText("\u5df2\u56de\u590d");
                        binding.tvStatus.setTextColor(activity.getColor(R.color.color_008aa6));
                        binding.tvStatus.getBackground().setTint(activity.getColor(R.color.color_e5f8fc));
                        binding.cvReply.setVisibility(View.VISIBLE);
                        binding.tvReplyContent.setText(response.getReply());
                        // The reply time shown is the response's update time, not its create time.
                        binding.tvReplyTime.setText(response.getUpdateTime());
                    } else {
                        binding.tvStatus.setText("\u672a\u56de\u590d");
                        binding.tvStatus.setTextColor(activity.getColor(R.color.color_999999));
                        binding.tvStatus.getBackground().setTint(activity.getColor(R.color.color_f5f5f5));
                        // Only the reply card is hidden; the reply text views are not cleared.
                        binding.cvReply.setVisibility(View.GONE);
                    }
                }
                return unit;
            }
        }
    }
}
