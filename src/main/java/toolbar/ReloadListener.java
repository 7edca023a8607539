/*
 * Reload callback that runs the stored Kotlin function on each reload, ignoring the view it
 * receives; the class is marked Serializable.
 */
package toolbar;

import android.view.View;

import com.kingja.loadsir.callback.Callback;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

public final class ReloadListener implements Callback.OnReloadListener, Serializable {
    public final Function0 retryAction;

    public  ReloadListener(Function0 retryAction) {
        this.retryAction = retryAction;
    }

    @Override
    public final void onReload(View view) {
        retryAction.invoke();
    }
}
