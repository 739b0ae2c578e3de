/*
 * Shows a listing's location on a Google map. The camera starts centered on the listing at zoom
 * 15, a marker marks the listing, and a commute route is drawn only when both commute preferences
 * and directions are present. The interactive flag turns map gestures and the toolbar on or off,
 * while taps always go to onMapClick.
 */
package ui.listing.common

import app.map.CommuteRoute
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.symevia.data.model.CommutePrefs
import com.symevia.data.model.Directions
import com.symevia.data.model.Listing
import com.symevia.ui.map.ListingMarker
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberMarkerState

@Composable
fun LdpMap(
    interactive: Boolean,
    listing: Listing,
    commutePrefs: CommutePrefs?,
    directions: Directions?,
    onMapClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The initializer runs only when the state is first remembered, so a later change of listing
    // does not move the camera.
    val cameraPositionState = rememberCameraPositionState {
        setCameraPosition(listing, this)
    }

    // Zoom buttons stay hidden even when interactive is true.
    val mapUiSettings = MapUiSettings(
        mapToolbarEnabled = interactive,
        scrollGesturesEnabled = interactive,
        zoomControlsEnabled = false,
        zoomGesturesEnabled = interactive,
    )

    GoogleMap(
        modifier = modifier,
        cameraPositionState = cameraPositionState,
        onMapClick = { onMapTap(onMapClick, it) },
        uiSettings = mapUiSettings
    ) {
        ListingMarker(markerState = rememberMarkerState(position = LatLng(listing.lat, listing.lon)), displayName = listing.displayName)
        if (commutePrefs != null) {
            if (directions != null) {
                CommuteRoute(
                    commutePrefs = commutePrefs, commuteDirections = directions, cameraPositionState = cameraPositionState
                )
            }
        }
    }
}

private fun setCameraPosition(listing: Listing, cameraPositionState: CameraPositionState) {
    cameraPositionState.position =
        CameraPosition.fromLatLngZoom(
            LatLng(
                listing.lat,
                listing.lon
            ),
            15f
        )
}

/**
 * The tapped coordinates are dropped, so callers only learn that a tap happened.
 */
private fun onMapTap(onMapClick: () -> Unit, latLng: LatLng) {
    onMapClick()
}
