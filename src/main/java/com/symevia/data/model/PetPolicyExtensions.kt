@file:JvmName("PetPoliciesKt")

package com.symevia.data.model

/**
 * Indicates whether a [PetPolicies] has pet related policy information.
 */
val PetPolicies.hasPetPolicyData
    get() : Boolean {
        // Dog and cat policies are ignored here; an empty allowedPets list counts as no data.
        return generalPolicy != null || !allowedPets.isNullOrEmpty()
    }

/**
 * Indicates whether a [PetPolicies] has dog related policy information.
 */
val PetPolicies.hasDogPolicyData
    get() : Boolean {
        // False when the dog policy is null or both fee and rent are empty.
        return !dogPolicy?.fee.isNullOrEmpty() || !dogPolicy?.rent.isNullOrEmpty()
    }

/**
 * Indicates whether a [PetPolicies] has cat related policy information.
 */
val PetPolicies.hasCatPolicyData
    get() : Boolean {
        return !catPolicy?.fee.isNullOrEmpty() || !catPolicy?.rent.isNullOrEmpty()
    }
