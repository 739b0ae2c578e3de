/*
 * Renders the single floor plan screen in Compose from a stream of SingleFloorPlanViewModel states
 * and reports user actions as SingleFloorPlanIntent values on a PublishSubject.
 * SingleFloorPlanComposable subscribes to the state Observable and lays out a navigation bar, a
 * two-button bottom bar and a scrolling body. When the state names a matching unit and a rental
 * id, it builds a FeeSummaryViewModel whose LiveData drive the price header, the PriceCalculator
 * and the choice of disclaimers. UnitDetails, UnitPriceAndAvailability and UnitFeature are
 * stateless pieces fed only by their parameters, while Disclaimer prints a list of strings.
 */
package com.symevia.ui.singlefloorplan

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rxjava2.subscribeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.format.CdnUrlBuilder
import app.format.PhotoSize
import coil.compose.AsyncImage
import com.symevia.App
import com.symevia.R
import app.ui.common.ALFlatButton
import com.symevia.ui.singlefloorplan.SingleFloorPlanIntent as FloorPlanIntent
import com.symevia.ui.singlefloorplan.SingleFloorPlanIntent.Dismiss as BackIntent
import com.symevia.ui.singlefloorplan.SingleFloorPlanIntent.Retry as MessageIntent
import com.symevia.ui.singlefloorplan.SingleFloorPlanIntent.Refresh as DalleNixIntent
import app.ui.common.LoadState
import app.ui.common.NavigationBar
import app.ui.common.AppColors.background as backgroundColor
import app.ui.common.AppColors.palette39 as borderColor
import app.ui.common.AppTextStyles.caption as captionTextStyle
import app.ui.common.AppTextStyles.caption as disclaimerTextStyle
import app.ui.common.AppColors.palette31 as palette36
import app.ui.common.AppTextStyles.title as titleTextStyle
import app.extensions.availabilityText as availableText
import app.extensions.formatCurrency
import app.extensions.provideFactory
import floorplan.viewmodel.SingleFloorPlanViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import app.pricecalculator.FeeSummaryViewModel
import app.pricecalculator.PriceCalculator
import app.pricecalculator.PriceCalculatorRequiredData

@Composable
fun Disclaimer(
    disclaimers:List<String>?
){
    // A null list renders nothing, but an empty list still emits the padded Column, so it takes
    // 32dp of height with no text.
    disclaimers?.let {
        Column(
            modifier = Modifier
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ){
            // Each string becomes its own Text, in list order, spaced 8dp apart.
            disclaimers.forEach {
                Text(text = it, style = disclaimerTextStyle)
            }
        }
    }
}


