package com.symevia.data.api

import Wc.c_2
import com.symevia.data.model.Interest

/**
 * Only authToken and metadata must be given; every other field defaults to null.
 */
data class NotifyInterestRequest(
    @c_2("auth_token")
    val authToken: String,
    val behavior: Interest.NotificationBehavior? = null,
    @c_2("event_type")
    val type: Interest.NotificationType? = null,
    val metadata: NotificationMetadata,
    @c_2("category_code")
    val categoryCode: String? = null
)
