/*
 * Converts users between the app's User, UserPrefs, PhoneNumber and MinMax models and the
 * UserProto.DataStoreUser protobuf messages that DataStore persists. toDataStoreUser fills the
 * builder through toDataStorePrefs, toDataStorePhoneNumber and toDataStoreMinMax, replacing nulls
 * with empty strings, empty lists, zeros or fixed enum constants. toUser reverses this through
 * toUserPrefs, toPhoneNumber and toMinMax. Enums cross over by constant name, and only preference
 * fields with has-checks come back as null.
 */
package com.symevia.data.datastore

import com.symevia.data.model.Amenities
import com.symevia.data.model.MinMax
import com.symevia.data.model.Persona
import com.symevia.data.model.PhoneNumber
import com.symevia.data.model.User
import com.symevia.data.model.UserPrefs
import com.symevia.data.model.UserProto

/**
 * Extension functions for converting between the in-memory [User] model and the DataStore
 * [UserProto.DataStoreUser] protobuf instances.
 */

private fun <T> UserProto.DataStoreUser.UserPrefs.Builder.setIfNotNull(
    value: T?,
    setter: UserProto.DataStoreUser.UserPrefs.Builder.(T) -> Unit,
): UserProto.DataStoreUser.UserPrefs.Builder = apply {
    if (value != null) {
        setter(value)
    }
}

/**
 * Optional fields are read through their has-methods, so an unset field gives null rather than the
 * proto default; a message that never had priceMin set yields priceMin = null, not 0. valueOf
 * throws IllegalArgumentException if a proto Amenities or Persona name has no model counterpart.
 */
fun UserProto.DataStoreUser.UserPrefs.toUserPrefs(): UserPrefs {
    return UserPrefs(
        amenities = this.amenitiesList.map { Amenities.valueOf(it.name) },
        beds = this.bedsList,
        baths = this.bathsList,
        priceMin = if (this.hasPriceMin()) this.priceMin else null,
        priceMax = if (this.hasPriceMax()) this.priceMax else null,
        locationIds = this.locationIdsList,
        moveInDate = if (this.hasMoveInDate()) this.moveInDate else null,
        moveUrgency = if (this.hasMoveUrgency()) this.moveUrgency else null,
        leaseLength = if (this.hasLeaseLength()) this.leaseLength else null,
        petDetails = this.petDetails,
        emailConsent = this.emailConsent,
        phoneConsent = this.phoneConsent,
        contracts = this.contractsList,
        hasCoTenant = this.cotenant,
        createdAt = if (this.hasCreatedAt()) this.createdAt else null,
        updatedAt = if (this.hasUpdatedAt()) this.updatedAt else null,
        passiveLeadConsent = this.passiveLeadConsent,
        persona = Persona.valueOf(persona.name),
        emailEngagement = this.emailEngagement,
        emailMarketing = this.emailMarketing,
        emailRecommendedMatches = this.emailRecommendedMatches,
        emailUpdates = this.emailUpdates,
    )
}

/**
 * Null lists are stored as empty lists, so toUserPrefs later returns them as empty lists rather
 * than null.
 */
