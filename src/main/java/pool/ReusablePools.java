package pool;

import androidx.core.util.Pools;

import com.bumptech.glide.util.pool.FactoryPools;

/**
 * 一些复用池
 */
public abstract class ReusablePools {

    /**
     * Each pool keeps at most size idle instances behind a synchronized delegate, and every
     * release runs the shared resetter below.
     */
    public static ReusablePool create(int size, FactoryPools.Factory factory) {
        return new ReusablePool(new Pools.SynchronizedPool<>(size), factory, byteArrayPool);
    }

    /**
     * Shared by every pool from create and set up at class load; it resets nothing.
     */
    public static final FactoryPools.Resetter byteArrayPool = object -> { };

}
