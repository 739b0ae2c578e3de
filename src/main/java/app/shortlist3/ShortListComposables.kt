/*
 * Draws the horizontal strip of shortlisted-listing cards shown with the map and sends their taps
 * to a ShortListActionListener. ShortListMapList keeps the strip and a shared focusedInterest
 * state in step both ways. A changed focus scrolls the strip to the matching card, and a finished
 * scroll writes the first visible card's interest back. ShortListVerticalScroll measures a card
 * built from previewPropertyLargeUnit before the real LazyRow and uses that height as the row's
 * minimum. Each card, ShortListMapItem, uses InfoPanelV2 and ShortListButtonBarV2 for unit
 * listings and InfoPanel and ShortListButtonBar otherwise, and routes every button through its
 * local onAction.
 */
package app.shortlist3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.symevia.R
import com.symevia.data.api.RenterAction
import com.symevia.data.model.BestUnit
import com.symevia.data.model.Interest
import com.symevia.data.model.Listing
import com.symevia.data.model.Photo
import com.symevia.data.model.RentSpecial
import com.symevia.data.model.RentSpecialsWithNER
import com.symevia.data.model.UserPrefs
import com.symevia.ui.common.ButtonBar
import app.shortlist2.ShortlistMapRowModel
import app.format.CdnUrlBuilder
import app.format.PhotoSize
import app.analytics.ScreenSource
import app.ui.common.ALFlatButton
import app.ui.common.AppColors
import app.ui.common.AppTypography
import app.extensions.addressLineTwo
import app.extensions.isUnitListing
import app.extensions.formatCurrency
import kotlinx.coroutines.launch

/**
 * Two-button bar: the primary "Call" reports RenterAction.CALL and the secondary "Email" reports
 * RenterAction.MESSAGE, both to the same callback.
 */
@Composable
fun ButtonBarNoTour(onClick: (RenterAction) -> Unit) {
    ButtonBar(
        primaryText = "Call",
        secondaryText = "Email",
        onPrimaryClick = { onClick(RenterAction.CALL) },
        onSecondaryClick = { onClick(RenterAction.MESSAGE) })
}

/**
 * Three buttons in one padded row spaced 16dp apart. The phone and email buttons show only an
 * icon. The tour button is weighted 1f, so it takes all the width they leave, and it carries
 * tourCTAText.
 */
@Composable
fun ButtonBarWithTour(tourCTAText: String, onClick: (RenterAction) -> Unit) {
    Row(
        modifier = Modifier
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        ALFlatButton(
            onClick = { onClick(RenterAction.CALL) },
            enabled = false,
            iconRes = R.drawable.ic_baseline_phone_24,
            contentDescription = "Phone"
        )
        ALFlatButton(
            onClick = { onClick(RenterAction.MESSAGE) },
            enabled = false,
            iconRes = R.drawable.ic_email_24,
            contentDescription = "Message"
        )
        ALFlatButton(
            onClick = { onClick(RenterAction.TOUR) },
            modifier = Modifier.weight(1f),
            iconRes = R.drawable.ic_calendar_main_24,
            text = tourCTAText
        )
    }
}

/**
 * Photo with an interest badge in its top-right corner that opens a menu for changing the interest
 * state. expanded is remembered here and shared with InterestDropDown, which reads it to show the
 * menu and clears it on dismissal.
 */
