/*
 * Three-way result of matching the Airbnb-friendly amenity against a listing.
 */
package app.cycling.howitmatches

enum class AirbnbAmenityState { NOT_APPLICABLE, MISSING, MATCHING }
