/*
 * Hosts the feedback message screen by giving HostActivity its layout resource.
 */
package com.symevia.ui.feedback

import base.HostActivity

import com.symevia.R

class FeedbackMessageActivity : HostActivity() {
    override val layoutId = R.layout.activity_feedback_message
}
