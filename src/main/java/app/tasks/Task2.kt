package app.tasks

import coil.request.ImageResult

interface Task2 {
    interface TaskFactory {
        companion object DefaultFactoryHolder {
            @JvmField
            val DEFAULT_FACTORY: TaskFactory = ResultTask.ResultTaskFactory()
        }

        /**
         * Creates a new task
         *
         * @param target The ResultTarget on which the result will be reported
         * @param result The result that the task will report back to the target
         * @return A new task with the target and result set.
         */
        fun create(target: ResultTarget, result: ImageResult): Task2
    }

    /**
     * Runs the task.
     */
    fun run()
}
