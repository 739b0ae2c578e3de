/*
 * Immutable data holder that groups seven values of independent, covariant types.
 */
package com.symevia.util

data class Septuple<out A, out B, out C, out D, out E, out F, out G>(
    public val first: A,
    public val second: B,
    public val third: C,
    public val fourth: D,
    public val fifth: E,
    public val sixth: F,
    public val seventh: G
)
