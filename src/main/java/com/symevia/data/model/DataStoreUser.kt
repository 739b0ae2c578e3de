/*
 * Gives Kotlin callers a block-based way to build the DataStoreUser protobuf message and its
 * nested MinMax, PhoneNumber and UserPrefs messages. Each Dsl class wraps one mutable protobuf
 * builder. Every property read, write, clear and list edit is a direct call on that builder, so
 * the Dsl holds no state of its own. The minMax, phoneNumber and userPrefs functions create a
 * fresh builder, wrap it, run the caller's block against it and build once, so all edits must
 * happen inside that block. Repeated fields appear as DslList values, and a proxy type argument
 * tells each list's add, set and clear extensions apart.
 */
@file:kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package com.symevia.data.model

import com.google.protobuf.kotlin.DslList
import com.google.protobuf.kotlin.DslProxy

@com.google.protobuf.kotlin.ProtoDslMarker
public object DataStoreUserKt {
  /**
   * Worked example: minMax { min = 500; max = 1500 } starts from an empty MinMax builder, the
   * block writes both ints into it, and _build returns a MinMax with min 500 and max 1500. A field
   * the block leaves alone keeps its protobuf default of 0. The function is inline, so the block
   * is inlined at the call site and runs once, before build.
   */
  @kotlin.jvm.JvmName("_initializeminMax")
  public inline fun minMax(block: MinMaxKt.Dsl.() -> kotlin.Unit): UserProto.DataStoreUser.MinMax =
    MinMaxKt.Dsl._create(UserProto.DataStoreUser.MinMax.newBuilder()).apply { block() }._build()

  /**
   * Follows the same create, apply and build path as minMax. The PhoneNumber it returns is a
   * standalone message until the caller puts it into a list, for example with phoneNumbers +=
   * phoneNumber { number = "..." } inside the outer Dsl.
   */
  @kotlin.jvm.JvmName("_initializephoneNumber")
  public inline fun phoneNumber(block: PhoneNumberKt.Dsl.() -> kotlin.Unit): UserProto.DataStoreUser.PhoneNumber =
    PhoneNumberKt.Dsl._create(UserProto.DataStoreUser.PhoneNumber.newBuilder()).apply { block() }._build()

  /**
   * Builds a UserPrefs from a new empty builder, ready to be assigned to the outer preferences
   * property. That assignment marks preferences as present, so hasPreferences then returns true.
   */
  @kotlin.jvm.JvmName("_initializeuserPrefs")
  public inline fun userPrefs(block: UserPrefsKt.Dsl.() -> kotlin.Unit): UserProto.DataStoreUser.UserPrefs =
    UserPrefsKt.Dsl._create(UserProto.DataStoreUser.UserPrefs.newBuilder()).apply { block() }._build()

