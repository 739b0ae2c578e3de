package app.format

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Network-status source: true while the system reports a default network, false once it is lost.
 */
class AnalyticsTracker(context: Context) {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val status = MutableStateFlow(connectivityManager.activeNetwork != null)

    init {
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                status.value = true
            }

            override fun onLost(network: Network) {
                status.value = false
            }
        })
    }

    /**
     * The current status and its changes; a new collector gets the current value first.
     */
    fun networkStatus(): StateFlow<Boolean> = status
}
