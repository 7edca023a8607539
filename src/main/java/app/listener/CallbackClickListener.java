/*
 * Turns a standard View click into a call on a generated listener, passing a fixed position number
 * with the clicked view so one listener can tell its sources apart.
 */
package app.listener;

import android.view.View;

import com.fenmelia.school.student.generated.callback.OnClickListener$Listener;

public final class CallbackClickListener implements View.OnClickListener {
    public final OnClickListener$Listener listener;
    public final int position;

    public CallbackClickListener(OnClickListener$Listener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        listener._internalCallbackOnClick(position, view);
    }
}
