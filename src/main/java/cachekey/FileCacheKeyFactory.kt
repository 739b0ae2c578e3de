package cachekey

import coil.request.Options

import java.io.File

/** Use the file path as the memory cache key. */
internal class FileCacheKeyFactory(
    private val addLastModifiedToFileCacheKey: Boolean,
) : CacheKeyFactory<File> {

    /** Use the file path as the memory cache key. */
    override fun getCacheKey(data: File, options: Options): String {
        // Appending the modification time gives an edited file a new key, so a stale entry is
        // never returned.
        if (addLastModifiedToFileCacheKey) {
            return "${data.path}:${data.lastModified()}"
        }
        return data.path
    }
}
