/*
 * Pool factory that makes a new empty ArrayList whenever a pool runs dry.
 */
package pool;

import com.bumptech.glide.util.pool.FactoryPools;

import java.util.ArrayList;

public final class ListFactory implements FactoryPools.Factory {
    @Override
    public final Object create() {return new ArrayList<>();}
}
