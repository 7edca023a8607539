// Stand-in for LoadSir's Callback: one load state (loading, error, empty...) with its layout. The
// instance given to LoadSir's builder is a template; each registered target inflates its own view.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

public abstract class Callback {
    /** Told when the user taps a state view to load again. */
    public interface OnReloadListener {
        void onReload(View view);
    }

    /** The layout of this state. */
    public abstract int onCreateView();

    /** True when a tap on this state's view should not reload. */
    public boolean onReloadEvent(Context context, View view) {
        return false;
    }
}
