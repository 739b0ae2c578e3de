/*
 * Sealed set of user events the side list sends to its presenter; two of them carry a rental id.
 */
package com.symevia.ui.sidelist

import app.mvi.LoginStateMarker

sealed class SideListAction: LoginStateMarker {

    object Impression: SideListAction()

    data class MessageLdp(val rentalId: String) : SideListAction()

    data class ViewLdp(val rentalId: String) : SideListAction()

    object Dismissal : SideListAction()


}
