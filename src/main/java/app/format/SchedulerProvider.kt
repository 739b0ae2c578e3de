package app.format

/**
 * StreamPair is backed by the main thread scheduler first and the IO scheduler second.
 */
class SchedulerProvider : StreamPair {

    // Main thread scheduler
    override fun getFirstStream(): Je.q_2 = Me.a_2.a()

    // IO scheduler
    override fun getSecondStream(): Je.q_2 = jf.a_2.b()
}
