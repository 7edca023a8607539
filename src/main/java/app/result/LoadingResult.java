/*
 * The in-progress case of Result2, carrying a message to show while loading. Two instances are
 * equal exactly when their messages are equal.
 */
package app.result;

import kotlin.jvm.internal.Intrinsics;

// 加载中状态
public final class LoadingResult extends Result2 {
    public final String loadingMessage;

    public LoadingResult(String loadingMessage) {
        this.loadingMessage = loadingMessage;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof LoadingResult)) {
            return false;
        } else {
            LoadingResult other = (LoadingResult)obj;
            if (!Intrinsics.areEqual(this.loadingMessage, other.loadingMessage)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Based only on the message string, which matches equals, so equal instances hash alike.
        return this.loadingMessage.hashCode();
    }

    @Override
    public String toString() {
        // Prints as Loading(...), not under the class name.
        return "Loading(loadingMessage=" + this.loadingMessage + ")";
    }
}
