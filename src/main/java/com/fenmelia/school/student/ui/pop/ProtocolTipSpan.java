/*
 * Makes a stretch of text in the protocol tip pop clickable. A tap calls onAgree on the pop's
 * listener if one is set. The text is drawn in the color_008aa6 resource with no underline.
 */
package com.fenmelia.school.student.ui.pop;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.fenmelia.school.student.R;

import kotlin.jvm.internal.Intrinsics;

public final class ProtocolTipSpan extends ClickableSpan {
    public final ProtocolTipPop pop;

    public ProtocolTipSpan(ProtocolTipPop protocolTipPop) {
        this.pop = protocolTipPop;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        ProtocolTipPop.OnConfirmListener onConfirmListener = this.pop.onConfirmListener;
        if (onConfirmListener != null) {
            onConfirmListener.onAgree();
        }
    }

    @Override // android.text.style.ClickableSpan
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // The base call applies the default link style first. The two lines after it replace that
        // style's color and underline.
        super.updateDrawState(textPaint);
        textPaint.setColor(this.pop.getContext().getResources().getColor(
            R.color.color_008aa6, null));
        textPaint.setUnderlineText(false);
    }
}
