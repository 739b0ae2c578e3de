/*
 * Immutable feedback screen state; the defaults describe a loading screen at the star-rating step
 * with nothing entered yet.
 */
package app.feedback

data class FeedbackViewModel(
    val isLoading: Boolean = true,
    val feedbackStep: FeedbackStep = FeedbackStep.StarRating,
    val propertyName: String? = null,
    val starRating: Int? = null,
    val message: String? = null,
    val propertyId: String? = null,
    val sessionData: SessionData? = null,
)
