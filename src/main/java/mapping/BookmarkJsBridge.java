package mapping;

import android.util.SparseArray;

/**
 * The data-binding mapper's variable-id-to-name table (generated with the mapper as InnerBrLookup):
 * the ids the binding classes' setVariable methods take.
 */
public class BookmarkJsBridge {
    /**
     * The capacity 7 equals the entry count. The ids must match the binding classes' variable ids,
     * with 0 reserved for "_all".
     */
    public static final SparseArray<String> keys = new SparseArray<>(7);

    static {
        keys.put(0, "_all");
        keys.put(1, "clazzResponse");
        keys.put(2, "click");
        keys.put(3, "item");
        keys.put(4, "order");
        keys.put(5, "record");
        keys.put(6, "viewModel");
    }
}
