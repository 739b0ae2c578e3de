/*
 * Shows a full-screen map centred on a listing, with markers for its points of interest and a
 * bottom sheet that lists them by category. MapComposable turns an Rx stream of view state into
 * Compose state and pushes every user action onto a subject as a MapAction. PoiMap draws the back
 * icon, the map and the sheet from that state. It reports marker clicks, sheet selections and
 * sheet expand or collapse both as analytics interactions and as intents. Effects keyed on the
 * shown points, the selected id and sheet expansion move the camera through the suspend helpers at
 * the end, and the map's bottom padding follows the sheet's peek or expanded height.
 */
package com.symevia.ui.map

import analytics.InteractionAction
import analytics.Placement
import analytics.PoiHighlight
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rxjava2.subscribeAsState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.symevia.R
import com.symevia.data.model.Listing
import com.symevia.data.model.PointOfInterest
import com.symevia.data.model.PointsOfInterestCategories
import com.symevia.data.model.School
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MarkerComposable
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberMarkerState
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ui.poi.PoiInteractionInfo
import ui.poi.CommuteTime as PoiSection
import ui.poi.PointsOfInterestContent
import ui.poi.poiSheetStyle
import app.map.MapViewModel as CommuteViewState
import app.ui.common.AppColors.palette55 as PoinOfInterestMarkerBorder
import app.ui.common.AppColors.palette7 as PoinOfInterestMarkerContainer
import app.ui.common.AppColors.palette3 as PoinOfInterestMarkerSelectedContainer
import app.ui.common.AppTextStyles.caption as poiMarkerTitleStyle

@Composable
fun MapComposable(
    viewModel: Observable<CommuteViewState>,
    intents: PublishSubject<MapAction>,
) {
    // The stream starts from a default-built view state, so PoiMap draws once before the first
    // emission; while that state has no listing, only the back icon appears.
    val state by viewModel.subscribeAsState(CommuteViewState())
    PoiMap(
        vm = state,
        onIntent = { intents.onNext(it) },
    )
}

