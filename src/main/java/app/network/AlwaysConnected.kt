/*
 * Connectivity monitor that always reports connected and whose shutdown does nothing.
 */
package app.network

object AlwaysConnected : ConnectivityMonitor {
    override fun isConnected() = true
    override fun shutdown() {
    }
}
