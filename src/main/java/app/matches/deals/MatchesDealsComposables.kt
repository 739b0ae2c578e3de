/*
 * Renders the deals spotlight of the matches screen with Jetpack Compose. DealsView observes the
 * view model's load status and deal list and shows the section only when loading succeeded with at
 * least one deal. MatchesDealsUI then picks a layout by count: one deal gets a large-photo card,
 * and several get a stack of compact cards with the photo beside the text. Both card styles share
 * DealsDetails for text and pricing and InterestIndicator for the user's stated interest. A click
 * on a card passes that deal's rentalId back to the view model.
 */
package app.matches.deals

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.symevia.R
import com.symevia.data.model.Interest
import app.ui.common.AppColors
import app.ui.common.AppTypography
import app.ui.common.LoadState
import app.format.debugPlaceholder
import app.extensions.formatCurrency
import ui.ldp.PricingColumn
import ui.ldp.PricingColumnWithDeal
import app.image.UrlImage
import androidx.compose.runtime.livedata.observeAsState

/**
 * Compact card used when more than one deal is listed, with a thumbnail on the left and the
 * details on the right.
 */
@Composable
fun FriendlyDeal(dealsDetails: DealsData, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(Color.White)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        dealsDetails.interestState?.let { InterestIndicator(interest = it) }
        // IntrinsicSize.Min sets the row height from its content, so the thumbnail's fillMaxHeight
        // matches the height of the details column instead of having no height bound to fill.
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
        ) {
            // The width is fixed at 64dp and the height follows the row, so Crop fills that box
            // without stretching the photo.
            UrlImage(
                imageUrl = dealsDetails.photoUrl,
                accessibilityText = "Property Photo",
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .width(64.dp)
                    .fillMaxHeight(),
                placeholder = R.drawable.fake_thumbnail.debugPlaceholder(),
                contentScale = ContentScale.Crop,
            )
            DealsDetails(dealsDetails = dealsDetails)
        }
    }
}

/**
 * Card used for a lone deal, with a full-width photo 250dp high above the details.
 */
@Composable
fun LonelyDeal(dealsDetails: DealsData, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(Color.White)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The indicator is skipped when interestState is null, and InterestIndicator itself draws
        // nothing for states it does not map.
        dealsDetails.interestState?.let { InterestIndicator(interest = it) }
        UrlImage(
            imageUrl = dealsDetails.photoUrl,
            accessibilityText = "Property Photo",
            modifier = Modifier
                .height(250.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp)),
            placeholder = R.drawable.fake_thumbnail.debugPlaceholder(),
            contentScale = ContentScale.Crop,
        )
        DealsDetails(dealsDetails = dealsDetails)
    }
}

/**
 * Lays out the descriptive text on the left and the price block on the right, at opposite ends of
 * the row.
 */
@Composable
fun DealsDetails(dealsDetails: DealsData) {
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth(),
    ) {
        // weight(1f) gives the text column whatever width is left after the price column is
        // measured, so a long title wraps instead of pushing the price out of view.
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            modifier = Modifier
                .weight(1f)
                .padding(end = 8.dp),
        ) {
            Text(
                text = dealsDetails.title,
                style = AppTypography.dealText(),
            )
            Text(
                text = "${dealsDetails.unitName} • ${dealsDetails.available}",
                style = AppTypography.dealText(),
            )
            Text(
                text = dealsDetails.bestUnit,
                style = AppTypography.dealSecondaryText(),
            )
            DealsBadge()
        }
        Column {
            // Copying basePrice into a local val lets the null check below smart-cast it to
            // non-null inside the branch.
            val basePrice = dealsDetails.basePrice
            // The discounted layout needs both a positive reduction and a known base price. A
            // reduction of 0, or a null base price, falls through to the plain layout.
            if (dealsDetails.priceReduction > 0 && basePrice != null) {
                if (dealsDetails.shouldShowPriceTransparencyUi) {
                    // The reduction applies to the total price, or to the base price when there is no total
                    val adjustedTotal = dealsDetails.totalPrice ?: basePrice
                    // For example, with totalPrice 2100, basePrice 2000 and priceReduction 150,
                    // the column gets a total of 2100 and a minPrice of 1950. With a null total it
                    // gets 2000 and 1850.
                    PricingColumnWithDeal(
                        basePrice = basePrice,
                        totalPrice = adjustedTotal,
                        minPrice = adjustedTotal - dealsDetails.priceReduction,
                        durationMonths = dealsDetails.leaseLength,
                    )
                } else {
                    // Without price transparency, the undiscounted price is shown in the
                    // original-price style, then the reduced price. For example, price 2000 and
                    // reduction 150 give 2000 followed by 1850.
                    Text(
                        text = dealsDetails.price.formatCurrency(),
                        style = AppTypography.originalPriceText(),
                    )
                    Text(
                        text = (dealsDetails.price - dealsDetails.priceReduction).formatCurrency(),
                        style = AppTypography.priceText(),
                    )
                }
            } else {
                if (dealsDetails.shouldShowPriceTransparencyUi) {
                    // Here basePrice may be null, because this branch is also reached when the
                    // base price is missing.
                    PricingColumn(
                        minPrice = dealsDetails.basePrice,
                        totalPrice = dealsDetails.totalPrice,
                        durationMonths = dealsDetails.leaseLength,
                    )
                } else {
                    Text(
                        text = dealsDetails.price.formatCurrency(),
                        style = AppTypography.priceText(),
                    )
                }
            }
        }
    }
}

