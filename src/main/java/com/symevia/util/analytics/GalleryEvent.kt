/*
 * Pairs three gallery actions with strings; unlike the other tables here, TABLE_NAME carries a
 * dotted prefix.
 */
package com.symevia.util.analytics

enum class GalleryEvent(val value: String) {
    LDP_GALLERY("ldp_gallery"),
    VIEW_PHOTO("gallery_photo_viewed"),
    VIEW_MAP("gallery_map_view");

    companion object {
        /**
         * Table name for capturing gallery events
         */
        const val TABLE_NAME = "android.ldp_gallery"
    }
}
