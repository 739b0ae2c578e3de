package com.symevia.ui.cycling

import com.symevia.data.model.Interest
import app.mvi.LoginStateMarker

/**
 * Sealed, so a `when` over events must cover every case. Objects compare by identity, data classes
 * by their fields.
 */
sealed class CyclingEvent : LoginStateMarker {
    /** Increment the index of the available listings */
    data object IncrementIndex : CyclingEvent()

    /** Process the interaction with the given interest */
    data class InterestClick(val interest: Interest.State) : CyclingEvent()

    /** Signal that the animation is finished */
    data class AnimationDone(val didShowMloj: Boolean) : CyclingEvent()

    object Dismiss : CyclingEvent()

    object Share : CyclingEvent()

    object Load : CyclingEvent()

    /** Navigate to the matches */
    object ViewMatches : CyclingEvent()

    /** Navigate to the short list */
    object GoToShortlist : CyclingEvent()

    object Back : CyclingEvent()

    object Refresh : CyclingEvent()

    object Retry : CyclingEvent()

    /** Signal that the notification permission prompt has been answered by the user */
    data class OnNotificationPermissionResponded(
        val granted: Boolean
    ) : CyclingEvent()

    object Close : CyclingEvent()

    object Pause : CyclingEvent()
}