@Composable
fun ImageContainer(
    imageUrl: String,
    contentDescription: String,
    state: Interest.State?,
    interestUpdated: (Interest.State) -> Unit,
    modifier: Modifier = Modifier,
) {
    val expanded = remember {
        mutableStateOf(false)
    }

    Box(
        modifier = modifier.background(color = Color.White), contentAlignment = Alignment.TopStart
    ) {
        // Crop fills the whole box, so the photo's edges are trimmed rather than letterboxed when
        // its aspect ratio differs from the box's.
        AsyncImage(
            model = imageUrl,
            contentDescription = contentDescription,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // UNAVAILABLE and a missing state both map to no icon, which selects the plain text branch
        // below.
        val interestResId = when(state) {
            Interest.State.VISITING -> R.drawable.ic_interest_visiting
            Interest.State.STRONG_INTEREST -> R.drawable.ic_interest_strong
            Interest.State.MILD_INTEREST -> R.drawable.ic_interest_mild
            Interest.State.NO_INTEREST -> R.drawable.ic_interest_none
            Interest.State.UNAVAILABLE, null -> null
        }

        // Only the icon branch sets expanded, so when there is no icon the menu cannot be opened
        // from this container.
        if (interestResId == null) {
            Text(
                "No interest",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(8.dp)
            )
        } else {
            Image(
                painterResource(id = interestResId),
                contentDescription = state?.name,
                modifier = Modifier
                    .clickable { expanded.value = true }
                    .align(Alignment.TopEnd)
                    .padding(8.dp)
            )
        }
        // A null state is passed as NO_INTEREST because the menu needs a non-null current state to
        // mark. The callback closes the menu before reporting the choice, so the menu is gone
        // whatever the caller does with the new state.
        InterestDropDown(expanded, state ?: Interest.State.NO_INTEREST) {
            expanded.value = false
            interestUpdated(it)
        }
    }
}

/**
 * Info column for non-unit listings: a one-line ellipsized name, the price, an optional
 * neighborhood line and a line describing the best unit. With no best unit, the price passed on is
 * 0 and the unit line reads "No units currently available".
 */
@Composable
fun InfoPanel(
    vm: ShortlistMapRowModel,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = vm.listing.displayName,
            style = AppTypography.titleStyle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // Price gets the best unit's price, falling back to 0, together with the listing's own
        // plus-sign flag.
        Price(price = vm.bestUnit?.price ?: 0, vm.listing.getShowPlusWithPrice())
        // The neighborhood row is left out entirely when the listing has none, so the column's 8dp
        // spacing closes up around it.
        vm.listing.neighborhood?.let { neighborhood ->
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_location_pin_24),
                    contentDescription = "Neighborhood",
                    modifier = Modifier.padding(end = 4.dp)
                )
                Text(
                    text = neighborhood,
                    maxLines = 1,
                    style = AppTypography.captionStyle()
                )
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painterResource(id = R.drawable.ic_miniicons_bed_24),
                contentDescription = "Best Unit",
                modifier = Modifier
                    .padding(end = 4.dp)
            )
            // The best unit's text comes from its toString and wraps to at most two lines.
            Text(
                text = vm.bestUnit?.toString() ?: "No units currently available",
                modifier = Modifier
                    .padding(end = 6.dp),
                maxLines = 2,
                style = AppTypography.infoText
            )
        }

    }
}

/**
 * Info column for unit listings: the name, then a price block for the unit matching the best
 * unit's id, then the second address line, and if present a tappable phone number that calls
 * onPhoneNumberClick.
 */
