package com.symevia.data.model

/**
 * Constructor for [UserProto.DataStoreUser]
 */
@JvmName("-initializedataStoreUser")
inline fun dataStoreUser(block: DataStoreUserKt.Dsl.() -> Unit): UserProto.DataStoreUser =
  DataStoreUserKt.Dsl._create(UserProto.DataStoreUser.newBuilder()).apply { block() }._build()

/**
 * Returns a copy of this object with the specified values updated in dsl builder's receiver.
 */
inline fun UserProto.DataStoreUser.copy(block: DataStoreUserKt.Dsl.() -> Unit): UserProto.DataStoreUser =
  DataStoreUserKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * An unset message field reads as its default instance, never null; hasMonthlyIncome() tells unset
 * from set, and unset maps to null here.
 */
val UserProto.DataStoreUserOrBuilder.monthlyIncomeOrNull: UserProto.DataStoreUser.MinMax?
  get() = if (hasMonthlyIncome()) monthlyIncome else null

/**
 * Same rule as monthlyIncomeOrNull: the plain getter never returns null, so hasPreferences() is
 * the only way to see that preferences were never set.
 */
val UserProto.DataStoreUserOrBuilder.preferencesOrNull: UserProto.DataStoreUser.UserPrefs?
  get() = if (hasPreferences()) preferences else null

/**
 * Returns a copy of this object with the specified values updated in dsl builder's receiver.
 */
inline fun UserProto.DataStoreUser.PhoneNumber.copy(block: DataStoreUserKt.PhoneNumberKt.Dsl.() -> Unit):
    UserProto.DataStoreUser.PhoneNumber =
  DataStoreUserKt.PhoneNumberKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Returns a copy of this object with the specified values updated in dsl builder's receiver.
 */
inline fun UserProto.DataStoreUser.MinMax.copy(block: DataStoreUserKt.MinMaxKt.Dsl.() -> Unit):
    UserProto.DataStoreUser.MinMax =
  DataStoreUserKt.MinMaxKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Returns a copy of this object with the specified values updated in dsl builder's receiver.
 */
inline fun UserProto.DataStoreUser.UserPrefs.copy(block: DataStoreUserKt.UserPrefsKt.Dsl.() -> Unit):
    UserProto.DataStoreUser.UserPrefs =
  DataStoreUserKt.UserPrefsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
