package app.tasks

import coil.drawable.CrossfadeDrawable
import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult
import coil.transition.TransitionTarget

/**
 * A transition that reports to the target a [CrossfadeDrawable] built from the target's current content and the result.
 */
class CrossfadeTransition constructor(
    private val target: TransitionTarget,
    private val result: ImageResult,
    val durationMillis: Int,
    val preferExactIntrinsicSize: Boolean,
) : Transition {

    override fun transition() {
        val r = result
        // The fifth argument is false only for a SuccessResult result whose isPlaceholderCached is true.
        val response = CrossfadeDrawable(
            target.drawable,
            r.drawable,
            r.request.scale,
            durationMillis,
            r !is SuccessResult || !r.isPlaceholderCached,
            preferExactIntrinsicSize,
        )
        // Routed like NoneTransition: SuccessResult to onSuccess, ErrorResult to onError, any other result type dropped.
        if (r is SuccessResult) {
            target.onSuccess(response)
        } else if (r is ErrorResult) {
            target.onError(response)
        }
    }
}
