/*
 * Rx helpers that map view clicks to Unit and let only the first emission through in each time
 * window.
 */
package app.extensions

import android.view.View
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

// Passes each item through unchanged; the tag is not used.
fun <T> Observable<T>.tagged(tag: String): Observable<T> {
    return map { item ->
        item
    }
}

fun <T> Observable<T>.throttleFirstSeconds(skipDuration: Long = 1L): Observable<T> {
    // Windows are counted in seconds on the main-thread scheduler, so with the default of 1, taps
    // 0.3 s apart give one event.
    return throttleFirst(skipDuration, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
}

fun View.throttleClicks(skipDuration: Long = 1L): Observable<Unit> =
        RxView.clicks(this).map(AnyToUnit).throttleFirstSeconds(skipDuration)
