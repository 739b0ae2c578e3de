/*
 * Copies a Listing's rental id, photo count, rent-special flag and update time into a listing
 * entity.
 */
package analytics

import com.symevia.data.model.Listing

class ListingEntity(listing: Listing) : SnowplowEntity() {
    init {
        name = "listing"
        schema = "iglu:com.symevia/listing_entity/jsonschema/1-0-3"
        data = mutableMapOf(
            "rental_id" to listing.rentalId,
            "photo_count" to listing.photos.count(),
            "has_rent_special" to listing.specials.isNotEmpty(),
            "last_updated_at" to listing.updatedAt,
        )

        // contract is added only when non-null.
        listing.contract?.let { data["contract"] = it }
        // With no photos, both first-photo keys hold an empty string rather than being left out,
        // so these keys are always present.
        data["first_photo_type"] = listing.photos.firstOrNull()?.type ?: ""
        data["first_photo_source"] = listing.photos.firstOrNull()?.cloudinaryId ?: ""
    }
}
