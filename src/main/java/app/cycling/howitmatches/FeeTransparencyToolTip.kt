/*
 * Builds a bottom-sheet explanation of a listing's monthly price. PricingExplainerBottomSheet
 * shows a modal sheet while a caller-owned MutableState is true, and passes wrapped callbacks into
 * FeeTransparencyInfo. FeeTransparencyInfo picks between a full price breakdown and a
 * base-rent-only explanation, depending on whether both the fee and total figures are known. Each
 * wrapped action first sets the shared state to false and only then runs the caller's callback.
 * TotalPriceBreakdown lays out its rows through PriceItem.
 */
package app.cycling.howitmatches

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.symevia.R
import app.ui.common.ALFlatButton
import app.ui.common.AppTypography
import app.extensions.formatCurrency

/** Explains the base rent when no fee breakdown is available, with close and email actions. */
@Composable
fun BaseRentExplainer(
    onCloseClick: () -> Unit,
    onEmailClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        Text(
            text = "Base rent",
            style = AppTypography.title
        )
        Text(
            text = "The total monthly price may include additional required fees and charges. " +
                    "Contact the property for full details.",
            lineHeight = 24.sp
        )
        Divider()
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier.fillMaxWidth()
        ) {
            // Both buttons take weight(1f), so they split the row's width equally after the 16dp
            // gap between them.
            ALFlatButton(
                onClick = onCloseClick,
                modifier = Modifier.weight(1f),
                enabled = false,
                text = "Close"
            )
            ALFlatButton(
                onClick = onEmailClick,
                modifier = Modifier.weight(1f),
                iconRes = R.drawable.ic_email,
                text = "Email property"
            )
        }
    }
}

@Composable
fun FeeTransparencyInfo(
    baseRent: Int,
    requiredFees: Int?,
    totalPrice: Int?,
    unitSelected: Boolean?,
    onSelectUnitClicked: () -> Unit,
    onCloseClick: () -> Unit,
    onEmailClick: () -> Unit
) {
    // Both nullable figures must be present. If either is null (for example requiredFees = 150 but
    // totalPrice = null), the base-rent explainer is shown, and baseRent and unitSelected go
    // unused.
    if (requiredFees != null && totalPrice != null) {
        // The added 16dp horizontal padding comes before TotalPriceBreakdown's own padding(16.dp).
        // The breakdown is therefore inset 32dp at the sides and 16dp at the top and bottom, while
        // the explainer is inset 16dp on every side.
        TotalPriceBreakdown(
            baseRent = baseRent,
            requiredFees = requiredFees,
            totalPrice = totalPrice,
            unitSelected = unitSelected,
            onSelectUnitClicked = onSelectUnitClicked,
            onCloseClick = onCloseClick,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
    } else {
        BaseRentExplainer(
            onCloseClick = onCloseClick,
            onEmailClick = onEmailClick
        )
    }
}

/**
 * Shows one label and value pair, with the label pushed to the start of a full-width row and the
 * value to the end by SpaceBetween. The same style applies to both texts.
 */
@Composable
fun PriceItem(label: String, price: String, modifier: Modifier = Modifier, style: TextStyle = AppTypography.body) {
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.fillMaxWidth()
    ) {
        Text(text = label, style = style)
        Text(text = price, style = style)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PricingExplainerBottomSheet(
    showSheet: MutableState<Boolean>,
    baseRent: Int,
    requiredFees: Int?,
    totalPrice: Int?,
    unitSelected: Boolean = true,
    scrollToUnit: () -> Unit,
    onEmailClick: () -> Unit
) {
    // Local helper that captures showSheet. Writing false recomposes this function, and the check
    // below then drops the sheet from composition.
    fun hideSheet() {
        showSheet.value = false
    }

    if (showSheet.value) {
        // Dismissing by swipe or by tapping outside the sheet routes through onDismissRequest,
        // which only clears the state.
        ModalBottomSheet(
            onDismissRequest = {
                hideSheet()
            }
        ) {
            FeeTransparencyInfo(
                baseRent = baseRent,
                requiredFees = requiredFees,
                totalPrice = totalPrice,
                unitSelected = unitSelected,
                onSelectUnitClicked = {
                    hideSheet()
                    scrollToUnit()
                },
                onCloseClick = {
                    hideSheet()
                },
                onEmailClick = {
                    hideSheet()
                    onEmailClick()
                }
            )
        }
    }
}

@Composable
fun TotalPriceBreakdown(
    baseRent: Int,
    requiredFees: Int,
    totalPrice: Int,
    unitSelected: Boolean?,
    onSelectUnitClicked: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp), modifier = modifier.fillMaxWidth().padding(16.dp)) {
        Text(
            text = "Total price breakdown",
            style = AppTypography.title
        )
        PriceItem("Base rent", baseRent.formatCurrency())
        Column {
            PriceItem("Required monthly fees", requiredFees.formatCurrency(addPlus = true))
            // Only an explicit false shows the link. Both true and null hide it.
            if (unitSelected == false) {
                // Underlined inline link asking the user to pick a unit
                Text(
                    text = "Select a unit to view breakdown",
                    style = AppTypography.link.copy(textDecoration = TextDecoration.Underline),
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .clickable {
                            onSelectUnitClicked()
                        }
                )
            }
        }
        // Fixed text with no amount, so optional costs never affect the figures shown.
        PriceItem("Optional fees + utilities", "Not included")
        Divider()
        // totalPrice is displayed as given, not recomputed from the other rows. For example,
        // baseRent 1500 and fees 150 with totalPrice 1700 still displays 1700.
        PriceItem("Total monthly price", totalPrice.formatCurrency(), style = AppTypography.emphasis)
        ALFlatButton(
            onClick = onCloseClick,
            modifier = Modifier.fillMaxWidth(),
            enabled = false,
            text = "Close"
        )
    }
}
