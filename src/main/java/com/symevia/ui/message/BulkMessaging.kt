/*
 * Builds a Compose screen where the user ticks some property cards and then either starts a bulk
 * message or closes, with both choices sent through a PublishSubject. BulkMessagingContainer holds
 * the set of selected rental ids. Each BulkMessagePropertyCard reports its checkbox state through
 * onSelected, and the container adds or removes that listing's rentalId. Each card also keeps its
 * own expanded flag: CondensedInfo flips it when the details are tapped, and AnimatedVisibility
 * reads it to show or hide ExpandedInfo. The sticky buttons read the selected set, so Next is
 * enabled only while at least one card is ticked.
 */
package com.symevia.ui.message

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.extensions.formatCurrency
import app.extensions.neighborhoodCity
import app.format.CdnUrlBuilder
import app.format.PhotoSize
import app.ui.common.AppColors
import app.ui.common.AppTypography
import coil.compose.AsyncImage
import com.symevia.R
import com.symevia.data.model.Amenity
import com.symevia.data.model.Highlight
import com.symevia.data.model.Listing
import com.symevia.data.model.PropertyInfo
import com.symevia.ui.common.SectionHeader
import components.InfoRow
import io.reactivex.subjects.PublishSubject

/**
 * Horizontal inset shared by the header, the card rows, the expanded info block and the buttons,
 * so their edges line up.
 */
private val cardPadding = 24.dp

@Composable
fun ExpandableText(
    collapsedText: String,
    expandedText: String?,
    expanded: Boolean,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = AppTypography.toggleText
) {
    // Eases between 0 and 180 degrees so the arrow flips when expanded changes, passing through
    // the angles in between.
    val rotationState by animateFloatAsState(if (expanded) 180f else 0f)
    Row(
        modifier = modifier
    ) {
        // Cross-fades between the two labels when expanded changes; if expandedText is null, the
        // collapsed text shows in both states.
        AnimatedContent(targetState = expanded) { state ->
            Text(
                if (state && expandedText != null) expandedText else collapsedText,
                style = textStyle
            )
        }
        // The arrow is tinted with the text style's colour so it matches the label beside it.
        Image(
            painter = painterResource(R.drawable.icon_expand),
            contentDescription = "Expand",
            modifier = Modifier
                .padding(start = 8.dp)
                .rotate(rotationState),
            colorFilter = ColorFilter.tint(textStyle.color)
        )
    }
}

@Composable
private fun CondensedInfo(
    info: PropertyInfo,
    isExpanded: MutableState<Boolean>,
    onExpandedChanged: (Boolean) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = cardPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The checkbox state lives only here and is remembered per card; the parent learns of it
        // only through the callback below.
        var checked by remember { mutableStateOf(false) }
        // firstOrNull gives null when the listing has no photos, so the model passed in is null in
        // that case.
        AsyncImage(
            model = info.listing.photos.firstOrNull()?.let {
                CdnUrlBuilder.forPhoto(
                    photo = it,
                    imageType = PhotoSize.ListingSmall
                )
            },
            contentDescription = info.listing.displayName,
            modifier = Modifier
                .padding(end = 16.dp)
                .size(width = 71.dp, height = 96.dp)
                .clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop
        )
        // Tapping the details toggles the expanded section without a ripple
        PropertyDetails(
            info,
            isExpanded.value,
            Modifier
                .weight(1f)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // Flips the MutableState that the owning card's AnimatedVisibility reads, so a
                    // tap anywhere on the details shows or hides the expanded section.
                    isExpanded.value = !isExpanded.value
                }
        )
        // The handler ignores the value it is given and inverts the local flag instead, then
        // reports the new value. For example, false becomes true, the callback gets true, and the
        // container adds this listing's id.
        Checkbox(
            checked = checked,
            onCheckedChange = {
                checked = !checked
                onExpandedChanged(checked)
            },
            colors = CheckboxDefaults.colors(checkedColor = AppColors.checkboxChecked)
        )
    }
}

@Composable
fun ExpandedInfo(listing: Listing, highlight: Highlight, modifier: Modifier = Modifier) {
    // Stacks the info rows above a horizontally scrolling photo strip.
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = modifier
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = cardPadding)
        ) {
            InfoRow(R.drawable.ic_info_address, "Address") {
                Text(listing.neighborhoodCity, style = AppTypography.infoText)
            }
            InfoRow(R.drawable.ic_info_best_unit, "Best Unit") {
                Text("${highlight.bestUnit}", style = AppTypography.infoText)
            }
            // run lets matching and missing below refer to the pet amenities.
            highlight.petAmenities.run {
                // The Pet Policy row appears only if either list has entries.
                if (matching.isNotEmpty() || missing.isNotEmpty()) {
                    InfoRow(R.drawable.ic_info_pet_policy, "Pet Policy") {
                        // Shows the missing pet amenities whenever there are any, and otherwise
                        // the matching ones. For example, missing [A, B] shows "A, B" whatever
                        // matching holds.
                        Text(
                            (if (missing.isEmpty()) matching else missing).joinToString(
                                ", ",
                                transform = Amenity::displayName
                            ),
                            style = AppTypography.infoText
                        )
                    }
                }
            }
            // The Amenities row is skipped when nothing matches, even if some are missing.
            if (highlight.amenities.matching.isNotEmpty()) {
                InfoRow(R.drawable.ic_info_amenities, "Amenities") {
                    // The total is matching plus missing. For example, 3 matching and 2 missing
                    // gives " 3 / 5 features you're looking for", with the leading space kept.
                    Text(
                        " ${highlight.amenities.matching.size} / ${highlight.amenities.missing.size + highlight.amenities.matching.size} features you're looking for",
                        style = AppTypography.infoText
                    )
                }
            }
        }
        // The first item is the "Photos" label, followed by one item per listing photo in the
        // listing's order.
        LazyRow {
            item {
                Text("Photos")
            }
            for (photo in listing.photos) {
                item {
                    AsyncImage(
                        model = CdnUrlBuilder.forPhoto(photo = photo, imageType = PhotoSize.ListingMedium),
                        contentDescription = "Photo of property",
                        modifier = Modifier
                            .padding(top = 12.dp, end = 16.dp)
                            .size(width = 180.dp, height = 145.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(AppColors.palette36),
                        contentScale = ContentScale.Crop,
                    )
                }
            }
        }
    }
}

