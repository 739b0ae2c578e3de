/*
 * Carries one interest notification with its delivery status and creation time.
 */
package com.symevia.data.model

data class InterestNotification(
    val id: Int,
    val interest_id: Long,
    val status: InterestNotificationStatus,
    val created_at: String,
    val rental_id: String
)
