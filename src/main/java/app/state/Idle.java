/*
 * Idle UI state; the single shared instance is used for it.
 */
package app.state;

/**
 * 闲置
 */
public final class Idle extends UiState {
    public static final Idle instance = new Idle();
}
