/*
 * Defines the listing amenities, each carrying a snake_case key in value, and converts between
 * three forms: the constant, that key, and a display label taken from string resources. toString
 * turns a constant into its label, and fromString goes the other way by comparing input against
 * those same labels. fromValue maps a key back to its constant. The type property sorts the
 * constants into four groups, so callers can treat the laundry, pet and AIR_BNB_FRIENDLY options
 * apart from the rest. Both lookups return null instead of throwing when nothing matches.
 */
package com.symevia.data.model

import app.resources.getString
import com.symevia.R

/**
 * value is the key form; for example, BALCONY carries "has_balcony". Of the 32 keys, 27 start with
 * has_ and 5 start with is_. fromValue is the only code shown that reads a key back into a
 * constant.
 */
enum class Amenities(val value: String) {
    AIR_BNB_FRIENDLY("is_airbnb_friendly"),
    AIR_CONDITIONING("has_air_conditioning"),
    BALCONY("has_balcony"),
    BATHTUB("has_bathtub"),
    BBQ("has_bbq"),
    BUSINESS_CENTER("has_business_center"),
    CARPET("has_carpet"),
    CEILING_FAN("has_ceiling_fan"),
    DISHWASHER("has_dishwasher"),
    DOORMAN("has_doorman"),
    ELEVATOR("has_elevator"),
    FIREPLACE("has_fireplace"),
    FURNISHED("has_furnished_option"),
    GARAGE("has_garage"),
    GARBAGE_DISPOSAL("has_garbage_disposal"),
    GRANITE_COUNTERS("has_granite_counter"),
    GYM("has_gym"),
    HARDWOOD_FLOORS("has_hardwood_floors"),
    HEAT("has_heat"),
    HOT_TUB("has_hot_tub"),
    ICE_MAKER("has_ice_maker"),
    LAUNDRY_IN_UNIT("has_in_unit_laundry"),
    LAUNDRY_CONNECTIONS("has_laundry_connections"),
    LAUNDRY_ON_SITE("has_on_site_laundry"),
    PARKING("has_parking"),
    POOL("has_pool"),
    STAINLESS_STEEL("has_stainless_steel"),
    WALK_IN_CLOSET("has_walk_in_closet"),
    ACCESSIBLE("is_accessible"),
    CATS("is_cat_friendly"),
    DOGS("is_dog_friendly"),
    PETS("is_pet_friendly");

    /**
     * Overriding toString means string templates and joinToString show the resource label, not the
     * constant name. Use name or value when a stable identifier is needed.
     */
    override fun toString(): String {
        // This when has no else branch, so the compiler rejects a newly added constant until it
        // gets a label branch here.
        val id = when (this) {
            AIR_BNB_FRIENDLY -> R.string.amenity_air_bnb_friendly
            AIR_CONDITIONING -> R.string.amenity_air_conditioning
            BALCONY -> R.string.amenity_balcony
            BATHTUB -> R.string.amenity_bathtub
            BBQ -> R.string.amenity_bbq
            BUSINESS_CENTER -> R.string.amenity_business_center
            CARPET -> R.string.amenity_carpet
            CEILING_FAN -> R.string.amenity_ceiling_fan
            DISHWASHER -> R.string.amenity_dishwasher
            DOORMAN -> R.string.amenity_doorman
            ELEVATOR -> R.string.amenity_elevator
            FIREPLACE -> R.string.amenity_fireplace
            FURNISHED -> R.string.amenity_furnished
            GARAGE -> R.string.amenity_garage
            GARBAGE_DISPOSAL -> R.string.amenity_garbage_disposal
            GRANITE_COUNTERS -> R.string.amenity_granite_counters
            GYM -> R.string.amenity_gym
            HARDWOOD_FLOORS -> R.string.amenity_hardwood_floors
            HEAT -> R.string.amenity_heat
            HOT_TUB -> R.string.amenity_hot_tub
            ICE_MAKER -> R.string.amenity_ice_maker
            LAUNDRY_IN_UNIT -> R.string.amenity_laundry_in_unit
            LAUNDRY_CONNECTIONS -> R.string.amenity_laundry_connections
            LAUNDRY_ON_SITE -> R.string.amenity_laundry_on_site
            PARKING -> R.string.amenity_parking
            POOL -> R.string.amenity_pool
            STAINLESS_STEEL -> R.string.amenity_stainless_steel
            WALK_IN_CLOSET -> R.string.amenity_walk_in_closet
            ACCESSIBLE -> R.string.amenity_accessible
            CATS -> R.string.amenity_cat_friendly
            DOGS -> R.string.amenity_dog_friendly
            PETS -> R.string.amenity_pet_friendly
        }
        // The label is fetched from getString on every call rather than stored in the enum.
        return getString(id)
    }

