/*
 * Builds plain-text message bodies for contacting a property: a general inquiry built from the
 * user's preferences and chosen topics, a tour request listing time slots, and a fixed default
 * tour request. The templates mark each line with a leading "|", and trimMargin() strips it, so
 * every interpolated line must carry its own "|".
 */
package com.symevia.ui.messages

import com.symevia.data.model.Message
import com.symevia.data.model.User
import com.symevia.util.DateFormats
import com.symevia.util.Formats
import org.threeten.bp.LocalDateTime

class MessageComposer {

  companion object {

    fun composeFrom(user: User?, topics: List<Message.Topic>): String {
      // Margin markers are kept here and stripped by the outer trimMargin() below
      val userDescription = user?.let {
        // Empty or missing bed preferences give null for both min and max, which compare equal and
        // fall through to "Studio".
        val (min, max) = (it.preferences.beds ?: listOf())
          .let { beds -> beds.minOrNull() to beds.maxOrNull() }

        // For example, beds [1, 3] give "1-3 bedroom", and [2, 2] give "2 bedroom".
        val beds = if (min != max) {
          "$min-$max bedroom"
        } else {
          if ((min ?: 0) > 0) {
            "$min bedroom"
          } else {
            "Studio"
          }
        }
        val price = it.preferences.priceMax?.let { p -> Formats.price(p) }

        """|
                |${it.firstName?.let { name -> "My name is $name and " } ?: ""}I am looking for a $beds apartment${price?.let { " under $price" } ?: ""}.
                |"""
      }

      return """
            |Hello,
            ${userDescription ?: ""}
            |${if (topics.isNotEmpty()) "Could you please tell me more about:" else ""}
            ${if (topics.isNotEmpty()) topics.joinToString("\n") { "|- ${it.text}" } else "|"}
            |
            |Thank you!
            """.trimMargin()
    }

    fun composeTourRequestFrom(timeSlots: List<LocalDateTime>): String {
      return """
            |Hi, I'm interested in scheduling a tour with your property during the following times:
            ${if (timeSlots.isNotEmpty()) timeSlots.joinToString("\n") { "|- ${DateFormats.dateTimeFormat(
              it
            )}" } else ""}
            """.trimMargin()
    }

    fun defaultTourRequestMessage(): String {
      return "Hi, I'm interested in scheduling a tour with your property. Thanks!"
    }
  }
}
