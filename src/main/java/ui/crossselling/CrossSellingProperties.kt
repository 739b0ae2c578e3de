/*
 * Shows a cross-selling section for a listing. A view model built from the listing, the navigator
 * and the excluded rental ids supplies a list of properties as state. When that list is non-empty,
 * the section draws a title, a managed-by label and a carousel of cards. Tapping a card records
 * the click, then either opens that rental or starts the see-more flow.
 */
package ui.crossselling

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.extensions.provideFactory
import app.navigation.Navigator
import app.ui.common.AppTextStyles
import app.ui.common.ALSpacing
import com.symevia.App
import com.symevia.data.model.CrossSellingProperty
import com.symevia.data.model.Listing
import com.symevia.ui.common.ALCarousel

@Composable
fun renderCrossSellingProperties(
    crossSellingProperties: List<CrossSellingProperty>,
    onCardClicked: (CrossSellingProperty) -> Unit,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
) {
    // Only horizontal padding is set here, so the first and last cards are inset from the screen
    // edges while the carousel still scrolls edge to edge.
    val contentPadding = PaddingValues(horizontal = ALSpacing.large)
    return ALCarousel(
        data = crossSellingProperties,
        onCardClicked = onCardClicked,
        modifier = modifier.padding(vertical = 8.dp),
        state = state,
        contentPadding = contentPadding,
        fraction = .85f,
        itemContent = CrossSellingComposables.crossSellingItemLambda
    )
}

@Composable
fun renderCrossSellingView(
    listing: Listing,
    excludedRentalIds: List<String>,
    navigator: Navigator?
) {
    // Returning here means no view model is created for a listing without a management company, or
    // when there is no navigator.
    if (listing.managementCompanyId == null || navigator == null) return
    // viewModel reuses an existing instance on recomposition, so the required data only takes
    // effect when the instance is first created.
    val crossSellingViewModel =
        viewModel<CrossSellingViewModel>(factory = App.component.crossSellingViewModelFactory.provideFactory(
            CrossSellingRequiredData(listing, navigator, excludedRentalIds)
        )
        )

    val crossSellingState = crossSellingViewModel
        .crossSellingProperties.collectAsState()
    // An empty list hides the whole section, including both headings.
    if (crossSellingState.currentProperties().isEmpty()) return

    val onCardClicked: (CrossSellingProperty) -> Unit = { property ->
        openProperty(crossSellingViewModel, property)
    }

    // Inside this block, this is the bare Modifier, so the Column gets no padding or size of its
    // own.
    with(Modifier) {
        Column(
            modifier = this,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "See more properties",
                modifier = Modifier.padding(horizontal = ALSpacing.large),
                style = AppTextStyles.sectionTitle()
            )
            Text(
                text = managedByLabel(listing.managementCompanyDisplayName),
                modifier = Modifier.padding(horizontal = ALSpacing.large)
            )

            renderCrossSellingProperties(
                crossSellingState.currentProperties(),
                onCardClicked = onCardClicked,
            )
        }
    }
}

/**
 * Reading value during composition makes the caller recompose whenever the view model emits a new
 * list.
 */
private fun State<List<CrossSellingProperty>>.currentProperties() = this.value

private fun openProperty(crossSellingViewModel: CrossSellingViewModel, property: CrossSellingProperty) {
    // The click is tracked before either branch runs, so both paths record it.
    crossSellingViewModel.trackPropertyClick(property)
    // A null interest fails this check and takes the see-more path, just as a non-positive
    // interest does.
    if (property.interest?.isPositive == true) {
        crossSellingViewModel.navigateToRental(
            targetRentalId = property.rentalId,
            sourceRentalId = property.hostingRentalId
        )
    } else {
        crossSellingViewModel.onSeeMoreClicked(
            rentalId = property.rentalId,
            shouldShowFeeTransparencyUi = property.participatesInFeeTransparency
        )
    }
}
