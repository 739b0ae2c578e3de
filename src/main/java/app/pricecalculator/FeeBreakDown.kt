/*
 * Draws a fee breakdown with Jetpack Compose: FeeBreakDown walks a map of fee categories, drawing
 * a header for each category, a subtitle for each non-null obligation, one row per fee, then any
 * disclaimers and a divider. A fee becomes a DropDownRow when it offers several options, otherwise
 * a FixedRow with its formatted amount and an optional switch. Both row kinds split the width
 * evenly between a name with an optional info tooltip and the value side. Nothing here stores a
 * selection or toggle; events go up with the fee id, so the rows change only when the caller
 * passes new data.
 */
package app.pricecalculator

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.common.AppColors
import app.ui.common.AppTextStyles
import app.ui.common.Caret
import app.pricecalculator.FeeSummaryViewModel.FeesByObligation
import com.symevia.data.model.Fee
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InfoToolTip(toolTipText: String) {
    // A persistent tooltip does not hide itself after a timeout, so the text stays up until the
    // user dismisses it.
    val tooltipState = rememberTooltipState(isPersistent = true)

    // show() suspends, so the click handler needs a scope tied to this composition to launch it.
    val scope = rememberCoroutineScope()
    TooltipBox(
        positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
        tooltip = {
            PlainTooltip {
                Text(
                    text = toolTipText,
                    modifier = Modifier.padding(8.dp),
                    style = AppTextStyles.labelStyle(),
                )
            }
        },
        state = tooltipState,
    ) {
        // The tooltip opens only when the info icon is tapped, not on long press alone.
        IconButton(onClick = {
            scope.launch { tooltipState.show() }
        }) {
            Icon(Icons.Outlined.Info, contentDescription = null)
        }
    }
}

@Composable
fun SectionHeader(
    @DrawableRes icon: Int,
    title: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = title,
        )
        Text(
            text = title,
            style = AppTextStyles.subtitleStyle(),
        )
    }
}

@Composable
fun Disclaimers(restrictionList: List<String>) {
    Column(
        modifier = Modifier.padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(
            text = "Disclaimers",
            style = AppTextStyles.captionStyle(),
        )
        // Each restriction gets its own line; an empty list would leave only the heading, which is
        // why FeeBreakDown checks for that first.
        restrictionList.forEach { restriction ->
            Text(
                text = restriction,
                modifier = Modifier.padding(vertical = 4.dp),
            )
        }
    }
}

/**
 * Owns no state of its own: it flips the caller's MutableState, which the sibling DropdownMenu in
 * DropDownRow reads to open and close.
 */
@Composable
fun DropDownCard(
    expanded: MutableState<Boolean>,
    value: String,
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        border = BorderStroke(1.dp, AppColors.palette39),
        elevation = 0.dp,
    ) {
        Row(
            modifier = Modifier
                .clickable {
                    // Toggling rather than setting true lets a second tap on the card close an
                    // open menu.
                    expanded.value = !expanded.value
                }
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = value)
            Caret(
                modifier = Modifier.padding(start = 8.dp),
                down = expanded.value,
            )
        }
    }
}

@Composable
fun DropDownRow(
    name: String,
    description: String?,
    values: List<String>,
    selectedIndex: Int,
    onSelectionChange: (Int) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label side and the dropdown side each take weight 1f, so they share the row width
        // equally.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = name)
            description?.let { InfoToolTip(it) }
        }

        // Kept with remember, so each row starts closed and holds its open state only while it
        // stays in composition.
        val expanded = remember { mutableStateOf(false) }
        Box(modifier = Modifier.weight(1f)) {
            // Requires selectedIndex to be a valid index into values; an empty list or an index
            // out of range throws here.
            DropDownCard(expanded = expanded, value = values[selectedIndex])
            // Placed in the same Box as the card so the menu is anchored to it.
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false },
            ) {
                // Picking an item only reports the index upward; the card keeps showing the old
                // value until the caller passes a new selectedIndex. The toggle closes the menu,
                // since it is open whenever an item can be clicked.
                values.forEachIndexed { index, item ->
                    DropdownMenuItem(
                        text = { Text(text = item) },
                        onClick = {
                            onSelectionChange(index)
                            expanded.value = !expanded.value
                        },
                    )
                }
            }
        }
    }
}

/**
 * A null checked means no switch is drawn and taps on the value side do nothing.
 */
@Composable
fun FixedRow(
    name: String,
    description: String?,
    value: String,
    checked: Boolean? = null,
    onCheckedChange: (Boolean) -> Unit = {},
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            modifier = Modifier
                .weight(1f)
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = name,
                modifier = Modifier.weight(1f),
            )
            description?.let { InfoToolTip(it) }
        }
        Row(
            modifier = Modifier
                .weight(1f)
                .padding(8.dp)
                // Tapping the value side flips the switch when one is shown
                .clickable {
                    // Sends the opposite of the current value, e.g. checked = true calls
                    // onCheckedChange(false); the switch itself only moves once the caller
                    // recomposes with the new state.
                    checked?.let { onCheckedChange(!it) }
                },
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = value,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.End,
            )
            checked?.let {
                // With onCheckedChange null the Switch takes no input of its own, so the clickable
                // value row is the single place a toggle comes from.
                Switch(
                    checked = it,
                    onCheckedChange = null,
                    modifier = Modifier.padding(start = 8.dp),
                )
            }
        }
    }
}

/**
 * Categories, obligations and fees appear in the iteration order of the maps and lists passed in.
 */
@Composable
fun FeeBreakDown(
    data: Map<Fee.Category, FeesByObligation>,
    restrictionMap: Map<Fee.Category, List<String>>,
    onSelectionChange: (index: Int, feeId: String) -> Unit,
    onCheckedChange: (Boolean, String) -> Unit,
) {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.Start,
    ) {
        data.keys.forEach {
            SectionHeader(
                icon = it.icon,
                title = it.title,
            )

            // Each category is looked up again by key; a missing entry or null feeMap skips
            // straight to disclaimers and the divider.
            val feeMap = data[it]?.feeMap
            val obligations = feeMap?.keys
            // An obligation key may be null: its fees are still listed, just with no subtitle
            // above them.
            obligations?.forEach { obligation ->
                obligation?.let { obligation ->
                    Text(
                        text = obligation.title,
                        modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 8.dp),
                        style = AppTextStyles.subtitleStyle(),
                    )
                }

                feeMap[obligation]?.forEach { fee ->
                    if (fee.shouldShowMultipleOptions) {
                        // The lambdas pair the index or new checked value with fee.id, e.g.
                        // choosing the third option of fee "a" calls onSelectionChange(2, "a").
                        DropDownRow(
                            name = fee.title,
                            description = fee.description,
                            values = fee.dropdownList,
                            selectedIndex = fee.selectedIndex,
                            onSelectionChange = { onSelectionChange(it, fee.id) },
                        )
                    } else {
                        FixedRow(
                            name = fee.title,
                            description = fee.description,
                            value = fee.getFeeString(true),
                            checked = fee.isChecked,
                            onCheckedChange = { onCheckedChange(it, fee.id) },
                        )
                    }
                }
            }

            // Disclaimers are drawn only when the category has a non-empty restriction list.
            restrictionMap[it]?.let { restrictionList ->
                if (restrictionList.isNotEmpty()) {
                    Disclaimers(restrictionList)
                }
            }
            // Every category, the last included, ends with a divider.
            HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))
        }
    }
}
