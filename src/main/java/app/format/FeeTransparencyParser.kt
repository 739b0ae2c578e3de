/*
 * Reads the fee transparency state list from remote config once, at construction, and exposes its
 * ids and names as lists in JSON order.
 */
package app.format

import com.google.gson.Gson
import timber.log.Timber

class FeeTransparencyParser(private val remoteConfigUtils: RemoteConfigUtils) {
    /**
     * feeStates must stay declared before the two lists below, since property initializers run top
     * to bottom and both read it.
     */
    private val feeStates = parseFeeStates()
    private val stateNames = feeStates.states?.map { it.name } ?: listOf()
    private val stateIds = feeStates.states?.map { it.id } ?: listOf()

    fun getStateIds() = stateIds
    fun getStateNames() = stateNames


    /**
     * Fee states are sent across as a JSON string.
     */
    private fun parseFeeStates(): FeeTransparencyStates {
        val json: String = remoteConfigUtils.getFeeTransparencyStates()
        return try {
            val parsed = Gson().fromJson(json, FeeTransparencyStates::class.java)

            // JSON such as {} parses to an object whose states is null; it is only logged and
            // returned, and the lists above then fall back to empty.
            if (parsed?.states == null) {
                Timber.w(
                    null as Throwable?,
                    "Fee transparency state list parsed to null, " +
                            "falling back to empty list - json: $json"
                )
            }

            parsed ?: FeeTransparencyStates(listOf())
        } catch (e: Exception) {
            Timber.w(
                null as Throwable?,
                "Error parsing fee transparency " +
                        "states falling back to empty list - exception: $e - json: $json"
            )
            FeeTransparencyStates(listOf())
        }
    }
}
