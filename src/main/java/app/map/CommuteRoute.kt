/*
 * Draws a commute on a map: the route as a coloured polyline, a camera framed around every route
 * point, a work-place pin, and optional caller content pinned at the route's midpoint. One
 * coordinate list feeds the polyline, the camera bounds and the midpoint. CommuteMarker renders
 * the work pin's icon.
 */
package app.map

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.maps.android.compose.CameraPositionState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import app.format.MidpointCalculator
import app.resources.dpToPx
import app.ui.common.AppColors
import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource
import com.symevia.R
import com.symevia.data.model.CommutePrefs
import com.symevia.data.model.Directions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.MarkerComposable
import com.google.maps.android.compose.rememberMarkerState
import com.google.maps.android.compose.Polyline
import androidx.compose.ui.geometry.Offset

@Composable
fun CommuteRoute(commutePrefs: CommutePrefs,
                 commuteDirections: Directions,
                 cameraPositionState: CameraPositionState,
                 content: (@Composable () -> Unit)? = null) {
    val directionsLatLngs = commuteDirections.geometry.coordinates
    Polyline(directionsLatLngs,
      color = AppColors.palette3,
      width = 5.dpToPx().toFloat())

    // Framing is skipped for an empty route, since bounds need at least one included point.
    if (directionsLatLngs.isNotEmpty()) {
        val boundsBuilder = LatLngBounds.builder()
        for (latLng in directionsLatLngs) {
            boundsBuilder.include(latLng)
        }
        // Pads the bounds by 64 dp in pixels; move reframes at once, with no animation, on each
        // composition that reaches here.
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 64.dpToPx())
        cameraPositionState.move(cameraUpdate)
    }

    val workMarkerState = rememberMarkerState(position = LatLng(commutePrefs.lat, commutePrefs.lon))
    // The remembered state keeps its first position, so this copies the current coordinates after
    // every composition to follow changed preferences.
    SideEffect { workMarkerState.position = LatLng(commutePrefs.lat, commutePrefs.lon) }
    MarkerComposable(state = workMarkerState,
      anchor = Offset(0.5f, 0.2f)) { // horizontally centered, 20% down from the top
        CommuteMarker(R.drawable.ic_commute_work, commutePrefs.name)
    }

    // the optional content is shown at the midpoint of the route
    val midpoint = MidpointCalculator(directionsLatLngs).midpoint()
    // The midpoint pin appears only when content is given and the calculator returns a point.
    if (content != null && midpoint != null) {
        val midpointMarkerState = rememberMarkerState(position = midpoint)
        MarkerComposable(state = midpointMarkerState) {
            content()
        }
    }
}

/**
 * The work pin of the commute route: its icon, described by the place's name.
 */
@Composable
fun CommuteMarker(iconRes: Int, title: String) {
    // The place's name doubles as the image's accessibility description.
    Image(painter = painterResource(iconRes), contentDescription = title)
}