    /**
     * The group the constant belongs to: the laundry options, the pet options, the Airbnb-friendly
     * toggle, or the general amenities.
     */
    val type: AmenityType
        get() = when (this) {
            // Constants not listed in these three branches fall to GENERAL. A newly added constant
            // lands there unless it is added to one of the branches.
            LAUNDRY_IN_UNIT, LAUNDRY_CONNECTIONS, LAUNDRY_ON_SITE -> AmenityType.LAUNDRY
            CATS, DOGS, PETS -> AmenityType.PET_FRIENDLY
            AIR_BNB_FRIENDLY -> AmenityType.AIRBNB_FRIENDLY
            else -> AmenityType.GENERAL
        }

    /**
     * These are the group keys returned by type, and each constant maps to exactly one of them.
     */
    enum class AmenityType { GENERAL, LAUNDRY, PET_FRIENDLY, AIRBNB_FRIENDLY }

    /**
     * Both lookups are plain when chains with an else branch. A constant added to the enum needs
     * its own branch in each one to be found, and unlike toString, a missing branch still compiles
     * and just yields null.
     */
    companion object {
        /**
         * This reverses toString. The input must equal a label's text exactly, using
         * case-sensitive String equality. Branches are tried from top to bottom and each one calls
         * getString, so a match on PETS costs 31 lookups. If two resources ever share the same
         * text, the earlier branch wins. Input that matches no branch returns null.
         */
        fun fromString(string: String): Amenities? = when (string) {
            getString(R.string.amenity_air_conditioning) -> Amenities.AIR_CONDITIONING
            getString(R.string.amenity_balcony) -> Amenities.BALCONY
            getString(R.string.amenity_bathtub) -> Amenities.BATHTUB
            getString(R.string.amenity_bbq) -> Amenities.BBQ
            getString(R.string.amenity_business_center) -> Amenities.BUSINESS_CENTER
            getString(R.string.amenity_carpet) -> Amenities.CARPET
            getString(R.string.amenity_ceiling_fan) -> Amenities.CEILING_FAN
            getString(R.string.amenity_dishwasher) -> Amenities.DISHWASHER
            getString(R.string.amenity_doorman) -> Amenities.DOORMAN
            getString(R.string.amenity_elevator) -> Amenities.ELEVATOR
            getString(R.string.amenity_fireplace) -> Amenities.FIREPLACE
            getString(R.string.amenity_furnished) -> Amenities.FURNISHED
            getString(R.string.amenity_garage) -> Amenities.GARAGE
            getString(R.string.amenity_garbage_disposal) -> Amenities.GARBAGE_DISPOSAL
            getString(R.string.amenity_granite_counters) -> Amenities.GRANITE_COUNTERS
            getString(R.string.amenity_gym) -> Amenities.GYM
            getString(R.string.amenity_hardwood_floors) -> Amenities.HARDWOOD_FLOORS
            getString(R.string.amenity_heat) -> Amenities.HEAT
            getString(R.string.amenity_hot_tub) -> Amenities.HOT_TUB
            getString(R.string.amenity_ice_maker) -> Amenities.ICE_MAKER
            getString(R.string.amenity_laundry_in_unit) -> Amenities.LAUNDRY_IN_UNIT
            getString(R.string.amenity_laundry_connections) -> Amenities.LAUNDRY_CONNECTIONS
            getString(R.string.amenity_laundry_on_site) -> Amenities.LAUNDRY_ON_SITE
            getString(R.string.amenity_parking) -> Amenities.PARKING
            getString(R.string.amenity_pool) -> Amenities.POOL
            getString(R.string.amenity_stainless_steel) -> Amenities.STAINLESS_STEEL
            getString(R.string.amenity_walk_in_closet) -> Amenities.WALK_IN_CLOSET
            getString(R.string.amenity_accessible) -> Amenities.ACCESSIBLE
            getString(R.string.amenity_cat_friendly) -> Amenities.CATS
            getString(R.string.amenity_dog_friendly) -> Amenities.DOGS
            getString(R.string.amenity_pet_friendly) -> Amenities.PETS
            else -> null
        }

        /**
         * This parses a key such as "has_pool" into POOL by comparing it against each constant's
         * value in order. Matching is case-sensitive, so "HAS_POOL" or an unknown key returns
         * null, and the caller decides how to handle keys it doesn't recognize.
         */
        fun fromValue(value: String): Amenities? = when (value) {
            Amenities.AIR_CONDITIONING.value -> Amenities.AIR_CONDITIONING
            Amenities.BALCONY.value -> Amenities.BALCONY
            Amenities.BATHTUB.value -> Amenities.BATHTUB
            Amenities.BBQ.value -> Amenities.BBQ
            Amenities.BUSINESS_CENTER.value -> Amenities.BUSINESS_CENTER
            Amenities.CARPET.value -> Amenities.CARPET
            Amenities.CEILING_FAN.value -> Amenities.CEILING_FAN
            Amenities.DISHWASHER.value -> Amenities.DISHWASHER
            Amenities.DOORMAN.value -> Amenities.DOORMAN
            Amenities.ELEVATOR.value -> Amenities.ELEVATOR
            Amenities.FIREPLACE.value -> Amenities.FIREPLACE
            Amenities.FURNISHED.value -> Amenities.FURNISHED
            Amenities.GARAGE.value -> Amenities.GARAGE
            Amenities.GARBAGE_DISPOSAL.value -> Amenities.GARBAGE_DISPOSAL
            Amenities.GRANITE_COUNTERS.value -> Amenities.GRANITE_COUNTERS
            Amenities.GYM.value -> Amenities.GYM
            Amenities.HARDWOOD_FLOORS.value -> Amenities.HARDWOOD_FLOORS
            Amenities.HEAT.value -> Amenities.HEAT
            Amenities.HOT_TUB.value -> Amenities.HOT_TUB
            Amenities.ICE_MAKER.value -> Amenities.ICE_MAKER
            Amenities.LAUNDRY_IN_UNIT.value -> Amenities.LAUNDRY_IN_UNIT
            Amenities.LAUNDRY_CONNECTIONS.value -> Amenities.LAUNDRY_CONNECTIONS
            Amenities.LAUNDRY_ON_SITE.value -> Amenities.LAUNDRY_ON_SITE
            Amenities.PARKING.value -> Amenities.PARKING
            Amenities.POOL.value -> Amenities.POOL
            Amenities.STAINLESS_STEEL.value -> Amenities.STAINLESS_STEEL
            Amenities.WALK_IN_CLOSET.value -> Amenities.WALK_IN_CLOSET
            Amenities.ACCESSIBLE.value -> Amenities.ACCESSIBLE
            Amenities.CATS.value -> Amenities.CATS
            Amenities.DOGS.value -> Amenities.DOGS
            Amenities.PETS.value -> Amenities.PETS
            else -> null
        }
    }
}
