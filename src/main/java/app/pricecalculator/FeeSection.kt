/*
 * Names the two fee summary sections reported when toggled.
 */
package app.pricecalculator

enum class FeeSection {
    MONTHLY,

    ONE_TIME,
}
