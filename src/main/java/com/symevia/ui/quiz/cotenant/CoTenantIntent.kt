/*
 * Actions on the co-tenant quiz step: pick a count by index, continue, or go back.
 */
package com.symevia.ui.quiz.cotenant

import app.mvi.LoginStateMarker

sealed class CoTenantIntent : LoginStateMarker {
    data class SelectNumberOfCoTenants(val numberOfCoTenants: Int) : CoTenantIntent()
    object NextPressed : CoTenantIntent()
    object BackPressed : CoTenantIntent()
}
