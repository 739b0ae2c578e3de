/*
 * Lists the two kinds of capture event: a view appearing or disappearing.
 */
package app.contentcapture

internal enum class ContentCaptureEventType {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}
