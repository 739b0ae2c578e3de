package app.contentcapture

/**
 * Immutable record of one capture event; structureCompat may be null.
 */
internal data class ContentCaptureEvent(
    val id: Int,
    val timestamp: Long,
    val type: ContentCaptureEventType,
    val structureCompat: U0.e_2?
)
