/*
 * Wraps Firebase Remote Config for three boolean feature flags. init applies the fetch-interval
 * settings and the in-app defaults, then starts a fetch-and-activate. Each getter reads the
 * currently active value of its key, so until a fetch activates, the getters return the DEFAULTS
 * entries.
 */
package com.symevia.util

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

import timber.log.Timber

object RemoteConfigUtils {

    private const val TAG = "RemoteConfigUtils"

    private const val SHOULD_STOP_SEGMENT_TRACKING = "should_stop_segment_tracking"

    private const val SHOULD_SHOW_PRIDE_LOGO = "should_show_pride_logo"

    private const val SHOULD_SHOW_MULTI_CITY = "should_show_multi_city_step"

    /**
     * These keys must match the server parameter names; missing server values fall back to these
     * entries.
     */
    private val DEFAULTS = hashMapOf<String, Any>(
        SHOULD_STOP_SEGMENT_TRACKING to false,
        SHOULD_SHOW_PRIDE_LOGO to false,
        SHOULD_SHOW_MULTI_CITY to true
    )

    private fun getRemoteConfig(): FirebaseRemoteConfig {
        return Firebase.remoteConfig
    }

    fun init() {
        setupFirebaseRemoteConfig()
    }

    private fun setupFirebaseRemoteConfig() {
        val configSettings = remoteConfigSettings {
            // Fetched values younger than this interval are reused instead of being fetched again.
            minimumFetchIntervalInSeconds = 60 * 60 * 1 // 1 hour in seconds.
        }
        getRemoteConfig().setConfigSettingsAsync(configSettings)
        getRemoteConfig().setDefaultsAsync(DEFAULTS)
        getRemoteConfig().fetchAndActivate()
                .addOnCompleteListener {
                    // Runs whether the fetch succeeded or failed, because it is a completion
                    // listener.
                    Timber.d("${TAG}fetched firebase remote config")
                }
    }

    fun shouldStopSegmentTracking(): Boolean {
        return getRemoteConfig().getBoolean(SHOULD_STOP_SEGMENT_TRACKING)
    }

    fun shouldShowPrideLogo(): Boolean {
        return getRemoteConfig().getBoolean(SHOULD_SHOW_PRIDE_LOGO)
    }

    fun shouldShowMultiCity(): Boolean {
        return getRemoteConfig().getBoolean(SHOULD_SHOW_MULTI_CITY)
    }

}
