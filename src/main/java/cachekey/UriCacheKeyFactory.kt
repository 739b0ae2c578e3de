package cachekey

import options.Options

import util.getCacheKey

import android.content.ContentResolver
import android.net.Uri

/** Use the full url string as the memory cache key. */
internal class UriCacheKeyFactory : CacheKeyFactory<Uri> {

    /** Use the full url string as the memory cache key. */
    override fun getCacheKey(data: Uri, options: Options): String {
        // Resource URIs can resolve to different drawables per configuration, so the
        // configuration's key is appended.
        if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            return "$data-${options.context.resources.configuration.getCacheKey()}"
        } else {
            return data.toString()
        }
    }
}
