/*
 * Names push notification states by their reported strings, with the table name and a separate
 * open action constant.
 */
package com.symevia.util.analytics

import androidx.annotation.Keep

@Keep
enum class PushEvent(val value: String) {
    DROPPED("dropped"),
    SHOWN("shown"),
    DISMISSED("dismissed"),
    CLICKED("clicked");

    companion object {
        const val TABLE_NAME = "push_notifications"

        const val ACTION_OPEN = "open"
    }
}
