package app.tasks

import G4.b_2
import N4.f_2
import N4.i_2
import N4.q_2

/**
 * A task that reports to the target a [b_2] built from the target's current content and the result.
 */
class PendingResultTask constructor(
    private val target: ResultTarget,
    private val result: i_2,
    private val requestId: Int,
    private val retryable: Boolean,
) : Task2 {

    override fun run() {
        val r = result
        // The fifth argument is false only for a q_2 result whose d() is true.
        val response = b_2(
            target.d(),
            r.a(),
            r.b().J(),
            requestId,
            r !is q_2 || !r.d(),
            retryable,
        )
        // Routed like ResultTask: q_2 to a, f_2 to c, any other result type dropped.
        if (r is q_2) {
            target.a(response)
        } else if (r is f_2) {
            target.c(response)
        }
    }

    val isRequestId: Int
        get() = requestId

    val isRetryable: Boolean
        get() = retryable
}
