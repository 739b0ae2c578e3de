/*
 * Actions this screen can send; back navigation is the only one.
 */
package com.symevia.ui.ldp.qualification

import app.mvi.LoginStateMarker

sealed class QualificationIntent : LoginStateMarker {
    object BackPressed : QualificationIntent()
}
