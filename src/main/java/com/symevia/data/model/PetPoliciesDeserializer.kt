/*
 * Builds a PetPolicies from one JSON object using Gson: the "allowed" flag and "details" text are
 * read directly, "allowed_pets" becomes a string list, and the "general", "dogs" and "cats"
 * objects are each parsed as PetPolicy through the deserialization context. A JsonParseException
 * raised along the way is logged and turned into an all-empty PetPolicies.
 */
package com.symevia.data.model

import timber.log.Timber
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Deserializer class for [PetPolicies] that ensures all values are handled in the event
 * of malformed JSON.
 */
class PetPoliciesDeserializer(
    val gson: Gson = Gson()
) : JsonDeserializer<PetPolicies> {
    private val ALLOWED_KEY = "allowed"
    private val DETAILS_KEY = "details"

    override fun deserialize(
        json: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): PetPolicies {
        try {
            val serializedPetPolicy = json as JsonObject

            // Both a missing key and an explicit JSON null leave the value null, so "unknown"
            // stays distinct from false.
            val isAllowed: Boolean? = if (serializedPetPolicy.has(ALLOWED_KEY) &&
                !serializedPetPolicy.get(ALLOWED_KEY).isJsonNull
            ) {
                serializedPetPolicy.getAsJsonPrimitive(ALLOWED_KEY).asBoolean
            } else {
                null
            }

            val details: String? = if (serializedPetPolicy.has(DETAILS_KEY) &&
                !serializedPetPolicy.get(DETAILS_KEY).isJsonNull
            ) {
                serializedPetPolicy.getAsJsonPrimitive(DETAILS_KEY).asString
            } else {
                null
            }

            val allowedPets: List<String> = extractAllowedPets(serializedPetPolicy)

            // A missing key leaves the policy null; otherwise the element goes through the
            // context, so any adapter registered there for PetPolicy applies.
            val generalPolicy: PetPolicy? = serializedPetPolicy.get("general")?.let {
                context.deserialize<PetPolicy>(it, object : TypeToken<PetPolicy>() {}.type)
            }

            val dogsPolicy: PetPolicy? = serializedPetPolicy.get("dogs")?.let {
                context.deserialize<PetPolicy>(it, object : TypeToken<PetPolicy>() {}.type)
            }

            val catsPolicy: PetPolicy? = serializedPetPolicy.get("cats")?.let {
                context.deserialize<PetPolicy>(it, object : TypeToken<PetPolicy>() {}.type)
            }

            return PetPolicies(
                arePetsAllowed = isAllowed,
                details = details,
                allowedPets = allowedPets,
                generalPolicy = generalPolicy,
                dogPolicy = dogsPolicy,
                catPolicy = catsPolicy
            )
        } catch (e: JsonParseException) {
            // The raw JSON is logged for diagnosis, and callers get a default object instead of an
            // exception.
            Timber.e(e, "Json parsing error in PetPolicies.\n json: $json")
            return PetPolicies()
        }
    }

    private fun extractAllowedPets(json: JsonObject): List<String> {
        val allowedPetsJson = json.get("allowed_pets")
        // A missing or non-array value gives an empty list, so this never returns null;
        // ["dog","cat"] gives listOf("dog", "cat").
        return (allowedPetsJson as? JsonArray)?.map { it.asString } ?: emptyList()
    }
}
