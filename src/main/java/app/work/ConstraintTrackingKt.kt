package app.work

import androidx.work.c_2
import i4.h_2

private val tag: String = h_2.i("ConstraintTrkngWrkr")

/**
 * isSuccessful and isFailed differ only in the value passed to p on the same future.
 */
val androidx.work.impl.utils.futures.c_2<c_2.a_2>.isSuccessful: Boolean
    get() = hasSuccessState(this)

val androidx.work.impl.utils.futures.c_2<c_2.a_2>.isFailed: Boolean
    get() = hasFailureState(this)

private fun hasSuccessState(future: androidx.work.impl.utils.futures.c_2<c_2.a_2>) =
    future.p(c_2.a_2.a())

private fun hasFailureState(future: androidx.work.impl.utils.futures.c_2<c_2.a_2>) =
    future.p(c_2.a_2.b())
