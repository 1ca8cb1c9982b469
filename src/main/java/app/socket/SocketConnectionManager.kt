package app.socket

import app.tokenrefresh.AuthStateViewModel
import kotlinx.coroutines.delay

public object SocketConnectionManager {
  fun resume(connectionEntity: AuthStateViewModel): AuthStateViewModel {
    // Clearing the flag makes any pending tryReconnect return without signalling.
    connectionEntity.loading6 = false
    connectionEntity.router1?.let { s->
      val connection = s.b_4
      connection.i.a(pm.e_2(connection, null))
      s.c.f = System.currentTimeMillis()
    }
    return connectionEntity
  }

  suspend fun tryReconnect(connectionEntity: AuthStateViewModel): AuthStateViewModel {
    if (!connectionEntity.loading6) return connectionEntity
    delay(500)
    // Checked again after the delay, so a resume during the 500 ms wait cancels the reconnect
    // signal.
    if (connectionEntity.loading6) {
      @Suppress("UNCHECKED_CAST")
      val sink = connectionEntity.throttler.p as tq.h_2<Unit>
      sink.h(Unit)
    }
    return connectionEntity
  }
}
