package app.extensions

import android.view.View
import java.util.concurrent.TimeUnit

// Passes each item through unchanged; the tag is not used.
fun <T> Je.k_2<T>.tagged(tag: String): Je.k_2<T> {
    return n0 { item ->
        item
    }
}

fun <T> Je.k_2<T>.throttleFirst2(skipDuration: Long = 1L): Je.k_2<T> {
    // skipDuration is in seconds.
    return Z0(skipDuration, TimeUnit.SECONDS, Me.a_2.a())
}

/**
 * Default one-second window.
 */
fun View.throttleClicks(skipDuration: Long = 1L): Je.k_2<Unit> =
        Ed.c_2.b(this).n0(zd.a_2.d).throttleFirst2(skipDuration)