  /**
   * Wraps the DataStoreUser builder it is handed. The private constructor leaves the companion
   * _create as the only way in. Every member below reads or writes that one builder, so the Dsl's
   * state is exactly the builder's state.
   */
  public class Dsl private constructor(
    private val _builder: UserProto.DataStoreUser.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: UserProto.DataStoreUser.Builder): Dsl = Dsl(builder)
    }

    // Turns the builder's current field values into a message, which is immutable like every
    // protobuf message. The block must have finished its edits before this runs.
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): UserProto.DataStoreUser = _builder.build()

    // A string field that was never set reads as the empty string, not null. The Kotlin type also
    // rules out assigning null. clearAuthToken puts the field back to that default.
    public var authToken: kotlin.String
      // @JvmName pins the JVM accessor names to getAuthToken and setAuthToken, matching the
      // builder's own method names. The other properties follow the same pattern.
      @JvmName("getAuthToken")
      get() = _builder.getAuthToken()
      @JvmName("setAuthToken")
      set(value) {
        _builder.setAuthToken(value)
      }
    public fun clearAuthToken() {
      _builder.clearAuthToken()
    }

    public var email: kotlin.String
      @JvmName("getEmail")
      get() = _builder.getEmail()
      @JvmName("setEmail")
      set(value) {
        _builder.setEmail(value)
      }
    public fun clearEmail() {
      _builder.clearEmail()
    }

    // Boolean fields without a has method cannot tell an unset field from one set explicitly to
    // false: both read as false, and clearing gives false as well.
    public var enablePushAlerts: kotlin.Boolean
      @JvmName("getEnablePushAlerts")
      get() = _builder.getEnablePushAlerts()
      @JvmName("setEnablePushAlerts")
      set(value) {
        _builder.setEnablePushAlerts(value)
      }
    public fun clearEnablePushAlerts() {
      _builder.clearEnablePushAlerts()
    }

    public var firstName: kotlin.String
      @JvmName("getFirstName")
      get() = _builder.getFirstName()
      @JvmName("setFirstName")
      set(value) {
        _builder.setFirstName(value)
      }
    public fun clearFirstName() {
      _builder.clearFirstName()
    }

    public var hasBeenEvicted: kotlin.Boolean
      @JvmName("getHasBeenEvicted")
      get() = _builder.getHasBeenEvicted()
      @JvmName("setHasBeenEvicted")
      set(value) {
        _builder.setHasBeenEvicted(value)
      }
    public fun clearHasBeenEvicted() {
      _builder.clearHasBeenEvicted()
    }

    // Int fields without a has method read 0 when unset or cleared, so an id of 0 looks the same
    // as a missing id.
    public var id: kotlin.Int
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    public fun clearId() {
      _builder.clearId()
    }

    public var lastName: kotlin.String
      @JvmName("getLastName")
      get() = _builder.getLastName()
      @JvmName("setLastName")
      set(value) {
        _builder.setLastName(value)
      }
    public fun clearLastName() {
      _builder.clearLastName()
    }

    // This is a message-typed field. When unset, the getter returns an empty MinMax (min 0, max 0)
    // rather than null, so check hasMonthlyIncome before trusting the value. Assigning replaces
    // the whole MinMax. To change one bound, copy the other first: val old = monthlyIncome;
    // monthlyIncome = minMax { min = old.min; max = 4000 }.
    public var monthlyIncome: UserProto.DataStoreUser.MinMax
      @JvmName("getMonthlyIncome")
      get() = _builder.getMonthlyIncome()
      @JvmName("setMonthlyIncome")
      set(value) {
        _builder.setMonthlyIncome(value)
      }
    // Clearing removes the field's presence: hasMonthlyIncome goes back to false and the getter
    // returns the empty default again.
    public fun clearMonthlyIncome() {
      _builder.clearMonthlyIncome()
    }
    /**
     * @return Whether the monthlyIncome field is set.
     */
    public fun hasMonthlyIncome(): kotlin.Boolean {
      return _builder.hasMonthlyIncome()
    }

    public var name: kotlin.String
      @JvmName("getName")
      get() = _builder.getName()
      @JvmName("setName")
      set(value) {
        _builder.setName(value)
      }
    public fun clearName() {
      _builder.clearName()
    }

    // The getter wraps the builder's repeated field in a DslList, which only offers reading. Every
    // change goes through the extension functions below, which call the builder directly. Because
    // the receiver type carries PhoneNumbersProxy, these extensions apply only to this list and
    // not to another DslList with the same element type.
    public val phoneNumbers: DslList<UserProto.DataStoreUser.PhoneNumber, PhoneNumbersProxy>
      @kotlin.jvm.JvmSynthetic
      get() = DslList(_builder.getPhoneNumbersList())
    /**
     * @param value The phoneNumbers to add.
     */
    @kotlin.jvm.JvmName("addPhoneNumbers")
    public fun DslList<UserProto.DataStoreUser.PhoneNumber, PhoneNumbersProxy>.add(value: UserProto.DataStoreUser.PhoneNumber) {
      // Appends to the end of the builder's repeated field. Duplicates are kept, so adding the
      // same PhoneNumber twice produces two entries.
      _builder.addPhoneNumbers(value)
    }
    /**
     * @param value The phoneNumbers to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignPhoneNumbers")
    public inline operator fun DslList<UserProto.DataStoreUser.PhoneNumber, PhoneNumbersProxy>.plusAssign(value: UserProto.DataStoreUser.PhoneNumber) {
      // Lets callers write phoneNumbers += phone. It forwards to add, so both spellings have
      // identical effects.
      add(value)
    }
    /**
     * @param values The phoneNumbers to add.
     */
    @kotlin.jvm.JvmName("addAllPhoneNumbers")
    public fun DslList<UserProto.DataStoreUser.PhoneNumber, PhoneNumbersProxy>.addAll(values: kotlin.collections.Iterable<UserProto.DataStoreUser.PhoneNumber>) {
      // Appends every element of values in iteration order: an existing [a] plus [b, c] gives [a,
      // b, c]. An empty iterable leaves the list unchanged.
      _builder.addAllPhoneNumbers(values)
    }
    /**
     * @param values The phoneNumbers to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllPhoneNumbers")
    public inline operator fun DslList<UserProto.DataStoreUser.PhoneNumber, PhoneNumbersProxy>.plusAssign(values: kotlin.collections.Iterable<UserProto.DataStoreUser.PhoneNumber>) {
      // This is the Iterable overload of +=, as in phoneNumbers += listOf(p1, p2). It forwards to
      // addAll, so order and duplicate rules match.
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The phoneNumbers to set.
     */
    @kotlin.jvm.JvmName("setPhoneNumbers")
    public operator fun DslList<UserProto.DataStoreUser.PhoneNumber, PhoneNumbersProxy>.set(index: kotlin.Int, value: UserProto.DataStoreUser.PhoneNumber) {
      // The set operator supports phoneNumbers[0] = phone and replaces the entry at that position.
      // It overwrites rather than inserts, so the index must lie within the current size.
      _builder.setPhoneNumbers(index, value)
    }
    @kotlin.jvm.JvmName("clearPhoneNumbers")
    public fun DslList<UserProto.DataStoreUser.PhoneNumber, PhoneNumbersProxy>.clear() {
      // Empties the whole repeated field. No single-entry removal is offered here, so dropping one
      // entry means clearing the list and adding back the ones to keep.
      _builder.clearPhoneNumbers()
    }

    // Follows the same presence rules as monthlyIncome. An unset preferences reads as an empty
    // UserPrefs whose own has methods all return false.
    public var preferences: UserProto.DataStoreUser.UserPrefs
      @JvmName("getPreferences")
      get() = _builder.getPreferences()
      @JvmName("setPreferences")
      set(value) {
        _builder.setPreferences(value)
      }
    public fun clearPreferences() {
      _builder.clearPreferences()
    }
    /**
     * @return Whether the preferences field is set.
     */
    public fun hasPreferences(): kotlin.Boolean {
      return _builder.hasPreferences()
    }

    // Stored as a plain string. No format is checked on the way into the builder.
    public var registeredAt: kotlin.String
      @JvmName("getRegisteredAt")
      get() = _builder.getRegisteredAt()
      @JvmName("setRegisteredAt")
      set(value) {
        _builder.setRegisteredAt(value)
      }
    public fun clearRegisteredAt() {
      _builder.clearRegisteredAt()
    }

    // An enum field. setRoleValue and getRoleValue work with the wire number instead of the
    // constant, so a number with no matching constant can still be stored and read back:
    // setRoleValue(7) followed by getRoleValue() gives 7.
    public var role: UserProto.DataStoreUser.Role
      @JvmName("getRole")
      get() = _builder.getRole()
      @JvmName("setRole")
      set(value) {
        _builder.setRole(value)
      }
    // Clearing resets the field to wire number 0 and the constant that number maps to.
    public fun clearRole() {
      _builder.clearRole()
    }
    /**
     * Sets the value of the role field to the raw number.
     */
    public fun setRoleValue(`value`: kotlin.Int) {
      _builder.setRoleValue(value)
    }
    /**
     * @return The raw numeric value of the role field.
     */
    public fun getRoleValue(): kotlin.Int {
      return _builder.getRoleValue()
    }

    // This class has a private constructor and is never instantiated. It exists only as the second
    // type argument of DslList, tagging the phoneNumbers list so its extensions cannot be applied
    // to any other repeated field.
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class PhoneNumbersProxy private constructor() : DslProxy()
  }

  public object PhoneNumberKt {
    /**
     * Wraps a PhoneNumber builder and is reached only through phoneNumber(). None of its fields
     * has a has method, so each field reads as 0 or the empty string until it is set.
     */
    public class Dsl private constructor(
      private val _builder: UserProto.DataStoreUser.PhoneNumber.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: UserProto.DataStoreUser.PhoneNumber.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): UserProto.DataStoreUser.PhoneNumber = _builder.build()

      /**
       * The id of the phone number
       */
      public var id: kotlin.Int
        @JvmName("getId")
        get() = _builder.getId()
        @JvmName("setId")
        set(value) {
          _builder.setId(value)
        }
      /**
       * The id of the phone number
       */
      public fun clearId() {
        _builder.clearId()
      }

      /**
       * The id of the user associated with the phone number
       */
      public var userId: kotlin.Int
        /**
         * Stored exactly as given. Nothing in this class fills it from the owning DataStoreUser's
         * id, so callers must set it themselves if it should match.
         */
        @JvmName("getUserId")
        get() = _builder.getUserId()
        @JvmName("setUserId")
        set(value) {
          _builder.setUserId(value)
        }
      /**
       * The id of the user associated with the phone number
       */
      public fun clearUserId() {
        _builder.clearUserId()
      }

      /**
       * The name of the phone number
       */
      public var name: kotlin.String
        @JvmName("getName")
        get() = _builder.getName()
        @JvmName("setName")
        set(value) {
          _builder.setName(value)
        }
      /**
       * The name of the phone number
       */
      public fun clearName() {
        _builder.clearName()
      }

      /**
       * The phone number
       */
      public var number: kotlin.String
        /**
         * The number is kept as free text, with no normalisation or validation before it reaches
         * the builder.
         */
        @JvmName("getNumber")
        get() = _builder.getNumber()
        @JvmName("setNumber")
        set(value) {
          _builder.setNumber(value)
        }
      /**
       * The phone number
       */
      public fun clearNumber() {
        _builder.clearNumber()
      }

      /**
       * Timestamp when the phone number was created.
       */
      public var createdAt: kotlin.String
        /**
         * Both timestamps here are plain strings, so their format, and whether createdAt comes
         * before updatedAt, depend only on what callers write.
         */
        @JvmName("getCreatedAt")
        get() = _builder.getCreatedAt()
        @JvmName("setCreatedAt")
        set(value) {
          _builder.setCreatedAt(value)
        }
      /**
       * Timestamp when the phone number was created.
       */
      public fun clearCreatedAt() {
        _builder.clearCreatedAt()
      }

      /**
       * Timestamp when the phone number was last updated.
       */
      public var updatedAt: kotlin.String
        @JvmName("getUpdatedAt")
        get() = _builder.getUpdatedAt()
        @JvmName("setUpdatedAt")
        set(value) {
          _builder.setUpdatedAt(value)
        }
      /**
       * Timestamp when the phone number was last updated.
       */
      public fun clearUpdatedAt() {
        _builder.clearUpdatedAt()
      }
    }
  }

  public object MinMaxKt {
    /**
     * Holds two independent ints. Nothing here keeps min at or below max, so min = 2000; max =
     * 1000 is stored exactly as written.
     */
    public class Dsl private constructor(
      private val _builder: UserProto.DataStoreUser.MinMax.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: UserProto.DataStoreUser.MinMax.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): UserProto.DataStoreUser.MinMax = _builder.build()

      public var max: kotlin.Int
        @JvmName("getMax")
        get() = _builder.getMax()
        @JvmName("setMax")
        set(value) {
          _builder.setMax(value)
        }
      public fun clearMax() {
        _builder.clearMax()
      }

      public var min: kotlin.Int
        @JvmName("getMin")
        get() = _builder.getMin()
        @JvmName("setMin")
        set(value) {
          _builder.setMin(value)
        }
      public fun clearMin() {
        _builder.clearMin()
      }
    }
  }

  public object UserPrefsKt {
    /**
     * The User preferences
     */
    public class Dsl private constructor(
      private val _builder: UserProto.DataStoreUser.UserPrefs.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: UserProto.DataStoreUser.UserPrefs.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): UserProto.DataStoreUser.UserPrefs = _builder.build()

      /**
       * A repeated list of DataStoreAmenities messages. Its add, addAll, set and clear extensions
       * follow the same rules as phoneNumbers, tagged here by AmenitiesProxy.
       */
      public val amenities: DslList<UserProto.DataStoreUser.UserPrefs.DataStoreAmenities, AmenitiesProxy>
        @kotlin.jvm.JvmSynthetic
        get() = DslList(_builder.getAmenitiesList())
      /**
       * @param value The amenities to add.
       */
      @kotlin.jvm.JvmName("addAmenities")
      public fun DslList<UserProto.DataStoreUser.UserPrefs.DataStoreAmenities, AmenitiesProxy>.add(value: UserProto.DataStoreUser.UserPrefs.DataStoreAmenities) {
        _builder.addAmenities(value)
      }
      /**
       * @param value The amenities to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAmenities")
      public inline operator fun DslList<UserProto.DataStoreUser.UserPrefs.DataStoreAmenities, AmenitiesProxy>.plusAssign(value: UserProto.DataStoreUser.UserPrefs.DataStoreAmenities) {
        add(value)
      }
      /**
       * @param values The amenities to add.
       */
      @kotlin.jvm.JvmName("addAllAmenities")
      public fun DslList<UserProto.DataStoreUser.UserPrefs.DataStoreAmenities, AmenitiesProxy>.addAll(values: kotlin.collections.Iterable<UserProto.DataStoreUser.UserPrefs.DataStoreAmenities>) {
        _builder.addAllAmenities(values)
      }
      /**
       * @param values The amenities to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAllAmenities")
      public inline operator fun DslList<UserProto.DataStoreUser.UserPrefs.DataStoreAmenities, AmenitiesProxy>.plusAssign(values: kotlin.collections.Iterable<UserProto.DataStoreUser.UserPrefs.DataStoreAmenities>) {
        addAll(values)
      }
      /**
       * @param index The index to set the value at.
       * @param value The amenities to set.
       */
      @kotlin.jvm.JvmName("setAmenities")
      public operator fun DslList<UserProto.DataStoreUser.UserPrefs.DataStoreAmenities, AmenitiesProxy>.set(index: kotlin.Int, value: UserProto.DataStoreUser.UserPrefs.DataStoreAmenities) {
        _builder.setAmenities(index, value)
      }
      @kotlin.jvm.JvmName("clearAmenities")
      public fun DslList<UserProto.DataStoreUser.UserPrefs.DataStoreAmenities, AmenitiesProxy>.clear() {
        _builder.clearAmenities()
      }

      /**
       * A Float list, so half values fit: on an empty list, baths += listOf(1f, 1.5f) appends
       * both, giving [1.0, 1.5].
       */
      public val baths: DslList<kotlin.Float, BathsProxy>
        @kotlin.jvm.JvmSynthetic
        get() = DslList(_builder.getBathsList())
      /**
       * @param value The baths to add.
       */
      @kotlin.jvm.JvmName("addBaths")
      public fun DslList<kotlin.Float, BathsProxy>.add(value: kotlin.Float) {
        _builder.addBaths(value)
      }
      /**
       * @param value The baths to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignBaths")
      public inline operator fun DslList<kotlin.Float, BathsProxy>.plusAssign(value: kotlin.Float) {
        add(value)
      }
      /**
       * @param values The baths to add.
       */
      @kotlin.jvm.JvmName("addAllBaths")
      public fun DslList<kotlin.Float, BathsProxy>.addAll(values: kotlin.collections.Iterable<kotlin.Float>) {
        _builder.addAllBaths(values)
      }
      /**
       * @param values The baths to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAllBaths")
      public inline operator fun DslList<kotlin.Float, BathsProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.Float>) {
        addAll(values)
      }
      /**
       * @param index The index to set the value at.
       * @param value The baths to set.
       */
      @kotlin.jvm.JvmName("setBaths")
      public operator fun DslList<kotlin.Float, BathsProxy>.set(index: kotlin.Int, value: kotlin.Float) {
        _builder.setBaths(index, value)
      }
      @kotlin.jvm.JvmName("clearBaths")
      public fun DslList<kotlin.Float, BathsProxy>.clear() {
        _builder.clearBaths()
      }

      public val beds: DslList<kotlin.Int, BedsProxy>
        @kotlin.jvm.JvmSynthetic
        get() = DslList(_builder.getBedsList())
      /**
       * @param value The beds to add.
       */
      @kotlin.jvm.JvmName("addBeds")
      public fun DslList<kotlin.Int, BedsProxy>.add(value: kotlin.Int) {
        // beds and locationIds are both DslList<Int, …>. In Kotlin, the proxy type argument
        // decides which extension a call like beds.add(2) resolves to. On the JVM that argument is
        // erased, so the distinct @JvmName values (addBeds and addLocationIds, and so on) keep the
        // two sets of extensions from clashing.
        _builder.addBeds(value)
      }
      /**
       * @param value The beds to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignBeds")
      public inline operator fun DslList<kotlin.Int, BedsProxy>.plusAssign(value: kotlin.Int) {
        add(value)
      }
      /**
       * @param values The beds to add.
       */
      @kotlin.jvm.JvmName("addAllBeds")
      public fun DslList<kotlin.Int, BedsProxy>.addAll(values: kotlin.collections.Iterable<kotlin.Int>) {
        _builder.addAllBeds(values)
      }
      /**
       * @param values The beds to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAllBeds")
      public inline operator fun DslList<kotlin.Int, BedsProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.Int>) {
        addAll(values)
      }
      /**
       * @param index The index to set the value at.
       * @param value The beds to set.
       */
      @kotlin.jvm.JvmName("setBeds")
      public operator fun DslList<kotlin.Int, BedsProxy>.set(index: kotlin.Int, value: kotlin.Int) {
        _builder.setBeds(index, value)
      }
      @kotlin.jvm.JvmName("clearBeds")
      public fun DslList<kotlin.Int, BedsProxy>.clear() {
        _builder.clearBeds()
      }

      /**
       * Unlike the string fields of the outer Dsl, this one has a has method, so an explicitly set
       * value can be told apart from an unset field. clearUpdatedAt makes hasUpdatedAt return
       * false again.
       */
      public var updatedAt: kotlin.String
        @JvmName("getUpdatedAt")
        get() = _builder.getUpdatedAt()
        @JvmName("setUpdatedAt")
        set(value) {
          _builder.setUpdatedAt(value)
        }
      public fun clearUpdatedAt() {
        _builder.clearUpdatedAt()
      }
      /**
       * @return Whether the updatedAt field is set.
       */
      public fun hasUpdatedAt(): kotlin.Boolean {
        return _builder.hasUpdatedAt()
      }

      /**
       * Presence is tracked, so after leaseLength = 0, hasLeaseLength() returns true while the
       * getter still reads 0. Only clearLeaseLength() makes the field unset again.
       */
      public var leaseLength: kotlin.Int
        @JvmName("getLeaseLength")
        get() = _builder.getLeaseLength()
        @JvmName("setLeaseLength")
        set(value) {
          _builder.setLeaseLength(value)
        }
      public fun clearLeaseLength() {
        _builder.clearLeaseLength()
      }
      /**
       * @return Whether the leaseLength field is set.
       */
      public fun hasLeaseLength(): kotlin.Boolean {
        return _builder.hasLeaseLength()
      }

      /**
       * Also presence-tracked. The date is a plain string, and its format is not checked here.
       */
      public var moveInDate: kotlin.String
        @JvmName("getMoveInDate")
        get() = _builder.getMoveInDate()
        @JvmName("setMoveInDate")
        set(value) {
          _builder.setMoveInDate(value)
        }
      public fun clearMoveInDate() {
        _builder.clearMoveInDate()
      }
      /**
       * @return Whether the moveInDate field is set.
       */
      public fun hasMoveInDate(): kotlin.Boolean {
        return _builder.hasMoveInDate()
      }

      public var cotenant: kotlin.Boolean
        @JvmName("getCotenant")
        get() = _builder.getCotenant()
        @JvmName("setCotenant")
        set(value) {
          _builder.setCotenant(value)
        }
      public fun clearCotenant() {
        _builder.clearCotenant()
      }

      /**
       * A repeated string list with the same append, overwrite-by-index and clear rules as the
       * other lists. Equal strings are kept as separate entries.
       */
      public val contracts: DslList<kotlin.String, ContractsProxy>
        @kotlin.jvm.JvmSynthetic
        get() = DslList(_builder.getContractsList())
      /**
       * @param value The contracts to add.
       */
      @kotlin.jvm.JvmName("addContracts")
      public fun DslList<kotlin.String, ContractsProxy>.add(value: kotlin.String) {
        _builder.addContracts(value)
      }
      /**
       * @param value The contracts to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignContracts")
      public inline operator fun DslList<kotlin.String, ContractsProxy>.plusAssign(value: kotlin.String) {
        add(value)
      }
      /**
       * @param values The contracts to add.
       */
      @kotlin.jvm.JvmName("addAllContracts")
      public fun DslList<kotlin.String, ContractsProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
        _builder.addAllContracts(values)
      }
      /**
       * @param values The contracts to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAllContracts")
      public inline operator fun DslList<kotlin.String, ContractsProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
        addAll(values)
      }
      /**
       * @param index The index to set the value at.
       * @param value The contracts to set.
       */
      @kotlin.jvm.JvmName("setContracts")
      public operator fun DslList<kotlin.String, ContractsProxy>.set(index: kotlin.Int, value: kotlin.String) {
        _builder.setContracts(index, value)
      }
      @kotlin.jvm.JvmName("clearContracts")
      public fun DslList<kotlin.String, ContractsProxy>.clear() {
        _builder.clearContracts()
      }

      /**
       * The consent and email flags below are independent booleans without has methods. Nothing in
       * this class ties one to another, so emailMarketing = true with emailConsent = false is
       * stored as written.
       */
      public var emailConsent: kotlin.Boolean
        @JvmName("getEmailConsent")
        get() = _builder.getEmailConsent()
        @JvmName("setEmailConsent")
        set(value) {
          _builder.setEmailConsent(value)
        }
      public fun clearEmailConsent() {
        _builder.clearEmailConsent()
      }

      public var emailEngagement: kotlin.Boolean
        @JvmName("getEmailEngagement")
        get() = _builder.getEmailEngagement()
        @JvmName("setEmailEngagement")
        set(value) {
          _builder.setEmailEngagement(value)
        }
      public fun clearEmailEngagement() {
        _builder.clearEmailEngagement()
      }

      public var emailMarketing: kotlin.Boolean
        @JvmName("getEmailMarketing")
        get() = _builder.getEmailMarketing()
        @JvmName("setEmailMarketing")
        set(value) {
          _builder.setEmailMarketing(value)
        }
      public fun clearEmailMarketing() {
        _builder.clearEmailMarketing()
      }

      public var emailUpdates: kotlin.Boolean
        @JvmName("getEmailUpdates")
        get() = _builder.getEmailUpdates()
        @JvmName("setEmailUpdates")
        set(value) {
          _builder.setEmailUpdates(value)
        }
      public fun clearEmailUpdates() {
        _builder.clearEmailUpdates()
      }

      public var emailRecommendedMatches: kotlin.Boolean
        @JvmName("getEmailRecommendedMatches")
        get() = _builder.getEmailRecommendedMatches()
        @JvmName("setEmailRecommendedMatches")
        set(value) {
          _builder.setEmailRecommendedMatches(value)
        }
      public fun clearEmailRecommendedMatches() {
        _builder.clearEmailRecommendedMatches()
      }

      /**
       * Insertion order is kept and repeats are not removed, so locationIds += listOf(3, 3) on an
       * empty list yields [3, 3].
       */
      public val locationIds: DslList<kotlin.Int, LocationIdsProxy>
        @kotlin.jvm.JvmSynthetic
        get() = DslList(_builder.getLocationIdsList())
      /**
       * @param value The locationIds to add.
       */
      @kotlin.jvm.JvmName("addLocationIds")
      public fun DslList<kotlin.Int, LocationIdsProxy>.add(value: kotlin.Int) {
        _builder.addLocationIds(value)
      }
      /**
       * @param value The locationIds to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignLocationIds")
      public inline operator fun DslList<kotlin.Int, LocationIdsProxy>.plusAssign(value: kotlin.Int) {
        add(value)
      }
      /**
       * @param values The locationIds to add.
       */
      @kotlin.jvm.JvmName("addAllLocationIds")
      public fun DslList<kotlin.Int, LocationIdsProxy>.addAll(values: kotlin.collections.Iterable<kotlin.Int>) {
        _builder.addAllLocationIds(values)
      }
      /**
       * @param values The locationIds to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAllLocationIds")
      public inline operator fun DslList<kotlin.Int, LocationIdsProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.Int>) {
        addAll(values)
      }
      /**
       * @param index The index to set the value at.
       * @param value The locationIds to set.
       */
      @kotlin.jvm.JvmName("setLocationIds")
      public operator fun DslList<kotlin.Int, LocationIdsProxy>.set(index: kotlin.Int, value: kotlin.Int) {
        _builder.setLocationIds(index, value)
      }
      @kotlin.jvm.JvmName("clearLocationIds")
      public fun DslList<kotlin.Int, LocationIdsProxy>.clear() {
        _builder.clearLocationIds()
      }

      /**
       * A Float with presence. hasMoveUrgency tells an explicit 0.0f apart from an urgency that
       * was never set.
       */
      public var moveUrgency: kotlin.Float
        @JvmName("getMoveUrgency")
        get() = _builder.getMoveUrgency()
        @JvmName("setMoveUrgency")
        set(value) {
          _builder.setMoveUrgency(value)
        }
      public fun clearMoveUrgency() {
        _builder.clearMoveUrgency()
      }
      /**
       * @return Whether the moveUrgency field is set.
       */
      public fun hasMoveUrgency(): kotlin.Boolean {
        return _builder.hasMoveUrgency()
      }

      public var passiveLeadConsent: kotlin.Boolean
        @JvmName("getPassiveLeadConsent")
        get() = _builder.getPassiveLeadConsent()
        @JvmName("setPassiveLeadConsent")
        set(value) {
          _builder.setPassiveLeadConsent(value)
        }
      public fun clearPassiveLeadConsent() {
        _builder.clearPassiveLeadConsent()
      }

      /**
       * priceMin and priceMax are separate presence-tracked ints rather than a MinMax like
       * monthlyIncome, so each can be present on its own. Setting only priceMax = 2500 leaves
       * hasPriceMin() false and priceMin reading 0.
       */
      public var priceMax: kotlin.Int
        @JvmName("getPriceMax")
        get() = _builder.getPriceMax()
        @JvmName("setPriceMax")
        set(value) {
          _builder.setPriceMax(value)
        }
      public fun clearPriceMax() {
        _builder.clearPriceMax()
      }
      /**
       * @return Whether the priceMax field is set.
       */
      public fun hasPriceMax(): kotlin.Boolean {
        return _builder.hasPriceMax()
      }

      public var priceMin: kotlin.Int
        @JvmName("getPriceMin")
        get() = _builder.getPriceMin()
        @JvmName("setPriceMin")
        set(value) {
          _builder.setPriceMin(value)
        }
      public fun clearPriceMin() {
        _builder.clearPriceMin()
      }
      /**
       * @return Whether the priceMin field is set.
       */
      public fun hasPriceMin(): kotlin.Boolean {
        return _builder.hasPriceMin()
      }

      public var petDetails: kotlin.String
        @JvmName("getPetDetails")
        get() = _builder.getPetDetails()
        @JvmName("setPetDetails")
        set(value) {
          _builder.setPetDetails(value)
        }
      public fun clearPetDetails() {
        _builder.clearPetDetails()
      }

      public var phoneConsent: kotlin.Boolean
        @JvmName("getPhoneConsent")
        get() = _builder.getPhoneConsent()
        @JvmName("setPhoneConsent")
        set(value) {
          _builder.setPhoneConsent(value)
        }
      public fun clearPhoneConsent() {
        _builder.clearPhoneConsent()
      }

      /**
       * Works the same way as role: setPersonaValue and getPersonaValue reach the wire number
       * directly, and clearPersona resets it to 0.
       */
      public var persona: UserProto.DataStoreUser.UserPrefs.Persona
        @JvmName("getPersona")
        get() = _builder.getPersona()
        @JvmName("setPersona")
        set(value) {
          _builder.setPersona(value)
        }
      public fun clearPersona() {
        _builder.clearPersona()
      }
      /**
       * Sets the value of the persona field to the raw number.
       */
      public fun setPersonaValue(`value`: kotlin.Int) {
        _builder.setPersonaValue(value)
      }
      /**
       * @return The raw numeric value of the persona field.
       */
      public fun getPersonaValue(): kotlin.Int {
        return _builder.getPersonaValue()
      }

      /**
       * Unlike PhoneNumber's createdAt, this timestamp tracks presence, so hasCreatedAt tells
       * whether it was ever written.
       */
      public var createdAt: kotlin.String
        @JvmName("getCreatedAt")
        get() = _builder.getCreatedAt()
        @JvmName("setCreatedAt")
        set(value) {
          _builder.setCreatedAt(value)
        }
      public fun clearCreatedAt() {
        _builder.clearCreatedAt()
      }
      /**
       * @return Whether the createdAt field is set.
       */
      public fun hasCreatedAt(): kotlin.Boolean {
        return _builder.hasCreatedAt()
      }

      @com.google.protobuf.kotlin.ProtoDslMarker
      public class AmenitiesProxy private constructor() : DslProxy()

      @com.google.protobuf.kotlin.ProtoDslMarker
      public class BathsProxy private constructor() : DslProxy()

      @com.google.protobuf.kotlin.ProtoDslMarker
      public class BedsProxy private constructor() : DslProxy()

      @com.google.protobuf.kotlin.ProtoDslMarker
      public class ContractsProxy private constructor() : DslProxy()

      @com.google.protobuf.kotlin.ProtoDslMarker
      public class LocationIdsProxy private constructor() : DslProxy()
    }
  }
}