@Composable
fun InfoPanelV2(vm: ShortlistMapRowModel, onPhoneNumberClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = vm.listing.displayName,
            style = AppTypography.titleStyle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        val listing = vm.listing
        // getUnit is given the best unit's id or null. When it yields no unit, the whole price
        // block is skipped and the address follows the name directly.
        val unit = listing.getUnit(vm.bestUnit?.id)
        val hasTotalPrice = unit?.totalPrice != null
        if (unit != null) {
            // Elvis binds tighter than &&, so this reads as (showPrice ?: true) && basePrice > 0.
            // A missing flag counts as true, but a base price of 0 or less always hides the price.
            // For example, showPrice null with basePrice 0 gives "Ask for Price".
            val showPrice = vm.listing.showPrice ?: true && unit.basePrice > 0
            // Branch order matters: a hidden price wins over a total price. With a total price,
            // the text is the formatted total followed by " mo". Otherwise it is the formatted
            // base price followed by "+ mo".
            val priceText = when {
                !showPrice -> "Ask for Price"
                hasTotalPrice -> unit.totalPrice.formatCurrency() + " mo"
                else -> unit.basePrice.formatCurrency() + "+ mo"
            }
            Column {
                Text(
                    text = priceText,
                    style = AppTypography.priceStyle().copy(fontWeight = FontWeight.Bold)
                )
                // The label under the price names which figure was shown, and it is left out for
                // "Ask for Price".
                if (showPrice) {
                    Text(text = if(hasTotalPrice) "Total price" else "Base rent", fontWeight = FontWeight.Bold)
                }
                // Lease length is shown whenever a unit was found, even when the price is hidden.
                Text(text = "${unit.leaseLength}-mo lease")
            }
        }
        Text(vm.listing.addressLineTwo, style = AppTypography.propertyAddress)
        // The phone line appears only when the listing has a number. Tapping it calls
        // onPhoneNumberClick rather than acting here.
        vm.listing.phoneNumber?.let {
            Text(
                it,
                modifier = Modifier.clickable {
                    onPhoneNumberClick()
                },
                style = AppTypography.linkStyle().copy(fontWeight = FontWeight.SemiBold)
            )
        }
    }
}

/**
 * Menu of four selectable interest states in a fixed order: VISITING, STRONG_INTEREST,
 * MILD_INTEREST, NO_INTEREST. UNAVAILABLE is never offered. A tap outside the menu sets expanded
 * to false without calling onInterestTap.
 */
@Composable
fun InterestDropDown(
    expanded: MutableState<Boolean>,
    initialInterestState: Interest.State,
    onInterestTap: (Interest.State) -> Unit
) {
    DropdownMenu(
        expanded = expanded.value, onDismissRequest = { expanded.value = false }
    ) {
        InterestSelectorItem(Interest.State.VISITING, initialInterestState, onInterestTap)
        InterestSelectorItem(Interest.State.STRONG_INTEREST, initialInterestState, onInterestTap)
        InterestSelectorItem(Interest.State.MILD_INTEREST, initialInterestState, onInterestTap)
        InterestSelectorItem(Interest.State.NO_INTEREST, initialInterestState, onInterestTap)
    }
}

/**
 * One menu row: an icon and label chosen from interestState, with a radio marked when it equals
 * currentInterestState. Tapping the row or its radio both report interestState, even when it is
 * already the current one.
 */
@Composable
fun InterestSelectorItem(
    interestState: Interest.State, currentInterestState: Interest.State, onInterestTap: (Interest.State) -> Unit
) {
    // The else branch catches NO_INTEREST and every other state, so any state outside the first
    // three gets the none icon and the "Not for me" label.
    val iconRes = when (interestState) {
        Interest.State.STRONG_INTEREST -> R.drawable.ic_interest_strong
        Interest.State.MILD_INTEREST -> R.drawable.ic_interest_mild
        Interest.State.VISITING -> R.drawable.ic_interest_visiting
        else -> R.drawable.ic_interest_none
    }
    val text = when (interestState) {
        Interest.State.STRONG_INTEREST -> "Love it"
        Interest.State.MILD_INTEREST -> "Maybe"
        Interest.State.VISITING -> "Touring"
        else -> "Not for me"
    }
    val selected = currentInterestState == interestState

    DropdownMenuItem(
        onClick = { onInterestTap(interestState) },
        contentPadding = PaddingValues(end = 0.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painterResource(id = iconRes),
                contentDescription = text,
                modifier = Modifier
                    .padding(start = 16.dp, end = 8.dp)
                    .size(24.dp)
            )
            Text(text = text)
            // The weighted spacer pushes the radio to the row's end. Its 100dp minimum keeps a gap
            // between the label and the radio, widening the menu beyond its text.
            Spacer(
                Modifier
                    .weight(1f)
                    .widthIn(min = 100.dp)
            )
            RadioButton(selected = selected, onClick = { onInterestTap(interestState) })
        }
    }
}

/**
 * Single-line currency text in the title style. Clip rather than Ellipsis means a price that is
 * too wide is cut off without dots.
 */