/**
 * Interactive points of interest map.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PoiMap(
    vm: CommuteViewState,
    onIntent: (MapAction) -> Unit,
) {
    // The sheet state is created here rather than in MapBottomSheet because PoiMap also reads it
    // to choose map padding and to key the camera and analytics effects.
    val scaffoldState = rememberBottomSheetScaffoldState()
    var totalHeightPx by remember { mutableIntStateOf(0) }
    // Every analytics event is wrapped as a TrackPoiInteraction intent, so marker clicks, sheet
    // toggles and sheet selections all leave through the one onIntent path.
    val interactionFn: (PoiInteractionInfo) -> Unit = { info ->
        onIntent(MapAction.TrackPoiInteraction(info))
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .onSizeChanged { totalHeightPx = it.height },
    ) {
        // zIndex 2 keeps the back icon above the map in the Box, and the status-bar inset padding
        // keeps it clear of the status bar; the clickable area includes the 16dp padding.
        Icon(
            painter = painterResource(R.drawable.ic_map_back),
            contentDescription = "Back",
            modifier = Modifier
                .clickable { onIntent(MapAction.GoBack) }
                .padding(16.dp)
                .windowInsetsPadding(WindowInsets.statusBars)
                .zIndex(2f),
        )
        // Everything below depends on the listing; with a null listing, no map, marker or sheet is
        // composed.
        vm.listing?.let { listing ->
            val listingPosition = LatLng(listing.lat, listing.lon)
            // The position is only the initial value when the state is first remembered, as is the
            // starting camera at zoom 15 on the listing.
            val listingMarkerState = rememberMarkerState(position = listingPosition)
            val cameraPositionState = rememberCameraPositionState {
                position = CameraPosition.fromLatLngZoom(listingPosition, 15f)
            }
            val isExpanded = scaffoldState.bottomSheetState.currentValue == SheetValue.Expanded
            // Worked example: on a screen 800dp tall the sheet content gets 800 × 0.5 − 24 =
            // 376dp; the same value feeds the expanded map padding and MapBottomSheet.
            val expandedSheetHeight = LocalConfiguration.current.screenHeightDp.dp * 0.5f - 24.dp
            val density = LocalDensity.current
            // The drag handle is measured so the map padding can account for it
            var dragHandleHeightPx by remember { mutableIntStateOf(0) }
            BottomSheetDefaults.DragHandle(
                modifier = Modifier.onSizeChanged { dragHandleHeightPx = it.height },
            )
            // Converts the measured pixels with the current density, e.g. 66px at density 3.0
            // gives 22dp; before the first measure it is 0dp.
            val dragHandleHeight = with(density) { dragHandleHeightPx.toDp() }
            // Cleared after the first camera effect, so the camera starts on the listing
            var isInitialLoad by remember { mutableStateOf(true) }

            // Runs again each time the settled sheet value flips and reports "expand" or
            // "collapse" as a sticky-bottom interaction; while isInitialLoad is still true,
            // nothing is reported.
            LaunchedEffect(isExpanded) {
                if (!isInitialLoad) {
                    interactionFn(
                        PoiInteractionInfo(
                            PoiHighlight.POI_BOTTOM_SHEET,
                            if (isExpanded) "expand" else "collapse",
                            Placement.STICKY_BOTTOM,
                            InteractionAction.SELECT,
                        ),
                    )
                }
            }

            // Expanded: sheet height plus handle, e.g. 376 + 22 = 398dp. Collapsed: 120dp plus the
            // bottom system-bar inset, e.g. 120 + 48 = 168dp, which equals sheetPeekHeight in
            // MapBottomSheet, so the two must change together.
            val mapBottomPadding = if (isExpanded) {
                expandedSheetHeight + dragHandleHeight
            } else {
                120.dp + getSystemBarsBottomPadding()
            }

            GoogleMap(
                cameraPositionState = cameraPositionState,
                contentPadding = PaddingValues(bottom = mapBottomPadding),
            ) {
                val pointsOfInterest = vm.poiViewModel.shownPois
                // When the shown list changes, the markers inside are composed afresh, so each
                // PoiMarker remembers a new marker state.
                key(pointsOfInterest) {
                    pointsOfInterest.forEach { poi ->
                        if (poi.coordinates != null) {
                            // A pin tap first reports a MAP_PIN interaction with the point's name,
                            // then sends PoiSelected; the selected flag only changes once the new
                            // id comes back through vm.
                            PoiMarker(
                                poi = poi,
                                selected = vm.poiViewModel.selectedPoiId == poi.id,
                                onClick = {
                                    interactionFn(
                                        PoiInteractionInfo(
                                            PoiHighlight.MAP_PIN,
                                            poi.name,
                                            Placement.FULLPAGE,
                                            InteractionAction.SELECT,
                                        ),
                                    )
                                    onIntent(MapAction.PoiSelected(poi.id))
                                },
                            )
                        }
                    }
                }

                // Refits the camera when the shown list or expansion changes. The first run only
                // clears isInitialLoad, leaving the camera on the listing at zoom 15; each later
                // run calls fitCameraToPois.
                LaunchedEffect(
                    vm.poiViewModel.shownPois,
                    isExpanded,
                ) {
                    if (!isInitialLoad) {
                        fitCameraToPois(
                            vm.poiViewModel.shownPois,
                            vm.poiViewModel.selectedPoiId,
                            listing,
                            cameraPositionState,
                        )
                    }
                    isInitialLoad = false
                }

                // A changed selection alone does not run the fit effect above; it moves the camera
                // here only while the sheet is expanded. MapBottomSheet expands the sheet on
                // selection, which flips isExpanded and restarts both effects.
                LaunchedEffect(
                    vm.poiViewModel.selectedPoiId,
                    isExpanded,
                ) {
                    if (isExpanded) {
                        val selectedId = vm.poiViewModel.selectedPoiId
                        // If the selected id is not among the shown points, or the point lacks
                        // coordinates, the camera stays where it is.
                        val selectedPoi = vm.poiViewModel.shownPois.firstOrNull { it.id == selectedId }
                        val latitude = selectedPoi?.coordinates?.latitude
                        val longitude = selectedPoi?.coordinates?.longitude
                        if (latitude != null && longitude != null) {
                            animateCameraToLatLng(cameraPositionState, LatLng(latitude, longitude))
                        }
                    }
                }

                // The listing marker is drawn from the state remembered above, with the listing's
                // display name as its image description.
                ListingMarker(listingMarkerState, listing.displayName)
            }

            // The sheet is only composed once category data exists; until then the map has no
            // sheet and keeps the collapsed padding.
            if (vm.poiViewModel.pointsOfInterestCategories != null) {
                MapBottomSheet(
                    pointsOfInterestCategories = vm.poiViewModel.pointsOfInterestCategories,
                    categorySelection = vm.poiViewModel.groceryTravelTime,
                    selection = vm.poiViewModel.parkTravelTime,
                    selectedPoi = vm.poiViewModel.commutePoi,
                    selectedPoiId = vm.poiViewModel.selectedPoiId,
                    schools = vm.poiViewModel.schools,
                    scaffoldState = scaffoldState,
                    sheetHeight = expandedSheetHeight,
                    selectCategory = { category ->
                        onIntent(MapAction.CategorySelected(category))
                    },
                    selectPoi = { poiId ->
                        val poi = vm.poiViewModel.shownPois.firstOrNull { it.id == poiId }
                        val category = vm.poiViewModel.selectedCategory
                        val highlight = if (category == PointOfInterest.Category.HIGHLIGHTS) {
                            // Inside the highlights category the event is chosen from the tapped
                            // point's own category, e.g. a park tapped there gives
                            // HIGHLIGHTS_PARK; any other category yields no event.
                            when (poi?.category) {
                                PointOfInterest.Category.GROCERY -> PoiHighlight.HIGHLIGHTS_GROCERY
                                PointOfInterest.Category.PARKS -> PoiHighlight.HIGHLIGHTS_PARK
                                PointOfInterest.Category.COMMUTE -> PoiHighlight.HIGHLIGHTS_COMMUTE
                                else -> null
                            }
                        } else {
                            // Outside highlights the event is looked up from the selected
                            // category's value; when no highlight results, no interaction is sent,
                            // but PoiSelected is still dispatched.
                            PoiHighlight.find(category.value)
                        }
                        if (highlight != null) {
                            interactionFn(
                                PoiInteractionInfo(
                                    highlight,
                                    poi?.name,
                                    Placement.FULLPAGE,
                                    InteractionAction.SELECT,
                                ),
                            )
                        }
                        onIntent(MapAction.PoiSelected(poiId))
                    },
                    interaction = interactionFn,
                )
            }
        }
    }
}

/**
 * Wraps the points-of-interest content in a BottomSheetScaffold whose body is empty, sizing the
 * content to sheetHeight and peeking at 120dp plus the system-bar inset. The caller passes grocery
 * travel time as categorySelection and park travel time as selection; they reach
 * PointsOfInterestContent positionally, selection first. Selecting a point expands the sheet
 * through the shared scaffold state, which PoiMap observes to adjust padding and the camera.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MapBottomSheet(
    pointsOfInterestCategories: PointsOfInterestCategories,
    categorySelection: PoiSection?,
    selection: PoiSection?,
    selectedPoi: PointOfInterest?,
    schools: List<School>?,
    selectedPoiId: String?,
    scaffoldState: BottomSheetScaffoldState,
    sheetHeight: Dp,
    selectCategory: (PointOfInterest.Category) -> Unit,
    selectPoi: (String) -> Unit = {},
    interaction: (PoiInteractionInfo) -> Unit,
) {
    // Expand the sheet whenever a point of interest gets selected
    LaunchedEffect(selectedPoiId) {
        // Only a non-null id expands the sheet; clearing the selection leaves it as it is. If the
        // id changes during the expand animation, the effect restarts.
        if (selectedPoiId != null) {
            scaffoldState.bottomSheetState.expand()
        }
    }
    BottomSheetScaffold(
        sheetContent = {
            Box(modifier = Modifier.height(sheetHeight)) {
                PointsOfInterestContent(
                    poiSheetStyle,
                    pointsOfInterestCategories,
                    selection,
                    categorySelection,
                    true,
                    true,
                    interest = selectedPoi,
                    list = schools,
                    selectedPoiId = selectedPoiId,
                    onCategorySelected = selectCategory,
                    onPoiClicked = selectPoi,
                    interaction = interaction,
                )
            }
        },
        scaffoldState = scaffoldState,
        sheetPeekHeight = 120.dp + getSystemBarsBottomPadding(),
        sheetContainerColor = poiSheetStyle.backgroundColor,
        content = {},
    )
}

/**
 * Marker state is keyed by poi.id, so each point keeps its own state; the coordinates only set the
 * initial position.
 */
