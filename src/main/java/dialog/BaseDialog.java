package dialog;

import android.app.Dialog;

public abstract class BaseDialog  extends Dialog  {

    /**
     * Single shared companion, created once at class load.
     */
    public static final Companion Companion = new Companion();
    public static final class Companion {}

    protected BaseDialog() {
        super(null);
    }
}
