package u1;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.core.os.BundleKt;

import java.io.Closeable;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Pair;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

/** Shrunk helpers: Kotlin runtime calls under their short names, plus the app's toast and Intent extras. */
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

    public static boolean b(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static void d(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void f(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void g(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void G(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void j(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static long n(InputStream in, OutputStream out) {
        return ByteStreamsKt.copyTo(in, out, 8192);
    }

    public static int z(double value) {
        return MathKt.roundToInt(value);
    }
}
