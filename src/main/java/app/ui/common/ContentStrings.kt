/*
 * Fixed English UI text. Multi-part values split one sentence into ordered pieces, with link-like
 * phrases such as "Terms of Use" in their own slots; joining the pieces in order gives the full
 * text.
 */
package app.ui.common

import app.format.Quadruple
import app.format.Pentuple

/**
 * Spaces at the end of the first piece and the start of the third supply the word breaks around
 * "schedule a tour".
 */
val tourTeaserText: Triple<String, String, String> =
  Triple<String, String, String>(
    "Skip the back and forth with an agent. This community lets you ",
    "schedule a tour",
    " directly through Flatfinder."
  )

val termsConsentText: Pentuple<String, String, String, String, String> =
  Pentuple<String, String, String, String, String>(
    "You agree to Flatfinder’s ",
    "Terms of Use",
    " & ",
    "Privacy Policy",
    " and to be contacted by us or third parties. By registering, you give us your express written consent to deliver automated text messages to you at the phone number provided. Consent is not a condition of purchase. Your registration acts as your binding electronic signature."
  )

/**
 * The first piece ends in a newline, so "Terms of Use" starts a new line when the pieces are
 * joined.
 */
val continueTermsText: Quadruple<String, String, String, String> =
  Quadruple<String, String, String, String>(
    "By continuing to use our services, you agree to our\n",
    "Terms of Use",
    " and ",
    "Privacy Policy."
  )

/**
 * Ends with "the " so that appending a label such as propertyWebsiteLabel completes the sentence.
 */
val qualifyingCriteriaPrefix: String =
  "For full property qualifying criteria, please see the "

val availabilityInfoPrefix: String =
  "For additional availability, application and accessibility information, please see the "

val propertyWebsiteLabel: String = "property website."

/**
 * Two intro lines, kept in display order.
 */
val matchIntroSteps: List<String> =
  listOf(
    "In order to give you the smartest matches, first tell us what places you love, and what’s not for you",
    "Let’s start with what we think are your best bets!"
  )

private val categoryCompleteMessage: String =
  "Great job! You've reviewed all matches in this category. See more details on your Short List or review another category."

/**
 * amountFraction is inserted as given; for example, "3/5" yields "This community has 3/5 features
 * you’re looking for".
 */
fun featureCountMessage(amountFraction: String): String =
  "This community has $amountFraction features you’re looking for"

val laundryAmenityLabels: List<String> =
  listOf("In-Unit Laundry", "Laundry Connections", "On-Site Laundry")

