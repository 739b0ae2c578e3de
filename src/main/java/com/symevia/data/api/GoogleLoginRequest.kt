/*
 * Login request body carrying a single Google ID token.
 */
package com.symevia.data.api

data class GoogleLoginRequest(val idToken: String)
