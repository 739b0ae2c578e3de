/*
 * Renders the points of interest section from a stream of PoiViewModel. It shows a local favorites
 * accordion when categories are present and a schools accordion when the school list is non-empty.
 * A single remembered PoiFilter decides which accordion is open, so expanding one closes the
 * other. Each expand or collapse first reports an interaction carrying that accordion's label,
 * then updates the shared value.
 */
package ui.poi

import analytics.InteractionAction
import analytics.Placement
import analytics.PoiHighlight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rxjava2.subscribeAsState
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import app.schools.SchoolAccordion
import io.reactivex.Observable

/**
 * The container for the points of interest section. Shows the local favorites accordion and the
 * schools accordion, of which at most one is expanded at a time.
 */
@Composable
fun PointsOfInterestSection(
    viewModel: Observable<PoiViewModel>,
    interaction: (interactionInfo: PoiInteractionInfo) -> Unit,
    onLinkTap: (String) -> Unit,
    initialState: PoiViewModel = PoiViewModel()
) {
    // Until the observable emits, initialState is used; each later emission recomposes the section
    // with the new view model.
    val state by viewModel.subscribeAsState(initialState)

    // The value lives only in this composition: it resets to NONE if the section leaves and
    // re-enters composition, and it is not saved across configuration changes.
    var expandedSection by remember {
        mutableStateOf(PoiFilter.NONE)
    }

    Column(
        modifier = Modifier
    ) {
        // The value is read into a local so the null check below can smart-cast it, since state is
        // a delegated property and cannot be smart-cast.
        val pointsOfInterestCategories = state.pointsOfInterestCategories
        if (pointsOfInterestCategories != null) {
            // Collapsing sets NONE rather than toggling. For example, with favorites open,
            // expanding schools sets SCHOOLS, which closes favorites.
            PointsOfInterestAccordion(
                pointsOfInterestCategories = pointsOfInterestCategories,
                distanceTimeMode = state.parkTravelTime,
                defaultPoiMode = state.groceryTravelTime,
                defaultPoi = state.commutePoi,
                isExpanded = expandedSection == PoiFilter.LOCAL_FAVORITES,
                onExpandChange = { expand ->
                    interaction(
                        PoiInteractionInfo(
                            poiObject = PoiHighlight.POI_ACCORDION,
                            objectLabel = "Local Favorites",
                            objectPlacement = Placement.CARD,
                            action = if (expand) InteractionAction.EXPAND else InteractionAction.COLLAPSE
                        )
                    )

                    expandedSection = if (expand) PoiFilter.LOCAL_FAVORITES else PoiFilter.NONE
                },
                interaction = interaction
            )
        }
        // If categories are null and the school list is empty, the column renders nothing.
        if (state.schools.isNotEmpty()) {
            SchoolAccordion(
                schools = state.schools,
                averageRating = state.schoolAverageRating,
                onLinkTap = { url ->
                    onLinkTap(url)
                },
                expanded = expandedSection == PoiFilter.SCHOOLS,
                onExpandChange = { expand ->
                    interaction(
                        PoiInteractionInfo(
                            poiObject = PoiHighlight.SCHOOL_ACCORDION,
                            objectLabel = "Schools",
                            objectPlacement = Placement.CARD,
                            action = if (expand) InteractionAction.EXPAND else InteractionAction.COLLAPSE
                        )
                    )

                    expandedSection = if (expand) PoiFilter.SCHOOLS else PoiFilter.NONE
                },
                interaction = interaction
            )
        }
    }
}
