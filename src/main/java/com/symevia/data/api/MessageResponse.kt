/*
 * Wraps one Message, which a JSON converter reads from the body's message field.
 */
package com.symevia.data.api

import com.symevia.data.model.Message

data class MessageResponse(
    val message: Message
)
