/*
 * Base for load states; the only constructor fixes endOfPaginationReached at false.
 */
package app.paging;

public abstract class LoadState {
    public final boolean endOfPaginationReached;

    public LoadState() {
        this.endOfPaginationReached = false;
    }
}
