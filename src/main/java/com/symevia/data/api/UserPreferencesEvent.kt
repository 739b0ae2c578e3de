/*
 * MVI events for a preferences update; unlike the other event types here, Error carries only an
 * integer code.
 */
package com.symevia.data.api

import com.symevia.data.model.UserPrefs
import app.mvi.MviEvent

sealed class UserPreferencesEvent : MviEvent {
  object InProgress : UserPreferencesEvent()
  data class Success(val userPreferences: UserPrefs) : UserPreferencesEvent()
  data class Error(val code: Int) : UserPreferencesEvent()
}
