/*
 * Lists the actions the cycling screen sends its model. Swipes, navigation, shortlist drawer and
 * notification choices are singletons, while photo and detail requests carry a rentalId.
 */
package com.symevia.ui.cycling

import cc.femto.kommon.mvi.Intent

sealed class CyclingIntent : Intent {
    object SwipeLeft : CyclingIntent()

    object SwipeRight : CyclingIntent()

    object SwipeUp : CyclingIntent()

    object GoBackToMatches : CyclingIntent()

    object ViewMoreMatches : CyclingIntent()

    object ViewShortlist : CyclingIntent()

    object OpenShortlistDrawer : CyclingIntent()

    object CloseShortlistDrawer : CyclingIntent()

    object ApproveNotification : CyclingIntent()

    object DenyNotification : CyclingIntent()

    data class ViewPhotos(val rentalId: String) : CyclingIntent()

    data class ViewDetails(val rentalId: String) : CyclingIntent()
}
