package dragdismiss

/**
 * Told how far a dismissable screen is dragged (the damped share of the dismiss distance and its
 * pixels, then the raw values) and when the drag went far enough to dismiss it.
 */
interface SlideCallback {
    fun onSlide(elasticOffset: Float, elasticOffsetPixels: Float, rawOffset: Float, rawOffsetPixels: Float)

    fun onSheetDismissed()
}
