/*
 * Holds the server's yes-or-no answer, read from the "should_prompt" JSON field.
 */
package com.symevia.data.api

import com.google.gson.annotations.SerializedName

data class PromptDecision(
    @SerializedName("should_prompt") val shouldPrompt: Boolean
)
