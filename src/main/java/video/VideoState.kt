package video

/**
 * The video tour screen's state: the listing, its name for the title, and the video to play.
 */
data class VideoState(
    val rentalId: String? = null,
    val displayName: String? = null,
    val contentUrl: String? = null,
    val source: String? = null
)
