/*
 * Lists the closed set of actions the message screen handles: a bulk message for several
 * properties, topic choice, body entry, send, close and reset.
 */
package com.symevia.ui.message

import app.mvi.LoginStateMarker
import com.symevia.data.model.Message

sealed class MessageAction : LoginStateMarker {
    data class ComposeBulkMessage(
            val properties: List<String>
    ): MessageAction()
    data class SelectTopic(val topic: Message.Topic) : MessageAction()
    data class SendMessage(val messageBody: String) : MessageAction()
    object Close : MessageAction()
    object Reset : MessageAction()
    data class MessageEntry(val messageBody: String) : MessageAction()
}
