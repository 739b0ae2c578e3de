/*
 * Builds a Parcelable.Creator from a single lambda; newArray returns a null-filled array of the
 * requested size.
 */
package com.symevia.util

import android.os.Parcel
import android.os.Parcelable

inline fun <reified T : Parcelable> createParcel(
    crossinline createFromParcel: (Parcel) -> T?
): Parcelable.Creator<T> =
    object : Parcelable.Creator<T> {
        override fun createFromParcel(source: Parcel): T? = createFromParcel(source)
        override fun newArray(size: Int): Array<out T?> = arrayOfNulls(size)
    }
