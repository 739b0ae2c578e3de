// Stands in for com.gojuno.koptional (Koptional, not on Maven Central): a value that is either
// Some or None, made from a nullable with toOptional.
package com.gojuno.koptional

sealed class Optional<out T : Any>

data class Some<out T : Any>(val value: T) : Optional<T>()

object None : Optional<Nothing>() {
    override fun toString() = "None"
}

fun <T : Any> T?.toOptional(): Optional<T> = if (this == null) None else Some(this)
