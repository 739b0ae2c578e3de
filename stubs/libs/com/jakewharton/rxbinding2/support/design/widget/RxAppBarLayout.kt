// Stands in for com.jakewharton.rxbinding2.support.design.widget's AppBarLayout.offsetChanges
// (RxBinding 2 design module): the served artifact takes android.support's AppBarLayout, which
// this AndroidX app can't pass, so the events are made here on Material Components' AppBarLayout.
package com.jakewharton.rxbinding2.support.design.widget

import com.google.android.material.appbar.AppBarLayout
import io.reactivex.Observable

/** Each vertical offset, 0 when expanded down to minus the scroll range; keeps the view until disposed. */
fun AppBarLayout.offsetChanges(): Observable<Int> = Observable.create { emitter ->
    val listener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset -> emitter.onNext(verticalOffset) }
    addOnOffsetChangedListener(listener)
    emitter.setCancellable { removeOnOffsetChangedListener(listener) }
}
