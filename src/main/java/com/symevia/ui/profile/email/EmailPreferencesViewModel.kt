/*
 * Holds the email preferences screen state as one immutable value: loading and error status plus
 * one flag for each email category.
 */
package com.symevia.ui.profile.email

import com.symevia.data.model.ErrorResponse
import app.analytics.ScreenSource

/**
 * The defaults give an idle state with no error and every email option off.
 */
data class EmailPreferencesViewModel(
    val source: ScreenSource? = null,
    val locationIds: List<Int>? = null,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val error: ErrorResponse? = null,
    val emailRecommendedMatches: Boolean = false,
    val emailUpdates: Boolean = false,
    val emailMarketing: Boolean = false,
    val emailEngagement: Boolean = false,
    val unsubscribeFromAll: Boolean = false
)
