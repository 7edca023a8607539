/*
 * UI state for a download in progress, holding the total size and the amount received so far.
 * Equality needs both numbers to match.
 */
package app.state;

/**
 * 下载中的状态
 */
public final class Downloading extends UiState {
    public final int max;
    public final int progress;

    public Downloading(int max, int progress) {
        this.max = max;
        this.progress = progress;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Downloading)) {
            return false;
        } else {
            Downloading other = (Downloading)obj;
            if (this.max != other.max) {
                return false;
            } else {
                return this.progress == other.progress;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.max);
        // Integer.hashCode returns the value itself, so max=100 and progress=40 give 100*31+40 =
        // 3140.
        result = result * 31 + Integer.hashCode(this.progress);
        return result;
    }

    @Override
    public String toString() {
        return "Downloading(max=" + this.max + ", progress=" + this.progress + ")";
    }
}
