/*
 * Immutable five-value holder with data-class equality, copying and destructuring.
 */
package com.symevia.util

data class Pentuple<out A, out B, out C, out D, out E>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E
)
