/*
 * Reads feature flags and limits from Firebase Remote Config. initialize applies fetch settings
 * and in-app defaults, then fetches and activates; until activation, getters return the defaults
 * or Firebase's own fallback values. Each getter logs a warning when no fetch has happened yet but
 * still returns a value.
 */
package app.format

import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import java.util.concurrent.TimeUnit
import timber.log.Timber

object RemoteConfigUtils {

  fun initialize() {
    fetchRemoteConfig()
  }

  fun getFeeTransparencyStates(): String {
    val allowedStatesConfig = "fee_transparency_states"

    warnIfNotFetched(allowedStatesConfig)
    return getRemoteConfig().getString(allowedStatesConfig)
  }

  /**
   * No in-app default is set for this key, so before a fetch Firebase's long fallback of 0
   * applies.
   */
  fun getBulkContactingLimit(): Int {
    return getLong("bulk_contacting_m1_listings_limit").toInt()
  }

  /**
   * Read as a string and parsed, so a non-numeric remote value throws NumberFormatException; the
   * default 10 reads as "10".
   */
  fun getShortlistFrequency(): Int {
    return getString("shortlist_modal_m1_frequency").toInt()
  }

  fun isDirectToCyclingEnabled(): Boolean {
    return getBoolean("android_direct_to_cycling")
  }

  fun isBulkContactingEnabled(): Boolean {
    return getBoolean("android_bulk_contacting_m1")
  }

  fun isShortlistModalEnabled(): Boolean {
    return getBoolean("shortlist_modal_m1")
  }

  fun isComposeWebviewEnabled(): Boolean {
    return getBoolean("new_compose_webview")
  }

  private fun getBoolean(key: String): Boolean {
    warnIfNotFetched(key)
    return getRemoteConfig().getBoolean(key)
  }

  private fun getLong(key: String): Long {
    warnIfNotFetched(key)
    return getRemoteConfig().getLong(key)
  }

  private fun getString(key: String): String {
    warnIfNotFetched(key)
    return getRemoteConfig().getString(key)
  }

  private fun warnIfNotFetched(key: String) {
    // Only the no-fetch-yet status warns; a failed or throttled fetch does not.
    if (getRemoteConfig().info.lastFetchStatus == FirebaseRemoteConfig.LAST_FETCH_STATUS_NO_FETCH_YET) {
      Timber.w("Remote config not fetched yet. Trying to get value for $key")
    }
  }

  private fun getRemoteConfig(): FirebaseRemoteConfig = Firebase.remoteConfig

  private fun fetchRemoteConfig() {
    val configSettings = remoteConfigSettings { applyFetchSettings(this) }
    val remoteConfig = getRemoteConfig().apply {
      setConfigSettingsAsync(configSettings)
      setDefaultsAsync(defaults)
    }

    remoteConfig.fetchAndActivate()
        .addOnCompleteListener { onFetchComplete(remoteConfig, it) }
  }

  private fun applyFetchSettings(remoteConfigSettings: FirebaseRemoteConfigSettings.Builder) {
    // Firebase serves cached values rather than refetching within one hour, 3600 seconds.
    remoteConfigSettings.setMinimumFetchIntervalInSeconds(TimeUnit.HOURS.toSeconds(1))
  }

  /**
   * Runs on success and failure alike; neither argument is examined.
   */
  private fun onFetchComplete(remoteConfig: FirebaseRemoteConfig, task: Task<*>) {
    Timber.d("RemoteConfigUtilsfetched firebase remote config")
  }

  /**
   * Keys without an entry here fall back to Firebase's static defaults.
   */
  private val defaults = hashMapOf<String, Any>(
      "android_direct_to_cycling" to false,
      "shortlist_modal_m1" to true,
      "shortlist_modal_m1_frequency" to 10,
      "android_bulk_contacting_m1" to false,
      "new_compose_webview" to true
  )
}
