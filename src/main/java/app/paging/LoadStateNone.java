/*
 * Load state for nothing loading, shaped like the loading state and with its own INSTANCE.
 */
package app.paging;

public final class LoadStateNone extends LoadState {
    public static final LoadStateNone INSTANCE = new LoadStateNone();

    public LoadStateNone() {
        super();
    }

    @Override
    public final String toString() {
        return "None(endOfPaginationReached=" + super.endOfPaginationReached + ")";
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(super.endOfPaginationReached);
    }

    @Override
    public final boolean equals(Object o) {
        // A LoadStateLoading never equals this one, even with the same flag and the same hash,
        // because the class test fails first.
        if (o instanceof LoadStateNone) {
            if (this.endOfPaginationReached == ((LoadStateNone) o).endOfPaginationReached) {
                return true;
            }
        }

        return false;
    }
}
