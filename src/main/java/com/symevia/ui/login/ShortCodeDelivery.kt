/*
 * Lists the two ways a short code can be delivered, each with its request string.
 */
package com.symevia.ui.login

enum class ShortCodeDelivery(val method: String) {
    EMAIL("email"),
    TEXT_MESSAGE("sms")
}
