/*
 * Draws shortlist cards in Compose: a header row that shows an interest state with a count, and a
 * listing card that combines the image, name, address, optional phone, a unit price summary and an
 * action bar. The card keeps no state of its own. Interest changes go up through interestUpdated,
 * and taps go to the ShortListActionListener tagged with the SHORTLIST_LIST source. Price text
 * comes from the unit that listing.getUnit returns for bestUnitId, and the price column stays
 * empty when that call gives null.
 */
package app.shortlist4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.analytics.ScreenSource
import app.extensions.formatCurrency
import app.extensions.inLineAddress
import app.shortlist3.ImageContainer
import app.shortlist3.ShortListActionListener
import app.shortlist3.ShortListButtonBarV2
import app.ui.common.AppColors
import app.ui.common.AppTypography
import com.symevia.data.api.RenterAction
import com.symevia.data.model.Interest
import com.symevia.data.model.Listing
import com.symevia.data.model.composeColor
import com.symevia.data.model.displayName
import java.util.Locale

/**
 * Shows the state name upper-cased with the default locale, beside a 32dp rounded badge that holds
 * the count and is tinted with the state's colour.
 */
@Composable
fun HeaderRow(interestState: Interest.State, count: Int) {
    Row(
        modifier = Modifier.padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(interestState.displayName.uppercase(Locale.getDefault()))

        Surface(
            modifier = Modifier.size(32.dp),
            shape = RoundedCornerShape(8.dp),
            content = {
                Box(contentAlignment = Alignment.Center){
                    Text(count.toString(), color = AppColors.palette55)
                }
            },
            color = interestState.composeColor
        )
    }
}

@Composable
fun ShortlistRowV2(
    listing: Listing,
    bestUnitId: Int?,
    imageUrl: String,
    contentDescription: String,
    interestState: Interest.State,
    interestUpdated: (Interest.State) -> Unit,
    tourCTAText: String?,
    showTours: Boolean,
    shortlistActionListener: ShortListActionListener,
    modifier: Modifier = Modifier,
) {
    // Every callback below reports this same source, so each tap on the card is attributed to the
    // shortlist list screen.
    val source = ScreenSource.SHORTLIST_LIST

    fun onItemClicked(listing: Listing) {
        shortlistActionListener.onListingTapped(listing, source)
    }

    // Only TOUR and MESSAGE are forwarded; any other action from the button bar is ignored.
    fun renterActionInvoked(action: RenterAction) {
        when (action) {
            RenterAction.TOUR -> shortlistActionListener.onTourClicked(listing, source)
            RenterAction.MESSAGE -> shortlistActionListener.onMessageClicked(listing, source)
            else -> {}
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        ImageContainer(
            imageUrl = imageUrl,
            contentDescription = contentDescription,
            state = interestState,
            interestUpdated = interestUpdated,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(2.5f)
        )
        Row(modifier = Modifier,
            horizontalArrangement = Arrangement.Start) {
            // weight(1f) gives this text column the width left after the price column is measured,
            // so a long name wraps instead of pushing the prices out.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(6.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(listing.displayName, style = AppTypography.titleStyle())
                Text(listing.inLineAddress(), style = AppTypography.subtitleStyle())
                // The phone line appears only when a number exists, and tapping it reports the
                // same listing tap as onItemClicked.
                listing.phoneNumber?. let {
                    Text(
                        it,
                        style = AppTypography.linkStyle().copy(fontWeight = FontWeight.ExtraBold),
                        modifier = Modifier.clickable(onClick = { onItemClicked(listing) })
                    )
                }
            }
            Column(
                modifier = Modifier
                    .padding(6.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.End
            ) {
                listing.getUnit(bestUnitId)?.let {
                    // A null showPrice counts as allowed; only an explicit false or a base price
                    // of zero or less hides the amount and keeps the fallback text.
                    val showPrice = listing.showPrice != false && it.basePrice > 0
                    var price = "Ask for Price"
                    val tp = it.totalPrice
                    if (showPrice) {
                        // A positive total price wins. With totalPrice 0 and basePrice 1500, the
                        // text is the formatted 1500 followed by "+ mo", which marks it as a
                        // starting rent.
                        price = if (tp != null && tp > 0) "${tp.formatCurrency()} mo" else "${it.basePrice.formatCurrency()}+ mo"
                    }
                    Text(price, style = AppTypography.titleStyle().copy(fontWeight = FontWeight.Light))
                    // The label follows the branch taken above, and it is skipped when only the
                    // fallback text is shown.
                    if (showPrice) {
                        Text(
                            if (tp != null && tp > 0) "Total price" else "Base rent",
                            fontWeight = FontWeight.Light
                        )
                    }
                    // Lease length is shown even when the price is hidden.
                    Text("${it.leaseLength}-mo lease")
                }
            }
        }
        HorizontalDivider()
        // With showTours false, the bar gets a null CTA text whatever tourCTAText holds.
        ShortListButtonBarV2(
            tourCTAText = if (showTours) tourCTAText else null,
            onClick = ::renterActionInvoked,
            modifier = Modifier.padding(8.dp)
        )
    }
}
