/*
 * Abstract base for request outcomes: success, loading and error.
 */
package app.result;

import org.jetbrains.annotations.NotNull;

// 请求结果
public abstract class Result2 {

    @NotNull
    public static final Companion Companion = new Companion();
    public static final class Companion {}
}
