/*
 * Defines the user actions that the listing screen sends to its view model as a sealed hierarchy,
 * so handlers can match every case exhaustively. Flags such as isFromContactBar tell which part of
 * the screen started a contact action, and every event is also a LoginStateMarker.
 */
package com.symevia.ui.listing

import com.symevia.data.model.Interest
import app.mvi.LoginStateMarker

sealed class ListingEvent : LoginStateMarker {
    data class VisitProperty(val isFromContactBar: Boolean) : ListingEvent()
    data class CallProperty(val isFromContactBar: Boolean) : ListingEvent()
    data class InterestClick(val interest: Interest.State) : ListingEvent()
    data class MessageProperty(val isFromContactBar: Boolean) : ListingEvent()
    data class TapOnPhotos(val index: Int?) : ListingEvent()
    object RetryEvent : ListingEvent()
    object RefreshEvent : ListingEvent()
    object ScrollEvent : ListingEvent()
    object DismissEvent: ListingEvent()
    class ViewPhoto protected constructor() : ListingEvent() {
        var position = 0
            private set

        /**
         * ViewPhoto instances are equal, and hash the same, whenever their positions match;
         * identity is not considered.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ViewPhoto) {
                return false
            }
            return position == other.position
        }

        override fun hashCode(): Int = position.hashCode()

        override fun toString(): String = "ViewPhoto(position=$position)"
    }
}
