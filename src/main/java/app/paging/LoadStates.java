/*
 * Abstract load state subtype that adds only an empty Companion holder.
 */
package app.paging;

import org.jetbrains.annotations.NotNull;

public abstract class LoadStates extends LoadState {
    @NotNull
    public static final Companion Companion = new Companion();
    public static final class Companion {}
}
