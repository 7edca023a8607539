/*
 * Clickable span for agreement text on the login screen: a click opens one of two fixed documents
 * through showPrivacyPolicyPop, chosen by linkType, and drawing paints the span underlined in the
 * given color.
 */
package com.fenmelia.school.student.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import common.WebUrlCompanion;
import kotlin.jvm.internal.Intrinsics;

public final class AgreementSpan extends ClickableSpan {
    /**
     * 0 selects the user agreement; every other value selects the privacy policy.
     */
    public final int linkType;
    public final LoginActivity activity;
    /**
     * Color applied to the span text by updateDrawState, whatever the link type.
     */
    public final int color;

    public AgreementSpan(LoginActivity loginActivity, int color, int linkType) {
        super();
        this.linkType = linkType;
        this.activity = loginActivity;
        this.color = color;
    }

    @Override
    public final void onClick(View view) {
        int linkType = this.linkType;
        LoginActivity activity = this.activity;
        // Each branch null-checks the view before opening anything, so a null view throws instead
        // of showing a pop.
        switch (linkType) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "widget");
                WebUrlCompanion.Companion.getClass();
                activity.showPrivacyPolicyPop("https://school.example/user_agreement.html",
                        "\u8f6f\u4ef6\u8bb8\u53ef\u670d\u52a1\u534f\u8bae");
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "widget");
                WebUrlCompanion.Companion.getClass();
                activity.showPrivacyPolicyPop("https://school.example/privacy_policy.html",
                        "\u9690\u79c1\u653f\u7b56");
                return;
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        int linkType = this.linkType;
        int color = this.color;
        // Both link types render the same way, so the underline and color do not depend on
        // linkType.
        switch (linkType) {
            case 0:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                textPaint.setUnderlineText(true);
                textPaint.setColor(color);
                return;
            default:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                textPaint.setUnderlineText(true);
                textPaint.setColor(color);
                return;
        }
    }
}
