package pool;

import androidx.core.util.Pools;

import com.bumptech.glide.load.data.mediastore.a_2;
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
     * Shared by every pool from create and set up at class load.
     */
    public static final a_2 byteArrayPool = new a_2(22);

}
