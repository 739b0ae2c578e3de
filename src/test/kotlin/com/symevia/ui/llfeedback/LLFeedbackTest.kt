package com.symevia.ui.llfeedback

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.feedback.SessionData
import com.symevia.StandIn
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/** The landlord-feedback link takes a star rating and a comment to the survey endpoint. */
@RunWith(RobolectricTestRunner::class)
class LLFeedbackTest : StandIn() {
    /**
     * The rule is empty because `ActivityScenario` launches the activity itself; the rule only
     * finds nodes and waits for frames.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun ratingAndCommentReachTheSurvey() {
        ActivityScenario.launch<LLFeedbackActivity>(LLFeedbackActivity.createIntent(ApplicationProvider.getApplicationContext(),
            "p1001", SessionData("key-1", "session-1", "ll-user-1")))
        // Nothing can be tapped until the title's node exists, so this waits up to 5 s for it.
        compose.waitUntil(5000) { compose.onAllNodesWithText("How did it go?").fetchSemanticsNodes().isNotEmpty() }
        // Index 3 is the fourth empty star, which is why the expected score is "4".
        compose.onAllNodesWithContentDescription("Empty Star")[3].performClick()
        compose.onNodeWithText("Next").performClick()
        // The comment field is found as the one node that accepts text input.
        compose.onNode(hasSetTextAction()).performTextInput("Quick and friendly")
        compose.onNodeWithText("Submit").performClick()

        // Takes the first recorded request whose path starts with "/renterSurvey" and parses its
        // URL, so the asserts can read single query parameters.
        val survey = settle { StandInServer.received().firstOrNull { it.path!!.startsWith("/renterSurvey") } }!!.requestUrl!!
        assertEquals("4", survey.queryParameter("score"))
        assertEquals("Quick and friendly", survey.queryParameter("comment"))
        // "session-1" is the second value given to `SessionData` at launch.
        assertEquals("session-1", survey.queryParameter("sessionID"))
    }
}
