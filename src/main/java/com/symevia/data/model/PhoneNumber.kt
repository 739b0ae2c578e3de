/*
 * Phone number record whose fields all have defaults, so no-argument construction works.
 */
package com.symevia.data.model

data class PhoneNumber(
    val id: Int = 0,
    val userId: Int = 0,
    val number: String = "",
    val createdAt: String = "",
    val updatedAt: String = "",
    val name: String? = null
)
