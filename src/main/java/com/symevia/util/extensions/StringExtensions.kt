/*
 * Adds String helpers for an MD5 hex digest and a Cloudinary category image URL.
 */
package com.symevia.util.extensions

import com.symevia.util.Cloudinary
import com.symevia.util.ImageType
import java.math.BigInteger
import java.security.MessageDigest

fun String.toMd5(): String {
    val md = MessageDigest.getInstance("MD5")
    // padStart restores the leading zero digits that BigInteger drops, so the result is always 32
    // hex characters.
    return BigInteger(1, md.digest(toByteArray())).toString(16).padStart(32, '0')
}

fun String.toCloudinaryCategoriesUrl(): String = Cloudinary.url("v1/Bearhug/categories/$this", ImageType.Category)
