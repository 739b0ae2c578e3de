/*
 * Supplies RxJava schedulers for the StreamPair contract: the Android main thread for UI work and
 * the shared IO pool.
 */
package app.format

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SchedulerProvider : StreamPair {

    // Main thread scheduler
    override val mainThread: Scheduler get() = AndroidSchedulers.mainThread()

    // IO scheduler
    override val io: Scheduler get() = Schedulers.io()
}
