/*
 * Renders a listing's how-it-matches section from a stream of view-model states and pushes every
 * user action into the supplied PublishSubject. The root composable subscribes to the Observable,
 * starting from a default view model, and draws nothing until both listing and highlights are
 * present. A fee-transparency flag chooses between a header with the name, phone and best-unit
 * price, or a pricing row whose click opens a fee breakdown kept in remembered local state.
 * Banners, indicators, an optional partner card and the contact card then follow in a fixed
 * vertical order, and both banners share one divider-framed layout.
 */
package app.cycling.howitmatches

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rxjava2.subscribeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.extensions.formatCurrency
import app.ui.common.AppColors
import app.ui.common.AppTypography
import app.ui.composables.AirbnbCard
import app.ui.common.ArrowButton
import com.symevia.R
import com.symevia.data.model.Highlight
import com.symevia.data.model.Listing
import com.symevia.data.model.Partnership
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import pelledex.ui.PelleDexMessageBadge

/**
 * viewModelData is only the initial state shown until the Observable emits, so by default the
 * section stays empty until a state carrying a listing and highlights arrives.
 */
@Composable
fun HowItMatches(
    viewModel: Observable<HowItMatchesViewModel>,
    intents: PublishSubject<HowItMatchesAction>,
    modifier: Modifier = Modifier,
    viewModelData: HowItMatchesViewModel = HowItMatchesViewModel(),
) {
    // Children get a plain callback instead of the subject, and each action is emitted to the
    // subject's subscribers at the moment it is invoked.
    val onIntent: (HowItMatchesAction) -> Unit = { intents.onNext(it) }
    // subscribeAsState recomposes on every emission and drops the subscription when this
    // composable leaves composition.
    val state by viewModel.subscribeAsState(viewModelData)
    // Shows the fee breakdown: set once the pricing row reports a click, cleared by its close
    // button
    val isPricingExplainerOpen = remember { mutableStateOf(false) }

    val listing = state.listing
    val highlights = state.highlights

    // The early return happens before the Column, so nothing at all is emitted, not even the
    // spacers.
    if (listing == null || highlights == null) return

    val relevantSpecial = state.rentSpecials?.relevantSpecial
    val optOutPriceCal = listing.optOuts.priceCalculator

    Column(modifier = modifier.fillMaxWidth()) {
        if (!state.shouldShowFeeTransparencyUi) {
            PropertyHeader(listing, highlights, onIntent)
        } else {
            val bestUnit = highlights.bestUnit
            // optHighlightUnit may be null, which turns the price, lease length and fee values
            // below into null or 0.
            val optHighlightUnit = listing.getUnit(bestUnit?.id)
            val totalPrice = optHighlightUnit?.totalPrice
            val hasTotalPrice = totalPrice != null

            // A null showPrice counts as allowed, and only an explicit false hides the price; the
            // total price wins over the base price. Example: base 1500 and total 1620 gives 1620
            // with hasTotalPrice true, while a base of 0 gives null whatever the total is.
            val priceTopline = if (
                listing.showPrice != false &&
                optHighlightUnit?.basePrice != null && optHighlightUnit.basePrice > 0
            ) {
                if (hasTotalPrice) totalPrice else optHighlightUnit.basePrice
            } else null

            val priceToplineFormatted = priceTopline?.formatCurrency()

            // The trailing lambda only opens the explainer; the remembered flag survives
            // recomposition but resets if the section leaves composition.
            PricingRow(
                priceToplineFormatted,
                hasTotalPrice,
                optHighlightUnit?.leaseLength
            ) { isPricingExplainerOpen.value = true }

            // A missing unit passes a base price of 0, and the three callbacks are passed in order
            // as the scroll-to-units, close and email handlers.
            if (isPricingExplainerOpen.value) FeeTransparencyInfo(
                optHighlightUnit?.basePrice ?: 0,
                optHighlightUnit?.requiredFees,
                optHighlightUnit?.totalPrice,
                optOutPriceCal,
                { onIntent(HowItMatchesAction.ScrollToUnits) },
                { isPricingExplainerOpen.value = false },
                { onIntent(HowItMatchesAction.TapOnEmail) }
            )
        }

        // Exactly one banner is shown, and the rare-find banner replaces the flex-type banner
        // rather than adding to it.
        if (state.isRareFind) {
            RareFindBanner()
        } else {
            FlexTypeBanner(state.flexType) { onIntent(HowItMatchesAction.TapOnPreferences) }
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Each indicator is drawn in order; tapping the special one (the add-a-commute link) sends
        // the add-commute-preference action.
        state.data.forEach { indicator ->
            HowItMatchesIndicator(indicator) { onIntent(HowItMatchesAction.AddCommutePreference) }
        }

        Spacer(modifier = Modifier.height(16.dp))

        // The card needs both the experiment flag and an Airbnb partnership, and a null
        // partnership list counts as no partnership.
        if (state.isInAirbnbExperiment &&
            state.listing?.partnerships?.contains(Partnership.AIRBNB) == true
        ) {
            AirbnbCard()
            Spacer(modifier = Modifier.height(16.dp))
        }

        // The contact card gets the same onIntent, so its actions reach the same subject.
        ContactingCard(
            listing,
            state.video,
            listing.hasNurtureSMS,
            state.tourCTAText,
            onIntent
        )

        Spacer(modifier = Modifier.height(16.dp))
    }
}

// Property Header (Name, Phone, Price)
@Composable
fun PropertyHeader(
    listing: Listing,
    highlights: Highlight,
    onIntent: (HowItMatchesAction) -> Unit
) {
    // SpaceBetween together with the weighted left column pushes the price column to the trailing
    // edge at its own width.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = listing.displayName, style = AppTypography.title)

            // With no phone number the whole row is skipped, so the SMS badge is also hidden even
            // when hasNurtureSMS is true.
            listing.phoneNumber?.let { phone ->
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = phone,
                        modifier = Modifier.clickable {
                            // The section tag tells the action handler which section the phone tap
                            // came from.
                            onIntent(HowItMatchesAction.TapOnPhoneNumber(HowItMatchesSection.HOW_IT_MATCHES))
                        },
                        style = AppTypography.link
                    )
                    if (listing.hasNurtureSMS) {
                        Spacer(modifier = Modifier.size(10.dp))
                        PelleDexMessageBadge(
                            "TEXT AVAILABLE 24/7",
                            Modifier.clickable { onIntent(HowItMatchesAction.TapOnSmsBadge) }
                        )
                    }
                }
            }
        }

        Column(modifier = Modifier.padding(start = 8.dp)) {
            // Without a best unit or a price, the padded right column stays empty and the name
            // column keeps the width.
            highlights.bestUnit?.price?.let { price ->
                Text(
                    text = price.toInt().formatCurrency(listing.getShowPlusWithPrice()),
                    style = AppTypography.title
                )
            }
        }
    }
}

