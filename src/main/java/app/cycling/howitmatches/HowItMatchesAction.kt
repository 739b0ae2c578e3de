/*
 * Sealed set of user actions the match screen can emit, so a when over them can be exhaustive; all
 * but one are data-free singletons.
 */
package app.cycling.howitmatches

import app.mvi.LoginStateMarker

sealed class HowItMatchesAction : LoginStateMarker {
    data object TapOnTour : HowItMatchesAction()
    data object TapOnVideoTour : HowItMatchesAction()
    data object TapOn3dTour : HowItMatchesAction()
    data object TapOnTextCTA : HowItMatchesAction()
    data object TapOnEmail : HowItMatchesAction()
    data object TapOnPropertyWebsite : HowItMatchesAction()
    data object TapOnPreferences : HowItMatchesAction()
    data object AddCommutePreference : HowItMatchesAction()
    /**
     * Carries the section the tap came from, so the same tap can be told apart by where it
     * happened.
     */
    data class TapOnPhoneNumber(val origin: HowItMatchesSection) : HowItMatchesAction()
    data object ScrollToUnits : HowItMatchesAction()
    data object TapOnSmsBadge : HowItMatchesAction()
}
