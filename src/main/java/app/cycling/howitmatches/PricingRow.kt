/*
 * Draws one pricing line as two columns. The left column shows the price text, plus a fee caption
 * for base rents. The right column shows the price qualifier from QualifierRow and the lease term,
 * and tapping it passes the current isTotalPrice flag to the caller. A null totalPrice switches
 * the row to an "Ask for Price" state, which has no qualifier and no tap callback.
 */
package app.cycling.howitmatches

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.symevia.R
import app.ui.common.AppColors
import app.ui.common.AppTypography

@Composable
fun PricingRow(
    totalPrice: String?,
    isTotalPrice: Boolean,
    termLength: Int?,
    onTextClick: (Boolean) -> Unit
) {
    // SpaceBetween pushes the price column to the left edge and the qualifier column to the right
    // edge.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // For example, "1200" gives "1200 mo" as a total price, or "1200+ mo" otherwise. The "+"
            // marks fees not counted.
            val priceText = if (totalPrice == null) "Ask for Price"
            else "$totalPrice${if (!isTotalPrice) "+" else ""} mo"

            Text(
                text = priceText,
                style = AppTypography.priceStyle()
            )

            // The caption is skipped when there is no price, so "Ask for Price" never shows a fee
            // note.
            if (!isTotalPrice && totalPrice != null) {
                Text(
                    text = "Fees not included",
                    style = AppTypography.captionStyle()
                )
            }
        }

        Column(
            // Clicks only report when a price is shown
            modifier = Modifier.clickable {
                if (totalPrice != null) {
                    // The callback gets the flag rather than nothing, so the caller can tell
                    // whether total price or base rent was tapped.
                    onTextClick(isTotalPrice)
                }
            },
            horizontalAlignment = Alignment.End,
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // The qualifier is hidden under the same null check as the click, so an empty column
            // never looks tappable.
            if (totalPrice != null) {
                QualifierRow(isTotalPrice)
            }

            // The term is shown whether or not a price is known; for example, 12 gives "12-month
            // lease".
            if (termLength != null) {
                Text(
                    text = "$termLength-month lease",
                    style = AppTypography.captionStyle()
                )
            }
        }
    }
}

/**
 * Picks one of two icon and label pairs from the flag, always underlining the label so it reads as
 * tappable.
 */
@Composable
fun QualifierRow(
    isTotalPrice: Boolean
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (isTotalPrice) {
            Icon(
                painter = painterResource(R.drawable.ic_avg),
                contentDescription = "Total price",
                tint = AppColors.palette42,
            )
            // The total-price label takes the same palette42 tint as its icon.
            Text(
                text = "Total price",
                style = AppTypography.labelStyle().copy(
                    color = AppColors.palette42,
                    textDecoration = TextDecoration.Underline
                )
            )

        }
        else {
            Icon(
                painter = painterResource(R.drawable.ic_base_price),
                contentDescription = "Base rent",
                tint = AppColors.palette32,
            )
            // Unlike the total-price label, only the underline is added here, so the text keeps
            // the label style's own color.
            Text(
                text = "Base rent",
                style = AppTypography.labelStyle().copy(textDecoration = TextDecoration.Underline),
            )
        }
    }
}
