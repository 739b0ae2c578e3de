/*
 * Wraps the Feedback value that a feedback reply body returns.
 */
package com.symevia.data.api

import com.symevia.data.model.Feedback

data class FeedbackResponse(val feedback: Feedback)
