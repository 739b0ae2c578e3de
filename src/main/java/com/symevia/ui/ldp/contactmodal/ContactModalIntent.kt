/*
 * Closed set of user actions from the contact modal, each a stateless singleton.
 */
package com.symevia.ui.ldp.contactmodal

import app.mvi.LoginStateMarker

sealed class ContactModalIntent : LoginStateMarker {
    object ContactClicked : ContactModalIntent()
    object CallClicked : ContactModalIntent()
    object AskQuestionClicked : ContactModalIntent()
    object BookTourClicked : ContactModalIntent()
}