@Composable
fun Price(price: Int, showPlus: Boolean) {
    val priceText = price.formatCurrency(showPlus)
    Text(
        text = priceText,
        style = AppTypography.titleStyle,
        overflow = TextOverflow.Clip,
        maxLines = 1
    )
}

/**
 * Chooses the three-button bar with a tour button when hasTour is true, and the call-and-email bar
 * otherwise.
 */
@Composable
fun ShortListButtonBar(tourCTAText: String, hasTour: Boolean, onClick: (RenterAction) -> Unit) {
    if (hasTour) {
        ButtonBarWithTour(tourCTAText, onClick)
    } else {
        ButtonBarNoTour(onClick)
    }
}

/**
 * The tour button is added only when tourCTAText is non-null. It has weight 1.3 against the email
 * button's 1, so after the 16dp gap it gets 1.3/2.3 of the remaining width, about 57%. Without it,
 * the email button fills the row.
 */
@Composable
fun ShortListButtonBarV2(tourCTAText: String?, modifier: Modifier = Modifier, onClick: (RenterAction) -> Unit) {
    Row(
        modifier = modifier
            .padding(8.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        if (tourCTAText != null) {
            ALFlatButton(
                onClick = { onClick(RenterAction.TOUR) },
                modifier = Modifier.weight(1.3f),
                iconRes = R.drawable.ic_calendar_main_24,
                text = tourCTAText
            )
        }
        ALFlatButton(
            onClick = { onClick(RenterAction.MESSAGE) },
            modifier = Modifier.weight(1f),
            enabled = false,
            iconRes = R.drawable.ic_email_24,
            contentDescription = "Message",
            text = "Email"
        )
    }
}

/**
 * One card: the info panel and photo side by side, above a divider and, for listings with a
 * contract, a button bar. A tap on the card itself reports onInterestClicked with the listing's
 * hasContract flag.
 */
@Composable
fun ShortListMapItem(
    vm: ShortlistMapRowModel,
    shortlistActionListener: ShortListActionListener,
    modifier: Modifier = Modifier
) {
    // Uses the first photo, or Listing.defaultPhoto() when the listing has none, so imageUrl is
    // always built from some photo.
    val photo = vm.listing.photos.firstOrNull() ?: Listing.defaultPhoto()
    val imageUrl = CdnUrlBuilder.forPhoto(photo, PhotoSize.ListingMedium)
    val screenSource = ScreenSource.SHORTLIST_MAP

    // Maps a bar action to a listener call. Unit listings forward only MESSAGE and TOUR. Other
    // listings also send GO_VISIT to onTourClicked and CALL to onListingTapped. Anything unmatched
    // is dropped.
    fun onAction(action: RenterAction) {
        if (vm.listing.isUnitListing) {
            when (action) {
                RenterAction.MESSAGE -> shortlistActionListener.onMessageClicked(vm.listing, screenSource)
                RenterAction.TOUR -> shortlistActionListener.onTourClicked(vm.listing, screenSource)
                else -> {}
            }
        } else {
            when (action) {
                RenterAction.MESSAGE -> shortlistActionListener.onMessageClicked(vm.listing, screenSource)
                RenterAction.TOUR -> shortlistActionListener.onTourClicked(vm.listing, screenSource)
                RenterAction.GO_VISIT -> shortlistActionListener.onTourClicked(vm.listing, screenSource)
                RenterAction.CALL -> shortlistActionListener.onListingTapped(vm.listing, screenSource)
                else -> {}
            }
        }
    }

    Column(modifier = modifier
        .clip(RoundedCornerShape(6.dp))
        .background(color = AppColors.surfaceBackground)
        .clickable {
            shortlistActionListener.onInterestClicked(vm.interest, vm.listing.hasContract, screenSource)
        }) {
        // IntrinsicSize.Max makes the row as tall as its taller child, so the photo stretches to
        // match the info panel's height.
        Row(modifier = Modifier
            .height(IntrinsicSize.Max)) {
            // Weights 0.6 and 0.4 split the row's width 60/40 between the text and the photo.
            val infoPanelModifier = Modifier.weight(0.6f)
            if (vm.listing.isUnitListing) {
                // Tapping the phone number in the unit panel reports onListingTapped, the same
                // call that CALL makes for non-unit listings.
                InfoPanelV2(vm, { shortlistActionListener.onListingTapped(vm.listing, screenSource) }, infoPanelModifier)
            } else {
                InfoPanel(vm, infoPanelModifier)
            }
            ImageContainer(
                imageUrl = imageUrl,
                contentDescription = vm.listing.displayName,
                state = vm.interest.state,
                interestUpdated = { shortlistActionListener.onInterestStateChanged(vm.interest, it, screenSource) },
                modifier = Modifier.weight(0.4f)
            )
        }
        Divider(Modifier.fillMaxWidth())
        // Without a contract there is no button bar, leaving only the divider under the content.
        if (vm.listing.hasContract) {
            if (vm.listing.isUnitListing) {
                ShortListButtonBarV2(
                    vm.tourCTAText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 12.dp)
                ) {
                    onAction(it)
                }
            } else {
                // hasTour is true for every state except VISITING, so a listing already being
                // toured shows the call-and-email bar instead of a tour button.
                ShortListButtonBar(vm.tourCTAText, vm.interest.state != Interest.State.VISITING) {
                    onAction(it)
                }
            }
        }
    }

}

