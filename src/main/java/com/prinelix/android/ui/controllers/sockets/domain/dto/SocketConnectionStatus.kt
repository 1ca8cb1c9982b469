/*
 * Enumerates the lifecycle states a socket connection can report.
 */
package com.prinelix.android.ui.controllers.sockets.domain.dto

/**
 * Connection status of a socket.
 */
enum class SocketConnectionStatus {
    CONNECTED,

    DISCONNECTED,

    DISCONNECTING,

    REJECTED,

    CONNECTING,

    FAILED
}
