package u1;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.core.os.BundleKt;

import kotlin.Pair;

/** Shrunk helpers: the app's toast and Intent extras. */
public final class b_2 {
    private b_2() {
    }

    /** Shows a short toast. */
    public static void B(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /** Puts the pairs into the intent's extras. */
    public static void y(Intent intent, Pair[] pairs) {
        intent.putExtras(BundleKt.bundleOf(pairs));
    }
}
