/*
 * Shared static HashMap, created empty with initial capacity zero.
 */
package cache;

import java.util.HashMap;

public abstract class StringCache
{
    public static final HashMap cache = new HashMap<>(0);
}