/**
 * Maps three interest states to a label, an icon and an accessibility description. Any other state
 * yields null, and nothing is drawn.
 */
@Composable
fun InterestIndicator(interest: Interest.State) {
    // A local data class, visible only inside this function, that bundles the three display values
    // for one state.
    data class InterestUI(val name: String, val icon: Int, val contentDescription: String)

    val interestUI = when (interest) {
        Interest.State.STRONG_INTEREST -> InterestUI("You loved this property.", R.drawable.mns_icn_fill_heart, "Love it")
        Interest.State.MILD_INTEREST -> InterestUI("You’ve said maybe to this property.", R.drawable.mns_icn_fill_maybe, "Maybe")
        Interest.State.VISITING -> InterestUI("You’re visiting this property.", R.drawable.mns_icn_fill_visit, "Visiting")
        else -> null
    }

    interestUI?.let {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(it.icon),
                contentDescription = it.contentDescription,
            )
            Text(
                text = it.name,
                modifier = Modifier.padding(start = 8.dp),
                style = AppTypography.interestText(),
            )
        }
    }
}

@Composable
fun DealsBadge() {
    // Modifier order matters: clip comes first so the gradient drawn behind is rounded. The
    // padding comes after drawBehind, so the gradient's size includes the padded area around the
    // text.
    Box(
        modifier = Modifier
            .clip(shape = RoundedCornerShape(8.dp))
            .drawBehind {
                // Diagonal gradient spanning the badge, with end points relative to its size
                drawRect(
                    brush = Brush.linearGradient(
                        colors = listOf(AppColors.palette14, AppColors.palette3),
                        start = Offset(0.08f * size.width, 0.87f * size.height),
                        end = Offset(0.19f * size.width, -0.63f * size.height),
                    ),
                    topLeft = Offset.Zero,
                    size = size,
                )
            }
            .padding(horizontal = 8.dp, vertical = 4.dp),
    ) {
        Text(
            text = "Specials applied",
            color = Color.White,
            style = AppTypography.dealText(),
        )
    }
}

/**
 * Top-level section that binds the view model's LiveData to the UI and forwards clicks to it.
 */
@Composable
fun DealsView(vm: DealsViewModel) {
    // Until the LiveData emits, status defaults to LOADING and deals to an empty list, so the
    // first composition shows nothing.
    val status by vm.status.observeAsState(LoadState.LOADING)
    val deals by vm.deals.observeAsState(emptyList())

    // Any status other than SUCCESS, or an empty list, hides the whole section, headings included.
    if (status == LoadState.SUCCESS && deals.isNotEmpty()) {
        Column(
            modifier = Modifier
                .background(AppColors.palette37)
                .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 48.dp),
        ) {
            Text(
                text = "Deal Spotlight",
                modifier = Modifier.padding(top = 16.dp),
                style = AppTypography.spotlightTitle(),
            )
            Text(
                text = "Your Perfect Matches, for less. Don’t miss out on these specials!",
                modifier = Modifier.padding(bottom = 16.dp),
                style = AppTypography.spotlightSubtitle(),
            )
            // The click lambda hands the tapped deal's rentalId to onDealClicked on the view
            // model.
            MatchesDealsUI(deals) { vm.onDealClicked(it) }
        }
    }
}

@Composable
fun MatchesDealsUI(dealsDetails: List<DealsData>, onDealClicked: (rentalId: String) -> Unit) {
    // The layout depends on the count: zero renders nothing, one uses the large single card, and
    // two or more use compact cards spaced 16dp apart.
    when (dealsDetails.size) {
        0 -> Unit
        // The clickable modifier goes to the card's outer Column, so the whole card, padding
        // included, reacts to a tap.
        1 -> LonelyDeal(dealsDetails = dealsDetails.first(), modifier = Modifier.clickable { onDealClicked(dealsDetails.first().rentalId) })
        else -> Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // Each card's lambda captures its own deal, so a tap reports that card's rentalId.
            dealsDetails.forEach { deal ->
                FriendlyDeal(dealsDetails = deal, modifier = Modifier.clickable { onDealClicked(deal.rentalId) })
            }
        }
    }
}
