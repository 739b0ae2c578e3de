/*
 * Draws a points-of-interest panel: a horizontally scrolling row of category chips above an
 * animated list of the entries in the chosen category. PointsOfInterestContent builds the
 * category-to-entries map with getCategoriesWithValues and hands the same map to CategorySelector
 * and, inside AnimatedContent, to PointsOfInterestList. The chosen category is a MutableState that
 * the selector writes on click and AnimatedContent reads to swap lists. Clicks on rows go out as
 * ids through onPoiClicked, while chip selection and view-more toggles go out as
 * PoiInteractionInfo through the interaction callback.
 */
package ui.poi

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.symevia.data.model.PointOfInterest
import com.symevia.data.model.PointsOfInterestCategories
import com.symevia.data.model.School
import com.symevia.data.model.getCategoriesWithValues
import app.ui.common.AppColors
import app.schools.SchoolsRow
import analytics.InteractionAction
import analytics.Placement
import analytics.PoiHighlight

/**
 * Forwards only the entry's id to the caller's handler; the school and generic helpers below do
 * the same, so the handler cannot tell which kind of row was clicked.
 */
private fun onHighlightClicked(
    onPoiClicked: (String) -> Unit,
    interest: PointOfInterest,
    ) {
        onPoiClicked(interest.id)
}

private fun onSchoolClicked(
    onPoiClicked: (String) -> Unit,
    interest: PointOfInterest,
    ) {
        onPoiClicked(interest.id)
}

/**
 * The parameter shares this function's name, and the one-argument call inside resolves to that
 * parameter, so it invokes the caller's handler rather than this function.
 */
private fun onPoiClicked(
    onPoiClicked: (String) -> Unit,
    interest: PointOfInterest,
) {

    onPoiClicked(interest.id)
}

/**
 * Toggles between the collapsed and expanded list, reports the change, then resizes the visible
 * count; for a category with 8 entries, expanding sets the limit to 8 and collapsing sets it back
 * to 5.
 */
private fun onViewMoreClicked(
    onInteraction: (PoiInteractionInfo) -> Unit,
    categories: Map<PointOfInterest.Category, List<PointOfInterest>>,
    category: PointOfInterest.Category,
    isExpanded: MutableState<Boolean>,
    limit: MutableIntState,
) {
    // The flag is flipped first so the reported label, the action and the new limit all describe
    // the state after the click, so expanding reports "View More" with EXPAND.
    isExpanded.value = !isExpanded.value

    val interaction = PoiInteractionInfo(
        poiObject = PoiHighlight.VIEW_MORE,
        objectLabel = if (isExpanded.value) {
            "View More"
        } else {
            "View Less"
        },
        objectPlacement = Placement.CARD,
        action = if (isExpanded.value) {
            InteractionAction.EXPAND
        } else {
            InteractionAction.COLLAPSE
        },
    )

    onInteraction(interaction)

    // Expanded lists show at most 10 entries, collapsed lists 5.
    limit.intValue = if (isExpanded.value) {
        // A category missing from the map yields 0; one with 23 entries is capped at 10.
        minOf(10, categories[category]?.size ?: 0)
    } else {
        5
    }
}

/**
 * Shows the first presentCount entries of one category, picking a row layout by category, and adds
 * a view-more footer only for collapsed panels with more than five entries; with 7 entries it
 * shows 5 rows and the footer, and a click raises the count to 7.
 */
