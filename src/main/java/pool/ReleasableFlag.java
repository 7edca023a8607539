/*
 * Volatile released flag shared with ReusablePool, which clears it on acquire and sets it on
 * release; ensureNotReleased throws once it is set.
 */
package pool;

/** 可释放的标识 */
public final class ReleasableFlag {

    public volatile boolean released;

    /**
     * 确保没有释放，若释放，则抛出IllegalStateException
     */
    public final void ensureNotReleased() {
        if (released) {throw new IllegalStateException("Already released");}
    }

    /** 持有标识的对象：ReusablePool 借出时清除、归还时置上它的标识 */
    public interface Owner {
        ReleasableFlag getVerifier();
    }

}
