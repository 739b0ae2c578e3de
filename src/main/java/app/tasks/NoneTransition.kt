package app.tasks

import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult
import coil.transition.TransitionTarget

/**
 * A transition that reports the result's content to the target with no animation.
 */
class NoneTransition constructor(
    private val target: TransitionTarget,
    private val result: ImageResult,
) : Transition {

    override fun transition() {
        val r = result
        // SuccessResult results go to target.onSuccess, ErrorResult results to target.onError; any other result reports nothing.
        if (r is SuccessResult) {
            target.onSuccess(r.drawable)
        } else if (r is ErrorResult) {
            target.onError(r.drawable)
        }
    }

    class Factory : Transition.Factory {
        override fun create(target: TransitionTarget, result: ImageResult): Transition {
            return NoneTransition(target, result)
        }

        /**
         * The factory has no state, so every instance is equal and the hash follows the class.
         */
        override fun equals(other: Any?): Boolean = other is Factory

        override fun hashCode(): Int = Factory::class.java.hashCode()
    }
}
