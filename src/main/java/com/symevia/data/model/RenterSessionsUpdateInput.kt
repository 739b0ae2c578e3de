/*
 * Carries an optional session-start value and an optional reactivation-modal value for a renter
 * session update.
 */
package com.symevia.data.model

data class RenterSessionsUpdateInput(
    val currentSessionStart: String? = null,
    val reactivationModal: ReactivationModal? = null
)