// Rare Find Banner
@Composable
fun RareFindBanner() {
    // The title, subtitle and icon all come from app resources and do not depend on state.
    BannerContainer {
        BannerContent(
            stringResource(R.string.rare_find_title),
            stringResource(R.string.rare_find_subtitle),
            R.drawable.ic_rare_find
        )
    }
}

// Wraps banner content between two dividers
@Composable
private fun BannerContainer(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // The caller's modifier applies to the outer column only, not to the dividers or the content.
    Column(modifier = modifier) {
        Divider(
            modifier = Modifier.padding(top = 12.dp, bottom = 16.dp),
            color = AppColors.palette_39,
            thickness = 1.dp
        )
        content()
        Divider(
            modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
            color = AppColors.palette_39,
            thickness = 1.dp
        )
    }
}

// Bold title followed by the regular text, with the icon at the end
@Composable
private fun BannerContent(title: String, subtitle: String, iconRes: Int) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = buildAnnotatedString {
                // The bold style covers the title and the following space and is popped before the
                // subtitle. Example: title "A" and subtitle "B" render as a bold "A " followed by
                // a regular "B".
                pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                append(title)
                append(" ")
                pop()
                append(subtitle)
            },
            modifier = Modifier.weight(1f),
            lineHeight = 20.sp,
            style = AppTypography.body
        )
        // Color.Unspecified keeps the drawable's own colors, and the title is reused as the icon's
        // accessibility description.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = title,
            modifier = Modifier.padding(horizontal = 8.dp),
            tint = Color.Unspecified
        )
    }
}

@Composable
fun FlexTypeBanner(type: MatchType, onPreferencesClick: () -> Unit) {
    BannerContainer {
        BannerContent(
            type.data.highlightText,
            type.data.description,
            type.data.iconResource
        )
        // The button sits under the text row but inside the same dividers, and it is drawn only
        // when the match type asks for it.
        if (type.data.shouldShowPreferences) {
            ArrowButton(
                "Adjust Preferences",
                Modifier.padding(top = 8.dp, end = 8.dp, bottom = 8.dp),
                onClick = onPreferencesClick
            )
        }
    }
}

/**
 * Puts a fixed 22dp icon with a 16dp gap before the caller's content and centres both vertically,
 * with 6dp of vertical padding per row.
 */
@Composable
fun HighlightRow(
    iconId: Int,
    iconDescription: String,
    content: @Composable (modifier: Modifier) -> Unit
) {
    Row(
        modifier = Modifier.padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(iconId),
            contentDescription = iconDescription,
            modifier = Modifier.padding(end = 16.dp).size(22.dp)
        )
        content(Modifier)
    }
}
