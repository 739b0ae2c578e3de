package com.symevia.ui.cycling.detail

import com.symevia.data.model.PandaInfo

/**
 * Model for showing information about a cycling house card/rental.
 */
data class CyclingDetailCardViewModel(
        val rentalId: String? = null,
        val pandaInfo: PandaInfo? = null,
        val categoryCode: String? = null,
)
