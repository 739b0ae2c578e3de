package app.format

/**
 * The CDN transformation and file format of each kind of photo: CdnUrlBuilder puts
 * t_<transformation.id> and the format's extension into the image URL.
 */
enum class PhotoSize(val transformation: Transformation, val format: Format) {
    AmenitySmall(Transformation.TINY, Format.PNG),
    FloorplanMedium(Transformation.MID, Format.JPG),
    ListingSmall(Transformation.SMALL, Format.JPG),
    ListingMedium(Transformation.MID, Format.JPG),
    ListingLarge(Transformation.LARGE, Format.JPG),
    Category(Transformation.CATEGORY, Format.PNG);

    enum class Transformation(val id: String) {
        TINY("square_16_x2"),
        CATEGORY("mobile_app_category_icon_2x"),
        SMALL("mobile_app_slideshow"),
        MID("mobile_app_slideshow_retina"),
        LARGE("mobile_app_slideshow_fullscreen")
    }

    enum class Format(val extension: String) {
        PNG("png"), JPG("jpg")
    }
}