@Composable
fun PoiMarker(
    poi: PointOfInterest,
    selected: Boolean,
    onClick: () -> Unit,
) {
    val markerState = rememberMarkerState(
        key = poi.id,
        position = LatLng(poi.coordinates.latitude, poi.coordinates.longitude),
    )
    // selected is passed as a key, so the marker's bitmap is re-rendered when selection changes;
    // selected markers get zIndex 2 to sit above others. Returning true consumes the click, so the
    // map's default marker handling does not run.
    MarkerComposable(
        selected,
        state = markerState,
        anchor = Offset(0.5f, 0.5f),
        zIndex = if (selected) 2f else 1f,
        onClick = {
            onClick()
            true
        },
    ) {
        PoiIcon(poi = poi, selected = selected)
    }
}

/**
 * Draws a 26dp circle with a 2dp border and the category's marker icon; the 8dp padding on each
 * side leaves 26 − 16 = 10dp for the image.
 */
@Composable
fun PoiIcon(
    poi: PointOfInterest,
    selected: Boolean = false,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Surface(
            modifier = Modifier.size(26.dp),
            shape = CircleShape,
            color = if (selected) {
                PoinOfInterestMarkerSelectedContainer
            } else {
                PoinOfInterestMarkerContainer
            },
            border = BorderStroke(2.dp, PoinOfInterestMarkerBorder),
        ) {
            Image(
                painter = painterResource(poi.category.markerIcon),
                contentDescription = poi.name,
                modifier = Modifier.padding(8.dp),
            )
        }
        // The anchor at (0.5, 0.5) applies to the whole column, so when this label appears the
        // circle shifts above the point's coordinate.
        if (selected) {
            Surface(
                modifier = Modifier.sizeIn(maxWidth = 150.dp),
                shape = RoundedCornerShape(4.dp),
            ) {
                // The name is capped at 150dp wide and one line, with an ellipsis when longer.
                Text(
                    text = poi.name,
                    modifier = Modifier.padding(
                        horizontal = 4.dp,
                        vertical = 2.dp,
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = poiMarkerTitleStyle,
                )
            }
        }
    }
}

