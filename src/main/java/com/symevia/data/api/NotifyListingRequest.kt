/*
 * Holds the listing notification data, serialized with Gson under the snake_case keys given in the
 * annotations.
 */
package com.symevia.data.api

import com.google.gson.annotations.SerializedName
import com.symevia.data.model.Interest

/**
 * Callers must pass the rental id, message, user id and metadata. The message may be null but has
 * no default; every other optional field defaults to null.
 */
data class NotifyListingRequest(
    @SerializedName("rental_id")
    val rentalId: String,
    @SerializedName("property_message")
    val message: String?,
    @SerializedName("user_id")
    val userId: Int,
    val behavior: Interest.NotificationBehavior? = null,
    @SerializedName("event_type")
    val type: Interest.NotificationType? = null,
    @SerializedName("state")
    val state: Interest.State? = null,
    val metadata: NotificationMetadata,
    @SerializedName("category_code")
    val categoryCode: String? = null,
    @SerializedName("lift_exp")
    val lift_experiment: String? = null,
    @SerializedName("is_percentile_qualified")
    val isPercentileQualified: Boolean? = null
)
