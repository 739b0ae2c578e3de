/*
 * Custom RelativeLayout that serves as the MVI view of the city quiz step. It turns toolbar back
 * clicks and search bar clicks into CityIntent values, each throttled to one per second, and emits
 * them through a PublishSubject. It renders a CityViewModel stream into a loading indicator and
 * rows of tappable cities. All subscriptions share one CompositeDisposable. Detaching from the
 * window clears it. Reattaching restores the click intents, but the render streams return only if
 * attach is called again.
 */
package com.symevia.ui.quiz.location

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import cc.femto.kommon.extensions.inflate
import cc.femto.kommon.extensions.invisible
import cc.femto.kommon.extensions.visible
import cc.femto.kommon.mvi.View
import com.symevia.R
import com.symevia.databinding.QuizLocationCityLayoutBinding
import com.symevia.ui.quiz.location.CityIntent.GoBack
import com.symevia.ui.quiz.location.CityIntent.SelectLocation
import com.symevia.ui.quiz.location.CityIntent.ViewLocationSearch
import com.symevia.util.filterSome
import com.symevia.util.toOptional
import com.jakewharton.rxbinding2.support.v7.widget.navigationClicks
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class CityLayout(
    context: Context,
    attrs: AttributeSet
) : RelativeLayout(context, attrs), View<CityIntent, CityViewModel> {

    private val disposables = CompositeDisposable()
    private var intentsCleared = false
    /**
     * A PublishSubject does not replay, so any intent emitted before something subscribes is lost.
     */
    internal val intents: PublishSubject<CityIntent> = PublishSubject.create()
    /**
     * Binds to this already-inflated view. It is first touched in onFinishInflate, after the
     * children exist.
     */
    private val binding by lazy { QuizLocationCityLayoutBinding.bind(this) }

    override fun attach(viewModel: Observable<CityViewModel>) {
        // The render streams sit in the shared container, so detaching disposes them together with
        // the click subscriptions.
        disposables += render(viewModel)
    }

    override fun intents(): Observable<CityIntent> = intents

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The layout preview skips subscriptions and binding work.
        if (isInEditMode) return
        setupIntents()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The first attach after inflation does nothing, since onFinishInflate already subscribed.
        // Only a detach that cleared the subscriptions triggers a resubscribe.
        if (intentsCleared && !isInEditMode) {
            intentsCleared = false
            setupIntents()
        }
    }

    override fun onDetachedFromWindow() {
        // clear rather than dispose keeps the container usable for later additions.
        disposables.clear()
        intentsCleared = true
        super.onDetachedFromWindow()
    }

    private fun setupIntents() {
        // The first click passes, and further clicks within one second on the main thread are
        // dropped.
        val backClicks = binding.toolbar.navigationClicks()
            .throttleFirst(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .map<CityIntent> { GoBack }

        val locationSearchHoverClicks = binding.locationSearchBar.clicks()
            .throttleFirst(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .map<CityIntent> { ViewLocationSearch }

        disposables += Observable.mergeArray(
            backClicks,
            locationSearchHoverClicks
        ).subscribe { intents.onNext(it) }
    }

    private fun render(viewModel: Observable<CityViewModel>): CompositeDisposable = CompositeDisposable(
        viewModel.map { it.isLoading }
            .distinctUntilChanged()
            .subscribe {
                // distinctUntilChanged upstream means visibility is touched only when the loading
                // flag changes.
                when (it) {
                    true -> binding.loadingView.visible()
                    false -> binding.loadingView.invisible()
                }
            },
        viewModel.map { it.mainCity.toOptional() }
            .filterSome()
            .distinctUntilChanged()
            .subscribe {
                // Each distinct main city inserts a new row at index 0, above the nearby rows
                // whatever the emission order. Earlier rows are never removed.
                val row = this.inflate(R.layout.suggested_cities_row) as CityRow
                // Tapping the row emits SelectLocation with that city's id.
                row.bindTo(it) { city -> intents.onNext(SelectLocation(city.id)) }
                binding.citiesView.addView(row, 0)
            },
        viewModel.map { it.nearbyCities.toOptional() }
            .filterSome()
            .distinctUntilChanged()
            .subscribe {
                // The title and list show only once a non-null nearby list arrives.
                binding.suggestedCitiesTitle.visible()
                binding.citiesView.visible()
                // Rows are appended in list order. A changed list appends again without removing
                // earlier rows.
                it.forEach { city ->
                    val row = this.inflate(R.layout.suggested_cities_row) as CityRow
                    row.bindTo(city) { selectedCity -> intents.onNext(SelectLocation(selectedCity.id)) }
                    binding.citiesView.addView(row)
                }
            }
    )
}
