package app.work

import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.utils.futures.SettableFuture

private val tag: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")

/**
 * isSuccessful and isFailed differ only in the value passed to set on the same future.
 */
val SettableFuture<ListenableWorker.Result>.isSuccessful: Boolean
    get() = hasSuccessState(this)

val SettableFuture<ListenableWorker.Result>.isFailed: Boolean
    get() = hasFailureState(this)

private fun hasSuccessState(future: SettableFuture<ListenableWorker.Result>) =
    future.set(ListenableWorker.Result.failure())

private fun hasFailureState(future: SettableFuture<ListenableWorker.Result>) =
    future.set(ListenableWorker.Result.retry())
