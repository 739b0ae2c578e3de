/*
 * Reports the state of the whole conversation list, each item paired with its listing.
 */
package com.symevia.data.repository

import app.mvi.MviEvent
import com.symevia.data.model.ConversationWithListing
import com.symevia.data.model.ErrorResponse

/**
 * A sealed class representing a conversation state.
 **/
sealed class ConversationsWithListingsEvent : MviEvent {
    /**
     * This is also the state pushed after the user signs out.
     */
    object InProgress : ConversationsWithListingsEvent()
    data class Success(val conversations: List<ConversationWithListing>) : ConversationsWithListingsEvent()
    data class Error(val error: ErrorResponse?) : ConversationsWithListingsEvent()
}
