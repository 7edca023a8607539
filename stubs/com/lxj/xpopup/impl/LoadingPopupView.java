// Stand-in for XPopup's LoadingPopupView (its members under the callers' names): a centred box with
// a spinning indicator and a message. w is the style, B the message, A whether the message shows,
// u a custom layout (0: the built-in box); q() builds the box and s() applies w, A and B to it.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    public enum Style {
        Spinner,
        ProgressBar
    }

    public Style w = Style.Spinner;
    public boolean A = true;
    public int u;
    public CharSequence B;
    private ProgressBar progressBar;
    private TextView messageView;

    public LoadingPopupView(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return u;
    }

    public void q() {
        if (u != 0 || progressBar != null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = (int) (20 * density);
        box.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(10 * density);
        box.setBackground(background);
        progressBar = new ProgressBar(getContext());
        progressBar.setIndeterminate(true);
        box.addView(progressBar);
        messageView = new TextView(getContext());
        messageView.setTextColor(0xFFFFFFFF);
        messageView.setPadding(0, (int) (10 * density), 0, 0);
        box.addView(messageView);
        centerPopupContainer.addView(box);
    }

    public void s() {
        q();
        if (progressBar == null) {
            return;
        }
        int size = (int) ((w == Style.Spinner ? 32 : 48) * getResources().getDisplayMetrics().density);
        progressBar.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        messageView.setText(B);
        messageView.setVisibility(A && B != null && B.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
