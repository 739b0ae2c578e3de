package app.tasks

import coil.request.ImageResult
import coil.transition.TransitionTarget

interface Task2 {
    interface TaskFactory {
        companion object DefaultFactoryHolder {
            @JvmField
            val DEFAULT_FACTORY: TaskFactory = ResultTask.ResultTaskFactory()
        }

        /**
         * Creates a new task
         *
         * @param target The TransitionTarget on which the result will be reported
         * @param result The result that the task will report back to the target
         * @return A new task with the target and result set.
         */
        fun create(target: TransitionTarget, result: ImageResult): Task2
    }

    /**
     * Runs the task.
     */
    fun run()
}
