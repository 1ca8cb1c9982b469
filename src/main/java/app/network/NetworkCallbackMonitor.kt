/*
 * Tracks internet availability with a network callback registered for internet-capable networks
 * when the monitor is built. Each availability or loss event is turned into one connected flag for
 * the listener. isConnected polls every current network on demand, while the callback computes the
 * same answer but takes the event's value for the network that changed. After shutdown unregisters
 * the callback, the listener gets no further events from it.
 */
package app.network

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

/**
 * Callers must hold the ACCESS_NETWORK_STATE permission, which registration and the network
 * queries need.
 */
@SuppressLint("MissingPermission")
class NetworkCallbackMonitor(
    private val connectivityManager: ConnectivityManager,
    private val listener: ConnectivityMonitor.ConnectivityListener
) : ConnectivityMonitor {
    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = reevaluate(this@NetworkCallbackMonitor, network, true)
        override fun onLost(network: Network) = reevaluate(this@NetworkCallbackMonitor, network, false)
    }.also {
        // Registration runs in the property initializer, so building the monitor starts event
        // delivery. The listener is already assigned because constructor properties are set first.
        connectivityManager.registerNetworkCallback(NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), it)
    }

    // Reports whether any network has internet, taking the given state for the changed network.
    private fun reevaluate(self: NetworkCallbackMonitor, network: Network, reevaluatedValue: Boolean) {
        // For example, with networks A and B, onLost(A) counts A as false and checks B's
        // capabilities; if B lacks internet, the listener gets false.
        self.listener.onChanged(self.connectivityManager.allNetworks.any {nw ->
            (if (nw == network) reevaluatedValue else self.hasInternet(nw)) })
    }

    override fun isConnected(): Boolean = connectivityManager.allNetworks.any(::hasInternet)

    /**
     * A network with no capabilities, such as one already gone, counts as having no internet.
     */
    private fun hasInternet(network: Network): Boolean =
        connectivityManager.getNetworkCapabilities(network)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false

    override fun shutdown() = connectivityManager.unregisterNetworkCallback(callback)
}
