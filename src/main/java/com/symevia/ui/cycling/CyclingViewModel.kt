/*
 * Holds one immutable snapshot of cycling screen state: rental and category ids, interest counts
 * and lists, and drawer and notification modal flags, compared by value as a data class.
 */
package com.symevia.ui.cycling

import com.symevia.data.model.Interest
import com.symevia.data.model.InterestCombination

/**
 * Every property has a default, so CyclingViewModel() gives a starting state with null ids, zero
 * positive interests, false flags and empty lists, and copy changes only the named fields.
 */
data class CyclingViewModel(
    val rentalIds: List<String>? = null,
    val topRentalId: String? = null,
    val searchUuid: String? = null,
    val categoryCode: String? = null,
    val categoryTitle: String? = null,
    val positiveInterests: Int = 0,
    val isEndOfCategory: Boolean = false,
    val isShortlistDrawerOpen: Boolean = false,
    val newPositiveInterests: List<Pair<String, Interest.State>> = emptyList(),
    val interestCombinationSignals: InterestCombinationSignals = InterestCombinationSignals(),
    val isNotificationModalVisible: Boolean = false,
    val notificationModalRentalId: String? = null,
    val notificationModalCombinationId: String? = null,
    val interestCombinations: List<InterestCombination> = emptyList(),
    val deniedInterests: List<String> = emptyList(),
)
