package ui.poi

import android.os.Parcelable
import com.symevia.data.model.CommuteMode
import kotlinx.parcelize.Parcelize

/**
 * Travel time via a given [CommuteMode].
 *
 * @property travelTimeInMinutes The number of minutes it takes to travel by [CommuteTime.mode];
 * a negative value is shown as "60+".
 * @property mode The transportation mode used.
 */
@Parcelize
data class CommuteTime(
    val travelTimeInMinutes: Int,
    val mode: CommuteMode
) : Parcelable {

    /**
     * @return A [String] formatted with the travel time and commute mode.
     */
    override fun toString(): String {
        // Any negative value is shown as "60+" instead of a number.
        val minutesDisplay = if (travelTimeInMinutes < 0) {
            "60+"
        } else {
            travelTimeInMinutes.toString()
        }

        // For example, 12 gives "12 minutes by " and -1 gives "60+ minutes by ", each followed by
        // the mode string.
        return "${minutesDisplay} minutes by ${mode.byModeString}"
    }
}
