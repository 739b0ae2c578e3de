/*
 * Declares the actions a message screen can emit as MVI intents, one subclass per action.
 */
package com.symevia.ui.message

import cc.femto.kommon.mvi.Intent

import com.symevia.data.model.Message

sealed class MessageIntent : Intent {
    object GoBack : MessageIntent()
    data class SelectTopic(val topic: Message.Topic) : MessageIntent()
    /**
     * Carries the body as entered, apart from SendMessage's body.
     */
    data class MessageEntry(val messageBody: String) : MessageIntent()
    data class SendMessage(val messageBody: String) : MessageIntent()
}
