package app.tasks

import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult
import coil.transition.TransitionTarget

/**
 * A task that reports the result's content to the target.
 */
class ResultTask constructor(
    private val target: TransitionTarget,
    private val result: ImageResult,
) : Task2 {

    override fun run() {
        val r = result
        // SuccessResult results go to target.onSuccess, ErrorResult results to target.onError; any other result reports nothing.
        if (r is SuccessResult) {
            target.onSuccess(r.drawable)
        } else if (r is ErrorResult) {
            target.onError(r.drawable)
        }
    }

    class ResultTaskFactory : Task2.TaskFactory {
        override fun create(target: TransitionTarget, result: ImageResult): Task2 {
            return ResultTask(target, result)
        }

        /**
         * The factory has no state, so every instance is equal and the hash follows the class.
         */
        override fun equals(other: Any?): Boolean = other is ResultTaskFactory

        override fun hashCode(): Int = ResultTaskFactory::class.java.hashCode()
    }
}
