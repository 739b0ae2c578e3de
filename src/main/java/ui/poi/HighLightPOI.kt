package ui.poi

import android.os.Parcelable
import com.symevia.data.model.PointOfInterest
import kotlinx.parcelize.Parcelize

/**
 * The parts of a PointOfInterest shown in a highlight row, with a single iconUrl and a single
 * travelTime chosen to represent the POI.
 */
@Parcelize
data class HighLightPOI(
    val coordinates: PointOfInterest.Coordinates?,
    val name: String,
    val travelTime: CommuteTime?,
    val highlightString: String,
    val iconUrl: String
): Parcelable
