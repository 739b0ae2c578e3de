/*
 * Builds the Snowplow listing entity from a Listing's rental id, photo count, rent special flag,
 * update time, contract and first photo.
 */
package com.symevia.util.analyticsV3

import analytics.SnowplowEntity
import com.symevia.data.model.Listing

class ListingEntity(listing: Listing) : SnowplowEntity() {

    init {
        setName("listing")
        setSchema("iglu:com.symevia/listing_entity/jsonschema/1-0-3")

        // has_rent_special is true whenever the specials list has at least one entry.
        data = mutableMapOf(
            "rental_id" to listing.rentalId,
            "photo_count" to listing.photos.size,
            "has_rent_special" to (listing.specials.isNotEmpty()),
            "last_updated_at" to listing.updatedAt
        )
        listing.contract?.let {
            data["contract"] = it
        }
        // With no first photo, both photo keys are left out.
        listing.firstPhoto.firstOrNull()?.let { photo ->
            data["first_photo_type"] = photo.type
            // Uses the Cloudinary id when it is non-empty, else the storage URL, and falls back to
            // an empty string when the URL is null too.
            data["first_photo_source"] = photo.cloudinaryId.ifEmpty { photo.storageUrl.orEmpty() }
        }
    }
}
