package com.symevia.ui.veltavo

/**
 * @param contentUrl URL of the virtual tour content.
 */
data class VeltaVoViewModel(
    val rentalId: String? = null,
    val contentUrl: String? = null,
    val source: String? = null
)
