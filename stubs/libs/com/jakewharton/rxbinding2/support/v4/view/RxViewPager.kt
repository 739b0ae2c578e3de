// Stands in for com.jakewharton.rxbinding2.support.v4.view.RxViewPager (RxBinding 2 support-v4
// module): the served artifact takes android.support's ViewPager, which this AndroidX app can't
// pass, so the events are made here on androidx.viewpager's.
package com.jakewharton.rxbinding2.support.v4.view

import androidx.viewpager.widget.ViewPager
import io.reactivex.Observable

object RxViewPager {
    /** The current page at once, then each newly selected page; keeps the pager until disposed. */
    @JvmStatic
    fun pageSelections(viewPager: ViewPager): Observable<Int> = Observable.create { emitter ->
        val listener = object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = emitter.onNext(position)
        }
        emitter.onNext(viewPager.currentItem)
        viewPager.addOnPageChangeListener(listener)
        emitter.setCancellable { viewPager.removeOnPageChangeListener(listener) }
    }
}
