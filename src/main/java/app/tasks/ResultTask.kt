package app.tasks

import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult

/**
 * A task that reports the result's content to the target.
 */
class ResultTask constructor(
    private val target: ResultTarget,
    private val result: ImageResult,
) : Task2 {

    override fun run() {
        val r = result
        // SuccessResult results go to target.a, ErrorResult results to target.c; any other result reports nothing.
        if (r is SuccessResult) {
            target.a(r.drawable)
        } else if (r is ErrorResult) {
            target.c(r.drawable)
        }
    }

    class ResultTaskFactory : Task2.TaskFactory {
        override fun create(target: ResultTarget, result: ImageResult): Task2 {
            return ResultTask(target, result)
        }

        /**
         * The factory has no state, so every instance is equal and the hash follows the class.
         */
        override fun equals(other: Any?): Boolean = other is ResultTaskFactory

        override fun hashCode(): Int = ResultTaskFactory::class.java.hashCode()
    }
}
