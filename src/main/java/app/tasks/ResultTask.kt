package app.tasks

import N4.f_2
import N4.i_2
import N4.q_2

/**
 * A task that reports the result's content to the target.
 */
class ResultTask constructor(
    private val target: ResultTarget,
    private val result: i_2,
) : Task2 {

    override fun run() {
        val r = result
        // q_2 results go to target.a, f_2 results to target.c; any other result reports nothing.
        if (r is q_2) {
            target.a(r.a())
        } else if (r is f_2) {
            target.c(r.a())
        }
    }

    class ResultTaskFactory : Task2.TaskFactory {
        override fun create(target: ResultTarget, result: i_2): Task2 {
            return ResultTask(target, result)
        }

        /**
         * The factory has no state, so every instance is equal and the hash follows the class.
         */
        override fun equals(other: Any?): Boolean = other is ResultTaskFactory

        override fun hashCode(): Int = ResultTaskFactory::class.java.hashCode()
    }
}
