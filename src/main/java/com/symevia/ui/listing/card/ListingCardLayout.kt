package com.symevia.ui.listing.card

import Aa.h_2

import B2.j_2

import P9.t_2

import S4.y_2

import Xa.b_2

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

import y9.d_2

/**
 * Card whose subscriptions and model wiring live only while it is attached to a window; each
 * attach rebuilds them and each detach tears them down.
 */
class ListingCardLayout(context: Context, attrs: AttributeSet) :
    CardView(context, attrs), MviView<ListingCardAction, CardViewState> {

    @Inject lateinit var model: ListingCardViewModel

    @Inject lateinit var picasso: t_2

    @Inject lateinit var experiments: ExperimentsManagerInterface

    private var rentalId: String? = null

    private val disposables = Ea.a_2()

    private val actionsSubject = b_2.c1<ListingCardAction>()

    private val stateSubject = b_2.c1<ListingCardEvent>()

    private val binding: ListingCardBinding by lazy { ListingCardBinding.bind(this) }

    init {
        // The layout editor preview has no app component, so injection is skipped there, and
        // attach does nothing either.
        if (!isInEditMode) {
            App.component.inject(this)
        }
    }

    override val actions: h_2<ListingCardAction>
        get() = actionsSubject

    override fun bind(viewModel: h_2<CardViewState>) {
        Va.a_2.a(disposables, bindViewModel(viewModel))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            bindActions()
            binding.photo.root.bind(model.states().l0(Da.a_2.a()))

            binding.composeView.setContent {
                // Events from the section go into stateSubject, which bindActions forwards as
                // CardEvent actions.
                ListingCardSection(model.states().e0 { it.content }, stateSubject)
            }

            bind(model.states().l0(Da.a_2.a()))
            // Starts the model fresh each time the card is attached, since detach also resets it.
            model.reset()
            model.setNavigator(ActivityNavigator(j_2.a(this)))
            model.processActions(actions)
            // Reloads the rental given to bindRental, because the reset above cleared its loaded
            // state; stays null until bindRental runs.
            rentalId?.let { rentalId ->
                model.dispatch(ListingCardViewModel.LoadRental(rentalId, sendClick = true))
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Drops the navigator built for this window on attach before the card leaves it.
        model.setNavigator(null)
        model.reset()
        // Disposes everything added by bind and bindActions; the next attach subscribes again.
        disposables.f()
        super.onDetachedFromWindow()
    }

    private fun bindActions() {
        Va.a_2.a(
            disposables,
            h_2
                .j0<ListingCardAction>(
                    D9.b_2.b(binding.error.btnRetry).e0(d_2.a)
                        .O0(2, TimeUnit.SECONDS, Da.a_2.a()) // Ignore repeated retry clicks within two seconds
                        .e0 { ListingCardAction.Retry },
                    stateSubject.e0 { ListingCardAction.CardEvent(it) },
                    binding.photo.root.actions
                )
                .D0 { actionsSubject.e(it) }
        )
    }

    private fun bindViewModel(viewModel: h_2<CardViewState>): Ea.a_2 {
        val state = viewModel.D0 { renderState(it) }
        val listing = y_2.c(viewModel.e0 { y_2.f(it.listing) }).G().D0 { bindMapListing(it) }
        return Ea.a_2(state, listing)
    }

    fun bindRental(rentalId: String, clickListener: ((String) -> Unit)) {
        this.rentalId = rentalId
        binding.photo.root.setEmbedded(true)
        this.rentalId?.let { id ->
            model.dispatch(ListingCardViewModel.LoadRental(id, sendClick = true))
        }

        val onClick = { _: View ->
            clickListener(rentalId)
        }
        // Same listener on the card, photo and map so a tap on any of them reports this rental id.
        arrayOf<ViewGroup>(this, binding.photo.root, binding.map)
            .forEach { it.setOnClickListener(onClick) }
    }

    // Shows the content when there are items, otherwise the error with its message, otherwise the loading view
    private fun renderState(state: CardViewState) {
        // Items take priority over an error. The message text is set before the error view is
        // shown.
        binding.animator.displayedChildId = if (state.items.isNotEmpty()) {
            binding.content.root.id
        } else {
            if (state.errorMessage != null) {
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
