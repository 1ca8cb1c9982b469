/*
 * Transport categories reported by connectionType, plus NONE and UNKNOWN fallbacks.
 */
package com.prinelix.android.ui.controllers.networkConnection

enum class NetworkConnectionType {
    WIFI, CELLULAR, ETHERNET, VPN, NONE, UNKNOWN
}
