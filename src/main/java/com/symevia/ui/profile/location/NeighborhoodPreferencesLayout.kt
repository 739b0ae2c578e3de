/*
 * A frame layout that renders a neighborhood preferences view model and turns user actions into
 * LocationEvent values. It shows or hides a loading overlay from the view model's loading flag. It
 * hosts a nested list view driven by an injected NeighborhoodPresenter: the presenter's states
 * render the list, the list's intents feed the presenter, and each new pair of city and selected
 * ids dispatches an InitEvent. The list's dismiss, load and apply intents become Done, Cancel and
 * SelectNeighborhoods, emitted through the subject exposed as intents. All subscriptions share one
 * CompositeDisposable, which is disposed together with the presenter on detach.
 */
package com.symevia.ui.profile.location

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.extensions.applyWindowInsets
import app.format.toOption
import app.format.unwrapSome
import base.HostActivity
import app.preferences.NeighborhoodPreferencesViewModel
import app.resources.hide
import app.resources.show
import app.ui.binding.NeighborhoodPreferencesBinding
import app.mvi.MviView
import com.symevia.App
import com.symevia.ui.quiz.location.NeighborhoodPresenter
import com.symevia.ui.quiz.location.NeighborhoodIntent
import app.search.NeighborhoodsViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class NeighborhoodPreferencesLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs),
    MviView<LocationEvent, NeighborhoodPreferencesViewModel>,
    HostActivity.ApartmentPreferencesView {

    @Inject
    lateinit var neighborhoodsModel: NeighborhoodPresenter

    private val disposables = CompositeDisposable()
    /**
     * Back presses and the merged list events share this one stream; since it is a PublishSubject,
     * events sent before anyone subscribes to intents are lost.
     */
    private val intentSubject = PublishSubject.create<LocationEvent>()
    private val binding by lazy { NeighborhoodPreferencesBinding.bind(this) }

    init {
        // The presenter must be injected here, before attach() uses it when binding.
        App.component.inject(this)
    }

    override val intents: Observable<LocationEvent> get() = intentSubject

    override fun onBackPressed(): Boolean {
        // A back press is always reported as Done and marked as handled.
        intentSubject.onNext(LocationEvent.Done)
        return true
    }

    override fun render(viewModel: Observable<NeighborhoodPreferencesViewModel>) {
        // The loading subscription is wrapped in its own CompositeDisposable and then added to
        // disposables, so detaching clears it too.
        bindLoading(viewModel).addTo(disposables)
        bindViewModel(viewModel)
    }

    private fun bindLoading(viewModel: Observable<NeighborhoodPreferencesViewModel>): CompositeDisposable {
        // Repeated flags are skipped, so the loading values true, true, false show the overlay
        // once and hide it once.
        return viewModel.map { it.isLoading }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { updateLoadingVisibility(it) }
            .let { CompositeDisposable(it) }
    }

    private fun updateLoadingVisibility(loading: Boolean) {
        binding.loadingLayout.apply {
            if (loading) show() else hide()
        }
    }

    private fun bindViewModel(viewModel: Observable<NeighborhoodPreferencesViewModel>) {
        // The included list layout is itself the MVI view of the neighborhoods model
        (binding.neighborhoodsList.root as MviView<NeighborhoodIntent, NeighborhoodsViewModel>).run {
            // Inside run, this render call is the list view's render, not this layout's.
            neighborhoodsModel.getStates()
                .observeOn(AndroidSchedulers.mainThread())
                .also { render(it) }

            // The list's intents drive the presenter, and they are also observed below to build
            // LocationEvent values.
            neighborhoodsModel.bind(intents)

            // A pair equal to the previous one is skipped, so the presenter gets a fresh InitEvent
            // only when the city or the selected ids change.
            Observables.combineLatest(
                viewModel.map { it.cityLocation.toOption() }.unwrapSome(),
                viewModel.map { it.selectedNeighborhoods }
            ).distinctUntilChanged()
                .subscribe { (cityId, selectedNeighborhoodIds) ->
                    neighborhoodsModel.dispatch(
                        NeighborhoodPresenter.InitEvent(cityId, selectedNeighborhoodIds)
                    )
                }.addTo(disposables)

            val done = intents.ofType(NeighborhoodIntent.Dismiss::class.java).map { LocationEvent.Done }
            val cancel = intents.ofType(NeighborhoodIntent.LoadNeighborhoods::class.java).map { LocationEvent.Cancel }
            // On apply, one presenter state is taken and only listed neighborhoods whose id is
            // selected are kept; for example, listed ids 1, 2, 3 with selected 2, 5 emit [2]. A
            // null list gives an empty selection.
            val select = intents.ofType(NeighborhoodIntent.ApplyNeighborhoodSelection::class.java)
                .flatMap { neighborhoodsModel.getStates().take(1) }
                .map { it.neighborhoods.orEmpty().filter { n -> it.selectedNeighborhoodIds.contains(n.id) } }
                .map { LocationEvent.SelectNeighborhoods(it.map { n -> n.id }) }

            Observable.merge(done, cancel, select)
                .subscribe { intentSubject.onNext(it) }
                .addTo(disposables)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        applyWindowInsets()
    }

    override fun onDetachedFromWindow() {
        neighborhoodsModel.dispose()
        // After this dispose, anything added to disposables is disposed at once, so attach() cannot
        // rebind after detach.
        disposables.dispose()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (isInEditMode) {
        }
    }
}
