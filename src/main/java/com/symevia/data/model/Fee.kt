/*
 * Models a fee that Gson parses from JSON, and derives from it the display text and the amount
 * that counts toward a total. The private feeValues property turns either amount_matrix or the
 * plain amount fields into one ValueRange or several. shouldShowMultipleOptions, dropdownList and
 * selectedAmount all read feeValues, and selectedIndex and isChecked choose which range applies.
 * getRangeString builds the text for a range, adding " of rent" for percent amounts and a
 * frequency suffix on request. Nothing is cached: feeValues is rebuilt on every access.
 */
package com.symevia.data.model

import com.google.gson.annotations.SerializedName
import com.symevia.R
import timber.log.Timber
import java.util.Locale

/**
 * Every property is a val, so a different selectedIndex or check state needs a new instance, for
 * example via copy.
 */
data class Fee(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String?,
    @SerializedName("included_in_rent") val isIncludedInRent: Boolean = false,
    @SerializedName("fee_applies_on_type") val appliesOn: Classifier<Application>,
    @SerializedName("fee_frequency") val frequency: Classifier<Frequency>?,
    @SerializedName("fee_category") val category: Classifier<Category>,
    @SerializedName("fee_obligation") val obligation: Classifier<Obligation>,
    @SerializedName("amount_type") val amountType: Classifier<AmountType>?,
    @SerializedName("amount") val amount: Double?,
    @SerializedName("amount_max") val amountMax: Double? = null,
    @SerializedName("amount_text") val amountText: String? = null,
    @SerializedName("amount_matrix") val amountMatrix: Map<String, AmountMatrixRange>? = null,
    @SerializedName("max_allowed") val maxAllowed: Int? = null,
    @SerializedName("varies") val isVariable: Boolean = false,
    @SerializedName("price_in_range") val priceIsRange: Boolean = false,
    @SerializedName("refundable") val isRefundable: Boolean = false,
    val selectedIndex: Int = 0,
    val isChecked: Boolean? = null
) {
    /**
     * A non-empty amount matrix takes priority over amount and amountMax, and each of its entries
     * becomes a range labelled with its map key, in map iteration order.
     */
    private val feeValues: FeeValues
        get() {
            val matrix = amountMatrix
            if (!matrix.isNullOrEmpty()) {
                val entries = matrix.map { (label, amountRange) ->
                    ValueRange(amountRange.min, amountRange.max, label)
                }

                // A matrix with one entry collapses to SingleValue, so that fee shows no dropdown.
                return if (entries.size == 1) {
                    FeeValues.SingleValue(entry = entries.first())
                } else {
                    FeeValues.MultipleValues(entries = entries)
                }
            } else {
                // For a variable fee the range is 0.0 with no max, so its amountForTotal is 0.0.
                // For a fixed fee a null amount also becomes 0.0.
                return FeeValues.SingleValue(
                    entry = ValueRange(
                        minAmount = if (!isVariable) this.amount ?: 0.0 else 0.0,
                        maxAmount = if (!isVariable) this.amountMax else null,
                    ),
                )
            }
        }

    /**
     * value is nullable, so every reader below compares it by equality or through a safe call.
     */
    data class Classifier<T>(val id: String, @SerializedName("name") val value: T?)

    enum class Category(val title: String, val icon: Int) {
        @SerializedName("amenities") AMENITIES("Amenities", R.drawable.icon_fees_amenities),
        @SerializedName("move-in") MOVE_IN("Move in costs", R.drawable.icon_fees_move),
        @SerializedName("move-out") MOVE_OUT("Move out costs", R.drawable.icon_fees_move),
        @SerializedName("parking") PARKING("Parking", R.drawable.icon_fees_parking),
        @SerializedName("pets") PETS("Pets", R.drawable.icon_fees_pet),
        @SerializedName("storage") STORAGE("Storage", R.drawable.icon_fees_storage),
        @SerializedName("utilities") UTILITIES("Utilities and services", R.drawable.icon_fees_utility),
        @SerializedName("other") OTHER("Other costs and disclosures", R.drawable.icon_fees_revision),
        ;

        /**
         * Only OTHER returns true.
         */
        val shouldSortByObligation: Boolean
            get() = this == OTHER
    }

    enum class Obligation(val title: String) {
        @SerializedName("required") REQUIRED("Required"),
        @SerializedName("optional") OPTIONAL("Optional"),
        @SerializedName("situational") SITUATIONAL("Situational")
    }

    /**
     * suffix is appended by setFrequencySuffix. ONE_TIME and PER_OCCURRENCE have empty suffixes,
     * so nothing is added for them.
     */
    enum class Frequency(val displayName: String, val suffix: String) {
        @SerializedName("one-time") ONE_TIME("One time", ""),
        @SerializedName("per-hour") PER_HOUR("Hourly", "/hr"),
        @SerializedName("per-day") PER_DAY("Daily", "/day"),
        @SerializedName("per-week") PER_WEEK("Weekly", "/week"),
        @SerializedName("per-month") PER_MONTH("Monthly", "/mo"),
        @SerializedName("per-quarter") PER_QUARTER("Quarterly", "/quarter"),
        @SerializedName("per-year") PER_YEAR("Yearly", "/year"),
        @SerializedName("per-occurrence") PER_OCCURRENCE("Per occurrence", ""),
    }

    enum class AmountType {
        @SerializedName("dollar") DOLLAR,
        @SerializedName("percent") PERCENT,
    }

    enum class Application {
        @SerializedName("per-car") PER_CAR,
        @SerializedName("per-pet") PER_PET,
        @SerializedName("per-unit") PER_UNIT,
        @SerializedName("per-person") PER_PERSON,
        @SerializedName("per-occupant") PER_OCCUPANT,
        @SerializedName("per-applicant") PER_APPLICANT,
        @SerializedName("per-guarantee") PER_GUARANTEE,
    }

    sealed class FeeValues {

        data class MultipleValues(val entries: List<ValueRange>) : FeeValues()

        data class SingleValue(val entry: ValueRange) : FeeValues()

    }

    data class ValueRange(val minAmount: Double, val maxAmount: Double? = null, val label: String? = null) {

        /**
         * The max wins when present: a range of 50 to 75 totals 75, and 50 with no max totals 50.
         */
        val amountForTotal = maxAmount ?: minAmount

    }

    val shouldShowMultipleOptions: Boolean
        get() = feeValues is FeeValues.MultipleValues

    /**
     * The list is filled only for several matrix entries. Otherwise it is empty.
     */
    val dropdownList: List<String>
        get() = when (val values = feeValues) {
            is FeeValues.MultipleValues -> {
                values.entries.map { getDropDownText(it) }
            }

            is FeeValues.SingleValue -> {
                listOf()
            }
        }

    private fun getDropDownText(entry: ValueRange): String {
        // Always requests the frequency suffix. A labelled entry yields the label, a spaced
        // hyphen, then the range text.
        return getRangeString(entry, true).let { rangeString ->
            if (entry.label != null) {
                "${entry.label} - $rangeString"
            } else {
                rangeString
            }
        }
    }

    /**
     * A checkbox needs a fixed, single-valued, optional fee that is not charged per occurrence.
     */
    val shouldHaveCheckBox: Boolean get() = !isVariable && !shouldShowMultipleOptions && frequency?.value != Frequency.PER_OCCURRENCE && isOptional() && !isSituational()

    fun getFeeString(showSuffix: Boolean = false): String {
        // Precedence is amountText first, then a formatted amount, then priceVaries. An amount of
        // 0.0, a variable fee or a missing amountType all fall through to priceVaries.
        return when {
            amountText != null -> {
                amountText
            }
            (amount != null && amount != 0.0 && !isVariable && amountType != null) -> {
                getRangeString(ValueRange(minAmount = amount, maxAmount = amountMax), showSuffix)
            }
            else -> {
                priceVaries
            }
        }
    }

    private fun isOptional() = obligation.value == Obligation.OPTIONAL

    private fun isSituational() = obligation.value == Obligation.SITUATIONAL

    private fun getRangeString(range: ValueRange, shouldAddSuffix: Boolean = false): String {
        // A missing amount type is formatted as dollars.
        val amountType = this.amountType?.value ?: AmountType.DOLLAR

        // A dash appears only when max is present and differs from min. 100 to 100 prints one
        // amount, while 100 to 150 prints both.
        val hasDash = !(range.minAmount == range.maxAmount || range.maxAmount == null)

        var feeString = if (!hasDash) {
            formatAmount(range.minAmount, amountType)
        } else {
            "${formatAmount(range.minAmount, amountType)} - ${formatAmount(range.maxAmount, amountType)}"
        }

        // " of rent" is added before the frequency suffix, so a monthly percent fee ends in "of
        // rent/mo".
        return feeString
            .setPercentSuffix(amountType == AmountType.PERCENT)
            .setFrequencySuffix(shouldAddSuffix)
    }

    private fun String.setFrequencySuffix(show: Boolean): String {
        return if (show) {
            this + (frequency?.value?.suffix.orEmpty())
        } else {
            this
        }
    }

    private fun String.setPercentSuffix(show: Boolean): String {
        return if (show) {
            this + " of rent"
        } else {
            this
        }
    }

    /**
     * For example, name "Deposit (Refundable)", refundable and PER_YEAR gives "Deposit (paid
     * yearly, refundable)".
     */
    val title: String get() {
        var feeTitle = name
        val subtitles = mutableListOf<String>()

        val frequency = frequency?.value
        // One-time and monthly fees get no "paid" subtitle.
        if (frequency != null && frequency != Frequency.ONE_TIME && frequency != Frequency.PER_MONTH) {
            subtitles.add("paid ${frequency.displayName.lowercase(Locale.US)}")
        }

        if (isRefundable) {
            // This removes the marker from the name, so "refundable" is not shown twice.
            feeTitle = feeTitle.replace(" (Refundable)", "")
            subtitles.add("refundable")
        }

        if (isIncludedInRent) {
            subtitles.add("included in rent")
        }

        if (subtitles.isNotEmpty()) {
            feeTitle += " (${subtitles.joinToString(", ")})"
        }

        return feeTitle
    }

    /**
     * A null isChecked counts as included. Only an explicit false excludes the fee.
     */
    fun shouldIncludeInSummary(): Boolean {
        return !isIncludedInRent &&
            obligation.value != Obligation.SITUATIONAL &&
            frequency?.value != Frequency.PER_OCCURRENCE &&
            isChecked != false &&
            amountText == null
    }

    val selectedAmount: ValueRange
        get() {
            // An unchecked fee contributes zero, whatever its amounts are.
            if (isChecked == false) {
                return ValueRange(minAmount = 0.0, maxAmount = null)
            }

            return when (val feeValues = feeValues) {
                is FeeValues.SingleValue -> {
                    feeValues.entry
                }

                is FeeValues.MultipleValues -> {
                    if (feeValues.entries.isEmpty()) {
                        Timber.e("Fee $id has empty amount matrix, defaulting to 0")
                        ValueRange(minAmount = 0.0, maxAmount = null)
                    } else {
                        // This clamps a stale index: 5 with three entries selects index 2, and -1
                        // selects index 0.
                        val index = selectedIndex.coerceIn(0, feeValues.entries.lastIndex)
                        feeValues.entries[index]
                    }
                }
            }
        }

    fun getSelectedFeeString(showSuffix: Boolean): String {
        // A zero amount, such as from an unchecked or variable fee, shows priceVaries instead of a
        // number.
        return if (selectedAmount.minAmount == 0.0 ||
            isVariable ||
            amountType == null
        ) {
            priceVaries
        } else {
            getRangeString(selectedAmount, showSuffix)
        }
    }
}
