/*
 * Lists the side-list intents: fetching positive interests, viewing or messaging a rental by id,
 * and viewing the shortlist.
 */
package com.symevia.ui.sidelist

import cc.femto.kommon.mvi.Intent

sealed class SideListIntent : Intent {
  object FetchPositiveInterests : SideListIntent()

  data class ViewLdp(val rentalId: String) : SideListIntent()

  data class MessageLdp(val rentalId: String) : SideListIntent()

  object ViewShortlist : SideListIntent()
}
