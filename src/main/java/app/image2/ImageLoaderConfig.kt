package app.image2

import coil.decode.ExifOrientationPolicy

/**
 * Configuration for ImageLoader.
 */
public class ImageLoaderConfig(
    public val addLastModifiedToFileCacheKey: Boolean = true,

    public val networkObserverEnabled: Boolean = true,

    public val respectCacheHeaders: Boolean = true,

    /**
     * Defaults to 4.
     */
    public val bitmapFactoryMaxParallelism: Int = 4,

    /**
     * Defaults to [ExifOrientationPolicy.RESPECT_PERFORMANCE].
     */
    public val bitmapFactoryExifOrientationPolicy: ExifOrientationPolicy = ExifOrientationPolicy.RESPECT_PERFORMANCE,
)
