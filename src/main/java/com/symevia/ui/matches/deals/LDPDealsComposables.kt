/*
 * Renders a deal spotlight card for a unit from a DealsDetails value, with a header, a card body,
 * a photo area and a rent savings card. LDPDealsUI adds the header and padding, then hands the
 * same DealsDetails and click callback to LDPDeal. LDPDeal lays out the text block from
 * LDPDealsDetails, the photo, and RentSavingsCard for dealsDetails.special. The flag
 * hasFloorplanImage decides the photo's padding and scaling, whether a palette33 Surface is added,
 * and whether the "See more details" button shows. LDPDealsDetails chooses among four price
 * layouts, using the discount, unitBasePrice and shouldShowFeeTransparencyUi.
 */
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
import app.ui.common.ArrowButton
import app.ui.common.AppTypography.textStyle as bodyStyle
import app.ui.common.AppTypography.dealSecondaryText as descriptionStyle
import app.ui.common.AppTypography.spotlightTitle as headerStyle
import app.ui.common.AppTypography.originalPriceText as originalPriceStyle
import app.ui.common.AppColors.palette31
import app.ui.common.AppColors.palette14 as palette33
import app.ui.common.AppTypography.priceStyle
import app.ui.common.AppColors.palette2 as savingsCardBackground
import app.ui.common.AppTypography.subtitleStyle
import app.ui.common.AppTypography.titleStyle
import ui.ldp.PricingColumn
import ui.ldp.PricingColumnWithDeal
import app.extensions.formatCurrency
import app.matches.deals.DealsBadge
import app.matches.deals.DealsDetails
import coil.compose.AsyncImage

/**
 * The caller's modifier applies only to the outer Column, before its border, clip, background and
 * padding, so outside spacing set by the caller falls outside the white card.
 */
@Composable
fun LDPDeal(
    dealsDetails: DealsDetails,
    modifier: Modifier = Modifier,
    seeMoreClicked: () -> Unit
) {
    // The same shape is passed to border and clip, so the outline follows the clipped 16dp
    // corners.
    val shape = RoundedCornerShape(16.dp)
    Column(
        modifier = modifier.border(1.dp, palette31, shape)
            .clip(shape).background(Color.White).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        LDPDealsDetails(dealsDetails)
        // The photo area has a fixed height of 295dp and fills the width, with its own 8dp rounded
        // clip and border inside the card.
        Box(
            modifier = Modifier
                .height(295.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .border(1.dp, palette31, RoundedCornerShape(8.dp))
        ) {
            // With a floorplan, the image gets 8dp padding and is scaled to fit the height.
            // Without one, it has no padding and is cropped to fill the area.
            AsyncImage(
                model = dealsDetails.photo,
                contentDescription = "Property Photo",
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(if (dealsDetails.hasFloorplanImage) 8.dp else 0.dp),
                placeholder = painterResource(R.drawable.placeholder_rect),
                contentScale = if (dealsDetails.hasFloorplanImage) ContentScale.FillHeight else ContentScale.Crop
            )
            // Covers the photo while the deal is collapsed
            if (!dealsDetails.hasFloorplanImage) {
                // Box draws its children in order, so this Surface is placed above the image, and
                // it is added only when hasFloorplanImage is false.
                Surface(
                    modifier = Modifier.fillMaxHeight(),
                    color = palette33
                ) { }
            }
        }
        RentSavingsCard(dealsDetails.special)
        // When the button is shown, seeMoreClicked is passed straight through as its onClick.
        if (dealsDetails.hasFloorplanImage) {
            ArrowButton(
                title = "See more details",
                onClick = seeMoreClicked
            )
        }
    }
}


/**
 * The left Column always shows the unit name, availability, best-unit text and badge, while the
 * right Column shows the price, and SpaceBetween pushes the two to opposite edges.
 */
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
                text = (dealsDetails.unitDisplayName + " \u2022 " + dealsDetails.unitDateAvailable),
                style = titleStyle()
            )
            Text(
                text = (dealsDetails.bestUnitString),
                style = descriptionStyle()
            )
            DealsBadge()
        }
        Column {
            // Both conditions must hold for a discounted layout. For example, a discount of 100
            // with a null unitBasePrice falls to the else branch, which shows no discount.
            if (dealsDetails.specialMonthlyPriceDiscount > 0 && dealsDetails.unitBasePrice != null) {
                // The null check above lets unitBasePrice be passed below as a non-null basePrice.
                if (dealsDetails.shouldShowFeeTransparencyUi) {
                    // Taken from the discounted price when there is one, else from the base price
                    val savingsAmount =
                        (dealsDetails.unitTotalPrice ?: dealsDetails.unitBasePrice) - dealsDetails.specialMonthlyPriceDiscount
                    // With unitTotalPrice 1800 and a discount of 100, savingsAmount is 1700.
                    // With no unitTotalPrice and unitBasePrice 2000, it is 1900.
                    PricingColumnWithDeal(
                        basePrice = dealsDetails.unitBasePrice,
                        totalPrice = dealsDetails.unitTotalPrice ?: dealsDetails.unitBasePrice,
                        minPrice = savingsAmount,
                        durationMonths = dealsDetails.unitLeaseLength
                    )
                } else {
                    // This uses unitPrice, not unitBasePrice. For example, unitPrice 2000 and
                    // a discount of 150 show 2000 above 1850.
                    val difference = dealsDetails.unitPrice - dealsDetails.specialMonthlyPriceDiscount
                    // The undiscounted unitPrice is shown first in originalPriceStyle, and the
                    // discounted amount follows in priceStyle.
                    Text(
                        text = (dealsDetails.unitPrice.formatCurrency()),
                        style = originalPriceStyle()
                    )
                    Text(
                        text = difference.formatCurrency(),
                        style = priceStyle()
                    )
                }
            } else {
                // This is reached when the discount is ≤ 0 or unitBasePrice is null, so PricingColumn may
                // receive a null minPrice.
                if (dealsDetails.shouldShowFeeTransparencyUi) {
                    // This receives the raw unitBasePrice and unitTotalPrice. For example, a
                    // discount of 0 with unitBasePrice 2000 gives a minPrice of 2000.
                    PricingColumn(
                        minPrice = dealsDetails.unitBasePrice,
                        totalPrice = dealsDetails.unitTotalPrice,
                        durationMonths = dealsDetails.unitLeaseLength
                    )
                } else {
                    // Without fee transparency and without a usable discount, only the formatted
                    // unitPrice is shown.
                    Text(
                        text = (dealsDetails.unitPrice.formatCurrency()),
                        style = priceStyle()
                    )
                }
            }
        }
    }
}

/**
 * The modifier adds 16dp of horizontal padding and 32dp of vertical padding around the header and
 * the card, and the card itself gets its default Modifier.
 */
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
        // seeMoreClicked is passed by name because LDPDeal's second parameter is the modifier.
        LDPDeal(dealsDetails, seeMoreClicked = seeMoreClicked)
    }
}

/**
 * The card shows the special's type title and type description on one row, with the special's
 * rawText below them.
 */
@Composable
fun RentSavingsCard(special: RentSpecial) {
    // The Row wraps its content and is not given a width, so the card's width comes from the icon
    // and the text Column.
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
                // SpaceBetween in a full-width Row puts the title at the start and the description
                // at the end, and the description's 8dp start padding keeps the two apart when
                // space is tight.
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
            // The vertical padding adds 8dp between the title row and this text, and 8dp below it.
            Text(
                text = special.rawText,
                style = bodyStyle(),
                modifier = Modifier.padding(vertical = 8.dp)
            )
        }
    }
}