/**
 * Keeps the card strip and focusedInterest in step in both directions. lastInterest records the
 * focus this strip last set or started with, so a change it made itself does not scroll it again.
 */
@Composable
fun ShortListMapList(
    shortListProperties: List<ShortlistMapRowModel>,
    shortlistActionListener: ShortListActionListener,
    focusedInterest: MutableState<Interest?>
) {
    val listState = rememberLazyListState()
    // Seeded with the current focus, so the first composition does not trigger a scroll.
    var lastInterest by remember { mutableStateOf(focusedInterest.value) }
    val scope = rememberCoroutineScope()
    // Reruns whenever the focused interest changes. A focus that differs from lastInterest came
    // from elsewhere, and the strip scrolls to the first card whose interest equals it. If no card
    // matches, indexOfFirst gives -1 and nothing moves.
    LaunchedEffect(focusedInterest.value) {
        if(focusedInterest.value != lastInterest) {
            val index =
                shortListProperties.indexOfFirst { it.interest == focusedInterest.value }
            if (index != -1) {
                scope.launch {
                    listState.animateScrollToItem(index)
                }
            }
        }
    }

    // Keyed on the list too, so a new list restarts collection with wasScrolling reset and reads
    // indexes against the current list.
    LaunchedEffect(listState, shortListProperties) {
        var wasScrolling = false
        snapshotFlow { listState.isScrollInProgress }
            .collect { isScrolling ->
                // the focused interest follows the list only once scrolling stops
                if (wasScrolling && !isScrolling) {
                    // getOrNull guards against an index past the list's end. lastInterest is set
                    // before focusedInterest, so the effect above sees the two as equal and does
                    // not scroll back.
                    shortListProperties.getOrNull(listState.firstVisibleItemIndex)?.let {
                        lastInterest = it.interest
                        focusedInterest.value = it.interest
                    }
                }
                // Stored after the check, so only a change from true to false, the end of a
                // scroll, updates the focus.
                wasScrolling = isScrolling
            }
    }

    ShortListVerticalScroll(
        listState,
        shortListProperties,
        shortlistActionListener
    )
}

/**
 * Lays out the LazyRow of cards so it is never shorter than a card built from
 * previewPropertyLargeUnit. That sample card uses noOpListener and is measured but never placed,
 * so it is not drawn.
 */
