package com.symevia.ui.matches.deals

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.symevia.R
import com.symevia.data.model.RentSpecial
import com.symevia.ui.common.ArrowButton
import com.symevia.ui.common.bodyStyle
import com.symevia.ui.common.descriptionStyle
import com.symevia.ui.common.headerStyle
import com.symevia.ui.common.originalPriceStyle
import com.symevia.ui.common.palette31
import com.symevia.ui.common.palette33
import com.symevia.ui.common.priceStyle
import com.symevia.ui.common.savingsCardBackground
import com.symevia.ui.common.subtitleStyle
import com.symevia.ui.common.titleStyle
import com.symevia.ui.ldp.pricingColumn
import com.symevia.ui.ldp.pricingColumnWithDeal
import com.symevia.ui.resources.drawablePainter
import com.symevia.app.extensions.formatNumber
import coil.compose.AsyncImage

@Composable
fun LDPDeal(
    dealsDetails: DealsDetails,
    modifier: Modifier = Modifier,
    seeMoreClicked: () -> Unit
) {
    // One shape serves both the border and the clip, so the outline and the clipped white
    // background share the same 16dp corners.
    val shape = RoundedCornerShape(16.dp)
    Column(
        modifier = modifier.border(1.dp, palette31, shape)
            .clip(shape).background(Color.White).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        LDPDealsDetails(dealsDetails)
        // Fixed 295dp photo area whatever the image size. Its clip and border share the 8dp shape
        // so the photo corners sit inside the outline.
        Box(
            modifier = Modifier
                .height(295.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .border(1.dp, palette31, RoundedCornerShape(8.dp))
        ) {
            // When expanded, the photo gets 8dp padding and FillHeight so its full height shows.
            // When collapsed, Crop fills the box edge to edge with no padding.
            AsyncImage(
                model = dealsDetails.imageUrl,
                contentDescription = "Property Photo",
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(if (dealsDetails.isExpanded) 8.dp else 0.dp),
                placeholder = drawablePainter(R.drawable.placeholder_rect),
                contentScale = if (dealsDetails.isExpanded) ContentScale.FillHeight else ContentScale.Crop
            )
            // Covers the photo while the deal is collapsed
            if (!dealsDetails.isExpanded) {
                // Box stacks later children on top, so this Surface must come after the image to
                // cover it.
                Surface(
                    modifier = Modifier.fillMaxHeight(),
                    color = palette33
                ) { }
            }
        }
        RentSavingsCard(dealsDetails.rentSpecial)
        // The button is only shown when expanded, so seeMoreClicked can only fire then.
        if (dealsDetails.isExpanded) {
            ArrowButton(
                title = "See more details",
                onClick = seeMoreClicked,
                loading = false
            )
        }
    }
}


@Composable
fun LDPDealsDetails(dealsDetails: DealsDetails) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = (dealsDetails.title + " \u2022 " + dealsDetails.subtitle),
                style = titleStyle()
            )
            Text(
                text = (dealsDetails.description),
                style = descriptionStyle()
            )
            DealDetailsFooter()
        }
        Column {
            // Checking price for null here lets the elvis below yield a non-null value for the
            // subtraction. If the discount is zero or negative, or the price is null, the
            // deal-free branch below is used.
            if (dealsDetails.discountAmount > 0 && dealsDetails.price != null) {
                if (dealsDetails.isDiscounted) {
                    // Taken from the discounted price when there is one, else from the base price
                    val savingsAmount =
                        (dealsDetails.discountedPrice ?: dealsDetails.price) - dealsDetails.discountAmount
                    // With discountedPrice 1800 and discountAmount 100, savingsAmount is 1700.
                    // With no discountedPrice and price 2000, it is 1900.
                    pricingColumnWithDeal(
                        basePrice = dealsDetails.price,
                        discountedPrice = dealsDetails.discountedPrice,
                        savingsAmount = savingsAmount,
                        savingsType = dealsDetails.dealTag
                    )
                } else {
                    // This uses originalPrice, not price. For example, originalPrice 2000 and
                    // discountAmount 150 show 2000 above 1850.
                    val difference = dealsDetails.originalPrice - dealsDetails.discountAmount
                    Text(
                        text = (dealsDetails.originalPrice.formatNumber()),
                        style = originalPriceStyle()
                    )
                    Text(
                        text = difference.formatNumber(),
                        style = priceStyle()
                    )
                }
            } else {
                // This is reached when discountAmount ≤ 0 or price is null, so pricingColumn may
                // receive a null basePrice.
                if (dealsDetails.isDiscounted) {
                    pricingColumn(
                        basePrice = dealsDetails.price,
                        discountedPrice = dealsDetails.discountedPrice,
                        savingsType = dealsDetails.dealTag
                    )
                } else {
                    Text(
                        text = (dealsDetails.originalPrice.formatNumber()),
                        style = priceStyle()
                    )
                }
            }
        }
    }
}

@Composable
fun LDPDealsUI(
    dealsDetails: DealsDetails,
    modifier: Modifier = Modifier,
    seeMoreClicked: () -> Unit
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 32.dp)
    ) {
        Text(
            text = "Deal Spotlight",
            modifier = Modifier.padding(bottom = 16.dp),
            style = headerStyle()
        )
        // Only the outer Column gets the caller's modifier. LDPDeal keeps its default Modifier.
        LDPDeal(dealsDetails, seeMoreClicked = seeMoreClicked)
    }
}

@Composable
fun RentSavingsCard(special: RentSpecial) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp)).background(savingsCardBackground).padding(16.dp)
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_rent_savings),
            contentDescription = "Rent Savings"
        )
        Column {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = special.type.title,
                    style = titleStyle()
                )
                Text(
                    text = special.type.description,
                    style = subtitleStyle(),
                    modifier = Modifier.padding(start = 8.dp)
                )
            }
            Text(
                text = special.rawText,
                style = bodyStyle(),
                modifier = Modifier.padding(vertical = 8.dp)
            )
        }
    }
}
