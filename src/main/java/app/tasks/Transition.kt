package app.tasks

import coil.request.ImageResult
import coil.transition.TransitionTarget

interface Transition {
    interface Factory {
        companion object DefaultFactoryHolder {
            @JvmField
            val NONE: Factory = NoneTransition.Factory()
        }

        /**
         * Creates a new transition
         *
         * @param target The TransitionTarget on which the result will be reported
         * @param result The result that the transition will report back to the target
         * @return A new transition with the target and result set.
         */
        fun create(target: TransitionTarget, result: ImageResult): Transition
    }

    /**
     * Runs the transition.
     */
    fun transition()
}
