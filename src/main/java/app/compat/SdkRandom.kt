package app.compat

import kotlin.random.Random
import platform.RandomProvider
import rng.Api34Random

/**
 * Picks the [Random] implementation to use based on the Android SDK version.
 */
open class SdkRandom : RandomProvider() {
    private object SdkVersion {
        /**
         * The current Android SDK version, or null when it can't be read
         */
        val sdkInt = try {
            // Read Build.VERSION.SDK_INT by reflection
            val buildClass = Class.forName("android.os.Build\$VERSION")
            val field = buildClass.getField("SDK_INT")
            field.get(null) as? Int
        } catch (_: Throwable) {
            null
        }.takeIf { it != null && it > 0 }
    }

    /**
     * An unknown SDK version counts as supporting every level, so a null sdkInt gives true for 34.
     */
    private fun supportsApi(api: Int): Boolean = SdkVersion.sdkInt?.let { it >= api } ?: true

    override fun createRandom(): Random = if (supportsApi(34)) Api34Random() else super.createRandom()
}
