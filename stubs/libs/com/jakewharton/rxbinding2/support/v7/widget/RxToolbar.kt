// Stands in for com.jakewharton.rxbinding2.support.v7.widget.RxToolbar and its Kotlin extensions
// (RxBinding 2 appcompat-v7 module): the served artifact takes android.support's Toolbar, which
// this AndroidX app can't pass, so the same events are made here on androidx.appcompat's Toolbar.
package com.jakewharton.rxbinding2.support.v7.widget

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import io.reactivex.Observable

object RxToolbar {
    /** A value per navigation icon click; keeps the toolbar until disposed. */
    @JvmStatic
    fun navigationClicks(toolbar: Toolbar): Observable<Any> = Observable.create { emitter ->
        toolbar.setNavigationOnClickListener { emitter.onNext(Unit) }
        emitter.setCancellable { toolbar.setNavigationOnClickListener(null) }
    }

    /** Each clicked menu item; keeps the toolbar until disposed. */
    @JvmStatic
    fun itemClicks(toolbar: Toolbar): Observable<MenuItem> = Observable.create { emitter ->
        toolbar.setOnMenuItemClickListener { item ->
            emitter.onNext(item)
            true
        }
        emitter.setCancellable { toolbar.setOnMenuItemClickListener(null) }
    }
}

fun Toolbar.navigationClicks(): Observable<Unit> = RxToolbar.navigationClicks(this).map { Unit }

fun Toolbar.itemClicks(): Observable<MenuItem> = RxToolbar.itemClicks(this)
