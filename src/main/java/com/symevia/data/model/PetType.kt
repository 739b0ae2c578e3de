/*
 * Two pet categories, each carrying its lowercase string value.
 */
package com.symevia.data.model

enum class PetType(val pet: String) {
    CATS("cats"),
    DOGS("dogs")
}
