package com.symevia.util.extensions

import android.view.View
import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * Ignores any subsequent clicks for the duration specified in seconds.
 */
fun View.throttledClicks(skipDuration : Long = 1) = RxView.clicks(this)
    .map(AnyToUnit)
    .throttle(skipDuration)

/**
 * Ignores any subsequent events for the duration specified in seconds.
 */
fun <T> Observable<T>.throttle(skipDuration: Long = 1) = this
    .throttleFirst(skipDuration, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
