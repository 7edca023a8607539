package app.state;

/**
 * The states of an APK download: Idle, Downloading, Done, ApkFile, Failure.
 */
public abstract class UiState {
}
