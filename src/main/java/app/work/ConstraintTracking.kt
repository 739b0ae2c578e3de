package app.work

import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.utils.futures.SettableFuture

private val tag: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")

/**
 * markedFailed and markedForRetry differ only in the value passed to set on the same future.
 */
val SettableFuture<ListenableWorker.Result>.markedFailed: Boolean
    get() = setFutureFailed(this)

val SettableFuture<ListenableWorker.Result>.markedForRetry: Boolean
    get() = setFutureRetry(this)

private fun setFutureFailed(future: SettableFuture<ListenableWorker.Result>) =
    future.set(ListenableWorker.Result.failure())

private fun setFutureRetry(future: SettableFuture<ListenableWorker.Result>) =
    future.set(ListenableWorker.Result.retry())
