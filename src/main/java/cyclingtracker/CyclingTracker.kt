package cyclingtracker

import androidx.lifecycle.ViewModel
import app.format.AnalyticsTracker

/**
 * View model the UI component hands out for the cycling screens; the graph builds it from the
 * network-status source.
 */
class CyclingTracker(private val networkStatusHandler: AnalyticsTracker) : ViewModel()
