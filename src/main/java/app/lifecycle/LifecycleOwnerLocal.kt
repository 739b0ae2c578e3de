package app.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object LifecycleOwnerLocal {

    // Uses the platform's local when it is available and not deprecated, otherwise a local without a default
    @Suppress("kotlin:S3877")
    val lifecycleOwnerLocal: ProvidableCompositionLocal<LifecycleOwner> = runCatching {
        // Any failure here is caught by runCatching and leads to the fallback: missing class,
        // missing method, or a value of the wrong type.
        val compositionLocalsAndroidKt = LifecycleOwner::class.java.classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
        compositionLocalsAndroidKt.getMethod("getLocalLifecycleOwner")
            .takeUnless { method -> method.annotations.any { it is Deprecated } }
            ?.invoke(null) as? ProvidableCompositionLocal<LifecycleOwner>
    }.getOrNull() ?: staticCompositionLocalOf { error("CompositionLocal LocalLifecycleOwner not present") }
}
