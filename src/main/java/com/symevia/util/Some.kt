/*
 * The present case of Optional; toNullable returns the wrapped non-null value.
 */
package com.symevia.util

data class Some<T : Any>(val value: T) : Optional<T>() {
    override fun toNullable(): T? = value

    override fun toString(): String = "Some($value)"
}
