/*
 * Tracks whether the device can reach the internet and which transport the active network uses.
 * restoreState must run first: it builds the coroutine scope, starts a lookup and registers a
 * platform callback whose available and lost events start further lookups. Each lookup runs on the
 * IO dispatcher and writes into the single NetworkConnectionFlow, emitting an event only on
 * change. isOffline reads that stored state, while connectionType queries ConnectivityManager
 * afresh on each read.
 */
package com.prinelix.android.ui.controllers.networkConnection

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.prinelix.android.arch.presentation.CommonViewModel
import com.prinelix.android.ui.controllers.common.CommonController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.net.InetAddress
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class NetworkConnectionController @Inject constructor(@ApplicationContext context: Context) :
    CommonController<NetworkConnectionSharedFlow, NetworkConnectionFlow>(context), INetworkConnectionController {

    /**
     * Set by restoreState; any refresh before that throws UninitializedPropertyAccessException.
     */
    lateinit var coroutineScope: CoroutineScope

    private val lookupGeneration = AtomicInteger()

    override fun refreshConnectionStatus() {
        val generation = lookupGeneration.incrementAndGet()
        coroutineScope.launch(Dispatchers.IO) {
            // A successful host name lookup is taken as a working internet connection
            val hasConnection = try {
                // True whenever getByName returns; any lookup failure lands in the catch and
                // yields false.
                !InetAddress.getByName("google.com").equals("")
            } catch (ex: Exception) {
                false
            }
            synchronized(lookupGeneration) {
                val flow = stateFlow.value
                // Only changes are written and emitted, so repeated callbacks reporting the same
                // result produce no event.
                if (generation == lookupGeneration.get() && hasConnection != flow.internetConnected.value) {
                    flow.internetConnected.value = hasConnection
                    flow.eventFlow.tryEmit(hasConnection)
                }
            }
        }
    }

    override val isOffline: Boolean
        get() {
            // internetConnected starts true, so this stays false until a lookup fails.
            return !currentState().connectionState.value
        }

    override val connectionType: NetworkConnectionType
        get() {
            return try {
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val currentNetwork =
                    connectivityManager.activeNetwork ?: return NetworkConnectionType.NONE
                val caps =
                    connectivityManager.getNetworkCapabilities(currentNetwork) ?: return NetworkConnectionType.NONE
                // The first matching transport wins, so a network carrying both Wi-Fi and VPN
                // reports WIFI.
                when {
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkConnectionType.WIFI
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkConnectionType.CELLULAR
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkConnectionType.ETHERNET
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> NetworkConnectionType.VPN
                    else -> NetworkConnectionType.UNKNOWN
                }
            } catch (ex: SecurityException) {
                // Access denied by the platform surfaces as SecurityException and is reported as
                // UNKNOWN instead of propagating.
                NetworkConnectionType.UNKNOWN
            }
        }

    private val networkChangeCallback = NetworkChangeCallback(this)
    val stateFlow: MutableStateFlow<NetworkConnectionFlow> = MutableStateFlow(NetworkConnectionFlow())
    override fun stateFlow() = stateFlow
    override fun currentState(): NetworkConnectionSharedFlow = stateFlow.value.sharedFlow

    override fun restoreState(model: CommonViewModel<*>?, savedState: SavedStateHandle) {
        model ?: return
        // The scope must exist before the lookup below and before callbacks fire, since both
        // launch on it; it inherits the view model's context and exception handler.
        coroutineScope = CoroutineScope(model.viewModelScope.coroutineContext + model.exceptionHandler)
        try {
            refreshConnectionStatus()
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Transport types in one request are alternatives, so a network with any one of these
            // four matches.
            val networkRequest = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
                .build()
            runCatching { connectivityManager.unregisterNetworkCallback(networkChangeCallback) }
            connectivityManager.registerNetworkCallback(networkRequest, networkChangeCallback)
            val scope = coroutineScope
            scope.coroutineContext[Job]?.invokeOnCompletion {
                if (coroutineScope === scope) {
                    runCatching { connectivityManager.unregisterNetworkCallback(networkChangeCallback) }
                }
            }
        } catch (e: Exception) {
            // Failures are logged and swallowed, leaving the state at its last value.
            e.printStackTrace()
        }
    }

    private class NetworkChangeCallback(private val controller: NetworkConnectionController) :
        ConnectivityManager.NetworkCallback() {
        /**
         * Both events just start a new lookup; the Network argument is unused, so the result
         * reflects general reachability rather than this network.
         */
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            controller.refreshConnectionStatus()
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            controller.refreshConnectionStatus()
        }
    }
}
