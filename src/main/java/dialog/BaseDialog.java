package dialog;

import android.app.Dialog;

public abstract class BaseDialog  extends Dialog  {

    /**
     * Single shared companion, created once at class load.
     */
    public static final DialogCompanion Companion = new DialogCompanion();

    protected BaseDialog() {
        super(null);
    }
}
