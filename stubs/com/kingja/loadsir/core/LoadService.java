// Stand-in for LoadSir's LoadService: holds the layout that took the registered view's place and
// shows in it either that view (success) or the view of one load state.
package com.kingja.loadsir.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadService<T> {
    private final FrameLayout loadLayout;
    private final View successView;
    private final List<Callback> callbacks;
    private final Callback.OnReloadListener onReloadListener;
    private final Map<Class<?>, View> stateViews = new HashMap<>();
    private Class<? extends Callback> currentCallback;

    LoadService(View target, List<Callback> callbacks, Callback.OnReloadListener onReloadListener) {
        this.successView = target;
        this.callbacks = callbacks;
        this.onReloadListener = onReloadListener;
        loadLayout = new FrameLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeView(target);
        loadLayout.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        parent.addView(loadLayout, index, params);
    }

    /** The layout that now stands where the registered view stood. */
    public FrameLayout getLoadLayout() {
        return loadLayout;
    }

    public Class<? extends Callback> getCurrentCallback() {
        return currentCallback;
    }

    public void showSuccess() {
        showCallback(SuccessCallback.class);
    }

    /** Shows the state of this class (its view is made on first use); others are hidden. */
    public void showCallback(Class<? extends Callback> callback) {
        // Runs on the calling thread; LoadSir's own showCallback posts to the main thread when
        // called from another.
        View shown = callback == SuccessCallback.class ? successView : stateView(callback);
        for (int i = 0; i < loadLayout.getChildCount(); i++) {
            View child = loadLayout.getChildAt(i);
            child.setVisibility(child == shown ? View.VISIBLE : View.GONE);
        }
        currentCallback = callback;
    }

    /** Lets the transport change the state's view, now and for later shows. */
    public LoadService<T> setCallBack(Class<? extends Callback> callback, Transport transport) {
        transport.order(loadLayout.getContext(), callback == SuccessCallback.class ? successView : stateView(callback));
        return this;
    }

    private View stateView(Class<? extends Callback> type) {
        View view = stateViews.get(type);
        if (view != null) {
            return view;
        }
        for (Callback callback : callbacks) {
            if (callback.getClass() == type) {
                View made = LayoutInflater.from(loadLayout.getContext()).inflate(callback.onCreateView(), loadLayout, false);
                made.setVisibility(View.GONE);
                made.setOnClickListener(v -> {
                    if (!callback.onReloadEvent(v.getContext(), v) && onReloadListener != null) {
                        onReloadListener.onReload(v);
                    }
                });
                loadLayout.addView(made);
                stateViews.put(type, made);
                return made;
            }
        }
        throw new IllegalArgumentException("No callback " + type.getName() + " was added to LoadSir");
    }
}
