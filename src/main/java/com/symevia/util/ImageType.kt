/*
 * Each image kind pairs a named size transform with a file extension, and both are exposed as
 * strings through TransformSize.transform and Extension.value.
 */
package com.symevia.util

enum class ImageType(val size: TransformSize, val extension: Extension) {
    AmenitySmall(TransformSize.TINY, Extension.PNG),
    AmenityMedium(TransformSize.AMENITY, Extension.PNG),
    /**
     * FloorplanMedium and ListingMedium share MID, so both resolve to the same transform and the
     * same extension.
     */
    FloorplanMedium(TransformSize.MID, Extension.JPG),
    Avatar(TransformSize.AVATAR, Extension.JPG),
    ListingSmall(TransformSize.SMALL, Extension.JPG),
    ListingMedium(TransformSize.MID, Extension.JPG),
    ListingLarge(TransformSize.LARGE, Extension.JPG),
    ListingFull(TransformSize.FULL, Extension.JPG),
    Location(TransformSize.LOCATION, Extension.JPG),
    Latest(TransformSize.LATEST, Extension.JPG),
    /**
     * Amenity, category and metro icons use PNG; every other kind uses JPG.
     */
    Category(TransformSize.CATEGORY, Extension.PNG),
    Metro(TransformSize.METRO, Extension.PNG);

    /**
     * Several transform names are unused by any constant above, such as AMENITY only through
     * AmenityMedium and TINY only through AmenitySmall.
     */
    enum class TransformSize(val transform: String) {
        TINY("square_16_x2"),
        AMENITY("square_32_x2"),
        LOCATION("mobile_location_picker_2x"),
        METRO("mobile_metro_picker"),
        CATEGORY("mobile_app_category_icon_2x"),
        AVATAR("mobile_app_avatar"),
        SMALL("mobile_app_slideshow"),
        MID("mobile_app_slideshow_retina"),
        LARGE("mobile_app_slideshow_fullscreen"),
        FULL("fullsize"),
        LATEST("mobile_app_latest")
    }

    enum class Extension(val value: String) {
        PNG("png"), JPG("jpg")
    }
}
