/*
 * PriceSummary turns rent and two fee lists into display totals through formatTotal, then renders
 * a header and one or two SummarySection accordions. Each SummarySection lists its rows as
 * FeeDetailItem entries inside an AccordionBody whose open state it keeps itself. It reports
 * expand changes up through onFeeTotalExpandChange, tagged with its FeeSection. Rent is both a
 * fixed monthly row and the base for percent fees.
 */
package app.pricecalculator

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.extensions.formatCurrency
import app.ui.common.AppColors
import app.ui.common.ButtonDefaults
import app.ui.common.DashedDivider
import com.symevia.R
import com.symevia.data.model.Fee
import com.symevia.ui.common.AccordionBody

/**
 * Title and value sit at opposite ends of the row, and the dashed divider below is optional.
 */
@Composable
fun FeeDetailItem(title : String, value : String, addDivider: Boolean = true) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = title,
                style = ButtonDefaults.bodyStyle()
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = value,
                style = ButtonDefaults.bodyStyle()
            )
        }
        if (addDivider) {
            DashedDivider(color = DividerDefaults.color)
        }
    }
}

@Composable
fun PriceSummary(
    rent: Int,
    monthlyFees: List<Fee>,
    oneTimeFees: List<Fee>,
    onFeeTotalExpandChange: (Boolean, FeeSection) -> Unit
) {
    // Rent goes in as a fixed row, so it is both listed in the body and added into the monthly
    // total.
    val monthlyHeaderRows = listOf(FeeLine("Monthly Rent", rent))
    val monthlyTotalDisplay = formatTotal(rent, monthlyFees, monthlyHeaderRows, "/mo")
    val oneTimeSum = oneTimeFees.sumOf { it.amount ?: 0.0 }
    // There are no fixed rows here, so the total is fees only; rent is still passed because
    // percent fees are computed from it.
    val oneTimeDisplay = formatTotal(rent, oneTimeFees, emptyList(), "")

    Column(modifier = Modifier.padding(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        SectionHeader(R.drawable.header_icon_blue, "Total with costs applied")
        SummarySection(
            title = "Total price",
            fixedFees = monthlyHeaderRows,
            fees = monthlyFees,
            total = monthlyTotalDisplay,
            backgroundColor = AppColors.palette7,
            contentColor = AppColors.palette55,
            onExpandChange = { onFeeTotalExpandChange(it, FeeSection.MONTHLY) }
        )
        // The section is hidden when the list is empty or its raw amounts, with null counted as
        // zero, add up to zero, for example when every amount is null.
        if (oneTimeFees.isNotEmpty() && oneTimeSum != 0.0) {
            SummarySection(
                title = "One-time required charges",
                fixedFees = emptyList(),
                fees = oneTimeFees,
                total = oneTimeDisplay,
                backgroundColor = AppColors.palette4,
                contentColor = AppColors.palette7,
                onExpandChange = { onFeeTotalExpandChange(it, FeeSection.ONE_TIME) }
            )
        }
    }
}

@Composable
fun SummarySection(
    title : String,
    fixedFees: List<FeeLine>,
    fees: List<Fee>,
    total : String,
    backgroundColor: Color,
    contentColor: Color,
    onExpandChange: (Boolean) -> Unit
) {
    // Open state lives only in this composable, so each section starts closed whenever it enters
    // composition.
    var isOpen by remember { mutableStateOf(false) }
    AccordionBody(
        header = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = title,
                    style = ButtonDefaults.titleStyle()
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = total,
                    style = ButtonDefaults.titleStyle()
                )
            }
        },
        body = {
            Column(modifier = Modifier.padding(8.dp)) {
                HorizontalDivider()
                // Fixed rows get a divider only when fee rows follow them.
                val needDividerInFees = fees.isNotEmpty()
                fixedFees.forEach { fee ->
                    FeeDetailItem(fee.title, fee.amount.formatCurrency(maxDecimals = 2), needDividerInFees)
                }
                // The last fee row is drawn without a divider.
                fees.forEachIndexed { index, fee ->
                    val isNotPerMonth = fee.frequency?.value != Fee.Frequency.PER_MONTH
                    FeeDetailItem(
                        fee.title,
                        fee.getSelectedFeeString(isNotPerMonth),
                        index != fees.lastIndex
                    )
                }
            }
        },
        isOpen = isOpen,
        onOpenChange = {
            onExpandChange(it)
            isOpen = it},
        backgroundColor = backgroundColor,
        contentColor = contentColor
    )
}

/**
 * Formats a section total as the fixed rows plus each fee, with a "+" when the real amount may be
 * higher and the suffix appended.
 */
private fun formatTotal(
    rent: Int,
    fees: List<Fee>,
    fixedFees: List<FeeLine>,
    suffix: String,
): String {
    val fixedAmount = fixedFees.sumOf { it.amount }
    if (fees.isEmpty()) {
        // With no fees only the fixed sum is returned, without the decimal limit, the plus sign or
        // the suffix, so a rent-only month shows no "/mo".
        return fixedAmount.formatCurrency()
    }
    val hasVariableFees = fees.any { it.isVariable }
    // A required fee with no amount leaves the total incomplete.
    val hasRequiredFee = fees.any { it.amount == null && it.obligation.value == Fee.Obligation.REQUIRED }
    val total = fees.sumOf { fee ->
        val amount = fee.selectedAmount
        when (fee.amountType?.value) {
            // Percent fees are taken from rent: rent 1500 with a 5 percent fee adds 1500 * 5 / 100
            // = 75.
            Fee.AmountType.PERCENT ->
                rent * amount.amountForTotal/100
            else -> {
                amount.amountForTotal
            }
        }
    } + fixedAmount
    // A "+" marks that the real total may be higher than the shown amount
    val plusSign = if (hasVariableFees || hasRequiredFee) "+" else ""
    // For example, a total of 1575 with a variable fee and suffix "/mo" gives the formatted 1575
    // followed by "+/mo".
    return "${total.formatCurrency(maxDecimals = 2)}${plusSign}${suffix}"
}
