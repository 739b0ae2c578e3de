/*
 * The steps of the feedback flow: star rating, then free-form text.
 */
package app.feedback

enum class FeedbackStep {
    StarRating, FreeForm
}
