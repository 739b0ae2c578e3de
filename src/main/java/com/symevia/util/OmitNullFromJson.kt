/*
 * Marker annotation for classes, kept at runtime so reflection can read it.
 */
package com.symevia.util

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class OmitNullFromJson
