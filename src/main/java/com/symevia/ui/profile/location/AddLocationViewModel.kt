/*
 * Holds only whether the add-location preferences update is in progress.
 */
package com.symevia.ui.profile.location

data class AddLocationViewModel(
    val isLoading: Boolean = false
)
