/*
 * Turns a server category string into the Android notification category and the lock-screen
 * visibility to use.
 */
package com.symevia.data.model

import androidx.core.app.NotificationCompat

enum class PushCategory(val value: String) {

    RECOMMENDATION("recommendation"),
    MESSAGES("messages");

    val notificationCategory
        get() = when (this) {
            // Category value from the server differs from the notification category
            MESSAGES -> "msg"
            // For recommendations, the server string is used unchanged as the notification
            // category.
            RECOMMENDATION -> value
        }

    val notificationVisibility
        get() = when (this) {
            // Message content stays hidden on a secure lock screen, while recommendations show in
            // full.
            MESSAGES -> NotificationCompat.VISIBILITY_PRIVATE
            else -> NotificationCompat.VISIBILITY_PUBLIC
        }

    companion object {
        /**
         * The match is exact and case-sensitive; any other string yields null.
         */
        fun from(value: String) = when {
            value == RECOMMENDATION.value -> RECOMMENDATION
            value == MESSAGES.value -> MESSAGES
            else -> null
        }
    }
}
