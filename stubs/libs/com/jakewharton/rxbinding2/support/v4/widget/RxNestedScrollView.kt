// Stands in for com.jakewharton.rxbinding2.support.v4.widget's NestedScrollView.scrollChangeEvents
// (RxBinding 2 support-v4 module): the served artifact takes android.support's NestedScrollView,
// which this AndroidX app can't pass, so the events are made here on androidx.core's.
package com.jakewharton.rxbinding2.support.v4.widget

import androidx.core.widget.NestedScrollView
import com.jakewharton.rxbinding2.view.ViewScrollChangeEvent
import io.reactivex.Observable

/** Each scroll change; keeps the view until disposed. */
fun NestedScrollView.scrollChangeEvents(): Observable<ViewScrollChangeEvent> = Observable.create { emitter ->
    setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
        emitter.onNext(ViewScrollChangeEvent.create(view, scrollX, scrollY, oldScrollX, oldScrollY))
    })
    emitter.setCancellable { setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?) }
}
