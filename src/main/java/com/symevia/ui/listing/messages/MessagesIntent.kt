/*
 * Actions sent into the messages screen's MVI flow. They cover loading the conversation, typing,
 * choosing topics and sending a message, plus the follow-up actions offered after a message is
 * sent.
 */
package com.symevia.ui.listing.messages

import cc.femto.kommon.mvi.Intent
import com.symevia.data.model.Message

sealed class MessagesIntent : Intent {
    object FetchConversation : MessagesIntent()
    data class SendMessage(val message: String) : MessagesIntent()
    data class SelectTopic(val topic: Message.Topic) : MessagesIntent()

    data class MessageEntry(val message: String) : MessagesIntent()

    object ViewPropertyInfo : MessagesIntent()
    object Call : MessagesIntent()
    object SendAnotherMessage : MessagesIntent()
}
