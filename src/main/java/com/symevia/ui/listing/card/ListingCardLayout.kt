/*
 * A card view that shows one rental listing: it merges retry clicks, events from the Compose
 * section and photo actions into a single action stream for an injected view model, and renders
 * the model's states into its animator, photo and map. Attaching wires up these subscriptions,
 * resets the model, hands it a navigator and replays any rental stored by bindRental. Detaching
 * clears the navigator, resets the model again and drops every subscription, so each attach starts
 * from a fresh model.
 */
package com.symevia.ui.listing.card

import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.squareup.picasso.Picasso
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject

import cc.femto.kommon.extensions.activity


import com.symevia.util.filterSome
import com.symevia.util.toOptional


import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.cardview.widget.CardView

import com.symevia.App
import com.symevia.data.experiments.ExperimentsManagerInterface
import com.symevia.data.model.Listing
import com.symevia.ui.cycling.card.ListingCardAction
import com.symevia.ui.cycling.card.ListingCardViewModel

import databinding.ListingCardBinding

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import listingcard.ListingCardEvent
import listingcard.ListingCardSection

import mvi.MviView

import navigation.ActivityNavigator

import viewstate.CardViewState


class ListingCardLayout(context: Context, attrs: AttributeSet) :
    CardView(context, attrs), MviView<ListingCardAction, CardViewState> {

    @Inject lateinit var model: ListingCardViewModel

    @Inject lateinit var picasso: Picasso

    @Inject lateinit var experiments: ExperimentsManagerInterface

    /**
     * Stored by bindRental so that each later attach can dispatch LoadRental again after the model
     * has been reset.
     */
    private var rentalId: String? = null

    private val disposables = CompositeDisposable()

    /**
     * A PublishSubject does not buffer, so actions emitted before model.processActions subscribes
     * are lost.
     */
    private val actionsSubject = PublishSubject.create<ListingCardAction>()

    /**
     * Filled by the Compose ListingCardSection and turned into CardEvent actions in bindActions.
     */
    private val stateSubject = PublishSubject.create<ListingCardEvent>()

    private val binding: ListingCardBinding by lazy { ListingCardBinding.bind(this) }

    init {
        // Injection is skipped in the layout editor, so the lateinit fields stay unset there; the
        // attach and detach paths check the same flag before using them.
        if (!isInEditMode) {
            App.component.inject(this)
        }
    }

    override val actions: Observable<ListingCardAction>
        get() = actionsSubject

    override fun bind(viewModel: Observable<CardViewState>) {
        disposables += bindViewModel(viewModel)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            bindActions()
            binding.photo.root.bind(model.states().observeOn(AndroidSchedulers.mainThread()))

            binding.composeView.setContent {
                ListingCardSection(model.states().map { it.content }, stateSubject)
            }

            bind(model.states().observeOn(AndroidSchedulers.mainThread()))
            // The model is reset, then given a navigator for the hosting activity, and only then
            // subscribed to this view's actions.
            model.reset()
            model.setNavigator(ActivityNavigator(activity))
            model.processActions(actions)
            // Reloads the rental stored by an earlier bindRental call, because the reset above
            // cleared the model.
            rentalId?.let { rentalId ->
                model.dispatch(ListingCardViewModel.LoadRental(rentalId, sendClick = true))
            }
        }
    }

    override fun onDetachedFromWindow() {
        if (!isInEditMode) {
            // Clearing the navigator means the model no longer refers to the activity once the
            // view is detached.
            model.setNavigator(null)
            model.reset()
        }
        // clear() keeps the CompositeDisposable usable, so the next attach can add new
        // subscriptions to it.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    private fun bindActions() {
        disposables += Observable
                .mergeArray<ListingCardAction>(
                    RxView.clicks(binding.error.btnRetry).map(AnyToUnit)
                        .throttleFirst(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread()) // Ignore repeated retry clicks within two seconds
                        .map { ListingCardAction.Retry },
                    stateSubject.map { ListingCardAction.CardEvent(it) },
                    binding.photo.root.actions
                )
                .subscribe { actionsSubject.onNext(it) }
    }

    private fun bindViewModel(viewModel: Observable<CardViewState>): CompositeDisposable {
        val state = viewModel.subscribe { renderState(it) }
        // Only non-null listings get through, and the map is rebound only when the listing is not
        // equal to the previous one.
        val listing = viewModel.map { it.listing.toOptional() }.filterSome().distinctUntilChanged().subscribe { bindMapListing(it) }
        return CompositeDisposable(state, listing)
    }

    fun bindRental(rentalId: String, clickListener: ((String) -> Unit)) {
        this.rentalId = rentalId
        binding.photo.root.setEmbedded(true)
        // The load is dispatched at once; if the view is attached later, onAttachedToWindow
        // dispatches it again.
        this.rentalId?.let { id ->
            model.dispatch(ListingCardViewModel.LoadRental(id, sendClick = true))
        }

        val onClick = { _: View ->
            clickListener(rentalId)
        }
        // The card, its photo and its map share one listener, and that listener reports the rental
        // id.
        arrayOf<ViewGroup>(this, binding.photo.root, binding.map)
            .forEach { it.setOnClickListener(onClick) }
    }

    // Shows the content when there are items, otherwise the error with its message, otherwise the loading view
    private fun renderState(state: CardViewState) {
        binding.animator.displayedChildId = if (state.items.isNotEmpty()) {
            binding.content.root.id
        } else {
            if (state.errorMessage != null) {
                // The message is written only in this branch, so an old message stays in the error
                // view while it is hidden.
                binding.error.message.text = state.errorMessage
                binding.error.root.id
            } else {
                binding.loading.id
            }
        }
    }

    private fun bindMapListing(listing: Listing) {
        binding.map.bindListing(listing)
    }
}
