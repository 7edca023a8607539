/*
 * The failure case of Result2, holding the AppException from a request. Value semantics follow the
 * wrapped exception.
 */
package app.result;

import me.hgj.jetpackmvvm.network.AppException;
import kotlin.jvm.internal.Intrinsics;

// 错误
public final class ErrorResult extends Result2 {
    public final AppException error;

    public ErrorResult(AppException error) {
        this.error = error;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ErrorResult)) {
            return false;
        } else {
            ErrorResult other = (ErrorResult)obj;
            // Intrinsics.areEqual compares with equals and treats two nulls as equal.
            if (!Intrinsics.areEqual(this.error, other.error)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Uses the wrapped exception's hash, which matches equals comparing only that exception.
        return this.error.hashCode();
    }

    @Override
    public String toString() {
        return "Error(error=" + this.error + ")";
    }
}
