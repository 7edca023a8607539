package u1;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.core.os.BundleKt;

import kotlin.Pair;

/** The app's toast and Intent extras. */
public final class ContextExt {
    private ContextExt() {
    }

    /** Shows a short toast. */
    public static void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /** Puts the pairs into the intent's extras. */
    public static void putExtras(Intent intent, Pair[] pairs) {
        // bundleOf picks each extra's type from its value and throws IllegalArgumentException for
        // a value a Bundle cannot hold.
        intent.putExtras(BundleKt.bundleOf(pairs));
    }
}
