/*
 * Holds a pet policy's deposit, rent, limit, fee and restriction text, each optional.
 */
package com.symevia.data.model

data class PetPolicy(
    val petKey: String? = null,
    val deposit: String? = null,
    val rent: String? = null,
    val limit: String? = null,
    val fee: String? = null,
    val restrictions: String? = null
)
