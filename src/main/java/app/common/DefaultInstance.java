package app.common;

/**
 * What ScreenInitializer hands back for a kind it has no screen work for: a plain object with no
 * state.
 */
public final class DefaultInstance {
}
