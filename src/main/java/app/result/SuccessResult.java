/*
 * The success case of Result2, wrapping the returned payload, which may be null. Equality and
 * hashing follow the payload.
 */
package app.result;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult extends Result2 {
    public final Object data;

    public SuccessResult(Object data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof SuccessResult)) {
            return false;
        } else {
            SuccessResult other = (SuccessResult)obj;
            if (!Intrinsics.areEqual(this.data, other.data)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        Object data = this.data;
        // A null payload hashes to 0, in line with equals, where two null payloads count as equal.
        return data == null ? 0 : data.hashCode();
    }

    @Override
    public String toString() {
        return "Success(data=" + this.data + ")";
    }
}
