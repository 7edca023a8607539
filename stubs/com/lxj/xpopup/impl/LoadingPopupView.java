// Stand-in for XPopup's LoadingPopupView: a centred box with a spinning indicator and a message
// (title, shown when showTitle); bindLayoutId is a custom layout (0: the built-in box).
// initLoadingViews() builds the box and applyLoading() applies the style and the title to it.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * Shows a centred loading box that is built in code unless a custom layout is bound.
 */
public class LoadingPopupView extends CenterPopupView {
    public enum Style {
        Spinner,
        ProgressBar
    }

    public Style loadingStyle = Style.Spinner;
    public boolean showTitle = true;
    public int bindLayoutId;
    public CharSequence title;
    private ProgressBar progressBar;
    private TextView messageView;

    public LoadingPopupView(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        // Returns 0 without a custom layout, so nothing is inflated and initLoadingViews() builds
        // the box, whereas XPopup inflates its own built-in loading layout.
        return bindLayoutId;
    }

    public void initLoadingViews() {
        if (bindLayoutId != 0 || progressBar != null) {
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

    public void applyLoading() {
        initLoadingViews();
        if (progressBar == null) {
            return;
        }
        int size = (int) ((loadingStyle == Style.Spinner ? 32 : 48) * getResources().getDisplayMetrics().density);
        progressBar.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        messageView.setText(title);
        messageView.setVisibility(showTitle && title != null && title.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
