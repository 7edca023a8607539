// Stand-in for XPopup's BasePopupView: a full-screen layer over the activity's decor view that holds
// the pop's content. show() builds the content once (then onCreate()), adds the layer and calls
// onShow(); dismiss() removes it and calls onDismiss(). Back and a touch outside the content
// dismiss it when the PopupInfo in popupInfo allows. No animations.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class BasePopupView extends FrameLayout implements LifecycleOwner {
    private final LifecycleRegistry popupLifecycle = new LifecycleRegistry(this);
    /** The options the pop is shown with; defaults when left null. */
    public PopupInfo popupInfo;
    private View popupImplView;
    private boolean popupBuilt;
    private boolean popupShowing;
    private Runnable popupDismissListener;
    private final OnBackPressedCallback popupBackCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (Boolean.TRUE.equals(info().dismissOnBackPressed)) {
                dismiss();
            }
        }
    };

    public BasePopupView(Context context) {
        super(context);
    }

    /** The layout of the pop's own content, for the pop kinds that place it in a container. */
    public int getImplLayoutId() {
        return 0;
    }

    /** The layout that fills the whole layer, for pops that extend BasePopupView directly. */
    public int getInnerLayoutId() {
        return 0;
    }

    /** Runs once, before the first show. */
    public void onCreate() {
    }

    public void onShow() {
    }

    public void onDismiss() {
    }

    /** Runs after a dismiss when the options say destroyOnDismiss. */
    public void onDestroy() {
    }

    public int getPopupWidth() {
        return 0;
    }

    public int getPopupHeight() {
        return 0;
    }

    public int getMaxWidth() {
        return 0;
    }

    /** The inflated content layout. */
    public View getPopupImplView() {
        return popupImplView;
    }

    /** The view that holds the content; touches outside it count as outside the pop. */
    public View getPopupContentView() {
        return popupImplView;
    }

    /** Builds the content; the pop kinds with a container override this. */
    protected void initPopupContent() {
        popupImplView = inflateInto(this, getInnerLayoutId());
    }

    /** Inflates the layout into the container unless it already holds content; returns the content. */
    protected View inflateInto(ViewGroup container, int layoutId) {
        if (container.getChildCount() == 0 && layoutId != 0) {
            container.addView(LayoutInflater.from(getContext()).inflate(layoutId, container, false));
        }
        popupImplView = container.getChildCount() > 0 ? container.getChildAt(0) : null;
        return popupImplView;
    }

    /** The options, defaults when none were set. */
    PopupInfo info() {
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        return popupInfo;
    }

    /** Adds the pop over the activity; a pop already showing stays as it is. */
    public BasePopupView show() {
        if (popupShowing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null) {
            throw new IllegalStateException("A pop needs an Activity context");
        }
        if (!popupBuilt) {
            popupBuilt = true;
            initPopupContent();
            onCreate();
        }
        setBackgroundColor(Boolean.TRUE.equals(info().hasShadowBg) ? 0x7F000000 : 0);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() == null) {
            decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        popupShowing = true;
        popupLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (activity instanceof ComponentActivity) {
            popupBackCallback.remove();
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(popupBackCallback);
        }
        // Called at once; XPopup's own calls onShow only after the show animation ends.
        onShow();
        return this;
    }

    /** The pop's lifecycle: resumed while shown, stopped when dismissed, destroyed in onDestroy. */
    @Override
    public Lifecycle getLifecycle() {
        return popupLifecycle;
    }

    /** Removes the pop from the activity. */
    public void dismiss() {
        if (!popupShowing) {
            return;
        }
        // Everything below happens at once; XPopup's own dismiss first runs the exit animation, so
        // the removal and onDismiss come later.
        popupShowing = false;
        popupLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        popupBackCallback.remove();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        if (popupDismissListener != null) {
            popupDismissListener.run();
        }
        if (Boolean.TRUE.equals(info().destroyOnDismiss)) {
            popupLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            onDestroy();
        }
    }

    public boolean isShow() {
        return popupShowing;
    }

    public boolean isDismiss() {
        return !popupShowing;
    }

    /** Runs after each dismiss. */
    public void setOnDismissListener(Runnable listener) {
        popupDismissListener = listener;
    }

    /** The layer takes every touch that its content leaves; a tap outside the content may dismiss. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && Boolean.TRUE.equals(info().dismissOnTouchOutside)) {
            View content = getPopupContentView();
            float x = event.getX();
            float y = event.getY();
            boolean inside = content != null
                    && x >= content.getLeft() + content.getTranslationX() && x < content.getRight() + content.getTranslationX()
                    && y >= content.getTop() + content.getTranslationY() && y < content.getBottom() + content.getTranslationY();
            if (!inside) {
                dismiss();
            }
        }
        return true;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
