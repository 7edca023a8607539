/*
 * Static sparse array holding the single name "_all" under key 0.
 */
package cache;

import android.util.SparseArray;

public abstract class ScopeKeys
{
    public static final SparseArray names = new SparseArray<>(1);

    static {
        names.put(0, "_all");
    }
}
