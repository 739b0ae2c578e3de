/*
 * Lazily builds a single SnapshotCache in an "image_cache" subdirectory of the app's cache
 * directory, then returns that same instance to every later caller. @Synchronized stops two
 * threads that arrive at the same time from each building a cache.
 */
package app.image2

import android.content.Context
import app.diskcache.SnapshotCache

internal object DiskCacheProvider {
    private var diskCache: SnapshotCache? = null

    @Synchronized
    fun getDiskCache(context: Context): SnapshotCache {
        var cache = diskCache
        if (cache == null) {
            cache = SnapshotCache.Builder()
                .directory(ImageUtils.cacheDir(context).resolve("image_cache"))
                .build()
            diskCache = cache
        }
        return cache
    }
}
