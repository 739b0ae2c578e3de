package com.symevia.data.api

import com.symevia.data.model.Conversation

/**
 * The data class representation of JSON holding a single conversation.
 */
data class ConversationResponse(
    val conversation: Conversation
)
