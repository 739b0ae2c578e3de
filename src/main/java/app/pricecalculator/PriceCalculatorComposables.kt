/*
 * Builds the fee calculator section of a price screen in Compose. PriceCalculator observes the
 * view model's LiveData and shows ExpandableFees only once loading has succeeded and fees are
 * enabled. User edits flow back to the view model through callbacks. ExpandableFees keeps its own
 * expanded flag, which ExpandButton toggles. The flag reveals the fee breakdown, price summary,
 * disclaimer and reset button above the toggle. Every change of the flag is reported to the view
 * model, and collapsing scrolls the parent back to the top.
 */
package app.pricecalculator

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.symevia.R
import com.symevia.data.model.Fee
import app.ui.common.LoadState
import app.ui.common.AppTextStyles.caption as captionTextStyle
import app.ui.common.AppColors.divider as dividerColor
import app.ui.common.whiteButtonColors as flatButtonColors
import app.ui.common.AppTypography.labelStyle as labelTextStyle

/**
 * Flips the caller's expanded state on a tap anywhere in the padded row. The icon turns 180
 * degrees while expanded, so one drawable serves as both the open and the close arrow.
 */
@Composable
fun ExpandButton(isExpanded: MutableState<Boolean>,text: String,iconRes: Int){
    Row( modifier = Modifier
        .fillMaxWidth()
        .clickable { isExpanded.value = !isExpanded.value }
        .padding(8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically){
        Text(text, style = labelTextStyle)
        // The button text doubles as the icon's content description, so screen readers hear the
        // same label that is shown.
        Icon(
            painterResource(id =iconRes),
            contentDescription = text,
            modifier = Modifier
                .rotate(if (isExpanded.value) 180f else 0f)
                .padding(start = 8.dp)
        )
    }
}
@Composable
fun ExpandableFees(
    monthlyRent: Int,
    fees: List<Fee>?,
    otherFees: List<Fee>?,
    data: Map<Fee.Category, FeeSummaryViewModel.FeesByObligation>,
    restrictionMap: Map<Fee.Category, List<String>>,
    onSelectionChange: (Int, String) -> Unit,
    onCheckedChange: (Boolean, String) -> Unit,
    onFeeReset: () -> Unit,
    onExpandChange: (Boolean) -> Unit,
    onFeeTotalExpandChange: (Boolean, FeeSection) -> Unit,
    parentScrollState: ScrollState
){
    // Remembered per composition, so the section starts collapsed each time ExpandableFees enters
    // composition, for example after PriceCalculator hides and shows it again.
    val isExpanded = remember { mutableStateOf(false) }

    // Keyed on the flag, so the effect restarts on every toggle. It also runs on first composition
    // while collapsed, which scrolls the parent to the top when the section first appears.
    LaunchedEffect(parentScrollState, isExpanded.value) {
        if(!isExpanded.value){
            parentScrollState.animateScrollTo(0)
        }
    }
    // Also fires on first composition, so onExpandChange receives false before any tap.
    LaunchedEffect(isExpanded.value) {
        onExpandChange(isExpanded.value)
    }
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // The exit shrinks toward the bottom, so the content folds down into the toggle button
        // below it. No enter is given, so the default enter animation applies.
        AnimatedVisibility(
            visible = isExpanded.value,
            exit = fadeOut() + shrinkVertically(shrinkTowards = Alignment.Bottom)
        ) {
            // animateContentSize smooths height changes while open, such as when the breakdown's
            // content changes size.
            Column(modifier = Modifier.fillMaxWidth().animateContentSize()) {
                FeeBreakDown(
                    data,
                    restrictionMap,
                    onSelectionChange = onSelectionChange,
                    onCheckedChange = onCheckedChange
                )
                // The summary appears only when both fee lists have values. The breakdown,
                // disclaimer and reset button show even when a list is still null.
                if (fees != null && otherFees != null){
                    PriceSummary(
                        monthlyRent,
                        fees,
                        otherFees,
                        onFeeTotalExpandChange
                    )
                }
                CostsDisclaimer(modifier = Modifier.padding(8.dp))
                ResetButton(onClick = { onFeeReset() })
                HorizontalDivider()
            }
        }
        // Placed after the animated block, so the toggle stays below the fees and its label
        // follows the current state.
        ExpandButton(
            isExpanded,
            text = if (isExpanded.value) "Hide fees" else "Calculate with fees",
            R.drawable.dropdown
        )
    }
}

@Composable
fun PriceCalculator(
    vm: FeeSummaryViewModel,
    parentScrollState: ScrollState
) {
    // observeAsState yields null until each LiveData emits, so all four values may be null on
    // early compositions.
    val loadingState by vm.loadingState.observeAsState()
    val feesState by vm.feesByCategory.observeAsState()
    val fees by vm.monthlyFees.observeAsState()
    val otherFees by vm.nonMonthlyFees.observeAsState()

    // Both a successful load and vm.feesEnabled are required before anything animates in.
    val isVisible = loadingState == LoadState.SUCCESS && vm.feesEnabled
    AnimatedVisibility(
        visible = isVisible,
        enter = fadeIn() + expandVertically(),
        exit = fadeOut() + shrinkVertically()
    ) {
        // Even when visible, nothing is drawn until feesByCategory has a value.
        feesState?.let {
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                HorizontalDivider(color = dividerColor)
                // The onCheckedChange lambda swaps the argument order. The composable reports
                // (checked, feeId), while setFeeChecked takes the fee id first.
                ExpandableFees(
                    monthlyRent = vm.monthlyRent,
                    fees = fees,
                    otherFees = otherFees,
                    data = it,
                    restrictionMap = vm.summaryByCategory,
                    onSelectionChange = vm::setFeeIndex,
                    onCheckedChange = { checked, feeId -> vm.setFeeChecked(feeId, checked) },
                    onFeeReset = vm::resetFees,
                    onExpandChange = vm::onCalculatorToggled,
                    onFeeTotalExpandChange = vm::onSectionToggled,
                    parentScrollState = parentScrollState
                )
            }
        }
    }
}

@Composable
fun ResetButton(onClick: () -> Unit) {
    // Null elevation, a rectangle shape and full width make this a flat bar rather than a raised
    // button.
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        elevation = null,
        shape = RectangleShape,
        colors = flatButtonColors()
    ) {
        Text("Reset")
    }
}

@Composable
fun CostsDisclaimer(modifier: Modifier = Modifier) {
    // One annotated string carries the bold prefix and the plain sentence, so both share
    // captionTextStyle and wrap as a single paragraph.
    Text(
        text = buildAnnotatedString {
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append("Disclaimer: ")
            }
            append("Costs are paid monthly to property unless noted as \"3rd Party\".")
        },
        modifier = modifier,
        style = captionTextStyle
    )
}
