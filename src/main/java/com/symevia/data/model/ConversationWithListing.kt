/*
 * Pairs a conversation with its listing; both default to empty instances.
 */
package com.symevia.data.model

data class ConversationWithListing(
    val conversation: Conversation = Conversation(),
    val listing: Listing = Listing()
)