@Composable
fun ShortListVerticalScroll(
    listState: LazyListState,
    shortListProperties: List<ShortlistMapRowModel>,
    shortlistActionListener: ShortListActionListener,
    modifier: Modifier = Modifier
) {
    // measures a sample item first and uses its height as the row's minimum height
    SubcomposeLayout(modifier = modifier) { constraints ->
        val dummyHeight = subcompose("dummy item") {
            // Measured with a minimum of 0 and no upper limit, so the sample card takes its
            // natural height rather than one forced by the parent.
            ShortListMapItem(previewPropertyLargeUnit, noOpListener)
        }.first().measure(constraints.copy(minHeight = 0, maxHeight = Int.MAX_VALUE)).height

        // The real row gets the sample height as its minimum, so a strip whose cards are all short
        // keeps that height. maxHeight is unbounded, so a taller card can still make the strip
        // grow.
        val placeable = subcompose("row") {
            LazyRow(state = listState, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(shortListProperties) {
                    ShortListMapItem(it, shortlistActionListener)
                }
            }
        }.first().measure(constraints.copy(
                minHeight = dummyHeight,
                maxHeight = Int.MAX_VALUE
            ))

        // The layout takes the row's own measured size and places it at the origin.
        layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }
}

/**
 * Sample row model with a VISITING interest and one best unit of 2 beds and 2 baths priced at
 * 1399.
 */
private val previewProperty = ShortlistMapRowModel(
    Interest(id = 22L, state = Interest.State.VISITING),
    Listing(displayName = "Cedar Court Apartments",
        neighborhood = "Missionission Bay",
        photos = listOf(Photo(cloudinaryId = "apartmentlist/7c3a2f3c0c1a6a5e1c2b.jpg"))),
    BestUnit(
        id = 1,
        bed = 2,
        bath = 2f,
        sqft = 2,
        dateAvailable = "",
        price = 1399,
    ),
    null,
    UserPrefs(),
    null,
    3,
    "Schedule a tour",
    true
)

/**
 * Like previewProperty, but with an available date set and a RentSpecialsWithNER holding one
 * relevant special with a monthlyPriceDiscount of 200.
 */
private val previewPropertyWithSpecials = ShortlistMapRowModel(
    Interest(id = 22L, state = Interest.State.VISITING),
    Listing(displayName = "Cedar Court Apartments",
        neighborhood = "Missionission Bay",
        photos = listOf(Photo(cloudinaryId = "apartmentlist/7c3a2f3c0c1a6a5e1c2b.jpg"))),
    BestUnit(
        id = 1,
        bed = 2,
        bath = 2f,
        sqft = 2,
        dateAvailable = "11-11-2023",
        price = 1399,
    ),
    RentSpecialsWithNER(1222, specials = listOf(
        RentSpecial(isRelevant = true, monthlyPriceDiscount = 200))
    ),
    UserPrefs(),
    null,
    3,
    "Schedule a tour",
    true
)

/**
 * Copy of previewPropertyWithSpecials whose best unit carries the largest Int and Float values.
 * ShortListVerticalScroll measures a card made from it to set the strip's minimum height.
 */
internal val previewPropertyLargeUnit = previewPropertyWithSpecials.copy(
    bestUnit =
                BestUnit(
        id = 1,
        bed = Int.MAX_VALUE,
        bath = Float.MAX_VALUE,
        sqft = Int.MAX_VALUE,
        dateAvailable = "11-11-2023",
        price = Int.MAX_VALUE,
    ))

/**
 * Listener whose every callback does nothing, given to the measured sample card so that card
 * reports no actions.
 */
private val noOpListener = object: ShortListActionListener {
    override fun onInterestStateChanged(interest: Interest, newInterestState: Interest.State, source: ScreenSource) {

    }

    override fun onListingTapped(listing: Listing, source: ScreenSource) {

    }

    override fun onInterestClicked(
        interest: Interest,
        isAvailable: Boolean,
        source: ScreenSource
    ) {

    }

    override fun onTourClicked(listing: Listing, source: ScreenSource) {

    }

    override fun onMessageClicked(listing: Listing, source: ScreenSource) {

    }
}
