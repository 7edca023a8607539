/*
 * Load state for loading in progress, with a shared INSTANCE and value-style equality, hashing and
 * text.
 */
package app.paging;

public final class LoadStateLoading extends LoadState {
    public static final LoadStateLoading INSTANCE = new LoadStateLoading();

    public LoadStateLoading() {
        super();
    }

    @Override
    public final String toString() {
        return "Loading(endOfPaginationReached=" + super.endOfPaginationReached + ")";
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(super.endOfPaginationReached);
    }

    @Override
    public final boolean equals(Object o) {
        // Equality checks only class and flag. Every instance has the flag false, so any two
        // LoadStateLoading objects are equal and toString gives
        // Loading(endOfPaginationReached=false).
        if (o instanceof LoadStateLoading) {
            if (this.endOfPaginationReached == ((LoadStateLoading) o).endOfPaginationReached) {
                return true;
            }
        }

        return false;
    }
}
