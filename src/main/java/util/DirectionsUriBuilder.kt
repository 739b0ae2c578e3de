package util

import android.net.Uri

/**
 * Builds the maps Uri that gives directions to an address.
 */
class DirectionsUriBuilder {
    fun build(address: String?): Uri =
        Uri.parse("https://www.google.com/maps/dir/?api=1&destination=" + Uri.encode(address.orEmpty()))
}
