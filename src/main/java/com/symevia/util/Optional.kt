/*
 * Wraps a possibly null value as None or Some, so absence can travel through RxJava streams that
 * reject null items.
 */
package com.symevia.util

import io.reactivex.Observable

sealed class Optional<out T> {
    /**
     * Lets an Optional be destructured, giving null for None and the value for Some through its
     * data-class component.
     */
    abstract operator fun component1(): T?

    abstract fun toNullable(): T?

    companion object {

        @JvmStatic
        fun <T> toOptional(value: T?): Optional<T> = if (value == null) None else Some<T>(value)
    }
}

object None : Optional<Nothing>() {
    override fun component1(): Nothing? = null

    override fun toNullable(): Nothing? = null

    override fun toString(): String = "None"
}

data class Some<out T>(val value: T) : Optional<T>() {
    override fun toNullable(): T = value
}

@Suppress("NOTHING_TO_INLINE")
inline fun <T> T?.toOptional(): Optional<T> = Optional.toOptional(this)

private inline fun <reified R : Any> Observable<*>.ofType(): Observable<R> = this.ofType(R::class.java)

/**
 * Keeps only Some items by class check and unwraps each, dropping every None.
 */
fun <T : Any> Observable<out Optional<out T>>.filterSome(): Observable<T> {
    return this.ofType<Some<T>>()
        .map { it.value }
}
