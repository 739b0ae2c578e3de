/*
 * User actions on the reactivation prompt screen. The two button actions carry an analytics button
 * label, and the legal action carries the document type.
 */
package com.symevia.ui.reactivationprompt

import analytics.ButtonLabel
import com.symevia.ui.common.LegalDocument
import app.mvi.LoginStateMarker

sealed class PromptIntent : LoginStateMarker {
    data class TapOnLetsGo(val objectLabel: ButtonLabel) :
        PromptIntent()

    data class Close(val objectLabel: ButtonLabel) :
        PromptIntent()

    data class LegalTermsClicked(val type: LegalDocument) : PromptIntent()
}
