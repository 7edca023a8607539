/*
 * Finished UI state; the single shared instance is used for it.
 */
package app.state;

/**
 * 结束
 */
public final class Done extends UiState {
    public static final Done instance = new Done();
}
