package cachekey

import coil.request.Options

/**
 * Maps data objects to a memory cache key.
 */
internal interface CacheKeyFactory<T : Any> {

    /** Create a key from [data]. */
    fun getCacheKey(data: T, options: Options): String?
}
