package com.symevia.data.model

/**
 * Model for the pet policies of a location, overall and per pet type.
 */
data class PetPolicies(
    val arePetsAllowed: Boolean? = null,
    val details: String? = null,
    val allowedPets: List<String>? = null,

    val generalPolicy: PetPolicy? = null,
    val dogPolicy: PetPolicy? = null,
    val catPolicy: PetPolicy? = null
)
