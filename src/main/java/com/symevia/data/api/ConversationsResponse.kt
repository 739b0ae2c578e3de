package com.symevia.data.api

import com.symevia.data.model.Conversation

/**
 * The data class representation of JSON holding a list of conversations.
 */
data class ConversationsResponse(
    val conversations: List<Conversation>
)
