/*
 * Binds CyclingCard items to CyclingCardLayout views and funnels each card's taps into three
 * shared subjects that callers observe. getView re-initialises recycled views and swaps their
 * subscriptions. Each view's CompositeDisposable is tracked in a WeakHashMap and is also added to
 * disposables, so dispose() clears every card's subscriptions at once.
 */
package com.symevia.ui.cycling

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.symevia.R
import com.symevia.ui.cycling.card.CyclingCardIntent
import com.symevia.ui.cycling.card.CyclingCardLayout
import com.symevia.ui.cycling.detail.CyclingDetailCardActivity

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import java.util.WeakHashMap

class CyclingCardAdapter(
    context: Context
) : ArrayAdapter<CyclingCardAdapter.CyclingCard>(context, 0) {

    /**
     * tintColor is carried with the card but is not passed to the layout in getView.
     */
    class CyclingCard(
        val rentalId: String,
        val tintColor: Int,
        val categoryCode: String? = null
    )

    private val disposables = CompositeDisposable()

    /**
     * Weak keys let an entry disappear once its view is collected. The composite itself stays
     * referenced from disposables until dispose().
     */
    private val cardDisposables = WeakHashMap<View, CompositeDisposable>()

    private val photoClicksSubject = PublishSubject.create<String>()
    private val detailClicksSubject = PublishSubject.create<String>()
    private val interestActionOnDetailCardSubject = PublishSubject.create<CyclingDetailCardActivity.FinishAction>()

    override fun getView(position: Int, contentView: View?, parent: ViewGroup): View {
        /**
         * Recycled views are reused. Inflation gets the parent for layout params but does not
         * attach to it.
         */
        val view = contentView ?: LayoutInflater.from(context).inflate(R.layout.cycling_card_layout, parent, false)
        /**
         * A null item leaves the view unbound and without subscriptions.
         */
        getItem(position)?.let {
            (view as CyclingCardLayout).apply {
                // The second parameter keeps its default value
                init(it.rentalId, categoryCode = it.categoryCode)
                // Each getView call replaces the subscriptions of this card view, each mapping taps to the
                // bound item's rentalId.
                val cardSubscriptions = cardDisposables[view]?.takeUnless { d -> d.isDisposed }?.apply { clear() }
                    ?: CompositeDisposable().also { d -> cardDisposables[view] = d; disposables += d }
                // A composite already disposed by dispose() fails takeUnless, so a fresh one is
                // created and registered. The lambdas capture the item bound now, so taps report
                // this position's rentalId.
                cardSubscriptions += intents().ofType(CyclingCardIntent.TapOnPhotos::class.java).map { _ -> it.rentalId }.subscribe(photoClicksSubject::onNext)
                cardSubscriptions += intents().ofType(CyclingCardIntent.TapOnDetails::class.java).map { _ -> it.rentalId }.subscribe(detailClicksSubject::onNext)
                // Detail-card actions are forwarded as their FinishAction, without any rentalId.
                cardSubscriptions += intents().ofType(CyclingCardIntent.InterestActionOnDetailCard::class.java).map { i -> i.action }.subscribe(interestActionOnDetailCardSubject::onNext)
            }
        }
        return view
    }

    /**
     * Exposed as Observable so subscribers cannot push into the subject.
     */
    fun photoClicks() = photoClicksSubject as Observable<String>

    fun detailClicks() = detailClicksSubject as Observable<String>

    fun interestActionOnDetailCard() = interestActionOnDetailCardSubject as Observable<CyclingDetailCardActivity.FinishAction>

    /**
     * Clearing disposes every per-card composite, but the adapter stays usable, because the next
     * getView builds new ones.
     */
    fun dispose() = disposables.clear()
}
