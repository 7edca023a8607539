/*
 * Wraps a synchronized delegate pool, creating objects from the factory when the delegate is
 * empty. acquire marks Owner objects as not released before returning them; release marks them
 * released, runs the resetter, and only then offers them back to the delegate, so a pooled object
 * is always already reset.
 */
package pool;

import android.util.Log;

import androidx.core.util.Pools;

import com.bumptech.glide.util.pool.FactoryPools;

/** 带重置功能的复用池的内部实现 */
public final class ReusablePool implements Pools.Pool {
    public final FactoryPools.Resetter resetter;

    public final Pools.Pool delegate;

    public final FactoryPools.Factory factory;

    /**
     * @param resetter 用于重置的监听器
     * @param delegate 实际上数据是缓存到了delegate中，ReusablePool只是对了进行了一下包装而已
     */
    public ReusablePool(Pools.SynchronizedPool delegate, FactoryPools.Factory factory, FactoryPools.Resetter resetter) {
        this.delegate = delegate;
        this.factory = factory;
        this.resetter = resetter;
    }

    @Override
    public final Object acquire() {
        Object instance = delegate.acquire();
        // A null from the delegate means it holds nothing; the new instance enters the pool only
        // when it is later released.
        if (instance == null) {
            instance = factory.create();

            // Creation is logged only when verbose logging is on for the FactoryPools tag.
            if (Log.isLoggable("FactoryPools", Log.VERBOSE)){
                Log.v(
                        "FactoryPools", "Created new " + instance.getClass());
            }
        }

        if (instance instanceof ReleasableFlag.Owner) {
            // 将标志位置为未释放
            ((ReleasableFlag.Owner) instance).getVerifier().released = false;
        }
        return instance;
    }

    @Override
    public final boolean release(Object instance) {
        if (instance instanceof ReleasableFlag.Owner) {
            //标记这个对象已经被释放了
            ((ReleasableFlag.Owner) instance).getVerifier().released = true;
        }

        //执行一次重置行为，例如清空一下这个对象
        resetter.reset(instance);

        // False means the delegate was full and drops the object, though it has already been reset
        // and marked released.
        return delegate.release(instance);
    }
}