@Composable
private fun PointsOfInterestList(
    categories: Map<PointOfInterest.Category, List<PointOfInterest>>,
    category: PointOfInterest.Category,
    isExpanded: Boolean,
    isScrollable: Boolean,
    style: PoiStyle,
    list: List<School>? = null,
    selectedPoiId: String? = null,
    onPoiClicked: (String) -> Unit = {},
    onInteraction: (PoiInteractionInfo) -> Unit,

    ) {
    // An expanded panel starts at 10 and never shows the footer, so it never lists more than 10
    // entries.
    val presentCount = remember { mutableIntStateOf(if (isExpanded) 10 else 5) }
    val isViewMore = remember { mutableStateOf(false) }
    // A scrolling panel scrolls its own content; otherwise the column animates its height as rows
    // are added or removed by the view-more toggle.
    val scrollModifier = if (isScrollable) {
        Modifier
            .verticalScroll(rememberScrollState())
    } else {
        Modifier
            .animateContentSize()
    }
    Column(
        modifier = scrollModifier,
    ) {
        // A category absent from the map renders no rows, only the bottom spacer.
        val interestsFiltered = categories[category] ?: emptyList()
        interestsFiltered.take(presentCount.intValue).forEach { interest ->
            HorizontalDivider()
            val isSelected = selectedPoiId == interest.id
            when (category) {
                PointOfInterest.Category.HIGHLIGHTS -> PointsOfInterestHighlightRow(
                    HighLightPOI(
                        coordinates = interest.coordinates,
                        name = interest.name,
                        travelTime = interest.travelTime,
                        highlightString = interest.highlightString,
                        iconUrl = PointsOfInterestCategories.getIconUrl(interest.category),
                    ),
                    selected = isSelected,
                    modifier = Modifier
                        .clickable {
                            onHighlightClicked(onPoiClicked, interest)
                        },
                )

                PointOfInterest.Category.SCHOOLS -> {
                    // Requires list to hold a School whose id matches each school entry: a
                    // non-null list without a match makes first throw, and a null list makes the
                    // !! below throw.
                    val school = list?.first { it.id == interest.id }
                    SchoolsRow(
                        school!!,
                        poiStyle = style,
                        modifier = Modifier
                            .clickable { onSchoolClicked(onPoiClicked, interest) },
                        selected = isSelected,
                    )
                }

                else -> PointsOfInterestAccordionRow(
                    poi = interest,
                    isExpanded = isSelected,
                    modifier = Modifier
                        .clickable { onPoiClicked(onPoiClicked, interest) },
                )
            }
        }
        // The toggle footer replaces the spacer only when there is something hidden to reveal in a
        // collapsed panel.
        if (interestsFiltered.size > 5 && !isExpanded) {
            PointsOfInterestAccordionFooter(
                buttonText = if (isViewMore.value) "View less" else "View more",
            ) {
                onViewMoreClicked(onInteraction, categories, category, isViewMore, presentCount)
            }
        } else {
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Draws one chip per map key in the map's iteration order, with border, label and background
 * colours animating between the active and inactive palette whenever the selected category
 * changes.
 */
@Composable
private fun CategorySelector(
    categories: Map<PointOfInterest.Category, List<PointOfInterest>>,
    selectedCategory: MutableState<PointOfInterest.Category>,
    onCategorySelected: (PointOfInterest.Category) -> Unit,
    style: PoiStyle,
    scrollState: ScrollState,
    onInteraction: (PoiInteractionInfo) -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(bottom = 12.dp)
            .fillMaxWidth()
            .horizontalScroll(scrollState),
        horizontalArrangement = Arrangement.spacedBy(
            8.dp,
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        categories.keys.forEach { category ->
            val isActive = selectedCategory.value == category

            val borderColor by animateColorAsState(
                targetValue = if (isActive) AppColors.palette3 else style.borderColor,
                label = "BorderAnimation",
            )

            val labelColor by animateColorAsState(
                targetValue = if (isActive) AppColors.palette3 else AppColors.palette32,
                label = "LabelAnimation",
            )

            val containerColor by animateColorAsState(
                targetValue = if (isActive) AppColors.palette4 else style.highLightColor,
                label = "BackgroundAnimation",
            )

            // The caller's callback runs before selectedCategory is written, so it still observes
            // the previously selected category in that state.
            fun onCategoryClicked() {
                onCategorySelected(category)
                val interaction = PoiInteractionInfo(
                    poiObject = PoiHighlight.POI_ACCORDION,
                    objectLabel = category.displayName,
                    objectPlacement = Placement.CARD,
                    action = InteractionAction.SELECT,
                )

                onInteraction(interaction)
                // Writing the shared state is what makes AnimatedContent in
                // PointsOfInterestContent switch to the new list.
                selectedCategory.value = category
            }

            PointsOfInterestAccordionCategory(
                category.categoryIcon,
                label = category.displayName,
                borderColor = borderColor,
                textColor = labelColor,
                backgroundColor = containerColor,
                onClick = { onCategoryClicked() },
            )
        }
    }
}

/**
 * Entry point: the category defaults to HIGHLIGHTS, so if the computed map lacks that key the list
 * area shows only a spacer until a chip is clicked. Callers that need to control or observe the
 * category pass their own MutableState and ScrollState.
 */
@Composable
fun PointsOfInterestContent(
    poiStyle: PoiStyle,
    pointsOfInterestCategories: PointsOfInterestCategories,
    selection: CommuteTime?,
    secondarySelection: CommuteTime?,
    isExpanded: Boolean,
    isScrollable: Boolean,
    modifier: Modifier = Modifier,
    interest: PointOfInterest?,
    list: List<School>? = null,
    selectedPoiId: String? = null,
    selectedCategory: MutableState<PointOfInterest.Category> =
        remember { mutableStateOf(PointOfInterest.Category.HIGHLIGHTS) },
    scrollState: ScrollState = rememberScrollState(),
    onCategorySelected: (PointOfInterest.Category) -> Unit = {},
    onPoiClicked: (String) -> Unit = {},
    interaction: (PoiInteractionInfo) -> Unit,
) {
    val poiCategories = getCategoriesWithValues(
        pointsOfInterestCategories,
        selection,
        secondarySelection,
        list,
        interest,
    )

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
    ) {
        // Column is inline, so this returns from PointsOfInterestContent, leaving the padded
        // column empty when no category has entries.
        if (poiCategories.isEmpty()) return
        CategorySelector(
            poiCategories,
            selectedCategory,
            onCategorySelected,
            poiStyle,
            scrollState,
            interaction,
        )

        // Keyed on the selected category, so each change composes a new PointsOfInterestList whose
        // remembered count and toggle start from their initial values.
        AnimatedContent(
            targetState = selectedCategory.value,
            transitionSpec = { createCategoryTransitionSpec() },
            label = "category change",
        ) { category ->
            PointsOfInterestList(
                poiCategories,
                category,
                isExpanded,
                isScrollable,
                poiStyle,
                list,
                selectedPoiId,
                onPoiClicked,
                interaction,
            )
        }
    }
}

/**
 * The old list fades out over 90 ms while the new one waits 90 ms and then fades in over 220 ms,
 * so the two never overlap and a switch takes 310 ms in total.
 */
private fun createCategoryTransitionSpec(): ContentTransform =
    fadeIn(
        animationSpec = tween(
            durationMillis = 220,
            delayMillis = 90,
        ),
        initialAlpha = 0f,
    ).togetherWith(
        fadeOut(
            animationSpec = tween(
                durationMillis = 90,
                delayMillis = 0,
            ),
            targetAlpha = 0f,
        ),
    )
