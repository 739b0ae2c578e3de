/*
 * Renders the Matches tab from a stream of MatchesViewModel states and turns taps into
 * MatchesViewEvent values on the intents subject. An empty state shows only the empty screen.
 * Otherwise a DealsViewModel, and a NegativeInterestViewModel when there are not-for-me ids, are
 * obtained from the app's UI component and fed from the state, and a lazy column lists the
 * sections in a fixed order. Category photos are kept in a remembered map keyed by category code.
 */
package matches

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rxjava2.subscribeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.format.DisplayCategory
import app.matches.deals.DealsView
import app.matches.deals.DealsViewModel
import com.symevia.App
import com.symevia.data.model.NegativeInterestProperty
import com.symevia.ui.common.ALCarousel
import com.symevia.ui.compose.BlueLighter
import com.symevia.ui.compose.BurpleDisabled
import com.symevia.ui.compose.Neutral1
import com.symevia.ui.matches.BestBetsCategory
import com.symevia.ui.matches.MatchesCategory
import com.symevia.util.Photos
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ralnolin.NegativeInterestCarouselItem
import ralnolin.NegativeInterestViewModel
import ui.matches.MatchesComposables
import ui.matches.MatchesEmptyState
import ui.matches.MatchesViewEvent
import ui.matches.MatchesViewModel

/**
 * The Matches tab: the best bet, the perfect and flex match categories, the deal spotlight and the
 * "not for me" carousel, or the empty state when the search found no matches. Taps go to intents.
 */
@Composable
fun matchesView(states: Observable<MatchesViewModel>, intents: PublishSubject<MatchesViewEvent>) {
    // A default MatchesViewModel is shown until the observable emits; the subscription lasts as
    // long as this composable stays in composition.
    val state by states.subscribeAsState(MatchesViewModel())
    // Returning here skips everything below, so neither view model is requested and the remembered
    // photo map leaves composition; once matches come back, the categories draw new photos.
    if (state.isEmpty) {
        MatchesEmptyState(onPreferencesClick = { intents.onNext(MatchesViewEvent.OnRetryClicked) })
        return
    }
    // viewModel scopes the instance to the nearest ViewModelStoreOwner, so recompositions keep the
    // same DealsViewModel.
    val deals: DealsViewModel = viewModel(factory = App.component.uiComponent)
    // The effect is keyed on the spotlight list only, so deals reload when that list changes, but
    // a change to shouldShowFeeTransparencyUi alone does not rerun the load.
    LaunchedEffect(state.dealSpotlightsWithInterest) {
        deals.loadDeals(state.dealSpotlightsWithInterest, state.shouldShowFeeTransparencyUi) {
            intents.onNext(MatchesViewEvent.OnDealClicked(it))
        }
    }
    // Each category keeps the photo it first drew, by its code.
    val photos = remember { mutableStateMapOf<String, String>() }
    // Two categories that share a code also share one photo.
    fun photo(c: DisplayCategory) = photos[c.category.code] ?: Photos.nextPhoto().also { photos[c.category.code] = it }
    // Sends the rental ids of every listing in the category, along with its code and title.
    fun view(c: DisplayCategory) = intents.onNext(MatchesViewEvent.ViewCategory(c.category.listings.map { it.rentalId }, c.category.code, c.title))
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        state.bestBetCategory?.let { bestBet -> item {
            BestBetsCategory(bestBet.category.totalCount, photo(bestBet), { view(bestBet) }, Modifier.background(Neutral1).padding(16.dp))
        } }
        // Each header appears only when its list has entries, while DealsView below is added
        // unconditionally between the two match groups.
        if (state.exactMatches.isNotEmpty()) item(content = MatchesComposables.perfectMatchesHeader)
        items(state.exactMatches) {
            MatchesCategory(it.title, it.subtitle.orEmpty(), photo(it), it.category.totalCount, true, BlueLighter, { view(it) }, Modifier.background(Neutral1))
        }
        item { DealsView(deals) }
        if (state.flexMatches.isNotEmpty()) item(content = MatchesComposables.flexMatchesHeader)
        items(state.flexMatches) { MatchesCategory(it.title, it.subtitle.orEmpty(), photo(it), it.category.totalCount, false, BurpleDisabled, { view(it) }) }
        // The carousel and its view model are reached only when there are not-for-me ids.
        if (state.notForMeRentalIds.isNotEmpty()) item { NotForMeCarousel(state.notForMeRentalIds, intents) }
        item(content = MatchesComposables.spacerItem)
    }
}

@Composable
private fun NotForMeCarousel(rentalIds: List<String>, intents: PublishSubject<MatchesViewEvent>) {
    val carousel: NegativeInterestViewModel = viewModel(factory = App.component.uiComponent)
    // This runs on every recomposition of this composable, not inside an effect.
    carousel.updateRentalIds(rentalIds)
    val properties by carousel.properties.collectAsState()
    // Whenever the property list changes, every index is requested; for example, three properties
    // ask for {0, 1, 2}.
    LaunchedEffect(properties) { carousel.requestFetch(properties.indices.toSet()) }
    Column {
        Text(text = "Not for me", modifier = Modifier.padding(start = 16.dp, top = 32.dp), style = MaterialTheme.typography.h6)
        ALCarousel(
            data = properties,
            onCardClicked = { property -> intents.onNext(MatchesViewEvent.ViewRalnoLin(property.rentalIdOf())) },
            modifier = Modifier.padding(16.dp),
            itemContent = { NegativeInterestCarouselItem(it, Modifier.padding(8.dp)) }
        )
    }
}

/**
 * A when expression with no else branch must be exhaustive, so a new kind of
 * NegativeInterestProperty will not compile until it gets a branch here.
 */
private fun NegativeInterestProperty.rentalIdOf() = when (this) {
    is NegativeInterestProperty.Placeholder -> rentalId
    is NegativeInterestProperty.LoadedProperty -> rentalId
}
