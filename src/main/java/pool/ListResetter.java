/*
 * Pool resetter that empties a returned list; the argument must be a List.
 */
package pool;

import com.bumptech.glide.util.pool.FactoryPools;

import java.util.List;

public final class ListResetter implements FactoryPools.Resetter {
    @Override
    public final void reset(Object object) {((List) object).clear();}
}
