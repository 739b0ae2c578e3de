package app.template

import com.symevia.data.model.Message

/**
 * The message proposed to the renter from the topics they picked, asking about the unit when the
 * message is about one floor plan.
 */
object MessageTemplate {

    fun produceMessageBody(unitName: String?, topics: List<Message.Topic>): String {
        val subject = if (unitName.isNullOrBlank()) "" else " about $unitName"
        val questions = topics.joinToString("\n") { "- ${it.text}" }
        return "Hello,\nCould you please tell me more$subject:\n$questions\n\nThank you!"
    }
}
