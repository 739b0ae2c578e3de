/*
 * Reports the progress of loading a single conversation together with its listing.
 */
package com.symevia.data.repository

import app.mvi.MviEvent
import com.symevia.data.model.Conversation
import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.Listing

/**
 * A sealed class representing a conversation state.
 **/
sealed class ConversationWithListingEvent : MviEvent {
    object InProgress : ConversationWithListingEvent()
    data class Success(val conversation: Conversation, val listing: Listing) : ConversationWithListingEvent()
    /**
     * error is nullable, and the repository shown passes null.
     */
    data class Error(val error: ErrorResponse?) : ConversationWithListingEvent()
}
