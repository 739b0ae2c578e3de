/*
 * Holds the data for an interest notification request. Gson maps the annotated fields to
 * snake_case keys, and unannotated ones keep their property names.
 */
package com.symevia.data.api

import com.google.gson.annotations.SerializedName
import com.symevia.data.model.Interest

data class NotifyInterestRequest(
    @SerializedName("auth_token")
    val authToken: String,
    val behavior: Interest.NotificationBehavior? = null,
    @SerializedName("event_type")
    val type: Interest.NotificationType? = null,
    val metadata: NotificationMetadata,
    @SerializedName("category_code")
    val categoryCode: String? = null
)
