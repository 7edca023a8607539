/*
 * A clickable span for the license text in the agreement tip pop. Clicking asks the pop's confirm
 * listener to open the license page under its title, and drawing underlines the span in the color
 * given at construction.
 */
package com.fenmelia.school.student.ui.pop;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import common.WebUrlCompanion;
import kotlin.jvm.internal.Intrinsics;

public final class AgreementClickableSpan extends ClickableSpan {
    public final AgreeProtocalTipPop pop;
    public final int color;

    public AgreementClickableSpan(AgreeProtocalTipPop agreeProtocalTipPop, int i) {
        this.pop = agreeProtocalTipPop;
        this.color = i;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        AgreeProtocalTipPop.OnConfirmListener onConfirmListener = this.pop.confirmListener;
        // With no listener set, the click has no effect.
        if (onConfirmListener != null) {
            WebUrlCompanion.Companion.getClass();
            // onAgree receives the page address first and the display title second.
            onConfirmListener.onAgree("https://app.example/license.html", "软件许可服务协议");
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        ds.setUnderlineText(true);
        ds.setColor(this.color);
    }
}
