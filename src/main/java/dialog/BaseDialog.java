/*
 * Abstract dialog base that hands its context straight to Dialog and carries an empty static
 * Companion holder.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;

public abstract class BaseDialog  extends Dialog  {

    public static final Companion Companion = new Companion();
    public static final class Companion {}

    protected BaseDialog(Context context) {
        super(context);
    }
}
