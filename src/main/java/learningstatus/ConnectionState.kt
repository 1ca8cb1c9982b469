/*
 * Enumerates five connection states, from connected through connecting to failed.
 */
package learningstatus

enum class ConnectionState {
    CONNECTED,
    DISCONNECTED,
    REJECTED,
    CONNECTING,
    FAILED
}