@Composable
fun SingleFloorPlanComposable(
    viewModel: Observable<SingleFloorPlanViewModel>,
    intents: PublishSubject<FloorPlanIntent>,
    initialState: SingleFloorPlanViewModel = SingleFloorPlanViewModel()
) {
    //presentation state
    val state by viewModel.subscribeAsState(initialState)
    //intentChannel -> intent
    val onIntent: (FloorPlanIntent) -> Unit = { intents.onNext(it) }


    Scaffold(
        topBar = {
            NavigationBar(
                title = state.propertyName?: "",
                backAction = { onIntent(BackIntent) },
                modifier = Modifier.padding(horizontal = 16.dp)
            )
        },
        bottomBar = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp)
                    .windowInsetsPadding(WindowInsets.navigationBars),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Shown disabled, so its onClick, which would send DalleNixIntent, is not reached
                // while enabled stays false.
                ALFlatButton(
                    text = "Go Visit",
                    enabled = false,
                    onClick = { onIntent(DalleNixIntent) },
                    modifier = Modifier.weight(1f)
                )
                // Both buttons have weight 1f, so they split the row width equally after the 8dp
                // gap.
                ALFlatButton(
                    text = "Check Availability",
                    enabled = true,
                    onClick = { onIntent(MessageIntent) },
                    modifier = Modifier.weight(1f)
                )
            }
        },
        containerColor = backgroundColor
    ) { innerPadding ->
        val scrollState = rememberScrollState()
        // Padding by innerPadding keeps the scrolling body clear of the top and bottom bars; the
        // same scrollState is later handed to PriceCalculator.
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
                .background(backgroundColor)
                .verticalScroll(scrollState)
        ) { // Main content

            val floorPlan = state.floorPlan
            // Takes the first unit of the floor plan whose id equals state.unitId; with no floor
            // plan, no units or no match, unit is null and the whole price section below is
            // skipped.
            val unit = state.floorPlan?.units?.find {
                it.id == state.unitId
            }
            val rentalId = state.rentalId
            //Summary for the price calculator
            if (unit != null && rentalId != null){
                // viewModel() calls the factory only when the current ViewModelStoreOwner holds no
                // FeeSummaryViewModel under the default key yet, so the
                // PriceCalculatorRequiredData built here counts from the first composition in
                // which unit and rentalId were both set.
                val feeSummaryViewModel: FeeSummaryViewModel = viewModel(
                    factory = App.component.feeSummaryViewModelFactory.provideFactory(
                        PriceCalculatorRequiredData(
                            rentalId = rentalId,
                            unitId = unit.id,
                            unitPrice = unit.price,
                            calculatorStorageDisclaimers = state.calculatorStorageDisclaimers,
                            calculatorMoveInDisclaimers = state.calculatorMoveInDisclaimers,
                            calculatorMoveOutDisclaimers = state.calculatorMoveOutDisclaimers,
                            calculatorAmenitiesDisclaimers = state.calculatorAmenitiesDisclaimers,
                            parkingDisclaimers = state.parkingDisclaimers,
                            petDisclaimers = state.petDisclaimers,
                            otherSectionDisclaimers = state.otherSectionDisclaimer,
                            calculatorUtilitiesDisclaimers = state.calculatorUtilitiesDisclaimers,
                            priceCalculatorDisclaimers = state.priceCalculatorDisclaimers,
                            optOutFromPriceCalculator = state.optOutFromPriceCalculator
                        )
                    )
                )



                // The first padding is the margin outside the rounded border and the second is the
                // inset inside it, giving 16dp on each side of the outline.
                Column(
                    modifier = Modifier
                        .padding(16.dp)
                        .border(1.dp, borderColor, RoundedCornerShape(16.dp))
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // feesSummary is null until totalPrice first emits; while it is null, price is
                    // null and UnitPriceAndAvailability keeps the price column hidden.
                    val feesSummary by feeSummaryViewModel.totalPrice.observeAsState()
                    //Unit Details
                    UnitDetails(
                        propertyName = unit.name,
                        available = unit.availableText(),
                        bedsString = state.floorPlan?.let { "${it.bed} bd" },
                        bathsString = state.floorPlan?.bath?.let { "$it ba" },
                        sqftLabel = state.floorPlan?.let { "${it.sqft} sqft" },
                        price = feesSummary?.headerPrice,
                        baseRent = feesSummary?.baseRent,
                        oneTimeCharges = feesSummary?.oneTime,
                        leaseLength = unit.leaseLength
                    )
                    // Receives the same ScrollState that drives the outer Column.
                    PriceCalculator(feeSummaryViewModel, scrollState)
                }

                val loadState by feeSummaryViewModel.loadingState.observeAsState()
                // loadState is null until the LiveData first emits, so disclaimers stay hidden
                // until loading succeeds. Only then is feesEnabled consulted to pick the
                // list.
                if (loadState == LoadState.SUCCESS) {
                    // Example: with feesEnabled true the price calculator disclaimers appear under
                    // the card, otherwise the storage disclaimers do; a null list renders nothing.
                    Disclaimer(
                        disclaimers = if (feeSummaryViewModel.feesEnabled) {
                            state.priceCalculatorDisclaimers
                        } else {
                            state.calculatorStorageDisclaimers
                        }
                    )
                }
            }

            // Only the first photo is used; a null floor plan or an empty photo list leaves
            // imageUrl null, and Coil then draws the fallback painter.
            val firstPhoto = floorPlan?.photos?.firstOrNull()
            val imageUrl = firstPhoto?.let{
                CdnUrlBuilder.forPhoto(it, PhotoSize.FloorplanMedium)
            }
            // Height is capped at 275dp, and FillHeight scales the image to the height of its
            // bounds while keeping its aspect ratio.
            AsyncImage(
                model = imageUrl,
                contentDescription = "Floor plan",
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 0.dp, max = 275.dp)
                    .padding(16.dp, 8.dp),
                fallback = painterResource(id = R.drawable.loading_main),
                contentScale = ContentScale.FillHeight
            )
            // Floor plan disclaimers are shown whether or not the price section appeared.
            Disclaimer(disclaimers = state.floorPlanDisclaimers)
        }
    }
}


