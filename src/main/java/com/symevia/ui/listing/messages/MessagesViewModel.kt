/*
 * Immutable, value-compared state of the messages screen. Every field has a default, so an
 * instance built with no arguments stands for the initial screen with no data, no error and all
 * flags off.
 */
package com.symevia.ui.listing.messages

import com.symevia.data.model.Conversation
import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.Listing
import com.symevia.data.model.Message
import com.symevia.data.model.User

/**
 * Loading, error, sending and overlay flags are independent booleans. Nothing here keeps them
 * consistent, such as isLoading and isError both being true, so whatever builds each state must do
 * that.
 */
data class MessagesViewModel (
    val rentalId: String? = null,

    // Loading
    val isLoading: Boolean = false,
    val isError: Boolean = false,

    // Error
    val error: ErrorResponse? = null,

    // Data
    val user: User? = null,
    val conversation: Conversation? = null,
    val listing: Listing? = null,

    // Message
    val selectedTopics: List<Message.Topic> = emptyList(),
    val messageBody: String? = null,
    val isSendButtonEnabled: Boolean = false,
    val isSendingMessage: Boolean = false,
    val isSendingMessageError: Boolean = false,
    val isConversationPromptVisible: Boolean = false,
    val showCovidDisclaimer: Boolean =  false,

    // Message Sent Overlay
    val showMessageSentOverlay: Boolean = false
)
