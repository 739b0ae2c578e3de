package com.symevia.data.api

import Wc.c_2
import com.symevia.data.model.Interest

/**
 * rentalId, userId and metadata are required. message may be null but has no default, so every
 * caller must pass it.
 */
data class NotifyListingRequest(
    @c_2("rental_id")
    val rentalId: String,
    @c_2("property_message")
    val message: String?,
    @c_2("user_id")
    val userId: Int,
    val behavior: Interest.NotificationBehavior? = null,
    @c_2("event_type")
    val type: Interest.NotificationType? = null,
    @c_2("state")
    val state: Interest.State? = null,
    val metadata: NotificationMetadata,
    @c_2("category_code")
    val categoryCode: String? = null,
    @c_2("lift_exp")
    val lift_experiment: String? = null,
    @c_2("is_percentile_qualified")
    val isPercentileQualified: Boolean? = null
)
