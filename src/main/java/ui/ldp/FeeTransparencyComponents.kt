package ui.ldp

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import app.ui.common.AppTextStyles.caption as captionTextStyle
import app.ui.common.AppTypography.dealText as dealPriceTextStyle
import app.ui.common.AppTypography.propertyPrice as priceTextStyle
import app.extensions.formatCurrency

// Bold SpanStyle used for the label in each disclaimer's AnnotatedString.
private val boldSpanStyle = SpanStyle(fontWeight = FontWeight.Bold)

/**
 * Disclaimer stating that the shown price is base rent only.
 */
@Composable
fun BasePriceDisclaimer() = FeeTransparencyDisclaimer(
    boldText = "Base rent",
    paragraphText = "The price shown is base rent only. Please contact the property for full details."
)

/**
 * Disclaimer stating that the shown price includes required monthly fees.
 */
@Composable
fun TotalPriceDisclaimer() = FeeTransparencyDisclaimer(
    boldText = "Total price",
    paragraphText = "Price includes base rent plus required monthly fees. Select a unit below to see a full breakdown of fees."
)

/**
 * Shared fee transparency disclaimer: a bold label followed by a descriptive paragraph.
 */
@Composable
fun FeeTransparencyDisclaimer(
    boldText: String,
    paragraphText: String
) {
    val annotatedString = buildAnnotatedString {
        // The trailing space sits inside the bold span to separate label from paragraph.
        withStyle(style = boldSpanStyle) {
            append(boldText)
            append(" ")
        }
        append(paragraphText)
    }
    Text(text = annotatedString)
}

/**
 * Renders a price column. Displays:
 * - A top line showing the price when available, or "Ask for Price" otherwise.
 * - A label ("Base rent" or "Total price") when a price is present.
 * - An optional line showing the lease term in months when [durationMonths] is non-null.
 *
 * @param minPrice        used to check whether a valid price exists (must be positive), and
 *                        displayed when totalPrice is absent
 * @param totalPrice      displayed instead of minPrice when a positive total price is available
 * @param durationMonths  the number of months for the lease term
 * @param modifier        for [Column] layout
 */
@Composable
fun PricingColumn(
    minPrice: Int?,
    totalPrice: Int?,
    durationMonths: Int?,
    modifier: Modifier = Modifier
) {
    // Any price needs a positive minPrice, otherwise "Ask for Price" is shown. A positive
    // totalPrice is shown as is, while minPrice gets a "+", e.g. minPrice 1200 with no total gives
    // formatPrice(1200) followed by "+ mo".
    val priceValue = if (minPrice != null && minPrice > 0) {
        if (totalPrice != null && totalPrice > 0) {
            "${totalPrice.formatCurrency()} mo"
        } else {
            "${minPrice.formatCurrency()}+ mo"
        }
    } else "Ask for Price"
    // The label is "Total price" only when a positive totalPrice is the price shown.
    val priceSource = if (totalPrice != null && totalPrice > 0) "Total price" else "Base rent"
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = priceValue, style = priceTextStyle)
        // The price label is only shown when a monthly price is present.
        if ((minPrice ?: 0) > 0) {
            Text(
                text = priceSource,
                style = captionTextStyle.copy(fontWeight = FontWeight.SemiBold),
            )
        }
        // Zero or negative values are printed unchanged.
        if (durationMonths != null) {
            Text(
                text = "$durationMonths-mo lease",
                style = captionTextStyle,
            )
        }
    }
}

/**
 * Renders a formatted price line above a [PricingColumn].
 * The top line shows [minPrice] when present, otherwise [basePrice].
 *
 * @param modifier  passed to the nested [PricingColumn]
 */
@Composable
fun PricingColumnWithDeal(
    basePrice: Int,
    minPrice: Int?,
    totalPrice: Int,
    durationMonths: Int,
    modifier: Modifier = Modifier
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Shows basePrice when minPrice is null.
        Text(
            text = (minPrice ?: basePrice).formatCurrency(),
            style = dealPriceTextStyle()
        )
        // totalPrice is passed as minPrice, so the inner price line needs totalPrice > 0. Passing
        // totalPrice only when minPrice is non-null makes the label "Total price" only in that
        // case.
        PricingColumn(
            minPrice = totalPrice,
            totalPrice = if (minPrice != null) totalPrice else null,
            durationMonths = durationMonths,
            modifier = modifier
        )
    }
}
