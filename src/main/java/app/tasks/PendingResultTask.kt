package app.tasks

import coil.drawable.CrossfadeDrawable
import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult
import coil.transition.TransitionTarget

/**
 * A task that reports to the target a [CrossfadeDrawable] built from the target's current content and the result.
 */
class PendingResultTask constructor(
    private val target: TransitionTarget,
    private val result: ImageResult,
    private val requestId: Int,
    private val retryable: Boolean,
) : Task2 {

    override fun run() {
        val r = result
        // The fifth argument is false only for a SuccessResult result whose isPlaceholderCached is true.
        val response = CrossfadeDrawable(
            target.drawable,
            r.drawable,
            r.request.scale,
            requestId,
            r !is SuccessResult || !r.isPlaceholderCached,
            retryable,
        )
        // Routed like ResultTask: SuccessResult to onSuccess, ErrorResult to onError, any other result type dropped.
        if (r is SuccessResult) {
            target.onSuccess(response)
        } else if (r is ErrorResult) {
            target.onError(response)
        }
    }

    val isRequestId: Int
        get() = requestId

    val isRetryable: Boolean
        get() = retryable
}
