package app.socket

import app.tokenrefresh.AuthStateViewModel
import kotlinx.coroutines.delay

public object SocketConnectionManager {
  fun disconnect(connectionEntity: AuthStateViewModel): AuthStateViewModel {
    // Clearing the flag makes any pending tryReconnect return without signalling.
    connectionEntity.loading = false
    connectionEntity.router?.let { s->
      s.disconnect()
      s.monitor.stoppedAt = System.currentTimeMillis()
    }
    return connectionEntity
  }

  suspend fun tryReconnect(connectionEntity: AuthStateViewModel): AuthStateViewModel {
    if (!connectionEntity.loading) return connectionEntity
    delay(500)
    // Checked again after the delay, so a disconnect during the 500 ms wait cancels the reconnect
    // signal.
    if (connectionEntity.loading) {
      connectionEntity.throttler.tryEmit(Unit)
    }
    return connectionEntity
  }
}