fun UserPrefs.toDataStorePrefs(): UserProto.DataStoreUser.UserPrefs {
    return UserProto.DataStoreUser.UserPrefs.newBuilder().apply {
        addAllAmenities(this@toDataStorePrefs.amenities?.map { UserProto.DataStoreUser.UserPrefs.DataStoreAmenities.valueOf(it.name) } ?: listOf())
        addAllBeds(this@toDataStorePrefs.beds ?: listOf())
        addAllBaths(this@toDataStorePrefs.baths ?: listOf())
        // Optional numbers are set only when non-null, leaving the has-flag false so toUserPrefs
        // maps them back to null; values pass through toInt or toFloat first.
        this@toDataStorePrefs.priceMin?.let { setPriceMin(it.toInt()) }
        this@toDataStorePrefs.priceMax?.let { setPriceMax(it.toInt()) }
        addAllLocationIds(this@toDataStorePrefs.locationIds ?: listOf())
        this@toDataStorePrefs.moveInDate?.let { setMoveInDate(it) }
        this@toDataStorePrefs.moveUrgency?.let { setMoveUrgency(it.toFloat()) }
        this@toDataStorePrefs.leaseLength?.let { setLeaseLength(it.toInt()) }
        // A null petDetails is stored and read back as an empty string.
        setPetDetails(this@toDataStorePrefs.petDetails ?: "")
        // Null consents default differently: email to true, phone to false.
        setEmailConsent(this@toDataStorePrefs.emailConsent ?: true)
        setPhoneConsent(this@toDataStorePrefs.phoneConsent ?: false)
        addAllContracts(this@toDataStorePrefs.contracts ?: listOf())
        setCotenant(this@toDataStorePrefs.hasCoTenant)
        setPassiveLeadConsent(this@toDataStorePrefs.passiveLeadConsent ?: false)
        // A null persona is stored as SPRINTER; valueOf throws if the name has no proto match.
        setPersona(UserProto.DataStoreUser.UserPrefs.Persona.valueOf(
            this@toDataStorePrefs.persona?.name ?: "SPRINTER")
        )
        setEmailEngagement(this@toDataStorePrefs.emailEngagement)
        setEmailMarketing(this@toDataStorePrefs.emailMarketing)
        setEmailRecommendedMatches(this@toDataStorePrefs.emailRecommendedMatches)
        setEmailUpdates(this@toDataStorePrefs.emailUpdates)
    }.build()
}

/**
 * Strings saved as empty because they were null come back empty, not null; role is matched by name
 * and throws when it has none.
 */
fun UserProto.DataStoreUser.toUser(): User {
    return User(
        id = id,
        authToken = authToken,
        email = email,
        preferences = preferences.toUserPrefs(),
        name = name,
        firstName = firstName,
        lastName = lastName,
        registeredAt = registeredAt,
        phoneNumbers = phoneNumbersList.map { it.toPhoneNumber() },
        role = User.Role.valueOf(role.name),
        enablePushAlerts = enablePushAlerts,
        monthlyIncome = monthlyIncome.toMinMax(),
        hasBeenEvicted = hasBeenEvicted
    )
}

fun UserProto.DataStoreUser.PhoneNumber.toPhoneNumber(): PhoneNumber {
    return PhoneNumber(
        id = id,
        userId = userId,
        number = number,
        createdAt = createdAt,
        updatedAt = updatedAt,
        name = name
    )
}

fun UserProto.DataStoreUser.MinMax.toMinMax(): MinMax<Int> {
    return MinMax(
        min = min,
        max = max
    )
}

/**
 * Proto setters take no null, so each nullable field gets a fallback: empty string, empty list,
 * USER role, false, or the default MinMax instance.
 */
fun User.toDataStoreUser(): UserProto.DataStoreUser {
    return UserProto.DataStoreUser.newBuilder()
        .setId(id)
        .setAuthToken(authToken)
        .setEmail(email ?: "")
        .setName(name ?: "")
        .setFirstName(firstName ?: "")
        .setLastName(lastName ?: "")
        .setRegisteredAt(registeredAt ?: "")
        .addAllPhoneNumbers(phoneNumbers?.map { it.toDataStorePhoneNumber() } ?: listOf())
        .setRole(UserProto.DataStoreUser.Role.valueOf(role?.name ?: "USER"))
        .setEnablePushAlerts(enablePushAlerts)
        .setMonthlyIncome(monthlyIncome?.toDataStoreMinMax() ?: UserProto.DataStoreUser.MinMax.getDefaultInstance())
        .setHasBeenEvicted(hasBeenEvicted ?: false)
        .setPreferences(preferences.toDataStorePrefs())
        .build()
}

fun PhoneNumber.toDataStorePhoneNumber(): UserProto.DataStoreUser.PhoneNumber {
    return UserProto.DataStoreUser.PhoneNumber.newBuilder()
        .setId(id)
        .setUserId(userId)
        .setNumber(number)
        .setCreatedAt(createdAt)
        .setUpdatedAt(updatedAt)
        .setName(name ?: "")
        .build()
}

/**
 * Null bounds are written as 0, so MinMax(min = null, max = 5000) reads back through toMinMax as
 * MinMax(0, 5000).
 */
fun MinMax<Int>.toDataStoreMinMax(): UserProto.DataStoreUser.MinMax {
    return UserProto.DataStoreUser.MinMax.newBuilder()
        .setMin(min ?: 0)
        .setMax(max ?: 0)
        .build()
}
