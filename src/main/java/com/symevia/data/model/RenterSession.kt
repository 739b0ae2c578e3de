/*
 * Describes a renter's session record, including its user, current and previous session start
 * times, and whether a reactivation modal should be shown.
 */
package com.symevia.data.model

data class RenterSession(
    val id: Int,
    val userId: String,
    val reactivationModal: ReactivationModal,
    val currentSessionStart: String? = null,
    val lastSessionStart: String? = null,
) {
    data class ReactivationModal(
        val shouldShow: Boolean
    )
}