/**
 * Emits its header, divider and feature row straight into the caller's layout without a wrapper,
 * so inside the bordered Column they pick up that Column's 16dp spacing.
 */
@Composable
fun UnitDetails(
    propertyName: String?,
    available: String,
    bedsString: String?,
    bathsString: String?,
    sqftLabel: String?,
    price: String?,
    baseRent: Int? = null,
    oneTimeCharges: Double? = null,
    leaseLength: Int? = null
) {
    // A null propertyName leaves out the name, availability and price header, but the divider and
    // features are still drawn.
    propertyName?.let {
        UnitPriceAndAvailability(
            unitName = it,
            available = available,
            price = price,
            baseRent = baseRent,
            oneTimeCharges = oneTimeCharges,
            leaseLength = leaseLength
        )
    }
    HorizontalDivider(color = borderColor)
    // SpaceBetween spreads the present features across the width; a single feature sits at the
    // start, and with three the middle one is centered.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Drawables for the beds, baths and square footage icons, by their names in R
        if (bedsString != null) {
            UnitFeature(R.drawable.ic_unit_beds, bedsString)
        }
        if (bathsString != null) {
            UnitFeature(R.drawable.ic_unit_baths, bathsString)
        }
        if (sqftLabel != null) {
            UnitFeature(R.drawable.ic_unit_sqft, sqftLabel)
        }
    }
}

@Composable
fun UnitFeature(
    @DrawableRes resId: Int,
    text: String
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // contentDescription is null because the text beside the icon carries the meaning, so
        // accessibility services read only the text.
        Icon(
            painter = painterResource(id = resId),
            contentDescription = null,
            tint = palette36
        )
        Text(text = text, color = palette36)
    }
}

@Composable
fun UnitPriceAndAvailability(
    unitName: String,
    available: String,
    price: String?,
    baseRent: Int?,
    oneTimeCharges: Double?,
    leaseLength: Int?
) {
    // SpaceBetween keeps the name and availability at the left edge and pushes the price column to
    // the right edge.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(text = unitName, style = titleTextStyle)
            Card(
                shape = RoundedCornerShape(4.dp),
                colors = androidx.compose.material3.CardDefaults.cardColors()
            ){
                Text(
                    text = available,
                    modifier = Modifier
                        .padding(8.dp, 4.dp)
                )
            }
        }
        // The price column fades in once price becomes non-null, for example when the fee summary
        // first emits; no exit transition is given, so the default one applies if price returns to
        // null.
        AnimatedVisibility(
            visible = price != null,
            enter = fadeIn()
        ) {
            Column(
                modifier = Modifier.padding(start = 8.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.End
            ) {
                Text(
                    text = price!!,
                    textAlign = TextAlign.End,
                    style = titleTextStyle
                )
                // Each caption line depends only on its own value being non-null, so any mix of
                // base rent, one-time charges and lease length can appear under the price.
                if (baseRent != null) {
                    Text(
                        text = "Base Rent " + baseRent.formatCurrency(),
                        textAlign = TextAlign.End,
                        softWrap = true,
                        style = captionTextStyle.copy(color = palette36)
                    )
                }
                if (oneTimeCharges != null) {
                    Text(
                        text = "One-time required charges " + oneTimeCharges.formatCurrency(),
                        textAlign = TextAlign.End,
                        style = captionTextStyle.copy(color = palette36)
                    )
                }
                if (leaseLength != null) {
                    Text(
                        text = "$leaseLength-mo lease",
                        style = captionTextStyle
                    )
                }
            }
        }
    }
}