@Composable
private fun PropertyDetails(info: PropertyInfo, expanded: Boolean, modifier: Modifier = Modifier) {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        modifier = modifier
    ) {
        Text(info.listing.displayName, style = AppTypography.propertyName)
        // minPrice is nullable, and the price line is left out entirely when it is null.
        val price = info.listing.minPrice?.formatCurrency()
        if (price != null) Text("$price +", style = AppTypography.propertyPrice)
        Text(info.listing.streetAddress, style = AppTypography.propertyAddress)
        // Passes the card's expanded flag so the label and arrow follow the same state as the
        // animated section.
        ExpandableText("See more details", "See less details  ", expanded, Modifier.padding(top = 4.dp))
    }
}

@Composable
fun StickyButtons(nextClick: () -> Unit, noThanksClick: () -> Unit, enabled: Boolean) {
    Column(
        modifier = Modifier
            .padding(start = cardPadding, top = 40.dp, end = cardPadding)
    ) {
        // Enabled comes from the caller; the border and zero elevation give a flat outlined look.
        Button(
            onClick = nextClick,
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp),
            border = BorderStroke(1.dp, AppColors.divider),
            colors = ButtonDefaults.buttonColors(backgroundColor = AppColors.PURPLE_PRIMARY, contentColor = AppColors.WHITE_XXH)
        ) {
            Text("Next")
        }
        TextButton(
            onClick = noThanksClick,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text("No thanks")
        }
    }

}

@Composable
fun BulkMessagePropertyCard(
    propertyInfo: PropertyInfo,
    modifier: Modifier = Modifier,
    onSelected: (Boolean) -> Unit
) {
    // Remembered per card, so each card opens and closes independently of the others.
    val isExpanded: MutableState<Boolean> = remember { mutableStateOf(false) }
    // Each card starts with a divider, so the first card is also separated from the header.
    Divider(Modifier.padding(vertical = 24.dp))
    CondensedInfo(propertyInfo, isExpanded, onSelected)
    // The enter and exit animations combine a fade with a vertical size change, driven by the same
    // flag that CondensedInfo toggles.
    AnimatedVisibility(
        visible = isExpanded.value,
        enter = fadeIn() + expandVertically(initialHeight = { -it }),
        exit = fadeOut() + shrinkVertically(targetHeight = { -it })
    ) {
        // The expanded section is composed only when propertyInfo.highlight is non-null; without
        // one nothing is shown.
        propertyInfo.highlight?.let {
            ExpandedInfo(propertyInfo.listing, it, Modifier.padding(top = 12.dp))
        }
    }
}

@Composable
fun BulkMessagingContainer(properties: List<PropertyInfo>, intents: PublishSubject<MessageAction>) {
    val scrollState = rememberScrollState()
    // A Set of rentalIds, so adding an id that is already there changes nothing. Kotlin's Set plus
    // and minus keep insertion order, so ids stay in the order they were ticked.
    val selectedIds = remember { mutableStateOf(emptySet<String>()) }
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // This column scrolls and takes the remaining height through weight(1f), so StickyButtons
        // stays fixed below it, outside the scroll.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .weight(1f)
        ) {
            SectionHeader(
                "Select a few of your other favorites to let them know you are interested.",
                Modifier.padding(start = cardPadding, top = 36.dp, end = cardPadding),
                "Start more conversations"
            )
            Column {
                // Every card is composed at once inside the scrolling column, not lazily. Each
                // callback captures its own property, so toggling one card updates only that
                // listing's id.
                properties.forEach { property ->
                    BulkMessagePropertyCard(property) { selected ->
                        selectedIds.value = if (selected) selectedIds.value + property.listing.rentalId
                        else selectedIds.value - property.listing.rentalId
                    }
                }
                // A closing divider under the last card.
                Divider(Modifier.padding(vertical = 24.dp), color = AppColors.divider)
            }
        }
        // Reading selectedIds.value here recomposes the buttons whenever the selection changes.
        // Next emits ComposeBulkMessage with the current ids as a list, and No thanks emits Close.
        StickyButtons(
            { intents.onNext(MessageAction.ComposeBulkMessage(selectedIds.value.toList())) },
            { intents.onNext(MessageAction.Close) },
            enabled = selectedIds.value.isNotEmpty()
        )
    }
}
