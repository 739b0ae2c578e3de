/*
 * Immutable holder of listing contact and tour settings; every property has a default, and copy()
 * yields changed instances.
 */
package veltavo

import com.symevia.data.api.ClickOrigin

data class VeltaVoViewModel(
    val rentalId: String? = null,
    val contentUrl: String? = null,
    val phoneNumber: String? = "",
    val showBottomButtons: Boolean = false,
    val supportsInstantDalleNix: Boolean = false,
    val tourCTAText: String = "",
    val addHref: Boolean = false,
    val clickOrigin: ClickOrigin? = null,
)
