/*
 * Holds a list of InterestNotification values in one data class with a read-only property.
 */
package com.symevia.data.api

import com.symevia.data.model.InterestNotification

data class InterestNotificationsResponse(
    val notifications: List<InterestNotification>
)
