/*
 * UI state for a failed download, holding the thrown error. Equality compares the errors with
 * equals.
 */
package app.state;

import kotlin.jvm.internal.Intrinsics;

/**
 * 失败
 */
public final class Failure extends UiState {
    public final Throwable error;

    public Failure(Throwable e) {
        this.error = e;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Failure)) {
            return false;
        } else {
            Failure other = (Failure)obj;
            if (!Intrinsics.areEqual(this.error, other.error)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Uses the error's hash, which matches equals comparing only the error.
        return this.error.hashCode();
    }

    @Override
    public String toString() {
        // The label reads Error, not Failure, so logs show it under that name.
        return "Error(e=" + this.error + ")";
    }
}
