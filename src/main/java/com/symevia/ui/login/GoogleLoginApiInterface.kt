/*
 * Google sign-in contract where login emits GoogleLoginEvent values through an RxJava Observable,
 * alongside connect and disconnect.
 */
package com.symevia.ui.login

import io.reactivex.Observable

import javax.inject.Singleton

@Singleton
interface GoogleLoginApiInterface {
    fun login(): Observable<GoogleLoginEvent>
    fun connect()
    fun disconnect()
}
