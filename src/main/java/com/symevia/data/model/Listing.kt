/*
 * Models one rental listing as read from JSON through Gson's serialized names, with a default for
 * every field so that absent keys leave usable values. Derived values such as the earliest move-in
 * date and the price range flatten the units of every floor plan in availableUnits, and they are
 * computed once on first access and then cached. The office-hours helpers take a whole-hour UTC
 * offset from the caller. They resolve weekdays in that offset, convert each entry's UTC opening
 * and closing strings to local times, and build display text from them.
 */
package com.symevia.data.model

import app.format.DateFormatter
import com.symevia.data.model.json.PartnershipsAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor for this class.
 */
data class Listing(
    @SerializedName("rental_id") val rentalId: String = "",
    @SerializedName("updated_at") val updatedAt: String = "",
    @SerializedName("availability_last_checked_at") val availabilityLastCheckedAt: String? = null,
    @SerializedName("has_unit_level_availability") val hasUnitLevelAvailability: Boolean = false,
    val slug: String? = "",
    val contract: String? = "",
    val tourable: Boolean = false,
    val type: Type? = null,
    val prices: Map<String, List<Int>> = emptyMap(),
    @SerializedName("show_price") val showPrice: Boolean? = null,
    @SerializedName("phone") val phoneNumber: String? = "",
    @SerializedName("original_phone") val originalPhone: String? = null,
    @SerializedName("has_nurture_sms") val hasNurtureSMS: Boolean = false,
    @SerializedName("nurture_enabled") val nurtureEnabled: Boolean = false,
    @SerializedName("management_company_id") val managementCompanyId: Int? = null,
    @SerializedName("management_company_display_name") val managementCompanyDisplayName: String? = null,
    @SerializedName("evictions_allowed") val evictionsAllowed: String? = null,
    @SerializedName("available_units") val availableUnits: List<FloorPlan> = emptyList(),
    val lat: Double = 0.0,
    val lon: Double = 0.0,
    val zip: String = "",
    val city: String = "",
    val state: String = "",
    val neighborhood: String? = null,
    @SerializedName("meta_neighborhood") val metaHood: String? = null,
    @SerializedName("street_address") val streetAddress: String = "",
    @SerializedName("time_zone") val timeZone: String = "",
    val timeZoneShort: String = "",
    val description: String? = "",
    @SerializedName("display_name") val displayName: String = "",
    @SerializedName("application_fee_text") val applicationFeeText: String? = null,
    @SerializedName("move_in_fees_text") val moveInFeesText: String? = null,
    @SerializedName("storage_details_text") val storageDetailsText: String? = null,
    @SerializedName("deposit_fee_text") val depositFeeText: String? = null,
    @SerializedName("lease_terms_text") val leaseTermsText: String? = null,
    @SerializedName("utilities_included_text") val utilitiesText: String? = null,
    @SerializedName("additional_fees_text") val additionalFeesText: String? = null,
    @SerializedName("income_requirement_text") val incomeRequirementText: String? = null,
    @SerializedName("all_photos") val photos: List<Photo> = emptyList(),
    @SerializedName("first_photo") val firstPhoto: List<Photo> = emptyList(),
    @SerializedName("top_amenities") val topAmenities: List<Amenity> = emptyList(),
    @SerializedName("unit_amenities") val unitAmenities: List<Amenity> = emptyList(),
    @SerializedName("community_amenities") val communityAmenities: List<Amenity> = emptyList(),
    @SerializedName("pet_policies") val petPolicies: PetPolicies? = PetPolicies(),
    @SerializedName("office_hours_this_week") val officeHours: OfficeHours = OfficeHours(),
    @SerializedName("source_display_name") val sourceDisplayName: String = "",
    @SerializedName("source_listing_url") val sourceListingUrl: String = "",
    @SerializedName("listed_status") val listedStatus: String = "",
    @SerializedName("has_cross_sell") val hasCrossSell: Boolean = false,
    @SerializedName("mls_number") val mlsNumber: String = "",
    @SerializedName("copyright_disclaimer") val copyrightDisclaimer: String = "",
    @SerializedName("listing_agent_name") val listingAgentName: String = "",
    @SerializedName("brokerage_name") val brokerageName: String = "",
    @SerializedName("qualification_detail_url") val qualificationDetailUrl: String? = "",
    @SerializedName("virtual_tours") val virtualTours: List<VeltaVo> = emptyList(),
    @SerializedName("pet_disclaimers") val petDisclaimers: List<Disclaimer> = emptyList(),
    @SerializedName("parking_disclaimers") val parkingDisclaimers: List<Disclaimer> = emptyList(),
    @SerializedName("floorplan_disclaimers") val floorPlanDisclaimers: List<Disclaimer>? = null,
    @SerializedName("price_calculator_disclaimers") val priceCalculatorDisclaimers: List<Disclaimer> = emptyList(),
    @SerializedName("calculator_other_section_disclaimers") val calculatorOtherSectionDisclaimers: List<Disclaimer> = emptyList(),
    @SerializedName("calculator_utilities_disclaimers") val calculatorUtilitiesDisclaimers: List<Disclaimer> = emptyList(),
    @SerializedName("calculator_amenities_disclaimers") val calculatorAmenitiesDisclaimers: List<Disclaimer> = emptyList(),
    @SerializedName("calculator_storage_disclaimers") val calculatorStorageDisclaimers: List<Disclaimer> = emptyList(),
    @SerializedName("calculator_move_in_disclaimers") val calculatorMoveInDisclaimers: List<Disclaimer> = emptyList(),
    @SerializedName("calculator_move_out_disclaimers") val calculatorMoveOutDisclaimers: List<Disclaimer> = emptyList(),
    @SerializedName("fee_disclaimers") val feeDisclaimers: List<Disclaimer> = emptyList(),
    @SerializedName("fees") val fees: Fees? = null,
    @SerializedName("additional_disclosures_url") val additionalDisclosuresUrl: String? = "",
    @SerializedName("website_url") val websiteUrl: String? = "",
    @SerializedName("opt_outs") val optOuts: OptOuts = OptOuts(),
    @JsonAdapter(PartnershipsAdapter::class) @SerializedName("partnerships") val partnerships: Set<Partnership>? = null,
    val specials: List<Special> = emptyList(),
    val parking: List<ParkingDetails> = emptyList(),
    @SerializedName("covid_disclaimer") val covidDisclaimer: Boolean = false
) {

    // Collects units from all floor plans, skips those without an availableOn value, and parses
    // the rest. It then keeps the earliest by epoch milliseconds, so dates of 2024-05-01 and
    // 2024-04-15 give 2024-04-15. The result is null when no unit has a date.
    val firstMoveInDate: Date? by lazy {
        availableUnits.flatMap { it.units }.asSequence().filter {
            it.availableOn != null
        }.map {
            // requireNotNull is needed because the filter's null check does not smart-cast inside
            // this separate lambda. The filter has already guaranteed that the value is present.
            DateFormatter.parseIsoDate(requireNotNull(it.availableOn))
        }.minByOrNull { it.time }
    }

    // Takes the lowest unit price across all floor plans, so unit prices of 1200, 950 and 1500
    // give 950. The result is null when there are no units.
    val minPrice: Int? by lazy {
        availableUnits.flatMap { it.units }.minByOrNull { it.price }?.price
    }

    // Mirrors minPrice, taking the highest unit price; the same prices give 1500.
    val maxPrice: Int? by lazy {
        availableUnits.flatMap { it.units }.maxByOrNull { it.price }?.price
    }

    // Only the exact string "none" counts as no contract, so null or "" still yields true.
    val hasContract: Boolean by lazy {
        contract != "none"
    }

    // Uses an exact, case-sensitive match against the enum's string values, so "Basic" or null
    // gives false.
    val isBasicTierContract: Boolean by lazy {
        BasicTierContract.entries.map { it.value }.contains(contract)
    }

    // Both a null list and an empty list fall back to the single standard floor-plan disclaimer.
    val floorPlanDisclaimersWithFallback: List<Disclaimer> by lazy {
        floorPlanDisclaimers.takeUnless {
            it.isNullOrEmpty()
        } ?: listOf(
            Disclaimer("Floor plans are artist's rendering. All dimensions are approximate. Actual product and specifications may vary in dimension or detail. Not all features are available in every apartment home. Prices and availability are subject to change. Rent is based on monthly frequency. Additional fees may apply, such as but not limited to package delivery, trash, water, amenities, etc. Please see a representative for details.")
        )
    }

    // Unlike the lazy values above, this is re-evaluated on each access. Any value other than
    // "yes" or "case_by_case", including null, gives false.
    val shouldIgnoreEviction: Boolean
        get() = evictionsAllowed == "yes" || evictionsAllowed == "case_by_case"

    // Returns false when fees is absent or its flag yields null.
    fun getShowPlusWithPrice(): Boolean = fees?.showPlusWithPrice ?: false

    // A property listing without an original phone hides its number, even when phoneNumber is set.
    // All other listings, including those with a null type, return phoneNumber as it is.
    fun getPhone(): String? = when {
        type == Type.PROPERTY && originalPhone.isNullOrBlank() -> null
        else -> phoneNumber
    }

    // Searches the units of every floor plan in order and returns the first with a matching id, or
    // null when none match.
    fun getUnit(unitId: Int?): PropertyUnit? =
        availableUnits.flatMap { it.units }.firstOrNull { it.id == unitId }

    // Weekday names come from DayOfWeek.name lowercased, such as "friday", so an openDays entry
    // matches only if its dayName is in that form. Today is taken in the given fixed offset, not
    // in timeZone.
    fun getNextOpenDay(timeZoneOffset: Int): String {
        val offset = ZoneOffset.ofHours(timeZoneOffset)
        var daysFromToday = 0
        val today = LocalDate.now(offset).dayOfWeek.name.lowercase()
        var openDay = officeHours.openDays.firstOrNull {
            it.dayName == today
        }
        // Today is closed or already past closing time: look ahead up to a week
        if (openDay == null || LocalDateTime.parse(
                openDay.closingUtcString,
                DateFormatter.getIsoOffsetFormatter()
            ) <= LocalDateTime.now(
                ZoneOffset.UTC
            )
        ) {
            // The first pass checks tomorrow. The loop stops at the first weekday that has an
            // entry, or after seven steps, when daysFromToday is 7 and has come back to today's
            // weekday. For example, if it is Friday and only "monday" has hours, the loop stops at
            // daysFromToday 3 with the "monday" entry.
            do {
                daysFromToday++
                val day = LocalDate.now(offset).plusDays(daysFromToday.toLong()).dayOfWeek.name.lowercase()
                openDay = officeHours.openDays.firstOrNull { it.dayName == day }
            } while (daysFromToday < 7 && openDay == null)
        }

        // daysFromToday stays 0 only when today's entry exists and has not closed. Later days
        // beyond tomorrow use the raw lowercase dayName. An example result is "Open monday,
        // 09:00AM - 05:00PM " followed by timeZoneShort.
        return when {
            openDay == null -> "Closed"
            else -> "Open " + when (daysFromToday) {
                0 -> "Today"
                1 -> "Tomorrow"
                else -> openDay.dayName
            } + ", ${generateLocalTimeString(openDay.openingUtcString, timeZoneOffset)} - ${
                generateLocalTimeString(
                    openDay.closingUtcString,
                    timeZoneOffset
                )
            } $timeZoneShort"
        }
    }

    // Parses the offset date-time and shifts it to the same instant in the fixed offset. It then
    // formats the time as zero-padded 12-hour time with an AM/PM marker. For example, 16:00 UTC
    // with offset -5 gives "11:00AM". The marker's text follows the default locale.
    private fun generateLocalTimeString(utcString: String, timeZoneOffset: Int): String =
        ZonedDateTime
            .parse(
                utcString, DateFormatter.getIsoOffsetFormatter()
            ).toOffsetDateTime().atZoneSameInstant(ZoneOffset.ofHours(timeZoneOffset))
            .format(DateTimeFormatter.ofPattern("hh:mma"))

    // Produces one line per openDays entry, in list order and with the first letter of the day
    // capitalized. Each line keeps a trailing space. Unlike getNextOpenDay, it does not check
    // whether hours have already passed.
    fun getOfficeHours(timeZoneOffset: Int): List<String> {
        return officeHours.openDays.map {
            val day = it.dayName.replaceFirstChar { dayName -> dayName.uppercaseChar() }
            "$day ${generateLocalTimeString(it.openingUtcString, timeZoneOffset)} - ${generateLocalTimeString(it.closingUtcString, timeZoneOffset)} "
        }
    }

    companion object {
        const val DEFAULT_PHOTO_ID = "v1/Android/listing/default"

        /**
         * Returns a new Photo on each call, built from DEFAULT_PHOTO_ID.
         */
        fun defaultPhoto(): Photo = Photo(DEFAULT_PHOTO_ID)
    }

    // The string values are what isBasicTierContract compares against contract.
    enum class BasicTierContract(val value: String) {
        BASIC("basic"),
        FREEMIUM("freemium"),
        OTB("otb")
    }

    // The serialized names map the JSON strings "Unit" and "Property". getPhone treats only
    // PROPERTY specially.
    enum class Type {
        @SerializedName("Unit")
        UNIT,
        @SerializedName("Property")
        PROPERTY
    }
}
