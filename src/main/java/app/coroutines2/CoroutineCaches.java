/*
 * Holds one shared LookupCache built from three nulls, plus a mutable static cache slot.
 */
package app.coroutines2;

import caching.LookupCache;

public abstract class CoroutineCaches {
    public static final LookupCache emptyCache = new LookupCache(null, null, null);
    public static LookupCache cache;
}
