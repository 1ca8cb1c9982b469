/*
 * Contract for asking whether internet is available and releasing the monitor, plus a listener
 * told of changes.
 */
package app.network

interface ConnectivityMonitor {
    fun isConnected(): Boolean
    fun shutdown()

    interface ConnectivityListener {
        fun onChanged(connected: Boolean)
    }

    companion object {
        const val initialValue: Int = 0
    }
}