/**
 * Receives its state from PoiMap so the position is remembered there; the property icon is centred
 * on the listing by the (0.5, 0.5) anchor.
 */
@Composable
fun ListingMarker(
    markerState: MarkerState,
    displayName: String,
) {
    MarkerComposable(
        state = markerState,
        anchor = Offset(0.5f, 0.5f),
    ) {
        PropertyIcon(displayName)
    }
}

@Composable
fun PropertyIcon(displayName: String) {
    Image(
        painter = painterResource(R.drawable.icon_common_property),
        contentDescription = displayName,
        modifier = Modifier.size(48.dp),
    )
}

/**
 * Composable because it reads window insets; both the sheet peek height and the collapsed map
 * padding add this value.
 */
@Composable
fun getSystemBarsBottomPadding(): Dp =
    WindowInsets.systemBars.asPaddingValues().calculateBottomPadding()

/**
 * A selected point that has coordinates wins: the camera pans to it at the current zoom and
 * returns. Otherwise, with a non-empty list, it fits all points with coordinates plus the listing.
 * If the selected id is missing from the list, the bounds fit is used instead. An empty list
 * leaves the camera unmoved.
 */
private suspend fun fitCameraToPois(
    points: List<PointOfInterest>,
    selectedPoiId: String?,
    listing: Listing,
    cameraPositionState: CameraPositionState,
) {
    if (selectedPoiId != null) {
        val selectedPoi = points.firstOrNull { it.id == selectedPoiId }
        if (selectedPoi?.coordinates != null) {
            val target = LatLng(
                selectedPoi.coordinates.latitude,
                selectedPoi.coordinates.longitude,
            )
            animateCameraToLatLng(cameraPositionState, target)
            return
        }
    }
    if (points.isNotEmpty()) {
        val bounds = LatLngBounds.builder().apply {
            points.forEach { poi ->
                if (poi.coordinates != null) {
                    include(
                        LatLng(
                            poi.coordinates.latitude,
                            poi.coordinates.longitude,
                        ),
                    )
                }
            }
            // The listing is always included, so it stays in view and the builder has at least one
            // point, which LatLngBounds.Builder.build requires.
            include(LatLng(listing.lat, listing.lon))
        }.build()
        // The 80 is a pixel margin around the bounds, and the map's contentPadding further shrinks
        // the area the bounds must fit.
        cameraPositionState.animate(
            CameraUpdateFactory.newLatLngBounds(bounds, 80),
        )
    }
}

/**
 * Pans to the point while keeping the current zoom; the call suspends until the animation ends and
 * is cancelled with the launching effect.
 */
private suspend fun animateCameraToLatLng(
    cameraPositionState: CameraPositionState,
    latLng: LatLng,
) {
    cameraPositionState.animate(
        CameraUpdateFactory.newLatLngZoom(
            latLng,
            cameraPositionState.position.zoom,
        ),
    )
}
